// Stand-in for AMap's AMapLocation: a position reported by AMapLocationClient, or a failure (error code not 0),
// with the city and province of the position when they are known.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    /** Error codes, as AMap numbers them: found; no location permission; no provider knows a position; mock
     *  position refused. */
    static final int SUCCESS = 0;
    static final int ERROR_NO_PERMISSION = 12;
    static final int ERROR_NO_POSITION = 13;
    static final int ERROR_MOCK = 15;

    /** Location types, as AMap numbers them: satellite; network. */
    static final int TYPE_GPS = 1;
    static final int TYPE_NETWORK = 5;

    private int errorCode = SUCCESS;
    private String errorInfo = "success";
    private int locationType;
    private String city;
    private String province;

    AMapLocation(Location location) {
        super(location);
    }

    AMapLocation(int errorCode, String errorInfo) {
        super("");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public int getLocationType() {
        return locationType;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    void setLocationType(int locationType) {
        this.locationType = locationType;
    }

    void setCity(String city) {
        this.city = city;
    }

    void setProvince(String province) {
        this.province = province;
    }
}
