/*
 * Keeps the logged-in user's session data in one instance, created eagerly and reached through
 * getDynamicUser. The private constructor stops any other instance from being made. Every field is
 * a plain mutable value that its setter changes one at a time, and deleteUserInfoWhenLogout resets
 * them all together. Readers therefore see whatever value was set last, and nothing here checks
 * that the fields belong to the same account.
 */
package com.example.onlineownmall.bean_;

/**
 * 当前登录用户（进程内唯一）
 * Filled from the Room user row on start (UserMainViewModel.initUser) or from the server at login,
 * and emptied on logout. type is the role word: 商家/市场/配送/仓库.
 */
public class DynamicUser {

    /**
     * Created when the class is initialized, so getDynamicUser never returns null and every caller
     * shares this one object.
     */
    private static final DynamicUser dynamicUser = new DynamicUser();

    private String userId;
    private String boxUserId;//当前角色的id
    private String accessToken;
    private String type;//角色
    private String nickName;
    private String avatar;
    private String balance;//余额
    private String vipStatus;//"0"非会员 "1"白银 "2"黄金
    //最近一次定位
    private double latitude;
    /**
     * Coordinates are primitive doubles. Before any location is set, and after logout, both read
     * 0, which cannot be told apart from a real position at 0,0.
     */
    private double longitude;
    private String city;
    private String province;

    /**
     * Private, so the static field stays the only instance.
     */
    private DynamicUser() {
    }

    public static DynamicUser getDynamicUser() {
        return dynamicUser;
    }

    /**
     * Clears every field, the last location included.
     */
    public void deleteUserInfoWhenLogout() {
        // Resets each field to the value a new object starts with, null for strings and 0 for
        // coordinates. A getter called after logout returns null rather than the previous
        // account's value.
        userId = null;
        boxUserId = null;
        accessToken = null;
        type = null;
        nickName = null;
        avatar = null;
        balance = null;
        vipStatus = null;
        latitude = 0;
        longitude = 0;
        city = null;
        province = null;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBoxUserId() {
        return boxUserId;
    }

    public void setBoxUserId(String boxUserId) {
        this.boxUserId = boxUserId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getVipStatus() {
        return vipStatus;
    }

    public void setVipStatus(String vipStatus) {
        this.vipStatus = vipStatus;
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

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
