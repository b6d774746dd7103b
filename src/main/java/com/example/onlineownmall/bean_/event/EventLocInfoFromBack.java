/*
 * Has the same single-LocInfo shape as EventLocInfo but is a separate class, so code handling the
 * two can tell them apart by type alone.
 */
package com.example.onlineownmall.bean_.event;

import com.example.onlineownmall.bean_.location.LocInfo;

public class EventLocInfoFromBack {

    private LocInfo locInfo;

    public EventLocInfoFromBack(LocInfo locInfo) {
        this.locInfo = locInfo;
    }

    public LocInfo getLocInfo() {
        return locInfo;
    }

    public void setLocInfo(LocInfo locInfo) {
        this.locInfo = locInfo;
    }
}
