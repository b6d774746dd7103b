/*
 * Holds one LocInfo reference that is set in the constructor and changeable through the setter;
 * nothing checks it for null.
 */
package com.example.onlineownmall.bean_.event;

import com.example.onlineownmall.bean_.location.LocInfo;

public class EventLocInfo {

    private LocInfo locInfo;

    public EventLocInfo(LocInfo locInfo) {
        this.locInfo = locInfo;
    }

    public LocInfo getLocInfo() {
        return locInfo;
    }

    public void setLocInfo(LocInfo locInfo) {
        this.locInfo = locInfo;
    }
}
