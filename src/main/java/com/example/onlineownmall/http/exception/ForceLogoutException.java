/*
 * Unchecked error that ResponsePreProcessor emits for code 401, holding msg.
 */
package com.example.onlineownmall.http.exception;

/**
 * 强制登出异常
 */
public class ForceLogoutException extends RuntimeException {

    public ForceLogoutException(String message) {
        super(message);
    }
}
