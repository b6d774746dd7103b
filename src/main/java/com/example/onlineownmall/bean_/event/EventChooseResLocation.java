/*
 * Bundles one chosen place: coordinates as doubles, and address, name and district as strings, all
 * set by the constructor.
 */
package com.example.onlineownmall.bean_.event;

/**
 * 地点搜索结果中选中的位置
 */
public class EventChooseResLocation {

    private double latitude;
    private double longitude;
    private String snippet;//地址
    private String title;//名称
    private String adName;//区

    /**
     * The arguments run latitude, then longitude, then snippet, title and adName. Swapping the two
     * doubles still compiles but moves the point.
     */
    public EventChooseResLocation(double latitude, double longitude, String snippet, String title, String adName) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.snippet = snippet;
        this.title = title;
        this.adName = adName;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }
}
