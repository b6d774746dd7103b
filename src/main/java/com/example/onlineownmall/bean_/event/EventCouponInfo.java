/*
 * Wraps a single CouponInfo reference, which is passed to the constructor, returned as is by the
 * getter and swappable through the setter, with no null check.
 */
package com.example.onlineownmall.bean_.event;

import com.example.onlineownmall.bean_.coupon.CouponInfo;

public class EventCouponInfo {

    private CouponInfo  couponInfo;

    public EventCouponInfo(CouponInfo couponInfo) {
        this.couponInfo = couponInfo;
    }

    public CouponInfo getCouponInfo() {
        return couponInfo;
    }

    public void setCouponInfo(CouponInfo couponInfo) {
        this.couponInfo = couponInfo;
    }
}
