package app.binding.layouts2;

import java.util.List;

import app.util.type.reflect.TypeToken;

public final class ItemListTypeToken extends TypeToken<List<? extends FontStyle>> {
}
