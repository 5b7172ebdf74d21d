/*
 * Contract for a small key-value store with string reads and string and boolean writes. A static
 * helper reads a string whose default can be forced to empty by a bit mask.
 */
package app.binding.prefs;

public interface Preferences {

    String getString(
            final String key,
            final String defValue
    );

    void putString(
            final String key,
            final String value
    );

    void putBoolean(
            final String key,
            final boolean value
    );

    final class PreferencesDefaults {

        // Bit 2 of the mask selects the empty default value
        public static String getString(
                final Preferences init,
                final String key,
                String defValue,
                final int index,
                final Object o
        ) {
            String res = defValue;
            // With index 3 (binary 11), the given defValue is dropped and "" is passed to
            // getString. With index 1, defValue is kept. The trailing Object argument is never
            // read.
            if((index & 0x2) != 0) {
                res = "";
            }
            return init.getString(key, res);
        }
    }

}
