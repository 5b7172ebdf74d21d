/*
 * Holds one display configuration record: title, link, description, icon URL, button text and
 * three integer settings, filled either from a string map by the map constructor or through the
 * setters. The map constructor reads each key through readString, which falls back to a per-key
 * default when the key is absent. The enabled, lastUpdateTime and showBanner fields are set only
 * through their setters.
 */
package app.config2;

import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import java.util.HashMap;

public class AppConfig {

    private String iconUrl;
    private String title;
    private String description;
    private String buttonText;
    private String link;
    private boolean enabled;
    private int priority;
    private long lastUpdateTime;
    private int count;
    private int position;
    private boolean showBanner;



    public AppConfig() {
    }

    /**
     * Every key and default is produced at run time by a decoder call. A null map leaves each
     * field at its Java default: null strings, zero ints and false. The three integer fields go
     * through Integer.parseInt, so a value that is not a decimal integer, or a key mapped to null,
     * throws NumberFormatException and aborts construction.
     */
    public AppConfig(HashMap<String,String> config) {
        if (config!=null){
            title = readString(config,NativeDecoder.decodeToString(new byte[]{}, 202),"");
            link = readString(config,Base64Decoder.decode(new byte[]{}, 85),"");
            description = readString(config,Base64Decoder.decode(new byte[]{}, 47),"");
            iconUrl = readString(config,NativeDecoder.decodeToString(new byte[]{}, 248),"");
            buttonText = readString(config,NativeDecoder.decodeToString(new byte[]{}, 180),"");
            count = Integer.parseInt(readString(config,NativeDecoder.decodeToString(new byte[]{}, 6),Base64Decoder.decode(new byte[]{}, 98)));
            position = Integer.parseInt(readString(config,NativeDecoder.decodeToString(new byte[]{}, 99),NativeDecoder.decodeToString(new byte[]{}, 188)));
            priority = Integer.parseInt(readString(config,NativeDecoder.decodeToString(new byte[]{}, 163),NativeDecoder.decodeToString(new byte[]{}, 221)));
        }
    }

    /**
     * Tests with containsKey rather than a null check on get, so a key that is present but mapped
     * to null returns null instead of def.
     */
    private String readString(HashMap<String,String> config,String name,String def){
        if (config.containsKey(name)){
            return config.get(name);
        }
        return def;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isShowBanner() {
        return showBanner;
    }

    public void setShowBanner(boolean showBanner) {
        this.showBanner = showBanner;
    }
}
