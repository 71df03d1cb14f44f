// Stand-in for the Baidu search SDK detail request (com.baidu.mapapi.search.poi.PoiDetailSearchOption):
// the uid of the place to describe.
package com.baidu.mapapi.search.poi;

public class PoiDetailSearchOption {

    String poiUid;

    public PoiDetailSearchOption poiUid(String poiUid) {
        this.poiUid = poiUid;
        return this;
    }
}
