/*
 * Vehicle use survey step. It sets up a titled toolbar, runs setupContent, which has no body, and
 * wires navigation. The back icon and the back key both just finish the screen, and the toolbar's
 * next item opens InsuranceTypeActivity without passing any data.
 */
package evvavel.com.autoinsuranceandoridclient.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import evvavel.com.autoinsuranceandoridclient.R;
import evvavel.com.autoinsuranceandoridclient.view.swipeback.SwipeBackActivity;

public class CarUsedSurveyActivity extends SwipeBackActivity {
    private void setupToolbar() {
        toolbar.setTitle("返回");
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.back_icon));
        TextView mTitle = new TextView(this);
        mTitle.setText("车辆使用调查");
        mTitle.setTextColor(getResources().getColor(R.color.white));
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        mTitle.setGravity(Gravity.CENTER);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        toolbar.addView(mTitle, lp);

        toolbar.inflateMenu(R.menu.menu_about_me);
    }

    /**
     * Hook with no body that subclasses can override; onCreate calls it after the toolbar is set
     * up and before the listeners are attached.
     */
    protected void setupContent() {

    }
    protected void initListeners() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Only the next item starts a screen, yet any menu item is reported as handled.
                switch (menuItem.getItemId()) {
                    case R.id.tab_next:
                        startActivity(new Intent(CarUsedSurveyActivity.this, InsuranceTypeActivity.class));
                        break;
                }
                return true;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Closes the screen directly on back.
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the toolbar and listeners are configured.
        setContentView(R.layout.activity_car_use_survey);
        setupToolbar();
        setupContent();
        initListeners();

    }
}
