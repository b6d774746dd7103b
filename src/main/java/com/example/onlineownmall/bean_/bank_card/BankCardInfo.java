/*
 * Describes one saved bank card as a set of detail strings, plus a local isChecked flag that lives
 * only in memory.
 */
package com.example.onlineownmall.bean_.bank_card;

/**
 * 银行卡
 */
public class BankCardInfo {

    private String bankName;//开户行
    private String branch;//支行
    private String cardHolder;//持卡人
    private String cardNumber;//卡号
    private String phoneNumber;//预留手机号
    /**
     * This is text, so test it with "1".equals(isDefault). A null value, or any value other than
     * "1", is not the default case.
     */
    private String isDefault;//"1"默认
    /**
     * Every new object starts unchecked, so a card list that is built again loses any earlier
     * check marks.
     */
    private boolean isChecked = false;//本地功能

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public String getCardHolder() {
        return cardHolder;
    }

    public void setCardHolder(String cardHolder) {
        this.cardHolder = cardHolder;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * The accessors are named isChecked and setChecked, so as a bean property they pair under the
     * name checked, not isChecked.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
