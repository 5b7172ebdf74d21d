/*
 * Plain data holder for one ad's id, texts, image and landing URLs, type and action label.
 */
package ads.nativead;

/**
 * 广告信息数据类
 */
public class AdInfo2 {
    public String adId;
    
    public String title;
    
    public String description;
    
    public String imageUrl;
    
    public String landingUrl;
    
    public int adType;
    
    public String actionText;
}
