/*
 * Declares a source that maps an int to a long count. A nested holder singleton supplies a
 * fallback EmptySource that returns 0 for every input.
 */
package app.config;

import kotlin.jvm.JvmStatic;

public interface CounterSource {
    /**
     * Interface field that refers to SourceHolder.instance.
     */
    public static final SourceHolder instance = SourceHolder.instance;

    final class SourceHolder {
        public static final SourceHolder instance = new SourceHolder();
        /**
         * Created once, when SourceHolder initializes; getDefaultSource returns this same object
         * on every call.
         */
        private static final CounterSource defaultSource = new EmptySource();

        private SourceHolder() {
        }

        public final CounterSource getDefaultSource() {
            return defaultSource;
        }

        @JvmStatic
        public static void loadDefault() {
        }

        public static final class EmptySource implements CounterSource {

            @Override
            public long count(int i) {
                return 0L;
            }
        }
    }

    long count(int i);
}
