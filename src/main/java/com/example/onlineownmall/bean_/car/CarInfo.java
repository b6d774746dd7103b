/*
 * Plain data holder for a car record: license plate plus who created it and when, all kept as
 * strings behind getters and setters; the no-argument constructor lets it be built empty and
 * filled field by field.
 */
package com.example.onlineownmall.bean_.car;

public class CarInfo {

    private String createBy;
    private String createTime;
    private String licensePlate;

    public CarInfo() {
        super();
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
