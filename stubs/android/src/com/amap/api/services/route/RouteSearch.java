// Stand-in for AMap's RouteSearch, driving routes only. With no road network here, a route runs in straight lines
// from the start through the passed-by points to the end: a step for each kilometre or less, each step's line
// with a point at least every 100 m. The answer comes on the main thread with code 1000.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RouteSearch {
    /** The default driving strategy; the stand-in has only the one. */
    public static final int DRIVING_SINGLE_DEFAULT = 0;

    private static final double STEP_METRES = 1000;
    private static final double POINT_METRES = 100;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int code);

        void onDriveRouteSearched(DriveRouteResult result, int code);

        void onWalkRouteSearched(WalkRouteResult result, int code);

        void onRideRouteSearched(RideRouteResult result, int code);
    }

    /** Start and end of a route. */
    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    /**
     * A driving route query. mode is the driving strategy, avoidPolygons and avoidRoad the areas and road to keep
     * off; straight lines know no strategy or roads, so the stand-in uses fromAndTo and passedByPoints only.
     */
    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;
        private final List<LatLonPoint> passedByPoints;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.passedByPoints = passedByPoints;
        }
    }

    public RouteSearch(Context context) throws AMapException {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    /** Plans the route; the listener set when the answer is delivered gets one path. */
    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        mainHandler.post(() -> {
            List<LatLonPoint> stops = new ArrayList<>();
            stops.add(query.fromAndTo.getFrom());
            if (query.passedByPoints != null) stops.addAll(query.passedByPoints);
            stops.add(query.fromAndTo.getTo());

            List<DriveStep> steps = new ArrayList<>();
            for (int i = 1; i < stops.size(); i++) {
                LatLonPoint a = stops.get(i - 1);
                LatLonPoint b = stops.get(i);
                double metres = PoiStore.metres(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
                int stepCount = Math.max(1, (int) Math.ceil(metres / STEP_METRES));
                int pointsPerStep = Math.max(1, (int) Math.ceil(metres / stepCount / POINT_METRES));
                for (int s = 0; s < stepCount; s++) {
                    List<LatLonPoint> line = new ArrayList<>();
                    for (int p = 0; p <= pointsPerStep; p++) {
                        double t = (s + (double) p / pointsPerStep) / stepCount;
                        line.add(new LatLonPoint(a.getLatitude() + (b.getLatitude() - a.getLatitude()) * t,
                                a.getLongitude() + (b.getLongitude() - a.getLongitude()) * t));
                    }
                    steps.add(new DriveStep(line));
                }
            }
            DriveRouteResult result = new DriveRouteResult(Collections.singletonList(new DrivePath(steps)));
            if (listener != null) listener.onDriveRouteSearched(result, AMapException.CODE_AMAP_SUCCESS);
        });
    }
}
