// Stand-in for the Baidu map SDK info window (com.baidu.mapapi.map.InfoWindow): a view shown at a
// position (yOffset in pixels above it). BaiduMap.showInfoWindow adds the view itself to the
// MapView, so the view's own click listener runs when it is tapped.
package com.baidu.mapapi.map;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

public class InfoWindow {

    final View view;
    final LatLng position;
    final int yOffset;

    public InfoWindow(View view, LatLng position, int yOffset) {
        this.view = view;
        this.position = position;
        this.yOffset = yOffset;
    }
}
