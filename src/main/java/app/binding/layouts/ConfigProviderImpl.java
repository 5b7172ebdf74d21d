/*
 * Registers this class with DRouter as the ConfigProvider service through the @Service annotation.
 * getConfig builds a new one-entry map on every call.
 */
package app.binding.layouts;

import com.didi.drouter.annotation.Service;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import app.feature.constant.ConfigProvider;
import app.feature.constant.Constants;

@Service(
        function = ConfigProvider.class,
        cache = 0
)
public final class ConfigProviderImpl implements ConfigProvider {

    @Override
    public Map<String, Object> getConfig() {
        // Single entry: the configured key is disabled
        Pair[] pairs = new Pair[1];
        pairs[0] = TuplesKt.to(Constants.KEY_NAME, Boolean.FALSE);
        // hashMapOf returns a mutable HashMap, so a caller may change its copy without affecting
        // later calls.
        return MapsKt.hashMapOf(pairs);
    }
}
