package settings;

/**
 * 描述：应用设置类
 */
public final class AppSettings implements Cloneable {
    public String name = "";
    public String version = "";
    public String channel = "";
    public String token = "";
    public String region = "";
    public String locale = "";
    public String timezone = "";
    public String lastMessage = "";
    public String lastError = "";
    public int retryCount = 0;
    public String label = "";
    public long lastSyncTime;
    public int batchCount;
    public String pendingKey = "";
    public String pendingValue = "";
    public String pendingTag = "";
    public long pendingTime;
    public int pendingCount;
}
