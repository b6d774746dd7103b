/*
 * Carries a courier's position as latitude and longitude strings, unlike DynamicUser's doubles, so
 * callers must parse them before doing any arithmetic.
 */
package com.example.onlineownmall.bean_.deliman;

/**
 * 配送员当前位置
 */
public class DeliCurrentLoc {

    private String latitude;
    private String longitude;

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
