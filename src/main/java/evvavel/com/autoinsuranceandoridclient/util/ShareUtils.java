/*
 * Stores and reads single values in one private SharedPreferences file. It picks the typed put or
 * get from the runtime class of the value or default that is passed in.
 */
package evvavel.com.autoinsuranceandoridclient.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * an util with sharedPreferences editor and reader
 * 
 */
public class ShareUtils {
	public static final String TAG = "ShareUtils";
	public static final String SPName = "share_date";
	/**
	 * Only String, Integer, Boolean, Float and Long are written; any other type writes nothing but
	 * still commits. A null value throws at getClass. Every call logs the type and value through
	 * MyLog.
	 */
	public static void putValue(Context context, String key, Object value) {
		String type = value.getClass().getSimpleName();
		SharedPreferences sharedPreferences = context.getSharedPreferences(SPName, Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = sharedPreferences.edit();
		if ("String".equals(type)) {
			edit.putString(key, (String) value);
		} else if ("Integer".equals(type)) {
			edit.putInt(key, (Integer) value);
		} else if ("Boolean".equals(type)) {
			edit.putBoolean(key, (Boolean) value);
		} else if ("Float".equals(type)) {
			edit.putFloat(key, (Float) value);
		} else if ("Long".equals(type)) {
			edit.putLong(key, (Long) value);
		}
		MyLog.logError(TAG, "type="+type+";value="+value);
		// commit writes synchronously, blocking the calling thread until the file is saved.
		edit.commit();
	}

	/**
	 * The default's class picks the getter, so a default of 0 reads an int and 0L reads a long.
	 * SharedPreferences throws ClassCastException if the stored type differs, and an unsupported
	 * default type returns null.
	 */
	public static Object getValue(Context context, String key, Object defaultObject) {
		String type = defaultObject.getClass().getSimpleName();
		SharedPreferences sharedPreferences = context.getSharedPreferences(SPName, Context.MODE_PRIVATE);

		if ("String".equals(type)) {
			return sharedPreferences.getString(key, (String) defaultObject);
		} else if ("Integer".equals(type)) {
			return sharedPreferences.getInt(key, (Integer) defaultObject);
		} else if ("Boolean".equals(type)) {
			return sharedPreferences.getBoolean(key, (Boolean) defaultObject);
		} else if ("Float".equals(type)) {
			return sharedPreferences.getFloat(key, (Float) defaultObject);
		} else if ("Long".equals(type)) {
			return sharedPreferences.getLong(key, (Long) defaultObject);
		}

		return null;
	}
}
