/*
 * Describes the logged-in user by user id, box user id, nickname and avatar, all strings with
 * plain getters and setters.
 */
package com.example.onlineownmall.bean_.user;

/**
 * 登录用户
 * boxUserId belongs to the role asked for.
 */
public class LoginUser {

    private String userId;
    /**
     * Stored apart from userId; the two ids are set and returned independently.
     */
    private String boxUserId;
    private String nickName;
    /**
     * Kept as an opaque string; nothing here checks its form.
     */
    private String avatar;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
