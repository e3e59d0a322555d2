/*
 * Reads the resultStatus and result strings out of the map that the payment SDK's payV2 returns.
 */
package cn.com.velsalia.app.main.pay;

import java.util.Map;

/**
 * 支付宝支付结果（PayTask.payV2 返回的 Map 中的 resultStatus 与 result）
 */
public class PayResult {
    private String resultStatus;
    private String result;

    /**
     * A null map, or a missing key, leaves the matching getter returning null.
     */
    public PayResult(Map<String, String> rawResult) {
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
            result = rawResult.get("result");
        }
    }

    /**
     * 9000 为支付成功
     */
    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
