// Stand-in for AMap's AMapLocationListener: told each position (or failure) AMapLocationClient reports.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
