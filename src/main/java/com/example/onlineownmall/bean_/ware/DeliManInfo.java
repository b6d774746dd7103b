/*
 * Holds one delivery confirmation entry as seven text fields with plain accessors, and
 * EventDeliManInfo wraps an instance of it. It shares createTime, logisticsConfirmed and
 * totalQuantity with ConfirmationCountRecord, but neither class extends the other. Every field is
 * null until set.
 */
package com.example.onlineownmall.bean_.ware;

public class DeliManInfo {

    private String boxUserId;
    private String materialConfirmationId;
    private String createTime;
    /**
     * Kept as text, not as a boolean, so the meaning of its value is decided by whoever reads it.
     */
    private String logisticsConfirmed;
    /**
     * A String like the other fields, so counts can be compared or summed only after parsing.
     */
    private String totalQuantity;
    private String type;
    private String realName;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(String totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public String getBoxUserId() {
        return boxUserId;
    }

    public void setBoxUserId(String boxUserId) {
        this.boxUserId = boxUserId;
    }

    public String getMaterialConfirmationId() {
        return materialConfirmationId;
    }

    public void setMaterialConfirmationId(String materialConfirmationId) {
        this.materialConfirmationId = materialConfirmationId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLogisticsConfirmed() {
        return logisticsConfirmed;
    }

    public void setLogisticsConfirmed(String logisticsConfirmed) {
        this.logisticsConfirmed = logisticsConfirmed;
    }
}
