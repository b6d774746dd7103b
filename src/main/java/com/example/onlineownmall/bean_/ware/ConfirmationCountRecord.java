/*
 * Holds one material quantity confirmation record as six text fields, each with a getter and a
 * setter and no logic between them. Every field is null until it is set, and the setters accept
 * any value without checking it.
 */
package com.example.onlineownmall.bean_.ware;

public class ConfirmationCountRecord {

    private String materialQuantityConfirmationId;
    private String warehouseName;
    private String createTime;
    /**
     * Stored as text rather than as a boolean, so callers must compare the string themselves.
     */
    private String logisticsConfirmed;
    /**
     * A String, so any arithmetic on it needs parsing first; a value that is not a number is not
     * caught here.
     */
    private String totalQuantity;
    private String logisticsUserName;

    public String getLogisticsUserName() {
        return logisticsUserName;
    }

    public void setLogisticsUserName(String logisticsUserName) {
        this.logisticsUserName = logisticsUserName;
    }

    public String getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(String totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public String getLogisticsConfirmed() {
        return logisticsConfirmed;
    }

    public void setLogisticsConfirmed(String logisticsConfirmed) {
        this.logisticsConfirmed = logisticsConfirmed;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getMaterialQuantityConfirmationId() {
        return materialQuantityConfirmationId;
    }

    public void setMaterialQuantityConfirmationId(String materialQuantityConfirmationId) {
        this.materialQuantityConfirmationId = materialQuantityConfirmationId;
    }
}
