package com.zalrimex.kotha.weddinginvitation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Shows the venue on a satellite map and offers one-tap directions to it. The venue coordinates
 * are written twice, in the directions URI and in onMapReady, so a change must update both.
 */
public class MapsActivity extends FragmentActivity implements OnMapReadyCallback {
    FloatingActionButton flotingButton;
    private GoogleMap mMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);

        //floatingButton opens directions to the venue in the maps app
        flotingButton=findViewById(R.id.flotingButton);
        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // onMapReady runs later, once the map is loaded; until then mMap stays null.
        mapFragment.getMapAsync(this);

        flotingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // daddr sets only the destination, so the maps app or browser routes there from
                // the user's current position.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://maps.google.com/maps?daddr=17.249093,82.150694"));
                startActivity(intent);

            }
        });
    }

    /**
     * Manipulates the map once available.
     * This callback is triggered when the map is ready to be used.
     * Shows a satellite map with a marker at the venue and zooms the camera onto it.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map is ready here, so markers and camera moves are applied only from this point.
        mMap = googleMap;

        // Add a marker at the venue and move the camera
        LatLng venue = new LatLng(17.249093,82.150694);
        mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(venue);
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.location_markar));
        // The position is already set above; setting it again here changes nothing.
        mMap.addMarker(markerOptions.position(venue).title("Venue Location: Siripuram"));
        // Zoom 20 is close to the street-level maximum, so the satellite view shows the venue's
        // surroundings up close.
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(venue, 20));
    }
}
