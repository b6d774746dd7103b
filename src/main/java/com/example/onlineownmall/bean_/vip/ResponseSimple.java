/*
 * Holds a two-field result, a message and a data payload, both as plain strings with getters and
 * setters.
 */
package com.example.onlineownmall.bean_.vip;

/**
 * 开通会员返回的内层结果：{msg, data}
 */
public class ResponseSimple {

    private String msg;
    private String data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
