/*
 * Outer wrapper whose only content is a LoginUser nested under the user field.
 */
package com.example.onlineownmall.bean_.user;

/**
 * appGetInfo返回的外层，user为登录用户
 */
public class LoginUserOut {

    private LoginUser user;

    public LoginUser getUser() {
        return user;
    }

    public void setUser(LoginUser user) {
        this.user = user;
    }
}
