package app.sdk.common.base.util;

/** Keys under which the event store keeps what the report server tells it of the device. */
public class StoreKeys {
    public static final String KEY_IP_ADDRESS = "report_ip_address";
    public static final String KEY_MAC_ADDRESS = "report_mac_address";
    public static final String KEY_MODEL = "report_model";
}
