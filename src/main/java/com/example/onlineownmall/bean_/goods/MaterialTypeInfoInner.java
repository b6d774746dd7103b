/*
 * Holds one specification entry under a material type: a name, an id kept as text, and a local
 * selection flag that starts false and changes only through setChecked.
 */
package com.example.onlineownmall.bean_.goods;

public class MaterialTypeInfoInner {
    private String typeName;//规格名称
    private String specificationId;//规格 id
    private boolean isChecked = false;//本地功能

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getSpecificationId() {
        return specificationId;
    }

    public void setSpecificationId(String specificationId) {
        this.specificationId = specificationId;
    }
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
