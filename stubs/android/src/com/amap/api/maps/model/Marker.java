// Stand-in for AMap's Marker: a marker the map holds.
package com.amap.api.maps.model;

public class Marker {
    private final LatLng position;
    private final BitmapDescriptor icon;

    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
        this.icon = options.getIcon();
    }

    public LatLng getPosition() {
        return position;
    }

    /** The marker's picture (the stand-in's accessor; AMap's Marker sets it with setIcon). */
    public BitmapDescriptor getIcon() {
        return icon;
    }
}
