/*
 * Groups strings into four nested holder classes, each filling its public static fields by passing
 * a byte array and an integer to either NativeDecoder.decodeToString or Base64Decoder.decode. The
 * JVM initializes each nested class separately, on the first read of one of its static fields, so
 * a group's decoding runs only when that group is first used. Using the outer EncodedStrings class
 * does not initialize any nested group. Nothing is shared between groups, and no call order is
 * needed beyond the JVM's own class initialization.
 */
package app.strings.encoded;

import com.nativedecode.NativeDecoder.Base64Decoder;
import com.nativedecode.NativeDecoder;

/**
 * Holds groups of strings that are decoded when each group class is initialized.
 */
public final class EncodedStrings {

    /* First group of decoded strings. */
    public static final class EncodedStringsPrimary {
        /**
         * These are non-final public fields, so they are not compile-time constants and any read
         * goes through class initialization. Any code can also reassign them after the static
         * block has run.
         */
        public static String text01, text02, text03, text04, text05,
                text06, text07, text08, text09, text10,
                text11, text12, text13, text14, text15,
                text16, text17, text18, text19, text20,
                text21, text22, text23, text24, text25,
                text26, text27, text28, text29, text30,
                text31, text32, text33, text34, text35,
                text36, text37, text38, text39, text40;

        static {
            // Assignments run top to bottom once, under the JVM class-initialization lock, so
            // concurrent first readers all see the finished values. If a decode call throws here,
            // the JVM wraps it in ExceptionInInitializerError, and any later access to this class
            // gets NoClassDefFoundError.
            text01 = NativeDecoder.decodeToString(new byte[] { }, 4);
            text02 = NativeDecoder.decodeToString(new byte[] { }, 221);
            // This group mixes the two decoders line by line, and each field's decoder choice and
            // integer argument are fixed at that field's own line. Moving a value to another field
            // means moving both the decoder call and its integer together.
            text03 = Base64Decoder.decode(new byte[] { }, 172);
            text04 = Base64Decoder.decode(new byte[] { }, 7);
            text05 = Base64Decoder.decode(new byte[] { }, 74);
            text06 = Base64Decoder.decode(new byte[] { }, 126);
            text07 = NativeDecoder.decodeToString(new byte[] { }, 17);
            text08 = NativeDecoder.decodeToString(new byte[] { }, 165);
            text09 = NativeDecoder.decodeToString(new byte[] { }, 98);
            text10 = Base64Decoder.decode(new byte[] { }, 47);
            text11 = Base64Decoder.decode(new byte[] { }, 123);
            text12 = Base64Decoder.decode(new byte[] { }, 170);
            text13 = NativeDecoder.decodeToString(new byte[] { }, 245);
            text14 = NativeDecoder.decodeToString(new byte[] { }, 57);
            text15 = Base64Decoder.decode(new byte[] { }, 7);
            text16 = NativeDecoder.decodeToString(new byte[] { }, 255);
            text17 = NativeDecoder.decodeToString(new byte[] { }, 203);
            text18 = NativeDecoder.decodeToString(new byte[] { }, 195);
            text19 = NativeDecoder.decodeToString(new byte[] { }, 53);
            text20 = NativeDecoder.decodeToString(new byte[] { }, 52);
            text21 = NativeDecoder.decodeToString(new byte[] { }, 180);
            text22 = Base64Decoder.decode(new byte[] { }, 161);
            text23 = NativeDecoder.decodeToString(new byte[] { }, 48);
            text24 = NativeDecoder.decodeToString(new byte[] { }, 141);
            text25 = Base64Decoder.decode(new byte[] { }, 16);
            text26 = NativeDecoder.decodeToString(new byte[] { }, 121);
            text27 = NativeDecoder.decodeToString(new byte[] { }, 169);
            text28 = NativeDecoder.decodeToString(new byte[] { }, 152);
            text29 = Base64Decoder.decode(new byte[] { }, 94);
            text30 = NativeDecoder.decodeToString(new byte[] { }, 5);
            text31 = NativeDecoder.decodeToString(new byte[] { }, 177);
            text32 = NativeDecoder.decodeToString(new byte[] { }, 104);
            text33 = Base64Decoder.decode(new byte[] { }, 211);
            text34 = NativeDecoder.decodeToString(new byte[] { }, 183);
            text35 = Base64Decoder.decode(new byte[] { }, 133);
            text36 = NativeDecoder.decodeToString(new byte[] { }, 65);
            text37 = NativeDecoder.decodeToString(new byte[] { }, 185);
            text38 = Base64Decoder.decode(new byte[] { }, 214);
            text39 = Base64Decoder.decode(new byte[] { }, 126);
            text40 = Base64Decoder.decode(new byte[] { }, 175);
        }
    }

    /* Second group of decoded strings. */
    public static class EncodedStringsSecondary {

        /**
         * Unlike the primary group, this class is not final. Its 21 fields are filled by the
         * static block below.
         */
        public static String text01, text02, text03, text04, text05,
                text06, text07, text08, text09, text10,
                text11, text12, text13, text14, text15,
                text16, text17, text18, text19, text20,
                text21;

        static {
            // Each field's decode call stands alone, so a change to one line affects only that
            // field, unless the call throws and aborts initialization of the whole group.
            text01 = NativeDecoder.decodeToString(new byte[] { }, 38);
            text02 = Base64Decoder.decode(new byte[] { }, 86);
            text03 = Base64Decoder.decode(new byte[] { }, 202);
            text04 = NativeDecoder.decodeToString(new byte[] { }, 230);
            text05 = NativeDecoder.decodeToString(new byte[] { }, 103);
            // text06, text11 and text12 are set to null rather than decoded, so callers reading
            // them must handle null.
            text06 = null;
            text07 = NativeDecoder.decodeToString(new byte[] { }, 80);
            text08 = NativeDecoder.decodeToString(new byte[] { }, 39);
            text09 = Base64Decoder.decode(new byte[] { }, 50);
            text10 = Base64Decoder.decode(new byte[] { }, 224);
            text11 = null;
            text12 = null;
            text13 = Base64Decoder.decode(new byte[] { }, 109);
            text14 = NativeDecoder.decodeToString(new byte[] { }, 198);
            text15 = Base64Decoder.decode(new byte[] { }, 232);
            text16 = NativeDecoder.decodeToString(new byte[] { }, 201);
            text17 = NativeDecoder.decodeToString(new byte[] { }, 39);
            text18 = NativeDecoder.decodeToString(new byte[] { }, 65);
            text19 = NativeDecoder.decodeToString(new byte[] { }, 161);
            text20 = Base64Decoder.decode(new byte[] { }, 170);
            text21 = Base64Decoder.decode(new byte[] { }, 186);
        }
    }

    /* Third group of decoded strings. */
    public static class EncodedStringsTertiary {

        /**
         * Has the same 21-field layout as the secondary group, with its own decoder and integer on
         * each line.
         */
        public static String text01, text02, text03, text04, text05,
                text06, text07, text08, text09, text10,
                text11, text12, text13, text14, text15,
                text16, text17, text18, text19, text20,
                text21;

        static {
            // The same integer can appear in different groups or with different decoders, for
            // example 5 here and 5 at primary text30. No group reads another's results.
            text01 = NativeDecoder.decodeToString(new byte[] { }, 5);
            text02 = Base64Decoder.decode(new byte[] { }, 148);
            text03 = NativeDecoder.decodeToString(new byte[] { }, 234);
            text04 = NativeDecoder.decodeToString(new byte[] { }, 122);
            text05 = Base64Decoder.decode(new byte[] { }, 175);
            // As in the secondary group, text06, text11 and text12 stay null after initialization.
            text06 = null;
            text07 = Base64Decoder.decode(new byte[] { }, 116);
            text08 = NativeDecoder.decodeToString(new byte[] { }, 4);
            text09 = Base64Decoder.decode(new byte[] { }, 63);
            text10 = Base64Decoder.decode(new byte[] { }, 45);
            text11 = null;
            text12 = null;
            text13 = NativeDecoder.decodeToString(new byte[] { }, 64);
            text14 = NativeDecoder.decodeToString(new byte[] { }, 61);
            text15 = Base64Decoder.decode(new byte[] { }, 104);
            text16 = NativeDecoder.decodeToString(new byte[] { }, 43);
            text17 = NativeDecoder.decodeToString(new byte[] { }, 121);
            text18 = Base64Decoder.decode(new byte[] { }, 14);
            text19 = NativeDecoder.decodeToString(new byte[] { }, 51);
            text20 = NativeDecoder.decodeToString(new byte[] { }, 14);
            text21 = NativeDecoder.decodeToString(new byte[] { }, 115);
        }
    }

    /* Fourth group of decoded strings. */
    public static class EncodedStringsQuaternary {

        /**
         * This group uses field initializers instead of a static block. Java runs them in the
         * order written, exactly as a static block would, on first use of the class.
         */
        public static String value01 = Base64Decoder.decode(new byte[]{}, 193);
        public static String value02 = Base64Decoder.decode(new byte[]{}, 180);
        public static String value03 = Base64Decoder.decode(new byte[]{}, 240);
        /**
         * Each initializer depends only on its own call. A throw here leaves value05 through
         * value10 unassigned and fails initialization of the class.
         */
        public static String value04 = NativeDecoder.decodeToString(new byte[]{}, 104);
        public static String value05 = NativeDecoder.decodeToString(new byte[]{}, 248);
        public static String value06 = Base64Decoder.decode(new byte[]{}, 175);
        public static String value07 = NativeDecoder.decodeToString(new byte[]{}, 244);
        public static String value08 = Base64Decoder.decode(new byte[]{}, 89);
        public static String value09 = Base64Decoder.decode(new byte[]{}, 105);
        public static String value10 = NativeDecoder.decodeToString(new byte[]{}, 204);
    }
}
