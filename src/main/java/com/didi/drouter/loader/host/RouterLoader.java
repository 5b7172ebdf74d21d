package com.didi.drouter.loader.host;

import com.didi.drouter.store.MetaLoader;

import java.util.Map;

/** DRouter's table of {@code @Router} pages: the app declares none, so the table is empty. */
public class RouterLoader extends MetaLoader {
    @Override
    public void load(Map<?, ?> data) {
    }
}
