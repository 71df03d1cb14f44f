/*
 * Returns the default display's width and height in pixels as a two-element array, with the width
 * first.
 */
package evvavel.com.autoinsuranceandoridclient.util;

import android.app.Activity;
import android.view.Display;

public class Utility {
	public static int[] getScreenSize(Activity activity) {
		Display display = activity.getWindowManager().getDefaultDisplay();
		return new int[] { display.getWidth(), display.getHeight() };
	}
}
