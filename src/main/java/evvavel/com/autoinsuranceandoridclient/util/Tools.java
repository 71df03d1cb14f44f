/*
 * Makes an EditText's hint smaller than its text by wrapping the hint in an absolute-size span.
 */
package evvavel.com.autoinsuranceandoridclient.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.EditText;

public class Tools {
	
	/**
	 * 让EditText的Hint有自己的字号大小
	 */
	public static void adjustHintSize(EditText edt) {
		// getTextSize is in pixels, so the span takes pixels (false means not dip); for example
		// 42.0 gives a 40 px hint.
		int textSize = (int) edt.getTextSize();
		SpannableString ss = new SpannableString(edt.getHint());
		AbsoluteSizeSpan ass = new AbsoluteSizeSpan(textSize - 2, false);
		ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		edt.setHint(new SpannedString(ss));
	}
}
