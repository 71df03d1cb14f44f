// Stand-in for the Baidu map SDK image factory (com.baidu.mapapi.map.BitmapDescriptorFactory):
// makes a marker image from a drawable/mipmap resource id.
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
