package ads.config.model;

import com.google.gson.FieldNamingStrategy;

import java.lang.reflect.Field;

/** Gson's name for a field: the name its {@link ValueName} gives, else the field's own name. */
public class AnnotationFieldNamingStrategy implements FieldNamingStrategy {
    @Override
    public String translateName(Field f) {
        ValueName name = f.getAnnotation(ValueName.class);
        return name != null ? name.value() : f.getName();
    }
}
