// Stand-in for the QR library's Constant: the intent keys the app passes to and reads from CaptureActivity.
package com.yzq.zxinglibrary.common;

public final class Constant {
    /** Extra under which the caller hands CaptureActivity its ZxingConfig. */
    public static final String INTENT_ZXING_CONFIG = "zxingConfig";
    /** Result extra holding the scanned text. */
    public static final String CODED_CONTENT = "codedContent";

    private Constant() {
    }
}
