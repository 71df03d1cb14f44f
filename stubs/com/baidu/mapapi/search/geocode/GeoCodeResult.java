// Stand-in for the Baidu geocoder result (com.baidu.mapapi.search.geocode.GeoCodeResult): the
// location of the address. When the address is unknown, error is RESULT_NOT_FOUND and
// getLocation() is null.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {

    private final LatLng location;
    private final String address;

    GeoCodeResult(ERRORNO error, LatLng location, String address) {
        super(error);
        this.location = location;
        this.address = address;
    }

    public LatLng getLocation() {
        return location;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public String toString() {
        return "GeoCodeResult[" + error + ", " + address + ", " + location + "]";
    }
}
