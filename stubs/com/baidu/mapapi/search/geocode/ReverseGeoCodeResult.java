// Stand-in for the Baidu reverse-geocoder result
// (com.baidu.mapapi.search.geocode.ReverseGeoCodeResult): the address at a location. The stand-in
// GeoCoder has no reverse geocoding, so nothing makes one; it exists for the listener's signature.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {

    private final String address;

    ReverseGeoCodeResult(ERRORNO error, String address) {
        super(error);
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
