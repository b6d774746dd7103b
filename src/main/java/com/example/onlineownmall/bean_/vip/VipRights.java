/*
 * Describes one membership benefit by its name and description, both plain strings with getters
 * and setters.
 */
package com.example.onlineownmall.bean_.vip;

/**
 * 会员权益
 */
public class VipRights {

    private String benefitName;
    private String description;

    public String getBenefitName() {
        return benefitName;
    }

    public void setBenefitName(String benefitName) {
        this.benefitName = benefitName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
