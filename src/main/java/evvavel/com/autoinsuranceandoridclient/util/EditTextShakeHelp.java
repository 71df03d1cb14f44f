/*
 * Signals input errors by shaking views sideways and vibrating the device once. A single
 * TranslateAnimation is shared by every call; its CycleInterpolator(6) swings a view up to 15
 * pixels either side of its place, six times within 300 ms.
 */
package evvavel.com.autoinsuranceandoridclient.util;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

public class EditTextShakeHelp {
	private Animation shakeAnimation;
	private Vibrator vibrator;
	private CycleInterpolator interpolator;

	public EditTextShakeHelp(Context context) {
		vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		
		shakeAnimation = new TranslateAnimation(0, 15, 0, 0);
		shakeAnimation.setDuration(300);
		interpolator = new CycleInterpolator(6);
		shakeAnimation.setInterpolator(interpolator);
	}
	public void shakeViews(View... views) {
		for (View view : views) {
			if(view != null) view.startAnimation(shakeAnimation);
		}
		// Pattern {0, 200} means no delay, then a 200 ms pulse; -1 means no repeat. It vibrates
		// even when every view was null.
		vibrator.vibrate(new long[] { 0, 200 }, -1);
	}
	public void shakeEditTexts(EditText... edt) {
		for (EditText eT : edt) {
			if(eT != null) eT.startAnimation(shakeAnimation);
		}
		vibrator.vibrate(new long[] { 0, 200 }, -1);
	}
	public void shakeEmptyEditTexts(EditText... edt) {
		for (EditText eT : edt) {
			// Only empty fields shake, but the device vibrates whether or not any field was empty.
			if(eT != null && eT.getText().toString().equals("")) eT.startAnimation(shakeAnimation);
		}
		vibrator.vibrate(new long[] { 0, 200 }, -1);
	}
}
