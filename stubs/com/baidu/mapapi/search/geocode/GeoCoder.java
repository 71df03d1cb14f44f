// Stand-in for the Baidu geocoder (com.baidu.mapapi.search.geocode.GeoCoder). Instead of Baidu's
// server it looks the address up in the place file (see core.PlaceData): the first place whose
// address equals the option's address (and whose city is the option's city, "厦门" matching
// "厦门市", when a city is given) gives the location; otherwise the result is RESULT_NOT_FOUND. The
// result is posted to the listener on the main thread after geocode() returns; after destroy() no
// more results are delivered.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PlaceData;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCoder {

    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean geocode(GeoCodeOption option) {
        if (destroyed || option == null) {
            return false;
        }
        String address = option.address == null ? "" : option.address.trim();
        boolean anyCity = option.city == null || option.city.trim().isEmpty();
        GeoCodeResult found = new GeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null, option.address);
        if (!address.isEmpty()) {
            for (PlaceData.Place place : PlaceData.load()) {
                if (place.address.equals(address) && (anyCity || PlaceData.sameCity(place.city, option.city))) {
                    found = new GeoCodeResult(SearchResult.ERRORNO.NO_ERROR, place.location, place.address);
                    break;
                }
            }
        }
        final GeoCodeResult result = found;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) {
                    listener.onGetGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
