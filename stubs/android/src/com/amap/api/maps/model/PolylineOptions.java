// Stand-in for AMap's PolylineOptions: the points of a line, and how it is drawn. The stand-in map draws nothing,
// so it keeps the points only.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public class PolylineOptions {
    private final List<LatLng> points = new ArrayList<>();

    /** The pictures the line's segments are textured with. */
    public PolylineOptions setCustomTextureList(List<BitmapDescriptor> customTextureList) {
        return this;
    }

    /** For each segment, the index of its picture in the texture list. */
    public PolylineOptions setCustomTextureIndex(List<Integer> customTextureIndex) {
        return this;
    }

    public PolylineOptions setUseTexture(boolean useTexture) {
        return this;
    }

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) this.points.add(point);
        return this;
    }

    public PolylineOptions width(float width) {
        return this;
    }

    public PolylineOptions color(int color) {
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
