// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.sdk.core.response.model;

public class AdProductInfo implements com.kwad.sdk.core.JsonModel {
    public String icon;
    public String name;
    public String price;
    public String originPrice;
    public java.util.List<com.kwad.sdk.core.response.model.CouponInfo> couponList;
    public String volume;
    public String rating;
    public com.kwad.sdk.core.response.model.AdProductInfo.SpikeInfo seckillInfo;

    public static class SpikeInfo implements com.kwad.sdk.core.b_2 {
        public long endTime;
        public int soldStock;
        public int originalStock;
    }
}
