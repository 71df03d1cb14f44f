/*
 * Animates a view's layout height from the height it had when measured at construction time to a
 * target height, setting the layout params and requesting layout on every frame.
 */
package evvavel.com.autoinsuranceandoridclient.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ResizeAnimation extends Animation {

	final int targetHeight;
	View view;
	final int startHeight;

	public ResizeAnimation(View view, int targetHeight) {
		this.view = view;
		// Read once here, so the view must already be measured; if it is not, the animation grows
		// from 0.
		this.startHeight = view.getMeasuredHeight();
		this.targetHeight = targetHeight;

	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		// Linear blend, e.g. start 100, target 300 at time 0.5 gives 100 + 200 × 0.5 = 200.
		int newHeight = (int) (startHeight + (targetHeight - startHeight) * interpolatedTime);
		view.getLayoutParams().height = newHeight;
		view.requestLayout();
	}

	@Override
	public void initialize(int width, int height, int parentWidth, int parentHeight) {
		super.initialize(width, height, parentWidth, parentHeight);
	}

	@Override
	public boolean willChangeBounds() {
		return true;
	}
}
