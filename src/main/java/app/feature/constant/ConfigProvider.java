/*
 * Contract exposing configuration as a map from string keys to arbitrary values.
 */
package app.feature.constant;

import java.util.Map;

public interface ConfigProvider {
    Map<String, Object> getConfig();
}
