/*
 * Holds a seller type's id and name. The id has a getter but no setter, so no method here can
 * assign it.
 */
package com.example.onlineownmall.bean_.seller;

/**
 * 商家类型
 */
public class SellerType {

    private String typeId;
    private String typeName;

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
