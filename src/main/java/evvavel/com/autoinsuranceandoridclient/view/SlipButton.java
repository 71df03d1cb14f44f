/*
 * An on/off switch drawn from four bitmaps, toggled by a tap or by dragging the thumb. checked
 * holds the state and offset holds the current drag distance in pixels. Touch events update offset
 * and decide on release whether to flip checked, while a tap flips it in onClick. onDraw chooses a
 * window of the background bitmaps from checked and offset, then masks the result to the mask's
 * shape. When slipable is false, gestures do not move or flip the switch, but a tap still reports
 * the unchanged state to the OnChangeListener.
 */
package evvavel.com.autoinsuranceandoridclient.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import evvavel.com.autoinsuranceandoridclient.R;

public class SlipButton extends View implements View.OnClickListener, View.OnTouchListener {
	private Bitmap backgroundOn, backgroundOff, thumb, mask;
	/**
	 * How far the thumb can travel: background width minus thumb width.
	 */
	private int maxOffset;
	private float currentX = 0;
	private boolean checked = false;
	private float startX = 0;
	/**
	 * Destination and layer bounds: the thumb bitmap's size, placed at the origin.
	 */
	private Rect thumbRect = null;
	private Rect clipRect = null;
	/**
	 * Signed drag distance in pixels, positive to the right, and 0 at rest.
	 */
	private int offset = 0;
	private Paint paint = null;
	private OnChangeListener onChangeListener = null;
	/**
	 * Set when a drag pushes against the current side, so that the release is consumed without a
	 * click.
	 */
	private boolean dragged = false;
	private boolean slipable = true;

	/**
	 * turnOff and turnOn change the state and redraw without calling the listener.
	 */
	public void turnOff() {
		checked = false;
		invalidate();
	}

	public void turnOn() {
		checked = true;
		invalidate();
	}

	public boolean isChecked() {
		return checked;
	}

	public boolean getSlipableStatu() {
		return slipable;
	}

	public SlipButton(Context context, AttributeSet atts) {
		super(context, atts);
		initResources(atts);
	}

	public SlipButton(Context context, AttributeSet atts, int defStyle) {
		super(context, atts, defStyle);
		initResources(atts);
	}

	private void initResources(AttributeSet atts) {
		backgroundOn = BitmapFactory.decodeResource(getResources(), R.drawable.tongyong_app_switch_selected);
		backgroundOff = BitmapFactory.decodeResource(getResources(),
				R.drawable.tongyong_app_switch_close);
		thumb = BitmapFactory.decodeResource(getResources(), R.drawable.tongyong_app_switch_thumb);
		mask = BitmapFactory.decodeResource(getResources(), R.drawable.tongyong_app_switch_mask);

		setOnClickListener(this);
		setOnTouchListener(this);

		// Assumes the backgrounds are wider than the thumb.
		maxOffset = backgroundOn.getWidth() - thumb.getWidth();
		thumbRect = new Rect(0, 0, thumb.getWidth(), thumb.getHeight());
		clipRect = new Rect();
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setAlpha(255);
		// DST_IN keeps the layer only where the mask is opaque, cutting the drawn switch to the
		// mask's shape.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
	}

	public void onClick(View v) {
		// When not slipable, the state stays as it is but the listener is still called with it.
		if (slipable) {
			this.offset = checked ? maxOffset : -maxOffset;
			checked = !checked;
		}
		if (null != onChangeListener) {
			onChangeListener.onChanged(this, checked, slipable);
		}
		invalidate();
		this.offset = 0;
	}

	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Off side: the window starts at maxOffset - offset. With maxOffset 40 at rest, the source
		// x runs from 40 to the background width; a drag of +20 moves it to 20 .. width - 20.
		if (offset > 0 || (offset == 0 && !checked)) {
			if (clipRect != null) {
				clipRect.set(maxOffset - offset, 0, backgroundOn.getWidth() - offset,
						thumb.getHeight());
			}
		} else if (offset < 0 || (offset == 0 && checked)) {
			if (clipRect != null) {
				// On side: the window starts at -offset. At rest it is 0 .. thumb width; a drag of
				// -20 shifts it to 20 .. thumb width + 20.
				clipRect.set(-offset, 0, thumb.getWidth() - offset, thumb.getHeight());
			}
		}

		// An offscreen layer sized to the thumb, so the mask's DST_IN only cuts these bitmaps and
		// not what lies behind the view.
		int saved = canvas.saveLayer(new RectF(thumbRect), null, Canvas.MATRIX_SAVE_FLAG
				| Canvas.CLIP_SAVE_FLAG | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG
				| Canvas.FULL_COLOR_LAYER_SAVE_FLAG | Canvas.CLIP_TO_LAYER_SAVE_FLAG);

		// Both backgrounds use the same window. backgroundOff is drawn second, so it covers
		// backgroundOn wherever it is opaque.
		canvas.drawBitmap(backgroundOn, clipRect, thumbRect, null);
		canvas.drawBitmap(backgroundOff, clipRect, thumbRect, null);
		canvas.drawBitmap(thumb, 0, 0, null);
		canvas.drawBitmap(mask, 0, 0, paint);
		canvas.restoreToCount(saved);

	}

	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The size is always the thumb bitmap's size; the measure specs are ignored.
		this.setMeasuredDimension(thumb.getWidth(), thumb.getHeight());
	}

	public boolean onTouch(View v, MotionEvent event) {
		if (slipable) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				startX = event.getX();
				break;
			case MotionEvent.ACTION_MOVE:
				currentX = event.getX();
				offset = (int) (currentX - startX);

				// Stop by bounds.
				if ((checked && offset > 0) || (!checked && offset < 0)) {
					// A drag toward the side the switch already sits on is held at 0.
					offset = 0;
					dragged = true;
				}

				if (Math.abs(offset) > maxOffset) {
					// Clamped to full travel, e.g. maxOffset 40 and a drag of -55 gives -40.
					offset = (offset > 0) ? maxOffset : -maxOffset;
				}
				invalidate();
				return true;
			case MotionEvent.ACTION_UP:
				// Integer half of the travel: with maxOffset 40, a release at 1..19 pixels snaps
				// back and 21..40 flips the state.
				if (Math.abs(offset) > 0 && Math.abs(offset) < maxOffset / 2) {
					offset = 0;
					invalidate();
					return true;
				} else if (Math.abs(offset) > maxOffset / 2 && Math.abs(offset) <= maxOffset) {

					offset = (offset > 0) ? maxOffset : -maxOffset;
					checked = !checked;
					if (null != onChangeListener) {
						onChangeListener.onChanged(this, checked, slipable);
					}
					invalidate();
					// Reset after the listener and invalidate, so the next draw follows checked
					// alone.
					this.offset = 0;
					return true;
				} else if (offset == 0 && dragged) {
					this.offset = 0;
					dragged = false;
					return true;
				} else {
					// No movement: onTouchEvent can perform the click, so a plain tap goes through
					// onClick.
					return super.onTouchEvent(event);
				}
			}
		}
		// Reached when not slipable and for actions other than down, move and up, so taps still
		// fire onClick.
		invalidate();
		return super.onTouchEvent(event);
	}

	public void setOnChangeListener(OnChangeListener listener) {
		this.onChangeListener = listener;
	}

	public void setSlipable(boolean flag) {
		slipable = flag;
	}

	public interface OnChangeListener {
		/**
		 * Receives the state after the event and whether sliding was enabled.
		 */
		public void onChanged(SlipButton sb, boolean checkState, boolean slip);
	}
}
