/*
 * Builds feed state from an XML string with a pull parser. Five list tags each start a fresh
 * FeedItem list, an item tag captures its attributes into a FeedItem, and a closing tag appends
 * that item to whichever list was opened most recently. Inside a marked region, child tag text
 * goes into tagValues; outside it, two other tags feed tags and ids. The getters, getTagValue,
 * saveItemTitle and saveItemUrl see data only after parse. applyItemAction saves the item's title,
 * then routes the item to one ItemActionListener method chosen by its target attribute.
 */
package app.feed;

import android.util.Xml;

import com.nativedecode.NativeDecoder;
import com.alrorix.nativebridge.PreferenceStore;

import com.nativedecode.NativeDecoder.Base64Decoder;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class XmlFeedParser {
    /**
     * Keyed by child tag name. It is reset to null on each new parse and recreated each time the
     * region opens, so it holds only the last region's values.
     */
    private HashMap<String,String> tagValues;
    private ArrayList<FeedItem> items;
    private ArrayList<FeedItem> articles;

    private ArrayList<FeedItem> sections;
    private ArrayList<FeedItem> notices;

    private ArrayList<FeedItem> images;

    /**
     * tags and ids are never cleared, so parsing different XML repeatedly accumulates entries,
     * including duplicates.
     */
    private final ArrayList<String> tags = new ArrayList<>();
    private final ArrayList<String> ids = new ArrayList<>();
    private String lastXml;

    /**
     * Linear, case-insensitive scan over every id collected so far; returns false when none have
     * been parsed.
     */
    public boolean containsId(String id){
        for(int i=0;i<ids.size();i++){
            if (ids.get(i).equalsIgnoreCase(id)){
                return true;
            }
        }
        return false;
    }

    public ArrayList<FeedItem> getImages() {
        return images;
    }

    /**
     * getId returns "" rather than null, so only a missing tag value, or no parse yet, skips the
     * store.
     */
    public void saveItemUrl(FeedItem item){
        String id = item.getId();
        String url = getTagValue(Base64Decoder.decode(new byte[]{}, 216));
        if (url!=null&&id!=null){
            PreferenceStore.eBSzr(url, id);
        }
    }

    public String getLastXml(){
        return lastXml;
    }

    public ArrayList<FeedItem> getNotices() {
        return notices;
    }

    /**
     * Returns at once when given the same XML as last time. Only items and tagValues are reset
     * here, so articles, images, sections and notices keep their previous lists until their tag
     * appears again. A null xml throws NullPointerException at getBytes.
     */
    public void parse(String xml){
        if (lastXml!=null&&lastXml.equals(xml)){
            return;
        }
        items = null;
        tagValues = null;
        XmlPullParser parser = Xml.newPullParser();
        ByteArrayInputStream input = new ByteArrayInputStream(xml.getBytes());
        // while set, the text of every start tag is stored in tagValues
        boolean inItem = false;
        FeedItem currentItem = null;
        ArrayList<FeedItem> currentList = null;
        try {
            parser.setInput(input, Base64Decoder.decode(new byte[]{}, 151));
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    // Each list tag replaces its field with a new list and makes it the current
                    // target, so a second occurrence of the same tag discards the earlier items.
                    if (NativeDecoder.decodeToString(new byte[]{}, 24 ).equals(name)) {
                        currentList = new ArrayList<>();
                        items = currentList;
                    }else if (Base64Decoder.decode(new byte[]{},  39).equals(name)) {
                        currentList = new ArrayList<>();
                        articles = currentList;
                    }else if (Base64Decoder.decode(new byte[]{}, 174).equals(name)) {
                        currentList = new ArrayList<>();
                        images = currentList;
                    } else if (NativeDecoder.decodeToString(new byte[]{}, 116).equals(name)) {
                        currentList = new ArrayList<>();
                        sections = currentList;
                    }else if (Base64Decoder.decode(new byte[]{},  10).equals(name)) {
                        currentList = new ArrayList<>();
                        notices = currentList;
                    } else if (Base64Decoder.decode(new byte[]{}, 206).equals(name)) {
                        HashMap<String,String> attributes = new HashMap<>();
                        final int count = parser.getAttributeCount();
                        for (int i=0;i<count;i++){
                            attributes.put(parser.getAttributeName(i),parser.getAttributeValue(i));
                        }
                        currentItem = new FeedItem(attributes);

                    } else if (NativeDecoder.decodeToString(new byte[]{}, 10).equals(name)) {
                        tagValues = new HashMap<>();
                        inItem = true;
                    }else if (inItem) {
                        // nextText consumes through this child's end tag, so the loop never sees
                        // that END_TAG. A repeated child tag overwrites the earlier value.
                        String value = parser.nextText();
                        tagValues.put(name, value);
                    }else if (Base64Decoder.decode(new byte[]{}, 194).equals(name)) {
                        String value = parser.nextText();
                        if (value.length()>0){
                            // Pieces are appended in order, with no trimming or de-duplication.
                            String[] tagParts = value.split(Base64Decoder.decode(new byte[]{}, 77));
                            if (tagParts.length>0){
                                Collections.addAll(tags, tagParts);
                            }
                        }
                    }else if (NativeDecoder.decodeToString(new byte[]{}, 130).equals(name)) {
                        // Reads an attribute without a namespace; an element lacking it adds
                        // nothing.
                        String id = parser.getAttributeValue(null, NativeDecoder.decodeToString(new byte[]{}, 140));
                        if (id != null) {
                            ids.add(id);
                        }
                    }
                } else if (eventType == XmlPullParser.END_TAG) {
                    String name = parser.getName();
                    // currentItem is not cleared after it is added. It goes into whichever list
                    // was opened last, and it is null if no item start tag has been seen yet.
                    if (Base64Decoder.decode(new byte[]{}, 99).equals(name)) {
                        if (currentList!=null) {
                            currentList.add(currentItem);
                        }
                    } else if (NativeDecoder.decodeToString(new byte[]{}, 72).equals(name)){
                        inItem = false;
                    }
                }
                eventType = parser.next();
            }
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
        }
        lastXml = xml;
    }

    public void saveItemTitle(FeedItem item){
        String id = item.getId();
        String title = getTagValue(Base64Decoder.decode(new byte[]{}, 78));
        if (title!=null&&id!=null){
            PreferenceStore.eBSzr(title, id);
        }
    }

    public ArrayList<FeedItem> getArticles() {
        return articles;
    }

    public ArrayList<FeedItem> getItems() {
        return items;
    }

    public String getTagValue(String name){
        if (tagValues!=null){
            return tagValues.get(name);
        }
        return null;
    }

    public void applyItemAction(FeedItem item, FeedItem.ItemActionListener listener){
        String target = item.getTarget();
        // Saving happens before the listener check, so the title is recorded even when no listener
        // is given.
        saveItemTitle(item);
        if (listener==null)return;
        // The target is compared with seven decoded values in order. An unmatched target,
        // including the "" returned for a missing attribute, calls no listener method.
        if (Base64Decoder.decode(new byte[]{}, 76).equals(target)){
            listener.onClose(item.getLink());
        }else if (NativeDecoder.decodeToString(new byte[]{},  221).equals(target)){
            listener.onOpenWithTitle(item.getLink(),item.getText());
        }else if (NativeDecoder.decodeToString(new byte[]{}, 210).equals(target)){
            listener.onCall(item.getLink());
        }else if (NativeDecoder.decodeToString(new byte[]{}, 18).equals(target)){
            listener.onOpenImage(item.getLink());
        }else if (NativeDecoder.decodeToString(new byte[]{}, 1).equals(target)){
            listener.onOpenLink(item.getText());
        }else if (Base64Decoder.decode(new byte[]{}, 67).equals(target)){
            listener.onShare(item.getLink());
        }else if (NativeDecoder.decodeToString(new byte[]{}, 179).equals(target)){
            String text = item.getText();
            // Every occurrence of one decoded string in the text is replaced with another before
            // the text is passed to onSave.
            text = text.replace(Base64Decoder.decode(new byte[]{}, 25), Base64Decoder.decode(new byte[]{}, 186));
            listener.onSave(item.getLink(), text);
        }
    }

    public ArrayList<FeedItem> getSections() {
        return sections;
    }

    /**
     * Returns the live accumulated list, not a copy.
     */
    public ArrayList<String> getTags() {
        return tags;
    }
}
