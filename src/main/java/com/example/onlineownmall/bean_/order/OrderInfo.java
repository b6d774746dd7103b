/*
 * One order. It holds status and payment codes, the product as a nested GoodsBriefIntro, money
 * amounts as strings, the delivery address split into four parts, the courier's id, name and
 * phone, and three timestamps. Nothing here is checked or converted. Status tests, totals and date
 * handling are all done by the code that reads these fields, and each of them must first parse the
 * text it needs.
 */
package com.example.onlineownmall.bean_.order;

import com.example.onlineownmall.bean_.goods.GoodsBriefIntro;

/**
 * 订单
 * orderStatus: "1"待支付 "2"待发货 "3"配送中 "4"已完成 "5"已关闭 "6"已退款
 * paymentMethod: "1"微信 "2"支付宝 "3"余额
 */
public class OrderInfo {

    private String orderId;
    /**
     * This code is a String, so compare it with equals. With ==, two equal codes from different
     * objects can still test unequal.
     */
    private String orderStatus;
    private GoodsBriefIntro boxProductSpecListVo;//商品
    /**
     * price, quantity, freight, discountAmount and totalAmountBeforeOffer are all text, so parse
     * them before doing arithmetic. For example, price "12.50" and quantity "2" give 25.00 once
     * parsed. Nothing here checks that totalAmountBeforeOffer or discountAmount agree with a sum
     * like that.
     */
    private String price;//单价
    private String quantity;
    private String freight;//运费
    private String discountAmount;//优惠
    private String totalAmountBeforeOffer;
    private String purchasingRemark;
    /**
     * A text code that decides nothing inside this class. Readers map it to a payment method by
     * equal text.
     */
    private String paymentMethod;
    /**
     * A null value, or any value other than "1", is not the confirmed-delivered case.
     */
    private String confirmType;//"1"已确认送达
    /**
     * The address parts are stored on the order itself alongside addressId, so they can be shown
     * without looking up the LocInfo that has this id.
     */
    private String addressId;
    private String province;
    private String city;
    private String district;
    private String detail;
    /**
     * Holds a boxUserId, the same kind of id as DynamicUser.getBoxUserId, so the two can be
     * compared as text.
     */
    private String logisticsStaffUserId;//配送员boxUserId
    private String logisticsStaffName;
    private String logisticsStaffMobile;
    /**
     * createTime, servedTime and receivingTime are unparsed strings. A time that has not happened
     * yet may be missing, so readers should expect null.
     */
    private String createTime;
    private String servedTime;//送达时间
    private String receivingTime;//收货时间

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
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

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getTotalAmountBeforeOffer() {
        return totalAmountBeforeOffer;
    }

    public void setTotalAmountBeforeOffer(String totalAmountBeforeOffer) {
        this.totalAmountBeforeOffer = totalAmountBeforeOffer;
    }

    public String getPurchasingRemark() {
        return purchasingRemark;
    }

    public void setPurchasingRemark(String purchasingRemark) {
        this.purchasingRemark = purchasingRemark;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getConfirmType() {
        return confirmType;
    }

    public void setConfirmType(String confirmType) {
        this.confirmType = confirmType;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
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

    public String getLogisticsStaffUserId() {
        return logisticsStaffUserId;
    }

    public void setLogisticsStaffUserId(String logisticsStaffUserId) {
        this.logisticsStaffUserId = logisticsStaffUserId;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getServedTime() {
        return servedTime;
    }

    public void setServedTime(String servedTime) {
        this.servedTime = servedTime;
    }

    public String getReceivingTime() {
        return receivingTime;
    }

    public void setReceivingTime(String receivingTime) {
        this.receivingTime = receivingTime;
    }
}
