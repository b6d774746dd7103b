/*
 * Wraps one DeliManInfo so it travels as a single object; the constructor keeps the reference it
 * is given, and that may be null, since nothing checks it.
 */
package com.example.onlineownmall.bean_.event;

import com.example.onlineownmall.bean_.ware.DeliManInfo;

public class EventDeliManInfo {

    private DeliManInfo deliManInfo;

    public EventDeliManInfo(DeliManInfo deliManInfo) {
        this.deliManInfo = deliManInfo;
    }

    public DeliManInfo getDeliManInfo() {
        return deliManInfo;
    }

    public void setDeliManInfo(DeliManInfo deliManInfo) {
        this.deliManInfo = deliManInfo;
    }
}
