// Stand-in for AMap's AMapLocationClient, reading the device's own positions from Android's LocationManager.
// startLocation reports at once the newest last-known position of the gps, network and fused providers (or error
// 13 when none knows one, error 12 without location permission), then every update those providers deliver (at
// most one per provider each interval) until stopLocation; with onceLocation it stops after the first position.
// Reports come on the main thread. The city and province of a position are those of the nearest place of the
// stand-in's POI data (PoiStore) within 50 km, else null.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiStore;

import java.util.List;

public class AMapLocationClient {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, "fused"};
    private static final double ADDRESS_RANGE_METRES = 50000;

    private final Context context;
    private final LocationManager locationManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            report(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    /** Counts stopLocation calls: a report posted before the latest one is not delivered. */
    private int stops;
    /** With onceLocation: a position has been reported since startLocation. */
    private boolean reportedOnce;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        stopLocation();
        reportedOnce = false;
        if (!permitted()) {
            deliver(new AMapLocation(AMapLocation.ERROR_NO_PERMISSION, "缺少定位权限"));
            return;
        }
        List<String> available = locationManager.getAllProviders();
        Location newest = null;
        for (String provider : PROVIDERS) {
            if (!available.contains(provider)) continue;
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null && (newest == null || last.getTime() > newest.getTime())) newest = last;
        }
        if (newest != null) {
            report(newest);
            if (option.isOnceLocation()) return;
        } else {
            deliver(new AMapLocation(AMapLocation.ERROR_NO_POSITION, "定位失败，暂无可用的位置信息"));
        }
        for (String provider : PROVIDERS) {
            if (available.contains(provider)) {
                locationManager.requestLocationUpdates(provider, option.getInterval(), 0f, updates, Looper.getMainLooper());
            }
        }
    }

    public void stopLocation() {
        stops++;
        locationManager.removeUpdates(updates);
    }

    private boolean permitted() {
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private void report(Location location) {
        if (!option.isMockEnable() && location.isFromMockProvider()) {
            deliver(new AMapLocation(AMapLocation.ERROR_MOCK, "模拟位置已被拒绝"));
            return;
        }
        if (option.isOnceLocation()) {
            if (reportedOnce) return;
            reportedOnce = true;
            locationManager.removeUpdates(updates);
        }
        AMapLocation found = new AMapLocation(location);
        found.setLocationType(LocationManager.GPS_PROVIDER.equals(location.getProvider())
                ? AMapLocation.TYPE_GPS : AMapLocation.TYPE_NETWORK);
        if (option.isNeedAddress()) {
            try {
                PoiStore.Place place = PoiStore.nearest(location.getLatitude(), location.getLongitude(), ADDRESS_RANGE_METRES);
                if (place != null) {
                    found.setCity(place.city);
                    found.setProvince(place.province);
                }
            } catch (AMapException e) {
                // Without the POI data the position has no city; it is still reported.
            }
        }
        deliver(found);
    }

    /** Hands location to the listener on the main thread, unless stopLocation comes first. */
    private void deliver(AMapLocation location) {
        int stopsWhenPosted = stops;
        mainHandler.post(() -> {
            if (stopsWhenPosted == stops && listener != null) listener.onLocationChanged(location);
        });
    }
}
