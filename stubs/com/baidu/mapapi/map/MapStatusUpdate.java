// Stand-in for the Baidu map SDK camera change (com.baidu.mapapi.map.MapStatusUpdate): the centre
// and zoom level the map is moved to.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdate {

    final LatLng target;
    final float zoom;

    MapStatusUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
