/*
 * Holds one invite code string, read and written through a single getter and setter pair.
 */
package com.example.onlineownmall.bean_.sales;

/**
 * 邀请码
 */
public class InViteCodeInfo {

    private String inviteCode;

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }
}
