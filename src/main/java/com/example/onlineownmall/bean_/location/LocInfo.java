/*
 * One saved delivery address: receiver, phone, split address, default flag and packed coordinates,
 * plus a local isChecked flag used for picking it.
 */
package com.example.onlineownmall.bean_.location;

/**
 * 收货地址
 * geoHash为"经度,纬度"
 */
public class LocInfo {

    private String addressId;
    private String consignee;//收货人
    private String mobile;
    private String province;
    private String city;
    private String district;
    private String detail;
    /**
     * This is text, so test it with "1".equals(isDefault). A null value counts as not default.
     */
    private String isDefault;//"1"默认
    /**
     * Longitude comes first, the reverse of the latitude-then-longitude argument order of
     * EventChooseResLocation. For example, "116.40,39.90" split on "," gives longitude 116.40 and
     * latitude 39.90, and reading it the other way round moves the point.
     */
    private String geoHash;
    /**
     * Every new object starts unchecked, so a list that is built again loses any earlier pick.
     */
    private boolean isChecked = false;//本地功能

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getGeoHash() {
        return geoHash;
    }

    public void setGeoHash(String geoHash) {
        this.geoHash = geoHash;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * The accessors are isChecked and setChecked, so the bean property name is checked.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
