/*
 * Pairs a specification name with a selection flag. The only constructor takes both values, so
 * every instance starts with both set explicitly and there is no no-argument way to create one.
 */
package com.example.onlineownmall.bean_.goods;

public class SpecificationInfo {
    private String specificationName;
    private boolean isChecked;

    public SpecificationInfo(String specificationName, boolean isChecked) {
        this.specificationName = specificationName;
        this.isChecked = isChecked;
    }

    public String getSpecificationName() {
        return specificationName;
    }

    public void setSpecificationName(String specificationName) {
        this.specificationName = specificationName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
