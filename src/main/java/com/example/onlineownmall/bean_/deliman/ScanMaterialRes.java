/*
 * One in-or-out record for a scanned material: the material id, when it happened and in which
 * direction, all kept as strings.
 */
package com.example.onlineownmall.bean_.deliman;

/**
 * 物料出入记录
 */
public class ScanMaterialRes {

    /**
     * Has the same field name as Material.materialId, so a record can be matched to its material
     * by equal text.
     */
    private String materialId;
    private String opTime;
    private String opType;//出入类型

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public String getOpTime() {
        return opTime;
    }

    public void setOpTime(String opTime) {
        this.opTime = opTime;
    }

    public String getOpType() {
        return opType;
    }

    public void setOpType(String opType) {
        this.opType = opType;
    }
}
