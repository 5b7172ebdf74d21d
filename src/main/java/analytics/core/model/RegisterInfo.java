package analytics.core.model;

import org.json.JSONObject;

public final class RegisterInfo {
    public final String regType;
    public final String status;
    public final JSONObject extra;

    public RegisterInfo(String regType, String status, JSONObject extra) {
        this.regType = regType;
        this.status = status;
        this.extra = extra;
    }
}
