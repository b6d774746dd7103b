/*
 * Wraps the value of one system configuration item as a single string with a getter and setter.
 */
package com.example.onlineownmall.bean_.system_;

/**
 * 系统配置项的值
 */
public class SysTemConfigInfo {

    private String configValue;

    public String getConfigValue() {
        return configValue;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }
}
