package com.didi.drouter.loader.host;

import com.didi.drouter.store.MetaLoader;

import java.util.Map;

/** DRouter's table of {@code @Interceptor} classes: the app declares none, so the table is empty. */
public class InterceptorLoader extends MetaLoader {
    @Override
    public void load(Map<?, ?> data) {
    }
}
