/*
 * Converts a RequestModel to and from an org.json JSONObject for the JsonConverter interface;
 * parseJson and toJson only cast the model and hand it to two private static helpers. The reading
 * helper copies twenty-three text fields, eight int fields, one long and one array out of the
 * object, taking each key from a decoder call made at run time. The writing helper walks the same
 * fields, puts only those that carry a value, and returns the object it filled. The class has no
 * fields, so no state is shared between calls.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.request.model.RequestModel;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class RequestModelJsonParser implements JsonConverter {
    /**
     * Assigns every field unconditionally, so parsing replaces rather than merges: a key missing
     * from json still overwrites the model's old value with "", 0 or null depending on the field's
     * type.
     */
    private static void parseFields(RequestModel model, JSONObject json) {
        // A null object leaves the model exactly as it was, unlike an empty object {}, which
        // resets every field as described above.
        if (json == null) {
            return;
        }
        // A JSON null read as a string comes back as "null"; store it as empty instead
        model.firstText = json.optString(NativeDecoder.decodeToString(new byte[]{}, 16));
        // The comparison is with the text "null", so a genuine string value "null" is also turned
        // into "", while a missing key already reads as "" and passes through unchanged.
        if (JSONObject.NULL.toString().equals(model.firstText)) {
            model.firstText = "";
        }
        // Each text field below repeats the same read-then-replace pair; adding a field means
        // copying both statements, since dropping the check would let the text "null" reach the
        // model.
        model.secondText = json.optString(NativeDecoder.decodeToString(new byte[]{}, 60));
        if (JSONObject.NULL.toString().equals(model.secondText)) {
            model.secondText = "";
        }
        model.thirdText = json.optString(Base64Decoder.decode(new byte[]{}, 116));
        if (JSONObject.NULL.toString().equals(model.thirdText)) {
            model.thirdText = "";
        }
        model.fourthText = json.optString(Base64Decoder.decode(new byte[]{}, 9));
        if (JSONObject.NULL.toString().equals(model.fourthText)) {
            model.fourthText = "";
        }
        model.fifthText = json.optString(NativeDecoder.decodeToString(new byte[]{}, 56));
        if (JSONObject.NULL.toString().equals(model.fifthText)) {
            model.fifthText = "";
        }
        model.sixthText = json.optString(Base64Decoder.decode(new byte[]{}, 237));
        if (JSONObject.NULL.toString().equals(model.sixthText)) {
            model.sixthText = "";
        }
        model.seventhText = json.optString(Base64Decoder.decode(new byte[]{}, 67));
        if (JSONObject.NULL.toString().equals(model.seventhText)) {
            model.seventhText = "";
        }
        model.eighthText = json.optString(Base64Decoder.decode(new byte[]{}, 130));
        if (JSONObject.NULL.toString().equals(model.eighthText)) {
            model.eighthText = "";
        }
        // optInt coerces rather than fails: a number 7.9 gives 7, a string "12" gives 12, and a
        // missing key or non-numeric text such as "abc" gives 0, so the int fields need no null
        // check.
        model.firstNumber = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 66));
        model.secondNumber = json.optInt(Base64Decoder.decode(new byte[]{}, 12));
        model.ninthText = json.optString(Base64Decoder.decode(new byte[]{}, 89));
        if (JSONObject.NULL.toString().equals(model.ninthText)) {
            model.ninthText = "";
        }
        model.tenthText = json.optString(Base64Decoder.decode(new byte[]{}, 168));
        if (JSONObject.NULL.toString().equals(model.tenthText)) {
            model.tenthText = "";
        }
        // Like every read here, this one does not depend on any earlier assignment, so the order
        // of the reads does not change the resulting model.
        model.thirdNumber = json.optInt(Base64Decoder.decode(new byte[]{}, 89));
        model.fourthNumber = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 162));
        model.fifthNumber = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 213));
        model.sixthNumber = json.optInt(Base64Decoder.decode(new byte[]{}, 8));
        model.eleventhText = json.optString(NativeDecoder.decodeToString(new byte[]{}, 29));
        if (JSONObject.NULL.toString().equals(model.eleventhText)) {
            model.eleventhText = "";
        }
        model.twelfthText = json.optString(NativeDecoder.decodeToString(new byte[]{}, 225));
        if (JSONObject.NULL.toString().equals(model.twelfthText)) {
            model.twelfthText = "";
        }
        model.thirteenthText = json.optString(Base64Decoder.decode(new byte[]{}, 219));
        if (JSONObject.NULL.toString().equals(model.thirteenthText)) {
            model.thirteenthText = "";
        }
        model.seventhNumber = json.optInt(Base64Decoder.decode(new byte[]{}, 143));
        model.fourteenthText = json.optString(Base64Decoder.decode(new byte[]{}, 237));
        if (JSONObject.NULL.toString().equals(model.fourteenthText)) {
            model.fourteenthText = "";
        }
        model.fifteenthText = json.optString(Base64Decoder.decode(new byte[]{}, 54));
        if (JSONObject.NULL.toString().equals(model.fifteenthText)) {
            model.fifteenthText = "";
        }
        model.sixteenthText = json.optString(Base64Decoder.decode(new byte[]{}, 203));
        if (JSONObject.NULL.toString().equals(model.sixteenthText)) {
            model.sixteenthText = "";
        }
        model.seventeenthText = json.optString(NativeDecoder.decodeToString(new byte[]{}, 252));
        if (JSONObject.NULL.toString().equals(model.seventeenthText)) {
            model.seventeenthText = "";
        }
        // optJSONArray gives null when the key is absent or holds something other than an array,
        // such as a string or number, so entryArray may be null after parsing even when the key
        // exists.
        model.entryArray = json.optJSONArray(NativeDecoder.decodeToString(new byte[]{}, 110));
        model.eighteenthText = json.optString(Base64Decoder.decode(new byte[]{}, 227));
        if (JSONObject.NULL.toString().equals(model.eighteenthText)) {
            model.eighteenthText = "";
        }
        model.eighthNumber = json.optInt(Base64Decoder.decode(new byte[]{}, 25));
        model.nineteenthText = json.optString(NativeDecoder.decodeToString(new byte[]{}, 157));
        if (JSONObject.NULL.toString().equals(model.nineteenthText)) {
            model.nineteenthText = "";
        }
        model.twentiethText = json.optString(Base64Decoder.decode(new byte[]{}, 139));
        if (JSONObject.NULL.toString().equals(model.twentiethText)) {
            model.twentiethText = "";
        }
        model.twentyFirstText = json.optString(Base64Decoder.decode(new byte[]{}, 26));
        if (JSONObject.NULL.toString().equals(model.twentyFirstText)) {
            model.twentyFirstText = "";
        }
        // Read as a long so values beyond the int range, for example 5000000000, keep their full
        // value; a missing or non-numeric value gives 0, as with the int fields.
        model.longNumber = json.optLong(Base64Decoder.decode(new byte[]{}, 55));
        model.twentySecondText = json.optString(Base64Decoder.decode(new byte[]{}, 105));
        if (JSONObject.NULL.toString().equals(model.twentySecondText)) {
            model.twentySecondText = "";
        }
        // Every read uses an opt call that falls back to a default instead of throwing, so this
        // method never reports a bad or missing value; the caller only sees the defaults.
        model.twentyThirdText = json.optString(Base64Decoder.decode(new byte[]{}, 209));
        if (JSONObject.NULL.toString().equals(model.twentyThirdText)) {
            model.twentyThirdText = "";
        }
    }

    /**
     * Writes the model's non-empty values into json and returns that same object, so the caller's
     * reference and the return value are one instance unless json was null.
     */
    private static JSONObject writeFields(RequestModel model, JSONObject json) {
        // With null a fresh object is built, so toJson(model, null) gives a standalone JSON form
        // of the model.
        if (json == null) {
            json = new JSONObject();
        }
        // Empty strings and zero numbers are left out; the array is always written
        String firstText = model.firstText;
        // Both null and "" are skipped, so a text field that was parsed from an absent key is not
        // written back; any other string, including whitespace such as " ", is written.
        if (firstText != null && !firstText.equals("")) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 182), model.firstText);
        }
        String secondText = model.secondText;
        if (secondText != null && !secondText.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 40), model.secondText);
        }
        String thirdText = model.thirdText;
        if (thirdText != null && !thirdText.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 162), model.thirdText);
        }
        String fourthText = model.fourthText;
        if (fourthText != null && !fourthText.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 85), model.fourthText);
        }
        String fifthText = model.fifthText;
        if (fifthText != null && !fifthText.equals("")) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 89), model.fifthText);
        }
        String sixthText = model.sixthText;
        if (sixthText != null && !sixthText.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 152), model.sixthText);
        }
        String seventhText = model.seventhText;
        if (seventhText != null && !seventhText.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 154), model.seventhText);
        }
        String eighthText = model.eighthText;
        if (eighthText != null && !eighthText.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 197), model.eighthText);
        }
        int firstNumber = model.firstNumber;
        // Only exactly 0 is skipped: both -1 and 1 are written, while a field holding 0 produces
        // no key at all.
        if (firstNumber != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 127), firstNumber);
        }
        int secondNumber = model.secondNumber;
        if (secondNumber != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 154), secondNumber);
        }
        String ninthText = model.ninthText;
        if (ninthText != null && !ninthText.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 226), model.ninthText);
        }
        String tenthText = model.tenthText;
        if (tenthText != null && !tenthText.equals("")) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 23), model.tenthText);
        }
        int thirdNumber = model.thirdNumber;
        if (thirdNumber != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 97), thirdNumber);
        }
        int fourthNumber = model.fourthNumber;
        if (fourthNumber != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 212), fourthNumber);
        }
        int fifthNumber = model.fifthNumber;
        if (fifthNumber != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 39), fifthNumber);
        }
        int sixthNumber = model.sixthNumber;
        if (sixthNumber != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 64), sixthNumber);
        }
        String eleventhText = model.eleventhText;
        if (eleventhText != null && !eleventhText.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 138), model.eleventhText);
        }
        String twelfthText = model.twelfthText;
        if (twelfthText != null && !twelfthText.equals("")) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 191), model.twelfthText);
        }
        String thirteenthText = model.thirteenthText;
        if (thirteenthText != null && !thirteenthText.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 13), model.thirteenthText);
        }
        int seventhNumber = model.seventhNumber;
        if (seventhNumber != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 11), seventhNumber);
        }
        String fourteenthText = model.fourteenthText;
        if (fourteenthText != null && !fourteenthText.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 121), model.fourteenthText);
        }
        String fifteenthText = model.fifteenthText;
        if (fifteenthText != null && !fifteenthText.equals("")) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 32), model.fifteenthText);
        }
        String sixteenthText = model.sixteenthText;
        if (sixteenthText != null && !sixteenthText.equals("")) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 139), model.sixteenthText);
        }
        String seventeenthText = model.seventeenthText;
        if (seventeenthText != null && !seventeenthText.equals("")) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 86), model.seventeenthText);
        }
        // Unlike every other field there is no guard here, so when entryArray is null the null
        // reference itself is handed to putValue, and what appears in json then depends on that
        // helper.
        JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 238), model.entryArray);
        String eighteenthText = model.eighteenthText;
        if (eighteenthText != null && !eighteenthText.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 97), model.eighteenthText);
        }
        int eighthNumber = model.eighthNumber;
        if (eighthNumber != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 235), eighthNumber);
        }
        String nineteenthText = model.nineteenthText;
        if (nineteenthText != null && !nineteenthText.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 143), model.nineteenthText);
        }
        String twentiethText = model.twentiethText;
        if (twentiethText != null && !twentiethText.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 153), model.twentiethText);
        }
        String twentyFirstText = model.twentyFirstText;
        if (twentyFirstText != null && !twentyFirstText.equals("")) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 116), model.twentyFirstText);
        }
        long longNumber = model.longNumber;
        // The test is done on the full long, so 4294967296, whose low 32 bits are all zero, is
        // still written.
        if (longNumber != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 114), longNumber);
        }
        String twentySecondText = model.twentySecondText;
        if (twentySecondText != null && !twentySecondText.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 122), model.twentySecondText);
        }
        String twentyThirdText = model.twentyThirdText;
        // Nothing in this method reads from json, so entries already present in a passed-in object
        // are neither checked nor cleared.
        if (twentyThirdText != null && !twentyThirdText.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 144), model.twentyThirdText);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel model, JSONObject json) {
        // The cast throws ClassCastException for any JsonModel that is not a RequestModel, before
        // any field is read.
        parseFields((RequestModel) model, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        // Same cast as in parseJson; passing null for json yields a new object, passing an
        // existing one adds to it.
        return writeFields((RequestModel) model, json);
    }
}
