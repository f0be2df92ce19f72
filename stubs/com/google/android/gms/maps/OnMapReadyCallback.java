// Stand-in for Google Maps, which needs Google Play services: the members this app calls; no map drawn.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
