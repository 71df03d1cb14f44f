// Stand-in for the Baidu map SDK marker (com.baidu.mapapi.map.Marker). On the stand-in MapView each
// marker is a child ImageView: it shows the icon, its content description is the marker's title,
// its tag is this Marker, and tapping it calls the map's current OnMarkerClickListener.
package com.baidu.mapapi.map;

import android.os.Bundle;
import android.widget.ImageView;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {

    private final LatLng position;
    private final ImageView view;
    private String title;
    private Bundle extraInfo;

    Marker(LatLng position, ImageView view) {
        this.position = position;
        this.view = view;
    }

    ImageView getView() {
        return view;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setTitle(String title) {
        this.title = title;
        view.setContentDescription(title);
    }

    public String getTitle() {
        return title;
    }

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }
}
