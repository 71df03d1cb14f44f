package evvavel.com.autoinsuranceandoridclient.view.swipeback;

import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;

import evvavel.com.autoinsuranceandoridclient.R;
import evvavel.com.autoinsuranceandoridclient.ui.BaseActivity;

/**
 * A screen that takes its toolbar from the layout's R.id.toolbar and closes when the user swipes
 * from the left edge across a third of the screen, unless setSwipeBackEnable(false) was called.
 */
public class SwipeBackActivity extends BaseActivity {
    private boolean swipeBackEnable = true;
    /**
     * Where the current gesture started, or -1 when it did not start at the left edge.
     */
    private float swipeStartX = -1;

    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (swipeBackEnable) {
            float edge = 20 * getResources().getDisplayMetrics().density;
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                swipeStartX = ev.getX() <= edge ? ev.getX() : -1;
            } else if (ev.getAction() == MotionEvent.ACTION_UP && swipeStartX >= 0
                    && ev.getX() - swipeStartX > getResources().getDisplayMetrics().widthPixels / 3) {
                swipeStartX = -1;
                finish();
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
