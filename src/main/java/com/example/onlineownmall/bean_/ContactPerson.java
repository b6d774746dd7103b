/*
 * Holds one phone-book contact's name and number, plus a selected flag that only the setter
 * changes.
 */
package com.example.onlineownmall.bean_;

/**
 * 通讯录联系人；selected为本地选中标记
 */
public class ContactPerson {

    private String contactPersonName;//联系人姓名
    private String phone;//电话
    /**
     * Not set by the constructor, so every new contact starts unselected as a Java boolean field
     * (false) until setSelected is called.
     */
    private boolean selected;//本地功能

    public ContactPerson(String contactPersonName, String phone) {
        this.contactPersonName = contactPersonName;
        this.phone = phone;
    }

    public String getContactPersonName() {
        return contactPersonName;
    }

    public void setContactPersonName(String contactPersonName) {
        this.contactPersonName = contactPersonName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
