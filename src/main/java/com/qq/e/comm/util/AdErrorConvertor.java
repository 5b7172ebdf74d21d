/*
 * Turns an integer error code into an AdError that holds a result code and a message string,
 * through one static method. formatErrorCode first tests six codes in an if/else chain and then
 * falls into nested switch statements, where each default hands the code to the next switch; the
 * first match builds the AdError. Some incoming codes are reported under another result code, such
 * as 3004 and 3005 as 3001, 200101 to 200103 as 2001, and 100159 as 4016. A code that no branch
 * matches gives 6000, with a message that a helper builds from the code itself. The class has no
 * fields, so each call depends only on its argument.
 */
package com.qq.e.comm.util;

import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;

/**
 * Static utility with no fields; callers use formatErrorCode directly and never need an instance.
 */
public class AdErrorConvertor {
    /**
     * Returns a new AdError whose code is either i10 itself or a shared code chosen by the branch
     * that matches. The message comes from NativeDecoder.decode, Base64Decoder.base64_Decode or a
     * StringHelpers builder, each given an empty byte array and an int. The result is never null,
     * because every path ends in a constructor call unless one of those helpers throws.
     */
    public static AdError formatErrorCode(int i10) {
        AdError adError;
        // These six codes are checked before any switch and keep their own value as the result
        // code; none of them appears again in the switches below, so the order of tests does not
        // change the outcome.
        if (i10 == 5018) {
            adError = new AdError(5018, Base64Decoder.base64_Decode(new byte[]{}, 45));
        } else if (i10 == 5019) {
            adError = new AdError(5019, Base64Decoder.base64_Decode(new byte[]{}, 7));
        } else if (i10 == 4014) {
            // Same decoder and argument as case 5010 and case 107034, so all three end up with one
            // message text but keep different result codes (4014 here, 5010 for the other two).
            adError = new AdError(4014, NativeDecoder.decode(new byte[]{}, 198));
        } else if (i10 == 4015) {
            adError = new AdError(4015, Base64Decoder.base64_Decode(new byte[]{}, 214));
        } else if (i10 == 5022) {
            adError = new AdError(5022, NativeDecoder.decode(new byte[]{}, 19));
        } else if (i10 == 5021) {
            adError = new AdError(5021, NativeDecoder.decode(new byte[]{}, 29));
        } else {
            // The switches hold disjoint sets of labels, so a case can move between levels without
            // changing the mapping. Adding a label that an earlier level already handles would
            // leave the later copy unreachable.
            switch (i10) {
                case 2001:
                    // Uses the same Base64Decoder call as case 4003, so 2001 and 4003 carry one
                    // message text under different codes.
                    adError = new AdError(2001, Base64Decoder.base64_Decode(new byte[]{}, 36));
                    break;
                case 2002:
                    adError = new AdError(2002, Base64Decoder.base64_Decode(new byte[]{}, 67));
                    break;
                case 2003:
                    adError = new AdError(2003, Base64Decoder.base64_Decode(new byte[]{}, 165));
                    break;
                default:
                    // Only reached when i10 is not 2001, 2002 or 2003.
                    switch (i10) {
                        case 3001:
                        case 3004:
                        case 3005:
                            // Three inputs share this entry, so 3004 and 3005 come back as
                            // AdError(3001, ...) with 3001's message. A caller that checks
                            // getCode-style results against 3004 or 3005 will never see them.
                            adError = new AdError(3001, NativeDecoder.decode(new byte[]{}, 150));
                            break;
                        case 3002:
                            adError = new AdError(3002, Base64Decoder.base64_Decode(new byte[]{}, 48));
                            break;
                        case 3003:
                            adError = new AdError(3003, NativeDecoder.decode(new byte[]{}, 213));
                            break;
                        default:
                            // Covers 4001 through 4009 in order. 4010 is not listed here or
                            // further down, so it ends in the 6000 branch.
                            switch (i10) {
                                case 4001:
                                    adError = new AdError(4001, NativeDecoder.decode(new byte[]{}, 83));
                                    break;
                                case 4002:
                                    adError = new AdError(4002, NativeDecoder.decode(new byte[]{}, 65));
                                    break;
                                case 4003:
                                    adError = new AdError(4003, Base64Decoder.base64_Decode(new byte[]{}, 36));
                                    break;
                                case 4004:
                                    adError = new AdError(4004, Base64Decoder.base64_Decode(new byte[]{}, 153));
                                    break;
                                case 4005:
                                    adError = new AdError(4005, Base64Decoder.base64_Decode(new byte[]{}, 229));
                                    break;
                                case 4006:
                                    adError = new AdError(4006, Base64Decoder.base64_Decode(new byte[]{}, 15));
                                    break;
                                case 4007:
                                    adError = new AdError(4007, Base64Decoder.base64_Decode(new byte[]{}, 197));
                                    break;
                                case 4008:
                                    adError = new AdError(4008, Base64Decoder.base64_Decode(new byte[]{}, 172));
                                    break;
                                case 4009:
                                    adError = new AdError(4009, Base64Decoder.base64_Decode(new byte[]{}, 160));
                                    break;
                                default:
                                    // The largest level. It mixes codes that are kept as they are
                                    // with codes that are folded into shorter result codes, and it
                                    // is the only level with a multi-label group that builds its
                                    // message from the input code.
                                    switch (i10) {
                                        case 4011:
                                            adError = new AdError(4011, Base64Decoder.base64_Decode(new byte[]{}, 4));
                                            break;
                                        case 4017:
                                            adError = new AdError(4017, NativeDecoder.decode(new byte[]{}, 188));
                                            break;
                                        case 5001:
                                            adError = new AdError(5001, Base64Decoder.base64_Decode(new byte[]{}, 185));
                                            break;
                                        case 5002:
                                            adError = new AdError(5002, Base64Decoder.base64_Decode(new byte[]{}, 109));
                                            break;
                                        case 5003:
                                            adError = new AdError(5003, NativeDecoder.decode(new byte[]{}, 229));
                                            break;
                                        case 5004:
                                            adError = new AdError(5004, NativeDecoder.decode(new byte[]{}, 134));
                                            break;
                                        case 5005:
                                            adError = new AdError(5005, NativeDecoder.decode(new byte[]{}, 212));
                                            break;
                                        case 5006:
                                            adError = new AdError(5006, NativeDecoder.decode(new byte[]{}, 85));
                                            break;
                                        case 5007:
                                            adError = new AdError(5007, Base64Decoder.base64_Decode(new byte[]{}, 148));
                                            break;
                                        case 5008:
                                            adError = new AdError(5008, NativeDecoder.decode(new byte[]{}, 86));
                                            break;
                                        case 5009:
                                            adError = new AdError(5009, Base64Decoder.base64_Decode(new byte[]{}, 169));
                                            break;
                                        case 5010:
                                            // Same NativeDecoder call as 4014 and 107034, so these
                                            // share a message text.
                                            adError = new AdError(5010, NativeDecoder.decode(new byte[]{}, 198));
                                            break;
                                        case 5011:
                                            adError = new AdError(5011, Base64Decoder.base64_Decode(new byte[]{}, 94));
                                            break;
                                        case 5012:
                                            adError = new AdError(5012, NativeDecoder.decode(new byte[]{}, 244));
                                            break;
                                        case 5013:
                                            adError = new AdError(5013, NativeDecoder.decode(new byte[]{}, 190));
                                            break;
                                        case 5014:
                                            adError = new AdError(5014, Base64Decoder.base64_Decode(new byte[]{}, 246));
                                            break;
                                        case 5024:
                                            adError = new AdError(5024, Base64Decoder.base64_Decode(new byte[]{}, 143));
                                            break;
                                        case 100133:
                                            adError = new AdError(100133, NativeDecoder.decode(new byte[]{}, 123));
                                            break;
                                        case 100159:
                                            // The input 100159 comes out as result code 4016. 4016
                                            // has no case of its own, so passing 4016 in goes to
                                            // the 6000 branch rather than matching here.
                                            adError = new AdError(4016, Base64Decoder.base64_Decode(new byte[]{}, 161));
                                            break;
                                        case 102006:
                                            adError = new AdError(102006, Base64Decoder.base64_Decode(new byte[]{}, 16));
                                            break;
                                        case 107009:
                                            adError = new AdError(107009, NativeDecoder.decode(new byte[]{}, 173));
                                            break;
                                        case 107011:
                                            adError = new AdError(107011, Base64Decoder.base64_Decode(new byte[]{}, 113));
                                            break;
                                        case 107030:
                                            adError = new AdError(107030, Base64Decoder.base64_Decode(new byte[]{}, 93));
                                            break;
                                        case 107040:
                                            adError = new AdError(107040, NativeDecoder.decode(new byte[]{}, 12));
                                            break;
                                        case 109502:
                                            adError = new AdError(109502, NativeDecoder.decode(new byte[]{}, 143));
                                            break;
                                        case 109506:
                                            // The input 109506 is reported as 5005, but its
                                            // message comes from a different decoder argument than
                                            // case 5005 uses. Its decoder call is the same as case
                                            // 100136's.
                                            adError = new AdError(5005, NativeDecoder.decode(new byte[]{}, 133));
                                            break;
                                        case 109507:
                                            // The input 109507 is reported as 5009 with its own
                                            // Base64Decoder call, not the one used by case 5009.
                                            adError = new AdError(5009, Base64Decoder.base64_Decode(new byte[]{}, 232));
                                            break;
                                        case 109512:
                                            adError = new AdError(109512, NativeDecoder.decode(new byte[]{}, 102));
                                            break;
                                        case 132005:
                                            adError = new AdError(132005, NativeDecoder.decode(new byte[]{}, 248));
                                            break;
                                        case 132007:
                                            adError = new AdError(132007, NativeDecoder.decode(new byte[]{}, 14));
                                            break;
                                        case 132008:
                                            adError = new AdError(132008, Base64Decoder.base64_Decode(new byte[]{}, 79));
                                            break;
                                        case 200101:
                                            // The inputs 200101, 200102 and 200103 all report
                                            // 2001, and each makes its own decoder call, so
                                            // callers tell them apart only by message, not by
                                            // code.
                                            adError = new AdError(2001, Base64Decoder.base64_Decode(new byte[]{}, 154));
                                            break;
                                        case 200102:
                                            adError = new AdError(2001, Base64Decoder.base64_Decode(new byte[]{}, 1));
                                            break;
                                        case 200103:
                                            adError = new AdError(2001, NativeDecoder.decode(new byte[]{}, 242));
                                            break;
                                        case 200201:
                                            // 200201 and 200202 both report 2002, each with its
                                            // own message call.
                                            adError = new AdError(2002, Base64Decoder.base64_Decode(new byte[]{}, 187));
                                            break;
                                        case 200202:
                                            adError = new AdError(2002, Base64Decoder.base64_Decode(new byte[]{}, 27));
                                            break;
                                        case 400101:
                                        case 400102:
                                        case 400103:
                                        case 400104:
                                            // A new StringBuilder is made for each call and passed
                                            // to the helper together with i10, so the message can
                                            // carry the specific input code. For example, 400103
                                            // gives result code 4001, and 400103 is passed into
                                            // buildCodeMessage.
                                            StringBuilder sb3 = new StringBuilder();
                                            adError = new AdError(4001, StringHelpers.buildCodeMessage(new byte[]{}, 187, sb3, i10));
                                            break;
                                        default:
                                            // Only reached for codes that none of the levels above
                                            // matched.
                                            switch (i10) {
                                                case 100135:
                                                    adError = new AdError(100135, Base64Decoder.base64_Decode(new byte[]{}, 85));
                                                    break;
                                                case 100136:
                                                    // Shares its NativeDecoder call with case 109506,
                                                    // even though the two report different codes (100136
                                                    // and 5005).
                                                    adError = new AdError(100136, NativeDecoder.decode(new byte[]{}, 133));
                                                    break;
                                                default:
                                                    switch (i10) {
                                                        case 107034:
                                                            // Reported the same way as 5010
                                                            adError = new AdError(5010, NativeDecoder.decode(new byte[]{}, 198));
                                                            break;
                                                        case 107035:
                                                            // The input 107035 is reported as 4013. An input of
                                                            // 4013 is not matched anywhere, so it goes to the
                                                            // 6000 branch.
                                                            adError = new AdError(4013, NativeDecoder.decode(new byte[]{}, 163));
                                                            break;
                                                        default:
                                                            // The last level before the catch-all. A new code
                                                            // that needs its own mapping can go in any level, as
                                                            // long as no earlier level already lists it.
                                                            switch (i10) {
                                                                case 107049:
                                                                    adError = new AdError(107049, Base64Decoder.base64_Decode(new byte[]{}, 22));
                                                                    break;
                                                                case 107050:
                                                                    // Uses the same Base64Decoder call as case 100159,
                                                                    // so 107050 and the 4016 result share a message
                                                                    // text.
                                                                    adError = new AdError(107050, Base64Decoder.base64_Decode(new byte[]{}, 161));
                                                                    break;
                                                                default:
                                                                    // Any unmapped code becomes a generic 6000 error
                                                                    StringBuilder sb4 = new StringBuilder();
                                                                    // Worked case: an input of 4016 passes the if chain
                                                                    // and every switch without a match and arrives here,
                                                                    // which gives AdError(6000, ...), with 4016 handed
                                                                    // to buildUnknownCodeMessage through a new
                                                                    // StringBuilder.
                                                                    adError = new AdError(6000, StringHelpers.buildUnknownCodeMessage(new byte[]{}, 183, sb4, i10));
                                                                    break;
                                                            }
                                                    }
                                            }
                                    }
                            }
                    }
            }
        }
        // The compiler accepts adError without an initializer because every branch above assigns
        // it before its break. A new case added without an assignment would fail to compile.
        return adError;
    }
}
