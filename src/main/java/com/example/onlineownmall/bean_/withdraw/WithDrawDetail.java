/*
 * Holds one withdrawal record: the account name, amount, time and the name of whoever processed
 * it. Each is a string that is set and read through plain accessors.
 */
package com.example.onlineownmall.bean_.withdraw;

/**
 * 提现记录
 */
public class WithDrawDetail {

    private String withdrawalAccountName;
    /**
     * The amount is text, so callers that total or compare withdrawals must parse it first.
     */
    private String withdrawalAmount;
    /**
     * The time is kept as text; no format is enforced here.
     */
    private String withdrawalTime;
    private String processingPersonnelName;//处理人

    public String getWithdrawalAccountName() {
        return withdrawalAccountName;
    }

    public void setWithdrawalAccountName(String withdrawalAccountName) {
        this.withdrawalAccountName = withdrawalAccountName;
    }

    public String getWithdrawalAmount() {
        return withdrawalAmount;
    }

    public void setWithdrawalAmount(String withdrawalAmount) {
        this.withdrawalAmount = withdrawalAmount;
    }

    public String getWithdrawalTime() {
        return withdrawalTime;
    }

    public void setWithdrawalTime(String withdrawalTime) {
        this.withdrawalTime = withdrawalTime;
    }

    public String getProcessingPersonnelName() {
        return processingPersonnelName;
    }

    public void setProcessingPersonnelName(String processingPersonnelName) {
        this.processingPersonnelName = processingPersonnelName;
    }
}
