// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.sdk.core.request.model;

public class RequestModel implements com.kwad.sdk.core.JsonModel {
    public String firstText;
    public String secondText;
    public String thirdText;
    public String fourthText;
    public String fifthText;
    public String sixthText;
    public String seventhText;
    public String eighthText;
    public int firstNumber;
    public int secondNumber;
    public String ninthText;
    public String tenthText;
    public int thirdNumber;
    public int fourthNumber;
    public int fifthNumber;
    public int sixthNumber;
    public String eleventhText;
    public String twelfthText;
    public String thirteenthText;
    public int seventhNumber;
    public String fourteenthText;
    public String fifteenthText;
    public String sixteenthText;
    public String seventeenthText;
    public org.json.JSONArray entryArray;
    public String eighteenthText;
    public int eighthNumber;
    public String nineteenthText;
    public String twentiethText;
    public String twentyFirstText;
    public long longNumber;
    public String twentySecondText;
    public String twentyThirdText;
}
