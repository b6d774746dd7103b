/*
 * One material type with its id, name, specification and creation time, all kept as sent strings.
 */
package com.example.onlineownmall.bean_.material;

/**
 * 物料
 */
public class Material {

    /**
     * Has the same field name as ScanMaterialRes.materialId, so an in-or-out record can be matched
     * to this material by equal text.
     */
    private String materialId;
    private String materialName;
    private String specification;//规格
    private String createTime;

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
