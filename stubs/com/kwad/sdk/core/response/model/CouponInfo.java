// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapter in com.kwad.sdk.core.b.a reads and writes; parseJson/toJson come from JsonModel.
package com.kwad.sdk.core.response.model;

public class CouponInfo implements com.kwad.sdk.core.b_2 {
    public String displayName;
    public String displayTitle;
    public String displayValue;
    public String displayBase;
    public String displayType;
    public String displayActionWords;
    public String displayDiscount;
}
