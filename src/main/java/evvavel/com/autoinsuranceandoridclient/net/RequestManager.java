/*
 * Holds one Volley request queue for the process and lets callers cancel every queued request
 * carrying a given tag.
 */
package evvavel.com.autoinsuranceandoridclient.net;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import evvavel.com.autoinsuranceandoridclient.app.AppApplication;

public class RequestManager {
	protected static RequestQueue requestQueue = Volley.newRequestQueue(AppApplication.getContext());
	
	public static void cancelRequests(Object tag){
		  requestQueue.cancelAll(tag);
		 }
}
