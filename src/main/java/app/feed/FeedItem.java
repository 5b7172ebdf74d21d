/*
 * Wraps one feed item's attribute map and exposes named attributes through getters that return an
 * empty string instead of null when the attribute is missing. getType classifies the item from its
 * id. ItemActionListener is the callback set that XmlFeedParser.applyItemAction dispatches each
 * item to.
 */
package app.feed;

import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import java.util.HashMap;

public class FeedItem {
    final private HashMap<String,String> attributes;

    public FeedItem(HashMap<String, String> attributes) {
        this.attributes = attributes;
    }

    public static final int TYPE_TEXT = 0;
    public static final int TYPE_LINK = 1;
    public static final int TYPE_ACTION = 2;
    public static final int TYPE_IMAGE = 3;

    /**
     * Returns TYPE_IMAGE only when the decoded marker occurs in the id at an index greater than
     * zero. A marker at the very start, or no match at all, gives TYPE_TEXT, and TYPE_LINK and
     * TYPE_ACTION are never returned here.
     */
    public int getType(){
        String id = getId();
        if (id.indexOf(NativeDecoder.decodeToString(new byte[]{}, 233))>0){
            return TYPE_IMAGE;
        }
        return TYPE_TEXT;
    }

    public String getSummary() {
        return getAttribute(NativeDecoder.decodeToString(new byte[]{}, 219));
    }

    public String getName() {
        return getAttribute(Base64Decoder.decode(new byte[]{}, 162));
    }


    public String getId() {
        return getAttribute(Base64Decoder.decode(new byte[]{}, 60));
    }

    /**
     * A missing attribute yields "" so callers can use string methods on the result without a null
     * check.
     */
    public String getAttribute(String name) {
        String ret = attributes.get(name);
        if (ret == null) ret = "";
        return ret;
    }

    public String getText() {
        return getAttribute(NativeDecoder.decodeToString(new byte[]{}, 50));
    }

    public String getLink() {
        return getAttribute(NativeDecoder.decodeToString(new byte[]{}, 222));
    }

    public HashMap<String, String> getAttributes() {
        return attributes;
    }

    public String getTarget() {
        return getAttribute(NativeDecoder.decodeToString(new byte[]{}, 213));
    }

    public String getImageUrl(){
        return getAttribute(NativeDecoder.decodeToString(new byte[]{}, 195));
    }

    public interface ItemActionListener {
        void onOpenLink(String link);
        void onOpenImage(String imageUrl);
        void onSave(String link, String text);
        void onCall(String link);
        void onShare(String link);
        void onOpenWithTitle(String link,String title);
        void onClose(String link);
    }


}
