// Stand-in for the image picker's LocalMedia: one picked picture, as a URI string.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String availablePath;

    public LocalMedia(String availablePath) {
        this.availablePath = availablePath;
    }

    /** The picture's URI as a string ("file://..."), which Uri.parse and ContentResolver.openInputStream read. */
    public String getAvailablePath() {
        return availablePath;
    }
}
