// Stand-in for the Baidu map SDK map view (com.baidu.mapapi.map.MapView): an empty FrameLayout,
// usable from layout XML, that draws no map. Its BaiduMap (getMap()) adds markers and the info
// window as child views; onPause and onResume have nothing to do, and onDestroy clears the map.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private final BaiduMap map = new BaiduMap(this);
    private boolean destroyed;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
        if (!destroyed) {
            destroyed = true;
            map.clear();
            removeAllViews();
        }
    }
}
