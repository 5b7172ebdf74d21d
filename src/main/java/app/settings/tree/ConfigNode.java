/*
 * Plain data holders for a tree of settings. A ConfigNode carries a label, total, status, a
 * JSONObject and a list of ConfigRecord entries. Each ConfigRecord holds scalar fields plus
 * several keyed collections of further ConfigRecords, so records can nest to any depth. No field
 * is initialized in this file, so every collection stays null until a caller supplies it through a
 * setter. The add and remove helpers act only on the children and byName maps.
 */
package app.settings.tree;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class ConfigNode {

    /**
     * Setters store the given reference without copying. Later changes the caller makes to a list
     * or JSONObject therefore show through the getters.
     */
    private String label;
    private int total;
    /**
     * Top-level records are kept in an ordered List here, while a ConfigRecord keeps its own
     * children in a map keyed by id.
     */
    private List<ConfigRecord> children;
    private int status;
    /**
     * Stored exactly as given. Nothing in this class derives label, total, status or children from
     * it or keeps them in step with it.
     */
    private JSONObject json;

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotal() {
        return total;
    }

    public void setChildren(List<ConfigRecord> children) {
        this.children = children;
    }

    public List<ConfigRecord> getChildren() {
        return children;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public void setJson(JSONObject json) {
        this.json = json;
    }

    public JSONObject getJson() {
        return json;
    }

        /**
         * Declared static, so a record holds no reference to an enclosing ConfigNode and can be
         * created on its own.
         */
        public static class ConfigRecord {
        private String key;
        private String description;
        private int weight;
        private int offset;
        private int index;
        private int min;
        private int pos;
        private int flags;
        private int maxDepth;
        private String value;
        private int order;
        private int depth;
        private String hint;
        private String summary;
        private String refId;
        private String parentKey;
        /**
         * The maps are independent of one another. A record added through addChild does not appear
         * in byName, namedChildren or childrenById unless it is put there separately.
         */
        private ConcurrentHashMap<String, ConfigRecord> children;
        private ConcurrentHashMap<String, ConfigRecord> byName;
        private ConcurrentHashMap<String, ConfigRecord> namedChildren;
        /**
         * A CopyOnWriteArrayList copies its array on each write, so iterating it while another
         * thread adds items never throws ConcurrentModificationException.
         */
        private CopyOnWriteArrayList<ConfigRecord> items;
        /**
         * Unlike the other collections, this is a plain HashMap: it accepts null keys and values
         * but gives no thread safety.
         */
        private HashMap<String, String> attributes;
        private ConcurrentHashMap<String, ConfigRecord> childrenById;

        public void setParentKey(String parentKey) {
            this.parentKey = parentKey;
        }

        public String getParentKey() {
            return parentKey;
        }

        public void setPos(int pos) {
            this.pos = pos;
        }

        public int getPos() {
            return pos;
        }

        public void setMin(int min) {
            this.min = min;
        }

        public int getMin() {
            return min;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }

        public String getHint() {
            return hint;
        }

        public void setNamedChildren(ConcurrentHashMap<String, ConfigRecord> namedChildren) {
            this.namedChildren = namedChildren;
        }

        public ConcurrentHashMap<String, ConfigRecord> getNamedChildren() {
            return namedChildren;
        }

        public void setFlags(int flags) {
            this.flags = flags;
        }

        public int getFlags() {
            return flags;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }

        public void setByName(ConcurrentHashMap<String, ConfigRecord> byName) {
            this.byName = byName;
        }

        public ConcurrentHashMap<String, ConfigRecord> getByName() {
            return byName;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

        public int getOffset() {
            return offset;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public int getOrder() {
            return order;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

        public void setItems(CopyOnWriteArrayList<ConfigRecord> items) {
            this.items = items;
        }

        public CopyOnWriteArrayList<ConfigRecord> getItems() {
            return items;
        }

        public void setAttributes(HashMap<String, String> attributes) {
            this.attributes = attributes;
        }

        public HashMap<String, String> getAttributes() {
            return attributes;
        }

        public void setChildrenById(ConcurrentHashMap<String, ConfigRecord> childrenById) {
            this.childrenById = childrenById;
        }

        public ConcurrentHashMap<String, ConfigRecord> getChildrenById() {
            return childrenById;
        }

        public void setChildren(ConcurrentHashMap<String, ConfigRecord> children) {
            this.children = children;
        }

        public ConcurrentHashMap<String, ConfigRecord> getChildren() {
            return children;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public int getWeight() {
            return weight;
        }

        public void setDepth(int depth) {
            this.depth = depth;
        }

        public int getDepth() {
            return depth;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getSummary() {
            return summary;
        }

        public void setRefId(String refId) {
            this.refId = refId;
        }

        public String getRefId() {
            return refId;
        }

        public void setMaxDepth(int maxDepth) {
            this.maxDepth = maxDepth;
        }

        public int getMaxDepth() {
            return maxDepth;
        }

        /**
         * This throws NullPointerException if setChildren was never given a map. It also throws if
         * id or record is null, since ConcurrentHashMap rejects both. Adding an id that already
         * exists replaces the earlier record. For example, addChild("a", r1) then addChild("a",
         * r2) leaves only r2.
         */
        public void addChild(String id, ConfigRecord record) {
            children.put(id, record);
        }

        /**
         * This has the same rules as addChild, but for the byName map. It needs setByName to have
         * supplied a map, and a null key or record throws. A repeated key keeps only the last
         * record.
         */
        public void addByName(String key, ConfigRecord record) {
            byName.put(key, record);
        }

        /**
         * The null check makes removal a no-op when no map was set. Removing an id that is absent
         * also does nothing. A null id still throws, because ConcurrentHashMap.remove rejects
         * null.
         */
        public void removeChild(String id) {
            if (children != null) children.remove(id);
        }

        /**
         * This mirrors removeChild for the byName map. It does nothing when the map is unset or
         * the key is absent.
         */
        public void removeByName(String key) {
            if (byName != null) byName.remove(key);
        }
    }
}
