/*
 * Data holder for the confirm-order screen that bundles the delivery address, the chosen coupon
 * and the goods summary with the freight and current balance. Freight and balance are stored as
 * strings exactly as set, with no parsing or arithmetic here.
 */
package com.example.onlineownmall.bean_.confirm_order;

import com.example.onlineownmall.bean_.coupon.CouponInfo;
import com.example.onlineownmall.bean_.goods.GoodsBriefIntro;
import com.example.onlineownmall.bean_.location.LocInfo;

/**
 * 确认订单界面模型
 */
public class ConfirmOrderInfo {

    /**
     * Each field stays null until its setter is called, so readers must handle a missing address,
     * coupon or goods summary.
     */
    private LocInfo boxAddress;
    private CouponInfo boxCoupon;
    private GoodsBriefIntro boxProductSpecListVo;
    private String freight;
    private String currentBalance;

    public CouponInfo getBoxCoupon() {
        return boxCoupon;
    }

    public void setBoxCoupon(CouponInfo boxCoupon) {
        this.boxCoupon = boxCoupon;
    }

    public LocInfo getBoxAddress() {
        return boxAddress;
    }

    public void setBoxAddress(LocInfo boxAddress) {
        this.boxAddress = boxAddress;
    }

    public GoodsBriefIntro getBoxProductSpecListVo() {
        return boxProductSpecListVo;
    }

    public void setBoxProductSpecListVo(GoodsBriefIntro boxProductSpecListVo) {
        this.boxProductSpecListVo = boxProductSpecListVo;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getCurrentBalance() {
        return currentBalance;
    }

    public void setCurrentBalance(String currentBalance) {
        this.currentBalance = currentBalance;
    }
}
