// Stand-in for AMap's BitmapDescriptor: the picture of a marker or of a line's texture, named by its drawable
// resource. The stand-in map draws nothing, so the picture is never decoded.
package com.amap.api.maps.model;

public class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    /** The drawable resource of the picture. */
    public int getResourceId() {
        return resourceId;
    }

    /** Frees the decoded picture; the stand-in never decodes it, so there is nothing to free. */
    public void recycle() {
    }
}
