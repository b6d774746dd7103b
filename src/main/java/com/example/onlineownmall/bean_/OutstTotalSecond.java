/*
 * Keeps only the rows part of a list reply, typed by T.
 */
package com.example.onlineownmall.bean_;

/**
 * 列表返回的外层：{code, msg, total, rows}
 */
public class OutstTotalSecond<T> {

    private T rows;

    public T getRows() {
        return rows;
    }

    public void setRows(T rows) {
        this.rows = rows;
    }
}
