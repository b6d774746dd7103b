/*
 * One coupon as received: id, name, per-item discount, item count, remark and validity window, all
 * as strings, plus a local isChecked flag for picking it.
 */
package com.example.onlineownmall.bean_.coupon;

/**
 * 优惠券
 */
public class CouponInfo {

    private String couponId;
    private String couponName;
    /**
     * discountValue and count are text, so any deduction has to parse both first. Nothing in this
     * class works out an amount.
     */
    private String discountValue;//每件优惠金额
    private String count;//可抵扣件数
    private String remark;
    /**
     * startTime and endTime are stored unparsed. Whether the coupon is currently valid is not
     * checked here.
     */
    private String startTime;
    private String endTime;
    /**
     * Every new object starts unpicked, so a list that is built again loses any earlier choice.
     */
    private boolean isChecked = false;//本地功能

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getDiscountValue() {
        return discountValue;
    }

    public void setDiscountValue(String discountValue) {
        this.discountValue = discountValue;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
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
