// Stand-in for the Baidu location SDK client (com.baidu.location.LocationClient). Instead of a
// device fix, start() delivers ONE fix, read from a setting, to the registered listeners on the main
// thread, posted after start() has returned. The setting is read again on every start():
//   - the file named by system property "baidu.location.file", else the class path resource
//     "baidu-location.properties" (UTF-8, keys latitude, longitude, radius, city);
//   - system properties baidu.location.latitude / .longitude / .radius / .city override it.
// An empty (or missing) city gives a fix whose getCity() is null.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class LocationClient {

    private final Context context;
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    // Counts start() calls, so a fix posted before a stop() is not delivered after a later start().
    private int startCount;

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        startCount++;
        final int thisStart = startCount;
        final BDLocation fix = toLocation(readSetting());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!started || thisStart != startCount) {
                    return;
                }
                // Every listener registered now gets the fix, even if one stops the client meanwhile.
                for (BDLocationListener listener : new ArrayList<>(listeners)) {
                    if (listeners.contains(listener)) {
                        listener.onReceiveLocation(fix);
                    }
                }
            }
        });
    }

    public void stop() {
        started = false;
    }

    private static BDLocation toLocation(Properties fix) {
        BDLocation location = new BDLocation();
        location.setLatitude(Double.parseDouble(fix.getProperty("latitude").trim()));
        location.setLongitude(Double.parseDouble(fix.getProperty("longitude").trim()));
        location.setRadius(Float.parseFloat(fix.getProperty("radius").trim()));
        String city = fix.getProperty("city");
        location.setCity(city == null || city.trim().isEmpty() ? null : city.trim());
        return location;
    }

    private static Properties readSetting() {
        Properties fix = new Properties();
        fix.setProperty("latitude", "24.4798");
        fix.setProperty("longitude", "118.0894");
        fix.setProperty("radius", "40");
        fix.setProperty("city", "厦门市");
        String path = System.getProperty("baidu.location.file");
        try (InputStream in = path != null ? new FileInputStream(path)
                : LocationClient.class.getClassLoader().getResourceAsStream("baidu-location.properties")) {
            if (in != null) {
                fix.load(new InputStreamReader(in, "UTF-8"));
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read location setting " + path, e);
        }
        for (String key : new String[]{"latitude", "longitude", "radius", "city"}) {
            String value = System.getProperty("baidu.location." + key);
            if (value != null) {
                fix.setProperty(key, value);
            }
        }
        return fix;
    }
}
