/*
 * A GridView that measures itself to the full height of its content, so it shows every row rather
 * than scrolling inside a scrolling parent.
 */
package evvavel.com.autoinsuranceandoridclient.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class MyGridView extends GridView {
	 public MyGridView(Context context) {
		 super(context);
	 }
	 public MyGridView(Context context, AttributeSet attrs) {
		 super(context, attrs);
	 }

	 public MyGridView(Context context, AttributeSet attrs, int defStyle) {
		 super(context, attrs, defStyle);
	 }
	 @Override
	 protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		 // AT_MOST with a huge size lets GridView add up the heights of all rows; shifting right
		 // by 2 keeps the value within the bits a MeasureSpec holds for size.
		 super.onMeasure(widthMeasureSpec,
				 View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
	 }
}
