/*
 * Declares a callback type that receives a String and an Integer through RxJava's BiConsumer,
 * whose accept may throw, along with shared constants. The string constants are computed by
 * decoder library calls when each type is first initialized. The int constants are plain literals.
 * CONSTANTS exposes the single ActionConstants instance, which holds its own decoded strings and
 * repeats the values 1 and 2.
 */
package app.config;

import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import io.reactivex.rxjava3.functions.BiConsumer;

/**
 * 动作消费者接口
 */
public interface ActionConsumer extends BiConsumer<String, Integer> {
    public static final String ACTION_NAME = Base64Decoder.decode(new byte[]{}, 59);
    public static final int ACTION_ONE = 1;
    public static final String ACTION_PREFIX = NativeDecoder.decodeToString(new byte[]{}, 29);
    public static final String ACTION_SUFFIX = NativeDecoder.decodeToString(new byte[]{}, 102);
    public static final String ACTION_TAG = Base64Decoder.decode(new byte[]{}, 228);
    public static final int ACTION_TWO = 2;
    /**
     * Holds the same object as ActionConstants.INSTANCE, so both paths reach one instance.
     */
    public static final ActionConstants CONSTANTS = ActionConstants.INSTANCE;

    /**
     * 动作常量
     */
    public static final class ActionConstants {
        public static final String INNER_NAME = NativeDecoder.decodeToString(new byte[]{}, 171);
        public static final String INNER_PREFIX = Base64Decoder.decode(new byte[]{}, 0);
        public static final String INNER_SUFFIX = Base64Decoder.decode(new byte[]{}, 233);
        public static final String INNER_TAG = NativeDecoder.decodeToString(new byte[]{}, 205);
        public static final ActionConstants INSTANCE = new ActionConstants();
        public static final int ONE = 1;
        public static final int TWO = 2;

        /**
         * The private constructor leaves INSTANCE as the only object created here.
         */
        private ActionConstants() {
        }
    }
}
