/*
 * Holds one commission record: the order it came from, when it was created and the commission
 * amount. Each is stored as a string and read or written through plain accessors.
 */
package com.example.onlineownmall.bean_.sales.team_detail;

/**
 * 分佣记录
 */
public class TeamDetailInfo {

    private String orderId;
    private String createTime;
    /**
     * The amount is text, not a number, so callers must parse it before doing arithmetic.
     */
    private String amountCommission;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAmountCommission() {
        return amountCommission;
    }

    public void setAmountCommission(String amountCommission) {
        this.amountCommission = amountCommission;
    }
}
