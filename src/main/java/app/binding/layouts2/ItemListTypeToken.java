/*
 * Gson token that keeps List<? extends FontStyle> readable despite erasure.
 */
package app.binding.layouts2;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class ItemListTypeToken extends TypeToken<List<? extends FontStyle>> {
}
