/*
 * Describes a material type by its name, its list of specification entries and a local selection
 * flag. The list is stored and returned by reference, so edits made through the getter's result
 * change this object, and the list stays null until it is set.
 */
package com.example.onlineownmall.bean_.goods;

import java.util.List;

/**
 * 类型对象
 */
public class MaterialTypeInfo {
    private String typeName;//类型名称
    private List<MaterialTypeInfoInner> boxMaterialTypeSpecifications;//类型规格
    /**
     * Starts false and only setChecked changes it; checking a type does not touch the flags of its
     * inner entries.
     */
    private boolean isChecked = false;//本地功能
    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<MaterialTypeInfoInner> getBoxMaterialTypeSpecifications() {
        return boxMaterialTypeSpecifications;
    }

    public void setBoxMaterialTypeSpecifications(List<MaterialTypeInfoInner> boxMaterialTypeSpecifications) {
        this.boxMaterialTypeSpecifications = boxMaterialTypeSpecifications;
    }
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
