/*
 * One row that can be selected, used either for a payment choice or for a refund reason. It holds
 * a name, a remark, a selected flag and an icon resource id, all set through the constructor.
 */
package com.example.onlineownmall.bean_.pay;

/**
 * 支付方式（也用作退款原因选项）
 */
public class PayMethod {

    private String payMethodName;//名称
    private String remark;//备注
    private boolean selected;//是否选中
    /**
     * This holds an Android resource id such as one from R.drawable. The value 0 is never a valid
     * resource id.
     */
    private int imageResource;//图标资源id

    /**
     * All four values are required at construction, so the caller decides the starting selection.
     * Several rows can be marked selected at once unless the caller clears the others.
     */
    public PayMethod(String payMethodName, String remark, boolean selected, int imageResource) {
        this.payMethodName = payMethodName;
        this.remark = remark;
        this.selected = selected;
        this.imageResource = imageResource;
    }

    public String getPayMethodName() {
        return payMethodName;
    }

    public void setPayMethodName(String payMethodName) {
        this.payMethodName = payMethodName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getImageResource() {
        return imageResource;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }
}
