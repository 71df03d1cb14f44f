// Stand-in for the Baidu search SDK nearby-search result (com.baidu.mapapi.search.poi.PoiResult):
// one page of places, with the page number (first page is 1), the number of pages and the number of
// places found. When nothing is on the page, error is RESULT_NOT_FOUND and getAllPoi() is null.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class PoiResult extends SearchResult {

    private final List<PoiInfo> allPoi;
    private final int currentPageNum;
    private final int totalPageNum;
    private final int totalPoiNum;

    PoiResult(ERRORNO error, List<PoiInfo> allPoi, int currentPageNum, int totalPageNum, int totalPoiNum) {
        super(error);
        this.allPoi = allPoi;
        this.currentPageNum = currentPageNum;
        this.totalPageNum = totalPageNum;
        this.totalPoiNum = totalPoiNum;
    }

    public List<PoiInfo> getAllPoi() {
        return allPoi;
    }

    public int getCurrentPageNum() {
        return currentPageNum;
    }

    public int getTotalPageNum() {
        return totalPageNum;
    }

    public int getTotalPoiNum() {
        return totalPoiNum;
    }

    /** Other cities to search in; the stand-in never suggests any, so null. */
    public List<String> getSuggestCityList() {
        return null;
    }

    @Override
    public String toString() {
        return "PoiResult[" + error + ", page " + currentPageNum + "/" + totalPageNum + ", total " + totalPoiNum + "]";
    }
}
