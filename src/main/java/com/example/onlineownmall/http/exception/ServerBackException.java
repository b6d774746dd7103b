/*
 * Unchecked error emitted for any non-200 code other than 401 or 5001.
 */
package com.example.onlineownmall.http.exception;

/**
 * 服务器返回异常
 */
public class ServerBackException extends RuntimeException {
    public ServerBackException(String message) {
        super(message);
    }
}
