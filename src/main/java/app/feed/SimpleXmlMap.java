/*
 * Parses a flat XML document into a name-to-text map. Each direct child element of the root
 * becomes one entry, keyed by its tag name and valued by its first child node's value. parse2
 * returns a populated map only when parsing succeeds, and getValue reads entries with a
 * caller-supplied default.
 */
package app.feed;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class SimpleXmlMap {
    private final HashMap<String,String> values = new HashMap<>();

    /**
     * Returns null for null or empty input and for any parse failure, so callers must null-check
     * before calling getValue.
     */
    public static SimpleXmlMap parse2(String data){
        if (TextUtils.isEmpty(data))return null;
        SimpleXmlMap ret = new SimpleXmlMap();
        if (ret.parseXml(data)){
            return ret;
        }
        return null;
    }

    private boolean parseXml(String data) {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        try {
            // refuse DOCTYPE declarations so no external entities get resolved
            try {
                dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (ParserConfigurationException ignored) {
                // the platform parser does not support this feature
            }
            dbf.setExpandEntityReferences(false);
            DocumentBuilder db = dbf.newDocumentBuilder();
            Document doc = db.parse(new ByteArrayInputStream(data.getBytes()));
            final Element doco = doc.getDocumentElement();
            if (doco != null) {
                final NodeList items = doco.getChildNodes();
                for (int i = 0; i < items.getLength(); i++) {
                    final Node item = items.item(i);
                    if (item!=null){
                        if (item.getNodeType() == Node.ELEMENT_NODE) {
                            Element element = (Element) item;
                            // Only the first child node is read, so for <a>x<b/>y</a> the stored
                            // value is "x". If the first child is a nested element, its DOM node
                            // value is null, and that null is stored. An empty element has no
                            // child and is skipped.
                            final Node first = element.getFirstChild();
                            if (first != null) {
                                // A repeated tag name overwrites the earlier entry, so the last
                                // one in document order wins.
                                values.put(element.getNodeName(),first.getNodeValue());
                            }
                        }
                    }
                }
            }
            return true;
        } catch (ParserConfigurationException | SAXException | IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    public String getValue(String name,String def) {
        if (values.containsKey(name)){
            return values.get(name);
        }
        return def;
    }
}
