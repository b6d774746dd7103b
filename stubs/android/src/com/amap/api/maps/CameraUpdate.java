// Stand-in for AMap's CameraUpdate: a change of the map's camera, made by CameraUpdateFactory.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    private static final float MIN_ZOOM = 3f;
    private static final float MAX_ZOOM = 20f;
    /** Pixels of a map tile; the world is TILE * 2^zoom pixels wide. */
    private static final double TILE = 256;

    private final LatLng target;
    private final Float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLng target, Float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    /**
     * The camera after this change, for a map of width x height pixels. Bounds are centred and, when the map has
     * a size, zoomed as far as they fit inside the padding.
     */
    CameraPosition apply(CameraPosition current, int width, int height) {
        if (bounds != null) {
            LatLng sw = bounds.southwest;
            LatLng ne = bounds.northeast;
            LatLng centre = new LatLng((sw.latitude + ne.latitude) / 2, (sw.longitude + ne.longitude) / 2);
            float fitted = current.zoom;
            double w = width - 2.0 * padding;
            double h = height - 2.0 * padding;
            if (w > 0 && h > 0) {
                double lngFraction = (ne.longitude - sw.longitude) / 360;
                double latFraction = (mercator(ne.latitude) - mercator(sw.latitude)) / (2 * Math.PI);
                double zoomLng = Math.log(w / (TILE * lngFraction)) / Math.log(2);
                double zoomLat = Math.log(h / (TILE * latFraction)) / Math.log(2);
                fitted = (float) Math.min(zoomLng, zoomLat);
            }
            return new CameraPosition(centre, clamp(fitted));
        }
        return new CameraPosition(target != null ? target : current.target, clamp(zoom != null ? zoom : current.zoom));
    }

    private static double mercator(double latitude) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
    }

    private static float clamp(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }
}
