/*
 * Shows a short toast centred on the screen, using the application context so that no activity is
 * needed.
 */
package evvavel.com.autoinsuranceandoridclient.util;

import android.view.Gravity;
import android.widget.Toast;

import evvavel.com.autoinsuranceandoridclient.app.AppApplication;

public class ShowToast {
	public static void showCenteredToast(CharSequence text) {
		Toast toast = Toast.makeText(AppApplication.getContext(), text,
				Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

}
