package analytics.core.util;

import org.json.JSONException;
import org.json.JSONObject;

public final class ObjectChecks {
    private ObjectChecks() {}

    public static boolean isNull(Object value) {
        return value == null;
    }

    public static boolean isNonNull(Object value) {
        return value != null;
    }

    public static boolean isNotEmpty(String value) {
        return value != null && !value.isEmpty();
    }

    /** The purchase event's preset properties. */
    public static JSONObject buildPurchaseParams(String offer, double exchangeRate, String productId, String currency,
                                                 String transId, String payment, int amount, int count, String extra) {
        JSONObject params = new JSONObject();
        try {
            params.put("_offer", offer);
            params.put("_exchange_rate", exchangeRate);
            params.put("_product_id", productId);
            params.put("_currency", currency);
            params.put("_trans_id", transId);
            params.put("_payment", payment);
            params.put("_amount", amount);
            params.put("_count", count);
            params.put("_extra", extra);
        } catch (JSONException e) {
            return null;
        }
        return params;
    }
}
