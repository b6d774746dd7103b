/*
 * One merchant entry inside a delivery order: detail id, store photo, merchant name, creation time
 * and status, all held as strings.
 */
package com.example.onlineownmall.bean_.deliman;

/**
 * 配送单中的一个商家（配送明细）
 * status: "1"待配送 "2"配送中 "3"已完成 "4"异常
 */
public class DeliOrderGoods {

    /**
     * Identifies this entry. The per-product lines are a separate type, DeliOrderGoodsDetail, and
     * this class holds no reference to them.
     */
    private String orderDetailedId;
    private String storePhotos;//门店照片
    private String merchantName;
    private String createTime;
    /**
     * Uses the same four codes as DeliveryOrderInfo.status. Compare it as text, for example
     * "3".equals(status).
     */
    private String status;

    public String getOrderDetailedId() {
        return orderDetailedId;
    }

    public void setOrderDetailedId(String orderDetailedId) {
        this.orderDetailedId = orderDetailedId;
    }

    public String getStorePhotos() {
        return storePhotos;
    }

    public void setStorePhotos(String storePhotos) {
        this.storePhotos = storePhotos;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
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
