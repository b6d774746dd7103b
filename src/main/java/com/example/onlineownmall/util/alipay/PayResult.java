/*
 * Copies resultStatus, result and memo from a payment answer map into fields. A null map leaves
 * all three null. toString joins the three in braces.
 */
package com.example.onlineownmall.util.alipay;

import java.util.Map;

/**
 * 支付结果：从支付返回的Map中取出resultStatus、result、memo（resultStatus为"9000"表示支付成功）
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
