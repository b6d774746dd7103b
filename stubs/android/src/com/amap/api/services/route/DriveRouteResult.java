// Stand-in for AMap's DriveRouteResult: the driving routes found for a query.
package com.amap.api.services.route;

import java.util.List;

public class DriveRouteResult {
    private final List<DrivePath> paths;

    DriveRouteResult(List<DrivePath> paths) {
        this.paths = paths;
    }

    public List<DrivePath> getPaths() {
        return paths;
    }

    /** As Parcelable.describeContents: no special objects, so 0. */
    public int describeContents() {
        return 0;
    }
}
