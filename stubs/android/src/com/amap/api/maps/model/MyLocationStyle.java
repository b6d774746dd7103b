// Stand-in for AMap's MyLocationStyle: how the map shows the device's own position. The stand-in map draws no
// position dot, so the style's settings are not kept.
package com.amap.api.maps.model;

public class MyLocationStyle {
    /** Show the position without moving the map to it. */
    public static final int LOCATION_TYPE_SHOW = 0;

    public MyLocationStyle myLocationType(int type) {
        return this;
    }

    /** How often, in milliseconds, the shown position is updated. */
    public MyLocationStyle interval(long interval) {
        return this;
    }
}
