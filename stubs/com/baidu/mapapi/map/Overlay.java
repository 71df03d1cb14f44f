// Stand-in for the Baidu map SDK overlay (com.baidu.mapapi.map.Overlay): something drawn on a
// BaiduMap. Marker is the only kind here.
package com.baidu.mapapi.map;

public abstract class Overlay {
}
