package app.feed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The ad mediation config that AdSdkManager reads from its config file: groups of slot items and
 * the key/type/value rules, with the raw JSON for the readers of single values.
 */
public class RemoteConfig {

    /**
     * The names of the config's fields. Like every string of the app they are hidden; none is known here, so each is
     * empty, as the decoder stand-in gives the app's other hidden names (the config's readers find no group or rule).
     */
    private static final String HIDDEN_KEY = "";

    private final String rawJson;
    private final ArrayList<Group> groups = new ArrayList<>();
    private final ArrayList<Rule> rules = new ArrayList<>();

    private RemoteConfig(String rawJson) {
        this.rawJson = rawJson;
    }

    /** Parses [json]; null when it is no JSON object. */
    public static RemoteConfig fromJson(String json) {
        try {
            JSONObject root = new JSONObject(json);
            RemoteConfig config = new RemoteConfig(json);
            JSONArray groupArray = root.optJSONArray(HIDDEN_KEY);
            for (int i = 0; groupArray != null && i < groupArray.length(); i++) {
                JSONObject groupJson = groupArray.optJSONObject(i);
                if (groupJson == null) continue;
                Group group = new Group();
                JSONArray itemArray = groupJson.optJSONArray(HIDDEN_KEY);
                for (int j = 0; itemArray != null && j < itemArray.length(); j++) {
                    JSONObject itemJson = itemArray.optJSONObject(j);
                    if (itemJson != null) {
                        group.items.add(new Item(itemJson.optString(HIDDEN_KEY), itemJson.optString(HIDDEN_KEY)));
                    }
                }
                config.groups.add(group);
            }
            JSONArray ruleArray = root.optJSONArray(HIDDEN_KEY);
            for (int i = 0; ruleArray != null && i < ruleArray.length(); i++) {
                JSONObject ruleJson = ruleArray.optJSONObject(i);
                if (ruleJson == null) continue;
                JSONArray values = ruleJson.optJSONArray(HIDDEN_KEY);
                String first = values != null && values.length() > 0 ? values.optString(0, null) : null;
                config.rules.add(new Rule(ruleJson.optString(HIDDEN_KEY, null), ruleJson.optString(HIDDEN_KEY, null), first));
            }
            return config;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getRawJson() {
        return rawJson;
    }

    public ArrayList<Group> getGroups() {
        return groups;
    }

    public ArrayList<Rule> getRules() {
        return rules;
    }

    /** A group of slot items. */
    public static class Group {
        private final ArrayList<Item> items = new ArrayList<>();

        public ArrayList<Item> getItems() {
            return items;
        }
    }

    /** A slot item: its name and its settings (a JSON text). */
    public static class Item {
        private final String name;
        private final String filePath;

        Item(String name, String filePath) {
            this.name = name;
            this.filePath = filePath;
        }

        public String getName() {
            return name;
        }

        public String getFilePath() {
            return filePath;
        }
    }

    /** A rule: a key, its type and its first value. */
    public static class Rule {
        private final String key;
        private final String type;
        private final String firstValue;

        Rule(String key, String type, String firstValue) {
            this.key = key;
            this.type = type;
            this.firstValue = firstValue;
        }

        public String getKey() {
            return key;
        }

        public String getType() {
            return type;
        }

        public String getFirstValue() {
            return firstValue;
        }
    }
}
