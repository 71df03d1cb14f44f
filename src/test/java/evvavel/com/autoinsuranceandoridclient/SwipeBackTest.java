/*
 * Checks swipe-back. On CarUsedSurveyActivity, a touch that starts near the left edge and travels
 * more than a third of the screen width finishes the screen. ClaimsActivity does not close on a
 * swipe.
 */
package evvavel.com.autoinsuranceandoridclient;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import evvavel.com.autoinsuranceandoridclient.ui.CarUsedSurveyActivity;
import evvavel.com.autoinsuranceandoridclient.ui.ClaimsActivity;

@RunWith(RobolectricTestRunner.class)
public class SwipeBackTest {

    /** A swipe from `from` to `to` (in dp) across the middle of the screen. */
    static void swipe(Activity a, float from, float to) {
        // Positions are given in dp and converted to pixels with the display density.
        float dp = a.getResources().getDisplayMetrics().density;
        // Down, a move at the midpoint, then up, all at y = 300 px, 10 ms apart.
        a.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from * dp, 300, 0));
        a.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, (from + to) / 2 * dp, 300, 0));
        a.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, to * dp, 300, 0));
    }

    @Test
    public void leftEdgeSwipeClosesTheScreen() {
        Activity a = Robolectric.buildActivity(CarUsedSurveyActivity.class).setup().get();
        // A third of the screen width, in dp.
        float third = a.getResources().getDisplayMetrics().widthPixels / 3f
                / a.getResources().getDisplayMetrics().density;
        // Starting at 40 dp is too far from the edge. Starting at 10 dp but travelling 20 dp short
        // of a third is too short. Only the last swipe, starting at 10 dp and travelling 20 dp
        // past a third, closes the screen.
        swipe(a, 40, 40 + third + 20);
        assertFalse(a.isFinishing());
        swipe(a, 10, 10 + third - 20);
        assertFalse(a.isFinishing());
        swipe(a, 10, 10 + third + 20);
        assertTrue(a.isFinishing());
    }

    @Test
    public void noSwipeBackWhereTurnedOff() {
        Activity a = Robolectric.buildActivity(ClaimsActivity.class).setup().get();
        Screens.idle();
        // Even a 295 dp swipe from 5 dp must leave the claims screen open.
        swipe(a, 5, 300);
        assertFalse(a.isFinishing());
    }
}
