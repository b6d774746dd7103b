/*
 * Reads an authorization answer map into fields. resultStatus, result and memo are copied as they
 * are, and result is split on "&" into key=value pairs to find result_code. A null map, or a null
 * result, leaves the fields concerned null.
 */
package com.example.onlineownmall.util.alipay;

import java.util.Map;

/**
 * 授权结果：从授权返回的Map中取出resultStatus、result、memo，
 * 并从result（"key=value&key=value"）中取出result_code（"200"表示授权成功）
 */
public class AuthResult {

    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;

    /**
     * With removeBrackets, the quotes around a value in result are dropped
     * (result_code="200" gives 200).
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        if (result == null) {
            return;
        }
        // Each pair is cut at its first "=", so a value may itself hold "=". When result_code
        // appears several times, the last one wins. A pair with no "=", or one starting with it,
        // is skipped.
        for (String pair : result.split("&")) {
            int index = pair.indexOf('=');
            if (index > 0 && "result_code".equals(pair.substring(0, index))) {
                resultCode = pair.substring(index + 1);
                // The check for a length of at least 2 matters for a value that is a single quote:
                // it both starts and ends with a quote, and substring(1, 0) would throw.
                if (removeBrackets && resultCode.length() >= 2
                        && resultCode.startsWith("\"") && resultCode.endsWith("\"")) {
                    resultCode = resultCode.substring(1, resultCode.length() - 1);
                }
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
