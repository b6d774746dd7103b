/*
 * One delivery order, holding its own deliveryId, the orderId it carries, its creation time and a
 * status code, all as strings.
 */
package com.example.onlineownmall.bean_.deliman;

/**
 * 配送单
 * status: "1"待配送 "2"进行中 "3"已完成 "4"异常
 */
public class DeliveryOrderInfo {

    private String deliveryId;
    private String orderId;
    private String createTime;
    /**
     * Uses the same codes as DeliOrderGoods.status. Match them as text with equals, not ==.
     */
    private String status;

    public String getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
