/*
 * Screen that hosts PriceListFragment in R.id.container under a toolbar with a centered price list
 * title. onCreate sets up the toolbar and its listeners, then adds the fragment only on a first
 * launch. After recreation the fragment manager restores the existing fragment, and the
 * priceListFragment field stays null. The toolbar reuses the insurance type menu with its first
 * item retitled.
 */
package evvavel.com.autoinsuranceandoridclient.ui;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import evvavel.com.autoinsuranceandoridclient.R;
import evvavel.com.autoinsuranceandoridclient.ui.fragment.PriceListFragment;
import evvavel.com.autoinsuranceandoridclient.view.swipeback.SwipeBackActivity;

public class PriceListActivity extends SwipeBackActivity
{
    private PriceListFragment priceListFragment;
    private int selectedTab = 1;
    private boolean showPrices = true;
    private int[] priceTypes = new int[] { 0, 1, 2, 3, 4 };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_list);

        setupToolbar();
        initData();
        setListeners();

        if (savedInstanceState == null)
        {
            priceListFragment = PriceListFragment.newInstance("");
            // The fragment gets an empty string as its argument.
            getSupportFragmentManager().beginTransaction().add(R.id.container, priceListFragment).commit();
        }
    }

    private void initData()
    {
    }

    private void setListeners()
    {
        // The navigation icon closes the screen.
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
                // Menu clicks are consumed without any action.
                return true;
            }
        });
    }

    private void setupToolbar()
    {
        toolbar.setTitle("返回");
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.icon_nav_left));

        TextView tv = new TextView(this);
        tv.setText(getResources().getString(R.string.price_list));
        tv.setTextColor(getResources().getColor(R.color.toolbar_title));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        tv.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        toolbar.addView(tv, params);

        toolbar.inflateMenu(R.menu.insurance_type_menu);
        // getItem(0) expects the inflated menu to hold at least one item; its title becomes the
        // hide_price string.
        toolbar.getMenu().getItem(0).setTitle(getResources().getString(R.string.hide_price));
    }
}
