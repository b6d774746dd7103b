/*
 * Carries a single refresh flag. The constructor sets it, and the setter can still change it
 * afterwards.
 */
package com.example.onlineownmall.bean_.event;

/**
 * 通知订单列表刷新
 */
public class EventRefreshOrderList {

    private boolean refresh;

    public EventRefreshOrderList(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
