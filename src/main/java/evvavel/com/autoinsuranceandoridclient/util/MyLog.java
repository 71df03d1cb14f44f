package evvavel.com.autoinsuranceandoridclient.util;

import android.util.Log;

public class MyLog {
	/**
	 * When false, logError prints nothing.
	 */
	private static boolean isInfoOpen = true;

	public static void logError(String tag, String info) {
		if (isInfoOpen) {
			Log.e(tag, info);
		}
	}

}
