// Stand-in for AMap's AMapException, the checked exception of the search service, and its success code.
package com.amap.api.services.core;

public class AMapException extends Exception {
    /** The code the search callbacks get with a result. */
    public static final int CODE_AMAP_SUCCESS = 1000;

    public AMapException(String errorMessage) {
        super(errorMessage);
    }
}
