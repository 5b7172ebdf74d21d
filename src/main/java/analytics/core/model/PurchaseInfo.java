package analytics.core.model;

import org.json.JSONObject;

public final class PurchaseInfo {
    public final String productId;
    public final JSONObject extra;

    public PurchaseInfo(String offer, double exchangeRate, String productId, String currency, String transId,
                        String payment, int amount, int count, String extraStr, JSONObject extra) {
        this.productId = productId;
        this.extra = extra;
    }
}
