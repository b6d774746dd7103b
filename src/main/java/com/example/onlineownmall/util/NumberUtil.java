/*
 * Tells whether a string is a number in text form. isInteger uses a plain digits pattern, and
 * isParsableToDouble uses a pattern covering the forms Double.parseDouble takes.
 */
package com.example.onlineownmall.util;

/**
 * 数字字符串校验，null返回false
 */
public class NumberUtil {

    //整数，可带负号，例如 "12"、"-3"
    public static boolean isInteger(String str) {
        // matches needs the whole string to fit, so "12a" and "" give false. No length is checked,
        // so a digit run too long for int or long still passes.
        return str != null && str.matches("-?\\d+");
    }

    /**
     * True exactly when Double.parseDouble accepts the text, e.g. "12.5", " 3e2 "; "￥12" and null
     * give false.
     */
    public static boolean isParsableToDouble(String str) {
        if (str == null || str.length() <= 0) {
            return false;
        }
        return str.matches("[\\x00-\\x20]*[+-]?(NaN|Infinity|((((\\p{Digit}+)(\\.)?((\\p{Digit}+)?)([eE][+-]?(\\p{Digit}+))?)|(\\.((\\p{Digit}+))([eE][+-]?(\\p{Digit}+))?)|" +
                "(((0[xX](\\p{XDigit}+)(\\.)?)|(0[xX](\\p{XDigit}+)?(\\.)(\\p{XDigit}+)))[pP][+-]?(\\p{Digit}+)))[fFdD]?))[\\x00-\\x20]*");
    }
}
