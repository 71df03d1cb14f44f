// Stand-in for the Baidu geocoder request (com.baidu.mapapi.search.geocode.GeoCodeOption): the
// address to find and its city.
package com.baidu.mapapi.search.geocode;

public class GeoCodeOption {

    String address;
    String city;

    public GeoCodeOption address(String address) {
        this.address = address;
        return this;
    }

    public GeoCodeOption city(String city) {
        this.city = city;
        return this;
    }
}
