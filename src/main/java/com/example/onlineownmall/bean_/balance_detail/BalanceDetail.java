/*
 * Holds one account-history entry as three strings. Nothing is parsed, so the amount and the time
 * stay exactly as sent.
 */
package com.example.onlineownmall.bean_.balance_detail;

/**
 * 账户明细
 * changeType: "1"余额充值 "2"消费 "3"退款 "4"提现 "5"分佣 "6"押金支付 "7"押金退款 "8"会员充值
 */
public class BalanceDetail {

    /**
     * This is a text code, so match it with equals on the string, for example
     * "4".equals(changeType), rather than with a numeric comparison.
     */
    private String changeType;
    private String changeAmount;
    private String createTime;

    public String getChangeType() {
        return changeType;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public String getChangeAmount() {
        return changeAmount;
    }

    public void setChangeAmount(String changeAmount) {
        this.changeAmount = changeAmount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
