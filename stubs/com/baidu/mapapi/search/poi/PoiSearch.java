// Stand-in for the Baidu search SDK place search (com.baidu.mapapi.search.poi.PoiSearch). Instead
// of Baidu's server it searches the place file (see core.PlaceData) and posts the result to the
// listener on the main thread after the call returns.
//   searchNearby: places whose name or kind contains the keyword (an empty keyword matches all),
//     within radius metres (haversine) of the centre, nearest first, cut into pages of pageCapacity;
//     pageNum 1 is the first page. A page with nothing on it is a RESULT_NOT_FOUND result.
//   searchPoiDetail: the place with the given uid, else a RESULT_NOT_FOUND result.
// After destroy() no more results are delivered.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PlaceData;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {

    private OnGetPoiSearchResultListener listener;
    private boolean destroyed;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        if (destroyed || option == null) {
            return false;
        }
        final PoiResult result = nearby(option);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) {
                    listener.onGetPoiResult(result);
                }
            }
        });
        return true;
    }

    public boolean searchPoiDetail(PoiDetailSearchOption option) {
        if (destroyed || option == null) {
            return false;
        }
        PlaceData.Place found = null;
        for (PlaceData.Place place : PlaceData.load()) {
            if (place.uid.equals(option.poiUid)) {
                found = place;
                break;
            }
        }
        final PoiDetailResult result = new PoiDetailResult(found);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) {
                    listener.onGetPoiDetailResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }

    private static PoiResult nearby(final PoiNearbySearchOption option) {
        String keyword = option.keyword == null ? "" : option.keyword.trim();
        List<PlaceData.Place> found = new ArrayList<>();
        if (option.location != null) {
            for (PlaceData.Place place : PlaceData.load()) {
                boolean matches = place.name.contains(keyword) || place.kind.contains(keyword);
                if (matches && PlaceData.distance(option.location, place.location) <= option.radius) {
                    found.add(place);
                }
            }
        }
        Collections.sort(found, new Comparator<PlaceData.Place>() {
            @Override
            public int compare(PlaceData.Place a, PlaceData.Place b) {
                return Double.compare(PlaceData.distance(option.location, a.location),
                        PlaceData.distance(option.location, b.location));
            }
        });
        int capacity = option.pageCapacity > 0 ? option.pageCapacity : 10;
        int page = Math.max(1, option.pageNum);
        int totalPages = (found.size() + capacity - 1) / capacity;
        if (page > totalPages) {
            return new PoiResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null, page, totalPages, found.size());
        }
        List<PoiInfo> pois = new ArrayList<>();
        for (PlaceData.Place place : found.subList((page - 1) * capacity, Math.min(found.size(), page * capacity))) {
            pois.add(place.toPoiInfo());
        }
        return new PoiResult(SearchResult.ERRORNO.NO_ERROR, pois, page, totalPages, found.size());
    }
}
