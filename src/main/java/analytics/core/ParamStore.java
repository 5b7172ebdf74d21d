/*
 * A singleton holding one JSON object per EventSink in a plain HashMap, which has no
 * synchronization of its own.
 */
package analytics.core;

import java.util.HashMap;
import java.util.Map;

import analytics.core.model.EventSink;

import org.json.JSONObject;

/**
 * 参数存储器
 * 按 EventSink 缓存 JSON 数据
 */
public final class ParamStore {

    public Map<EventSink, JSONObject> cache = new HashMap<EventSink, JSONObject>();

    /**
     * 私有构造函数
     */
    private ParamStore() {}

    /**
     * 单例容器类
     */
    public static final class SingletonHolder {
        /**
         * Created on first access to SingletonHolder.
         */
        public static final ParamStore instance = new ParamStore();
    }
}
