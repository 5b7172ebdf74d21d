package ad.cache.manager;

import com.nativedecode.NativeDecoder;

import java.util.HashMap;

import app.ad.util.RemoteConfigLoader;
import com.nativedecode.NativeDecoder.Base64Decoder;

public class ConfigStore {

    private HashMap<String, String> values = null;

    public ConfigStore()
    {
    }

    public ConfigStore(HashMap<String, String> values)
    {
        this.values = values;
    }

    public String getPrimaryValue()
    {
        byte[] keyData = new byte[] {  };
        String key = NativeDecoder.decodeToString(keyData, keyData.length ^ 200);
        return this.getValue( key );
    }

    public String getSecondaryValue()
    {
        byte[] keyData = new byte[] {  };
        String key = NativeDecoder.decodeToString(keyData, keyData.length ^ 231);
        return this.getValue( key );
    }

    public String getValue(String key)
    {
        String value;
        if (this.values != null)
        {
            value = this.values.get(key);
        }
        else
        {
            value = null;
        }
        if (value == null)
        {
            value = "";
        }
        return value;
    }

    public String getThirdValue()
    {
        byte[] keyData = new byte[] {  };
        String key = Base64Decoder.decode(keyData, keyData.length ^ 20);
        return this.getValue( key );
    }

    // Replaces the stored values only if the parsed map holds the required key.
    public boolean loadConfig(String jsonStr)
    {
        HashMap<String, String> parsed = RemoteConfigLoader.parseJsonToMap(jsonStr);
        byte[] keyData = new byte[] {  };
        String requiredKey = Base64Decoder.decode(keyData, keyData.length ^ 168);
        if (parsed.containsKey(requiredKey))
        {
            this.values = parsed;
            return true;
        }
        return false;
    }
}
