// Stand-in for AMap's RideRouteResult. The app plans driving routes only, so the stand-in never makes one; the
// type is there for RouteSearch.OnRouteSearchListener.
package com.amap.api.services.route;

public class RideRouteResult {
}
