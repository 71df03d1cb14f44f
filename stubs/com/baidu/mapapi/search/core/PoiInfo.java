// Stand-in for the Baidu search SDK place (com.baidu.mapapi.search.core.PoiInfo): one place of a
// nearby-search result, filled from a line of the stand-in place file (see PlaceData).
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {

    public String name;
    public String address;
    public String city;
    public String phoneNum;
    public String uid;
    public LatLng location;

    @Override
    public String toString() {
        return "PoiInfo[" + uid + ", " + name + ", " + address + "]";
    }
}
