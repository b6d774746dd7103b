// Stand-in for AMap's Polyline: a line the map holds.
package com.amap.api.maps.model;

import java.util.List;

public class Polyline {
    private final List<LatLng> points;
    private boolean visible = true;

    public Polyline(PolylineOptions options) {
        this.points = options.getPoints();
    }

    /**
     * Only stores the flag in this stub, unlike AMap, which also shows or hides the drawn line.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
