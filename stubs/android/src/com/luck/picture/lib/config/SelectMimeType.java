// Stand-in for the image picker's SelectMimeType: the kind of media openGallery offers.
package com.luck.picture.lib.config;

public final class SelectMimeType {
    private static final int TYPE_IMAGE = 1;

    /** Images only. */
    public static int ofImage() {
        return TYPE_IMAGE;
    }

    private SelectMimeType() {
    }
}
