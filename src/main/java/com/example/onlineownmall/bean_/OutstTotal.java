package com.example.onlineownmall.bean_;

/**
 * 服务端返回的通用外层：{code, msg, data}
 * code is checked by ResponsePreProcessor before parsing, so only msg and data are kept. The type
 * of data is given by the TypeToken the caller parses with (a bean, a list or a String).
 */
public class OutstTotal<T> {

    private String msg;
    private T data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
