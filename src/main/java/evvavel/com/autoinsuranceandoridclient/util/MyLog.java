/*
 * Thin wrappers over android.util.Log that send error and debug output through one static on/off
 * switch.
 */
package evvavel.com.autoinsuranceandoridclient.util;

import android.util.Log;

public class MyLog {
	/**
	 * When false, logError and d print nothing.
	 */
	private static boolean isInfoOpen = true;

	public static void logError(String tag, String info) {
		if (isInfoOpen) {
			Log.e(tag, info);
		}
	}

	public static void d(String tag, String info) {
		if (isInfoOpen) {
			Log.d(tag, info);
		}
	}

}
