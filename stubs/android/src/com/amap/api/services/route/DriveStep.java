// Stand-in for AMap's DriveStep: one stretch of a driving route, as the points of its line.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class DriveStep {
    private final List<LatLonPoint> polyline;

    DriveStep(List<LatLonPoint> polyline) {
        this.polyline = polyline;
    }

    /** The step's line, from its start to its end. */
    public List<LatLonPoint> getPolyline() {
        return polyline;
    }
}
