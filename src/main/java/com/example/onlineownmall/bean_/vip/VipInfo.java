/*
 * Holds one membership record: level, activation method, start and end time and the total saved.
 * All are strings, so level and activation codes are compared as text, not as numbers.
 */
package com.example.onlineownmall.bean_.vip;

/**
 * 会员记录
 * memberLevel: "1"白银 "2"黄金；activationMethod "1"为已开通
 */
public class VipInfo {

    private String memberLevel;
    private String activationMethod;
    /**
     * Start and end times are plain text; no order between them is checked here.
     */
    private String startTime;
    private String endTime;
    /**
     * A string amount; parse it before adding to it or formatting it as money.
     */
    private String totalSaved;//已省金额

    public String getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(String memberLevel) {
        this.memberLevel = memberLevel;
    }

    public String getActivationMethod() {
        return activationMethod;
    }

    public void setActivationMethod(String activationMethod) {
        this.activationMethod = activationMethod;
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

    public String getTotalSaved() {
        return totalSaved;
    }

    public void setTotalSaved(String totalSaved) {
        this.totalSaved = totalSaved;
    }
}
