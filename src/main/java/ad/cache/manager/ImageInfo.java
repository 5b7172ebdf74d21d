package ad.cache.manager;

import org.json.JSONException;
import org.json.JSONObject;

import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

public class ImageInfo {
    public String sourceUrl;
    public String sourceType;
    public String sourceName;
    public String cacheUrl;
    private String imageKey;
    private String localPath;
    private String remotePath;
    private int sizeLevel;

    public ImageInfo(String name, String url, String type, String cache)
    {
        this.sourceName = name;
        this.sourceUrl = url;
        this.sourceType = type;
        this.cacheUrl = cache;
    }

    public String getSourceUrl()
    {
        return sourceUrl;
    }

    public String getSourceType()
    {
        return sourceType;
    }

    public String getSourceName()
    {
        return sourceName;
    }

    public String toJson()
    {
        try
        {
            JSONObject main = new JSONObject();
            byte[] keyData = new byte[] {  };

            main.put(Base64Decoder.decode(keyData, keyData.length ^ 36), sizeLevel);
            keyData = new byte[] {  };
            main.put(Base64Decoder.decode(keyData, keyData.length ^ 223), imageKey);
            keyData = new byte[] {  };
            main.put(NativeDecoder.decodeToString(keyData, keyData.length ^ 147), localPath);
            keyData = new byte[] {  };
            main.put(Base64Decoder.decode(keyData, keyData.length ^ 159), remotePath);
            keyData = new byte[] {  };
            main.put(NativeDecoder.decodeToString(keyData, keyData.length ^ 5), sourceName);
            keyData = new byte[] {  };
            main.put(NativeDecoder.decodeToString(keyData, keyData.length ^ 187), sourceUrl);
            keyData = new byte[] {  };
            main.put(Base64Decoder.decode(keyData, keyData.length ^ 115), sourceType);
            keyData = new byte[] {  };
            main.put(Base64Decoder.decode(keyData, keyData.length ^ 179), cacheUrl);
            return main.toString();
        }
        catch (JSONException ex)
        {
            ex.printStackTrace();
            return "";
        }
    }

    public String getCacheUrl()
    {
        return cacheUrl;
    }

    public void setLocalInfo(String key, String local, String remote, int size)
    {
        this.imageKey = key;
        this.localPath = local;
        this.remotePath = remote;
        this.sizeLevel = size;
    }

    public String getImageKey()
    {
        return imageKey;
    }
}
