/*
 * Application subclass that keeps a static reference to itself for code that has no Context. At
 * process start it sets up the Baidu map SDK and configures the global Universal Image Loader
 * once. city and cityName are static, mutable strings shared across the app and start empty.
 */
package evvavel.com.autoinsuranceandoridclient.app;

import android.app.Application;
import android.content.Context;

import com.baidu.mapapi.SDKInitializer;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class AppApplication extends Application{
	
	private static Context context;

	public static String city = "";
	public static String cityName = "";
	public static Context getContext() {
		return context;
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		// Assigned before the SDK calls, so getContext is non-null for them; before onCreate it
		// returns null.
		context = this;
		SDKInitializer.initialize(context);
		initImageLoader(this);
	}

	/**
	 * 初始化ImageLoader
	 */
	public static void initImageLoader(Context context){
		// 设置ImageLoader的配置参数
		ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
		// Thread priority NORM_PRIORITY - 2 is 3, below normal. The memory cache holds 2 × 1024 ×
		// 1024 = 2,097,152 bytes, and LIFO serves the newest requests first.
		config.memoryCacheExtraOptions(480, 800)
				.threadPoolSize(3) // 线程池内加载的数量
				.threadPriority(Thread.NORM_PRIORITY - 2)
				.denyCacheImageMultipleSizesInMemory()
				.diskCacheSize(50 * 1024 * 1024) // 50 Mb sd卡(本地)缓存的最大大小
				.diskCacheFileCount(100) // 可以缓存的文件数量
				.tasksProcessingOrder(QueueProcessingType.LIFO).memoryCacheSize(2 * 1024 * 1024)
				.defaultDisplayImageOptions(DisplayImageOptions.createSimple())
				.writeDebugLogs(); // Remove for release app
		// 全局初始化此配置
		ImageLoader.getInstance().init(config.build());

	}
}
