/*
 * Base screen that hides the soft keyboard when the user presses down outside the focused
 * EditText. On destroy it cancels Volley requests tagged with this activity and clears pending
 * Crouton messages. On each ACTION_DOWN, dispatchTouchEvent asks isTouchOutside before normal
 * dispatch.
 */
package evvavel.com.autoinsuranceandoridclient.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import de.keyboardsurfer.android.widget.crouton.Crouton;

import evvavel.com.autoinsuranceandoridclient.app.AppApplication;
import evvavel.com.autoinsuranceandoridclient.net.RequestManager;

public abstract class BaseActivity extends ActionBarActivity {
    public static RequestQueue requestQueue = Volley.newRequestQueue(
            AppApplication.getContext());
    protected Toolbar toolbar;

    /**
     * Returns true only when v is an EditText and the touch lies outside its rectangle in the
     * window; a null or non-EditText view gives false. The bounds are strict, so with left 100 and
     * width 200 an x of exactly 100 or 300 counts as outside.
     */
    public boolean isTouchOutside(View v, MotionEvent event) {
        boolean ret = false;
        if (v != null && v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                ret = false;
            } else {
                ret = true;
            }
        }
        return ret;
    }


    //点击输入框以外的区域时隐藏软键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // isTouchOutside is false for a null view, so v is never null when its window token is
            // read.
            if (isTouchOutside(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // Events other than a press go straight to the window and fall back to onTouchEvent when
        // nothing there consumes them.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The activity itself is the tag, so only requests that were tagged with this instance are
        // dropped.
        RequestManager.cancelRequests(BaseActivity.this);
        Crouton.cancelAllCroutons();
    }

}
