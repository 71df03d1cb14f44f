/*
 * Wraps one shared LocationClient so that callers get a single location fix through a callback
 * interface. getInstance builds the only instance with the default options. start registers the
 * inner listener and starts the client. Each result arrives in MyLocationListener, which stamps
 * the fixed radius on it, forwards it to whichever BaiduLocationListener was set, and then stops
 * the client. A caller therefore sets a listener and calls start once for each fix it wants;
 * destroy stops the client and unregisters the listener.
 */
package evvavel.com.autoinsuranceandoridclient.util;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.LocationClientOption.LocationMode;

public class BaiduLocation {
	private LocationClient mLocClient;
	private MyLocationListener mylistener;
	BaiduLocationListener listener;
	/**
	 * Written onto every delivered location, replacing the radius the SDK reported.
	 */
	float radius = 2000;
	private static BaiduLocation instance = null;

	private BaiduLocation(Context context, LocationClientOption option) {
		mLocClient = new LocationClient(context.getApplicationContext());
		mylistener = new MyLocationListener(this);
		mLocClient.registerLocationListener(mylistener);

		if (option == null) {
			option = createDefaultOption();
		}
		mLocClient.setLocOption(option);
	}

	/**
	 * The first call's context builds the instance; later calls ignore their context and get the
	 * same object back.
	 */
	public static BaiduLocation getInstance(Context context) {
		if (instance == null) {
			instance = new BaiduLocation(context, null);
		}
		return instance;
	}

	public void start() {
		if (mLocClient != null && !mLocClient.isStarted()) {
			// Registers the listener again before starting, because destroy removes it.
			mLocClient.registerLocationListener(mylistener);
			mLocClient.start();
		}
	}

	/**
	 * Only one callback is held: a new one replaces the old, and null means results are dropped.
	 */
	public void setListener(BaiduLocationListener listener) {
		this.listener = listener;
	}

	public void stop() {
		if (mLocClient != null && mLocClient.isStarted()) {
			mLocClient.stop();
		}
	}

	public void destroy() {
		stop();
		if (mylistener != null) {
			mLocClient.unRegisterLocationListener(mylistener);
		}
	}

	/**
	 * High-accuracy mode with GPS, the full address, bd09ll coordinates and a 5000 ms request
	 * interval.
	 */
	public LocationClientOption createDefaultOption() {
		LocationClientOption option = new LocationClientOption();
		option.setLocationMode(LocationMode.Hight_Accuracy);// 高精度定位模式
		option.setIsNeedAddress(true);// 需要地址信息
		option.setAddrType("all");// 返回全部地址信息
		option.setCoorType("bd09ll");// 设置定位结果的坐标系
		option.setScanSpan(5000);// 设置发起定位请求的间隔，单位ms
		option.setOpenGps(true);// 使用gps
		return option;
	}

	/**
	 * 实现定位回调监听
	 */
	public static class MyLocationListener implements BDLocationListener {
		/**
		 * Back-reference through which the callback reaches the shared listener, radius and
		 * client.
		 */
		final BaiduLocation owner;

		public MyLocationListener(BaiduLocation owner) {
			super();
			this.owner = owner;
		}

		@Override
		public void onReceiveLocation(BDLocation location) {
			if (location != null) {
				if(owner.listener!=null){
					location.setRadius(owner.radius);
					owner.listener.onLocationReceived(location);
				}
			} else {
				if (owner.listener != null) {
					owner.listener.onError("定位秀逗了...");
				}
			}

			// Runs whether or not a listener was set, so each start yields one fix rather than
			// repeating every scan span.
			owner.mLocClient.stop();
		}

	}

	public interface BaiduLocationListener {
		public void onLocationReceived(BDLocation location);

		public void onError(String errmsg);
	}


}
