/*
 * Screen where the user picks which insurance types to buy, each shown as a SlipButton toggle.
 * onCreate builds the toolbar, binds the ten switches and then attaches listeners, so the fields
 * are set before any listener reads them. Compulsory insurance is forced on. The vehicle damage
 * switch decides whether the glass, scratch, spontaneous combustion and water wading switches may
 * move, and each of those four undoes itself with a message when vehicle damage is off. Messages
 * go through one shared Dialog field, and the toolbar menu opens PriceListActivity.
 */
package evvavel.com.autoinsuranceandoridclient.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import evvavel.com.autoinsuranceandoridclient.R;
import evvavel.com.autoinsuranceandoridclient.view.SlipButton;
import evvavel.com.autoinsuranceandoridclient.view.swipeback.SwipeBackActivity;

public class InsuranceTypeActivity extends SwipeBackActivity
{
    /**
     * Shared by showMessageDialog: null means the next message builds a new Dialog, and the
     * dialog's confirm button resets it to null.
     */
    Dialog dialog = null;
    private SlipButton compulsoryInsuranceSwitch, thirdPartyLiabilitySwitch, theftInsuranceSwitch, passengerLiabilitySwitch, driverLiabilitySwitch;
    SlipButton vehicleDamageSwitch, glassInsuranceSwitch, spontaneousCombustionSwitch, scratchInsuranceSwitch, waterWadingInsuranceSwitch;

    @Override
    public void onBackPressed()
    {
        // Only finishes the activity; the superclass back handling is not called.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_type);
        setupToolbar();
        // bindViews must run before setListeners, which registers listeners on these switch fields
        // and would fail on null references otherwise.
        bindViews();
        setListeners();
    }

    private void bindViews()
    {
        compulsoryInsuranceSwitch = (SlipButton) findViewById(R.id.compulsory_insurance);
        vehicleDamageSwitch = (SlipButton) findViewById(R.id.vehicle_damage_insurance);
        thirdPartyLiabilitySwitch = (SlipButton) findViewById(R.id.third_party_liability_insurance);
        glassInsuranceSwitch = (SlipButton) findViewById(R.id.glass_insurance);
        theftInsuranceSwitch = (SlipButton) findViewById(R.id.theft_insurance);
        spontaneousCombustionSwitch = (SlipButton) findViewById(R.id.spontaneous_combustion_insurance);
        passengerLiabilitySwitch = (SlipButton) findViewById(R.id.passenger_liability_insurance);
        driverLiabilitySwitch = (SlipButton) findViewById(R.id.driver_liability_insurance);
        scratchInsuranceSwitch = (SlipButton) findViewById(R.id.scratch_insurance);
        waterWadingInsuranceSwitch = (SlipButton) findViewById(R.id.water_wading_insurance);
        // compulsory insurance is always on and cannot be switched off
        compulsoryInsuranceSwitch.turnOn();
        compulsoryInsuranceSwitch.setSlipable(false);

    }

    private void setListeners()
    {
        // The navigation icon closes the screen, the same as the back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener()
        {
            @Override
            public boolean onMenuItemClick(MenuItem item)
            {
                // Only the price list item starts anything, yet every item click is reported as
                // handled by returning true.
                switch (item.getItemId())
                {
                    case R.id.insurance_type_menu_price_list:
                        startActivity(new Intent(InsuranceTypeActivity.this, PriceListActivity.class));
                        break;
                }
                return true;
            }
        });

        compulsoryInsuranceSwitch.setOnChangeListener(new SlipButton.OnChangeListener()
        {
            @Override
            public void onChanged(SlipButton slipButton, boolean checkState, boolean slip)
            {
                // Fires on any change event from this switch, whatever checkState says, because
                // the switch is meant to stay on.
                showMessageDialog("交强险必须投保");
            }
        });

        // the add-on insurances depend on vehicle damage insurance
        vehicleDamageSwitch.setOnChangeListener(new SlipButton.OnChangeListener()
        {
            @Override
            public void onChanged(SlipButton slipButton, boolean checkState, boolean slip)
            {
                // Reads the switch's own state rather than checkState. When it is off, the four
                // add-ons are turned off first and then locked, so they sit off until vehicle
                // damage is checked again. When it is on, they are only unlocked, not turned on.
                if (!slipButton.isChecked())
                {
                    glassInsuranceSwitch.turnOff();
                    scratchInsuranceSwitch.turnOff();
                    spontaneousCombustionSwitch.turnOff();
                    waterWadingInsuranceSwitch.turnOff();
                    glassInsuranceSwitch.setSlipable(false);
                    scratchInsuranceSwitch.setSlipable(false);
                    spontaneousCombustionSwitch.setSlipable(false);
                    waterWadingInsuranceSwitch.setSlipable(false);
                } else
                {
                    glassInsuranceSwitch.setSlipable(true);
                    scratchInsuranceSwitch.setSlipable(true);
                    spontaneousCombustionSwitch.setSlipable(true);
                    waterWadingInsuranceSwitch.setSlipable(true);
                }
            }
        });

        glassInsuranceSwitch.setOnChangeListener(new SlipButton.OnChangeListener()
        {
            @Override
            public void onChanged(SlipButton slipButton, boolean checkState, boolean slip)
            {
                // Covers an add-on changing while vehicle damage is off: the message is shown and
                // the switch is pushed back off. The same check repeats in the three listeners
                // below.
                if (!vehicleDamageSwitch.isChecked())
                {
                    showMessageDialog("车损险未投，玻璃险、划痕险、自燃险、涉水险均不可投保");
                    slipButton.turnOff();
                }
            }
        });

        scratchInsuranceSwitch.setOnChangeListener(new SlipButton.OnChangeListener()
        {
            @Override
            public void onChanged(SlipButton slipButton, boolean checkState, boolean slip)
            {
                if (!vehicleDamageSwitch.isChecked())
                {
                    showMessageDialog("车损险未投，玻璃险、划痕险、自燃险、涉水险均不可投保");
                    slipButton.turnOff();
                }
            }
        });

        spontaneousCombustionSwitch.setOnChangeListener(new SlipButton.OnChangeListener()
        {
            @Override
            public void onChanged(SlipButton slipButton, boolean checkState, boolean slip)
            {
                if (!vehicleDamageSwitch.isChecked())
                {
                    showMessageDialog("车损险未投，玻璃险、划痕险、自燃险、涉水险均不可投保");
                    slipButton.turnOff();
                }
            }
        });

        waterWadingInsuranceSwitch.setOnChangeListener(new SlipButton.OnChangeListener()
        {
            @Override
            public void onChanged(SlipButton slipButton, boolean checkState, boolean slip)
            {
                if (!vehicleDamageSwitch.isChecked())
                {
                    showMessageDialog("车损险未投，玻璃险、划痕险、自燃险、涉水险均不可投保");
                    slipButton.turnOff();
                }
            }
        });
    }

    public void check_insu_type(View view)
    {
    }

    public void click_detail(View view)
    {
        // The clicked view's tag holds the detail text, so it must be a String or the cast throws
        // ClassCastException.
        showMessageDialog((String) view.getTag());
    }

    private void setupToolbar()
    {
        toolbar.setTitle("返回");
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.icon_nav_left));

        // Title text view that is centered and stretched to the toolbar's full size, added beside
        // the navigation icon.
        TextView tv = new TextView(this);
        tv.setText("选择险种");
        tv.setTextColor(getResources().getColor(R.color.toolbar_title));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        tv.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        toolbar.addView(tv, params);
        // Supplies the price list menu item handled in setListeners.
        toolbar.inflateMenu(R.menu.insurance_type_menu);
    }

    private void showMessageDialog(String msg)
    {
        // An existing dialog is reused, but its content view is rebuilt on every call, so a second
        // message replaces the first one instead of stacking on it.
        if (dialog == null)
        {
            dialog = new Dialog(this, R.style.Dialog_NoTitle_TranslucentBackground);
        }
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_message, null);
        Button btn_sure = (Button) dialogView.findViewById(R.id.btn_sure);
        TextView tv_message = (TextView) dialogView.findViewById(R.id.tv_message);
        tv_message.setText(msg);
        btn_sure.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Nulling the field makes the next message create a fresh Dialog. Dismissal by
                // touching outside skips this step, so that dialog object is kept and reused.
                dialog.dismiss();
                dialog = null;
            }
        });

        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}
