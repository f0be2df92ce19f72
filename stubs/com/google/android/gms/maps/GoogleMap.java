// Stand-in for Google Maps, which needs Google Play services: the members this app calls; no map drawn.
package com.google.android.gms.maps;

import android.widget.TextView;

import com.google.android.gms.maps.model.MarkerOptions;

/** Shows as text the map type, the markers and the camera that the app set. */
public final class GoogleMap {
    public static final int MAP_TYPE_SATELLITE = 2;

    private final TextView view;
    private String mapType = "normal", markers = "", camera = "";

    GoogleMap(TextView view) {
        this.view = view;
        show();
    }

    public void setMapType(int type) {
        mapType = type == MAP_TYPE_SATELLITE ? "satellite" : String.valueOf(type);
        show();
    }

    public void addMarker(MarkerOptions options) {
        markers += "\nmarker: " + options;
        show();
    }

    public void animateCamera(CameraUpdate update) {
        camera = "\ncamera: " + update;
        show();
    }

    private void show() {
        view.setText("map type: " + mapType + markers + camera);
    }
}
