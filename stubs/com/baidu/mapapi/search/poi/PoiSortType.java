// Stand-in for the Baidu search SDK sort order (com.baidu.mapapi.search.poi.PoiSortType). The
// stand-in PoiSearch lists nearby places nearest first whichever is chosen.
package com.baidu.mapapi.search.poi;

public enum PoiSortType {
    comprehensive, distance_from_near_to_far
}
