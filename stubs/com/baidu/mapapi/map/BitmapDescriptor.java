// Stand-in for the Baidu map SDK marker image (com.baidu.mapapi.map.BitmapDescriptor): the image
// resource a marker shows. BitmapFactory decodes it when the marker's view is made on a MapView
// (the map's Resources are needed for that).
package com.baidu.mapapi.map;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapDescriptor {

    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    /** The decoded image. */
    Bitmap decode(Resources resources) {
        return BitmapFactory.decodeResource(resources, resourceId);
    }
}
