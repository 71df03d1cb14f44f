// Stand-in for the Baidu map SDK overlay description (com.baidu.mapapi.map.OverlayOptions): what
// BaiduMap.addOverlay draws. MarkerOptions is the only kind here.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
