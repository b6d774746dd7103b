/*
 * Strips every hyphen and space from a string such as a phone number, and passes null through as
 * null.
 */
package com.example.onlineownmall.util;

public class StringUtils {

    //去掉电话号码中的"-"和空格，例如 "138-0000 0000" -> "13800000000"
    public static String removeHyphensAndSpaces(String str) {
        if (str == null) {
            return null;
        }
        return str.replace("-", "").replace(" ", "");
    }
}
