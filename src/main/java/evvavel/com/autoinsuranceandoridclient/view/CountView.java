/*
 * A TextView that counts up from 0 to a given number. ObjectAnimator drives its "number" property
 * by reflection through the getNumber/setNumber pair, and each setNumber call shows the value as
 * text. Both animate methods replace the stored animator, and stopAnimation acts on the latest
 * one.
 */
package evvavel.com.autoinsuranceandoridclient.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import com.nineoldandroids.animation.ObjectAnimator;

public class CountView extends TextView {

	private float number;
	private int duration = 1000;  //默认1秒
	ObjectAnimator animator;

	public CountView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public CountView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CountView(Context context) {
		super(context);
	}

	/**
	 * Needs an earlier animate call, since animator is only assigned there.
	 */
	public void stopAnimation() {
		animator.cancel();
		animator.end();
		clearAnimation();
	}

	public void animateNumber(float n) {
		animator = ObjectAnimator.ofFloat(this, "number", 0, n);
		animator.setDuration(duration);
		animator.setInterpolator(new AccelerateDecelerateInterpolator());
		// 100 extra repeats means 101 runs from 0, about 101 seconds at the default duration.
		animator.setRepeatCount(100);
		animator.start();
	}

	/**
	 * count is the number of extra repeats, so 0 runs once.
	 */
	public void animateNumberWithCount(float n, int count) {
		animator = ObjectAnimator.ofFloat(this, "number", 0, n);
		animator.setDuration(duration);
		animator.setInterpolator(new AccelerateDecelerateInterpolator());
		animator.setRepeatCount(count);
		animator.start();
	}

	public float getNumber() {
		return number;
	}

	/**
	 * The name must stay setNumber for the "number" property. Text takes the float form, e.g. 3
	 * shows as "3.0".
	 */
	public void setNumber(float number) {
		this.number = number;
		setText(String.valueOf(number));
	}
}
