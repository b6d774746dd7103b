/*
 * Carries one merchant entry in a team. It holds the box user id, merchant name, creation time and
 * commission already paid, all as strings with plain getters and setters.
 */
package com.example.onlineownmall.bean_.sales.team;

/**
 * 团队中的商家
 */
public class TeamInfo {

    private String boxUserId;
    private String merchantName;
    private String createTime;
    /**
     * Kept as text, so any sum or comparison of commissions must parse it first.
     */
    private String amountCommission;//已分佣

    public String getBoxUserId() {
        return boxUserId;
    }

    public void setBoxUserId(String boxUserId) {
        this.boxUserId = boxUserId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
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
