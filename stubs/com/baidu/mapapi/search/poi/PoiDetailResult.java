// Stand-in for the Baidu search SDK detail result (com.baidu.mapapi.search.poi.PoiDetailResult):
// the place file's data for one uid (getType() is its kind column). When the uid is unknown, error
// is RESULT_NOT_FOUND and the getters return null / 0.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PlaceData;
import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {

    private final PlaceData.Place place;

    PoiDetailResult(PlaceData.Place place) {
        super(place == null ? ERRORNO.RESULT_NOT_FOUND : ERRORNO.NO_ERROR);
        this.place = place;
    }

    public String getName() {
        return place == null ? null : place.name;
    }

    public String getAddress() {
        return place == null ? null : place.address;
    }

    public String getTelephone() {
        return place == null ? null : place.phone;
    }

    public String getUid() {
        return place == null ? null : place.uid;
    }

    public String getDetailUrl() {
        return place == null ? null : place.url;
    }

    public double getOverallRating() {
        return place == null ? 0 : place.rating;
    }

    public double getPrice() {
        return place == null ? 0 : place.price;
    }

    public String getShopHours() {
        return place == null ? null : place.hours;
    }

    public String getType() {
        return place == null ? null : place.kind;
    }

    @Override
    public String toString() {
        return "PoiDetailResult[" + error + ", " + getUid() + ", " + getName() + "]";
    }
}
