/*
 * Holds two response bodies side by side; both are set once in the constructor, read through the
 * two getters, and neither is checked for null.
 */
package com.example.onlineownmall.http.util;

import okhttp3.ResponseBody;

public class CombinedResult {
    private ResponseBody responseBody1;
    private ResponseBody responseBody2;

    public CombinedResult(ResponseBody responseBody1, ResponseBody responseBody2) {
        this.responseBody1 = responseBody1;
        this.responseBody2 = responseBody2;
    }

    public ResponseBody getResponseBody1() {
        return responseBody1;
    }

    public ResponseBody getResponseBody2() {
        return responseBody2;
    }
}
