// Stand-in for Google Maps, which needs Google Play services: the members this app calls; no map drawn.
package com.google.android.gms.maps.model;

/** A marker icon; the text map shows none. */
public final class BitmapDescriptor {
}
