/*
 * One product line of a delivery entry. It carries the order id, the receiver's name, phone and
 * split address with coordinates, the courier's name and phone, the product as a nested
 * GoodsBriefIntro, and the price, quantity, remarks and time for this line. Every value except the
 * product is a String kept as sent, so any number has to be parsed by the reader.
 */
package com.example.onlineownmall.bean_.deliman;

import com.example.onlineownmall.bean_.goods.GoodsBriefIntro;

/**
 * 配送明细中的一件商品，带收货人和收货地址
 */
public class DeliOrderGoodsDetail {

    /**
     * Has the same field name as OrderInfo.orderId, so a line can be matched to an order by equal
     * text.
     */
    private String orderId;
    private String consignee;//收货人
    private String mobile;
    /**
     * The address is split into province, city, district and detail, the same four parts used by
     * OrderInfo and LocInfo.
     */
    private String province;
    private String city;
    private String district;
    private String detail;
    /**
     * These coordinates are strings, unlike DynamicUser's doubles. A map or a distance calculation
     * must parse them first, and that parse fails on a null or non-numeric value.
     */
    private String latitude;
    private String longitude;
    /**
     * remark and purchasingRemark are two separate fields, and nothing here merges them.
     */
    private String remark;//订单备注
    private String logisticsStaffName;
    private String logisticsStaffMobile;
    /**
     * Reuses GoodsBriefIntro, the same product type OrderInfo nests, so the three price fields and
     * the images are read the same way in both places.
     */
    private GoodsBriefIntro boxProductSpecListVo;//商品
    /**
     * price and quantity are text, so any product is computed only after parsing. For example,
     * "12.50" and "3" give 12.50 × 3 = 37.50. This class computes no total.
     */
    private String price;
    private String quantity;
    private String purchasingRemark;
    /**
     * The creation time is kept as the sent string, unparsed.
     */
    private String createTime;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLogisticsStaffName() {
        return logisticsStaffName;
    }

    public void setLogisticsStaffName(String logisticsStaffName) {
        this.logisticsStaffName = logisticsStaffName;
    }

    public String getLogisticsStaffMobile() {
        return logisticsStaffMobile;
    }

    public void setLogisticsStaffMobile(String logisticsStaffMobile) {
        this.logisticsStaffMobile = logisticsStaffMobile;
    }

    public GoodsBriefIntro getBoxProductSpecListVo() {
        return boxProductSpecListVo;
    }

    public void setBoxProductSpecListVo(GoodsBriefIntro boxProductSpecListVo) {
        this.boxProductSpecListVo = boxProductSpecListVo;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getPurchasingRemark() {
        return purchasingRemark;
    }

    public void setPurchasingRemark(String purchasingRemark) {
        this.purchasingRemark = purchasingRemark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
