/*
 * Unchecked error that ResponsePreProcessor emits for code 5001, holding msg.
 */
package com.example.onlineownmall.http.exception;

/**
 * 不是下单时间异常
 */
public class NotInOrderTimeException extends RuntimeException {
    public NotInOrderTimeException(String message) {
        super(message);
    }
}
