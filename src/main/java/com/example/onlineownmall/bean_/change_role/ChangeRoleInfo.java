/*
 * Describes one role the account holds. Its boxUserId, nickName, balance and avatar match the
 * DynamicUser fields of the same names.
 */
package com.example.onlineownmall.bean_.change_role;

/**
 * 当前账号的一个角色
 * userType: "1"商家 "2"配送 "3"市场 "4"仓库
 */
public class ChangeRoleInfo {

    /**
     * This is a numeric code, while DynamicUser.type holds a role word. The two cannot be compared
     * directly without a mapping between them.
     */
    private String userType;
    private String boxUserId;
    private String nickName;
    private String balance;
    private String avatar;

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getBoxUserId() {
        return boxUserId;
    }

    public void setBoxUserId(String boxUserId) {
        this.boxUserId = boxUserId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
