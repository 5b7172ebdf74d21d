/*
 * Holds one process-wide set of splash and notice settings, fills it once from an XML document,
 * and builds the splash view and notice dialog from it. loadConfig picks the XML source (text from
 * AssetLoader that is Base64-decoded twice, a fixed bundled asset, or a named asset that is also
 * decoded twice). It parses each child element of the root into configValues, then copies every
 * known key through a typed setter, keeping a default when the key is absent or empty.
 * createDialogView reads those fields back through getInstance() to choose a black image, a custom
 * layout, or the default splash with centered text rows, a logo that opens the notice dialog, and
 * a device-id label. loadConfig has to run before createDialogView; otherwise the view sees only
 * the field initializers.
 */
package app.feed;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.ArrayMap;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.device.info.DeviceInfo;
import com.nativedecode.NativeDecoder;
import com.yzs.phonefont.R;

import app.toast.DensityUtil;
import app.analytics.util.AppLogger;
import app.analytics.util.AssetLoader;
import app.analytics.util.Base642;
import app.analytics.util.DeviceUtils;
import app.ui.autosize.AutoSizeTextView;
import app.ui.autosize.TextLines;
import app.config3.ConfigStore;
import app.ads.core.manager.AdSdkManager;
import app.ads.core.sdk.remote.RemoteConfig;
import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;
import app.privacy.launcher.PrivacyLauncher;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Every setter is a plain assignment with no checks, so whatever loadConfig parses is stored as
 * is, and all readers see it through the one shared instance.
 */
public class UpdateConfig {

    /**
     * Stays null until the first getInstance call creates the object.
     */
    private static UpdateConfig instance;

    /**
     * Creates the instance on the first call and returns that same object afterwards, so every
     * field below acts as global state for the process. Most methods here read settings through
     * getInstance() rather than this, which only gives the same result when they are called on
     * this instance.
     */
    public static UpdateConfig getInstance() {
        if (instance == null) {
            instance = new UpdateConfig();
        }
        return instance;
    }

    /**
     * Private so that getInstance is the only way to get an object, which keeps the loaded
     * settings in one place.
     */
    private UpdateConfig() {
    }

    /**
     * Public entry point that hands the work to startIntent unchanged, including a null activity.
     */
    public static void openUrl(Activity parentActivity, String url) {
        startIntent(parentActivity, url);
    }

    /**
     * Builds an intent whose action comes from a decoded string and whose data is the parsed URI.
     * setData sets the same URI a second time. With a null activity the intent is built but never
     * started, so the call does nothing visible.
     */
    private static void startIntent(Activity parentActivity, String url) {
        Uri uri = Uri.parse(url);
        String actionView = NativeDecoder.decodeToString(new byte[]{
        }, 61);
        Intent intent = new Intent(actionView, uri);
        intent.setData(Uri.parse(url));
        if (parentActivity != null) {
            parentActivity.startActivity(intent);
        }
    }

    /**
     * Puts a LinkSpan over the tail of the text. The span starts 8 characters past the first
     * occurrence of a decoded marker and runs to the end of the text. For example, with the marker
     * at index 2 in a 20-character text, the span covers 10..20. If the marker is missing, indexOf
     * gives -1 and the span starts at 7. A start index past the text length makes setSpan throw,
     * so callers must pass text long enough past the marker.
     */
    private void setLinkText(AutoSizeTextView view, String text, String link, int color) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(text);
        LinkSpan linkSpan = new LinkSpan(this, link, color);
        // LinkMovementMethod is what passes taps on the text to the clickable span; without it the
        // LinkSpan would draw but never react.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        int indexOf = text.indexOf(Base64Decoder.decode(new byte[]{
        }, 49));
        spannableStringBuilder.setSpan(linkSpan, indexOf + 8, text.length(), 0);
        view.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
    }

    /**
     * loadConfig sets this to 0 when a decoded config value matches a decoded constant, ignoring
     * case, and to 1 otherwise.
     */
    private int updateType;
    private String versionText;
    private boolean skipLogin;
    private String detailText;
    private String contactText;
    private String titleText;
    private String headerText;
    private String shareText;
    private String footerText;
    private String noticeUrl;
    private int textColor;
    private String dialogTitle;
    private String ctaText;
    private String appId;
    /**
     * Starts as an empty string, so getHeadline never returns null before loadConfig runs.
     */
    private String headline = "";

    private String subHeadline = "";
    /**
     * The initial values of these booleans are the fallbacks in loadConfig: getConfigBoolean gets
     * the current field value as its default, so a missing or empty key leaves them as written
     * here.
     */
    private boolean updateAvailable = false;
    private boolean showCloseButton = true;
    private boolean autoDismiss = true;
    private boolean showLogo = true;
    private boolean fullScreen = false;
    private boolean showFooter = false;
    private boolean showImage = true;
    private boolean hideNav = false;
    private boolean showSubtitle = true;
    /**
     * Holds 0 until loadConfig runs; loadConfig then uses 3000 when its key is missing, not 0.
     */
    private int delayMs;
    /**
     * Starts at 1000 ms. loadConfig keeps the current value when its key is missing or empty.
     */
    private int timeoutMs = 1000;
    private boolean forceUpdate = false;
    /**
     * The value -1 (the loadConfig default) tells createDialogView to use its 30 dp bottom margin.
     * Any other value is used directly as the bottom margin in pixels.
     */
    private int sideMargin;
    /**
     * loadConfig stores -1 here when the key is absent. createDialogView picks its logo from
     * getStyleFromConfig, not from this field.
     */
    private int logoStyle;
    private boolean bannerEnabled = false;
    private int spanCount;
    private int pageCount;
    /**
     * Public and replaced as a whole by setLines; loadConfig fills it from a config value split
     * into parts.
     */
    public List<String> lines;
    /**
     * loadConfig sets this to an empty array when its controlling key is absent. When that key is
     * present but its text is empty, loadConfig leaves the field unchanged.
     */
    private String[] messages;
    private boolean enableLinks = true;
    /**
     * Set to true before any reading happens, so loadConfig runs once per instance even if parsing
     * fails, and a failed load is never retried.
     */
    private boolean configLoaded = false;
    private boolean debugMode = false;
    private String bannerText = "";
    private boolean hasSplash = false;
    private boolean showOverlay = false;

    private boolean hideStatusBar = false;

    /**
     * Reads a remote value under a decoded key. An empty or null value falls back to the channel
     * from the shared RemoteConfig. Otherwise the value is parsed as a decimal int, and
     * non-numeric text throws NumberFormatException to the caller. createDialogView uses the
     * result to pick one of three logos (1, 2, 3), and buildNoticeText compares it with the style
     * captured when the view was built.
     */
    public int getStyleFromConfig() {
        String config = com.talmetec.RemoteConfig.getValue(
                Base64Decoder.decode(new byte[]{
                }, 19)
        );
        if (TextUtils.isEmpty(config)) {
            return RemoteConfig.getShared().getChannel();
        } else {
            return Integer.parseInt(config);
        }
    }

    /**
     * Does nothing unless showSubtitle is true. When it is true, it sets the fullscreen window
     * flag, applies cutout mode when showImage is true, and then hides the system bars. The cutout
     * attribute has to be set on the window before the immersive flags take effect in the layout
     * pass.
     */
    public void applyFullscreen(Activity activity) {
        if (getInstance().isShowSubtitle()) {
            activity.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
            );
            if (getInstance().isShowImage()) {
                applyCutoutMode(activity);
            }
            hideSystemUi(activity);
        }
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setShowOverlay(boolean value) {
        showOverlay = value;
    }

    public void setEnableLinks(boolean value) {
        enableLinks = value;
    }

    /**
     * Only runs on API 28 and above, where layoutInDisplayCutoutMode exists. It logs the screen
     * size, then compares the short side over the long side, computed by
     * DeviceUtils.divideWithScale with scale 1, against 0.8.
     */
    public void applyCutoutMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= 28) {
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            int screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
            StringBuilder sizeBuilder = new StringBuilder();
            StringHelpers.appendDecodedIntValue(
                    new byte[]{
                    }, 146, sizeBuilder, screenWidth
            );
            String sizeText = StringHelpers.appendDecodedInt(
                    new byte[]{
                    }, 40, sizeBuilder, screenHeight
            );
            AppLogger.logDebug(Base64Decoder.decode(new byte[]{
            }, 142), sizeText);
            double ratio;
            // Dividing the smaller side by the larger keeps the ratio at or below 1 in either
            // orientation. For example, 1080x2340 gives about 0.46 and takes the cutout branch,
            // while 1600x2000 gives exactly 0.8 and leaves the window unchanged.
            if (screenWidth < screenHeight) {
                ratio = DeviceUtils.divideWithScale(screenWidth, screenHeight, 1);
            } else {
                ratio = DeviceUtils.divideWithScale(screenHeight, screenWidth, 1);
            }
            String ratioText = Base64Decoder.decode(new byte[]{
            }, 37) + ratio;
            AppLogger.logDebug(Base64Decoder.decode(new byte[]{
            }, 209), ratioText);
            // Tall screens draw into the display cutout.
            if (ratio < 0.8) {
                // SHORT_EDGES lets the window draw into the cutout on the short edges. The edited
                // attributes are a copy-like object that must be written back with setAttributes
                // before the window applies them.
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                activity.getWindow().setAttributes(params);
            }
        }
    }

    public void setSpanCount(int value) {
        spanCount = value;
    }

    public void setForceUpdate(boolean value) {
        forceUpdate = value;
    }

    public void setHeadline(String value) {
        headline = value;
    }

    public String getHeadline() {
        return headline;
    }

    public void setSideMargin(int value) {
        sideMargin = value;
    }

    /**
     * Replaces the whole map that getConfigString, getConfigValue and hasConfigValue read. A later
     * loadConfig puts its parsed keys into whichever map is current.
     */
    public void setConfigValues(ArrayMap<String, String> arrayMap) {
        configValues = arrayMap;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setCompactMode(boolean value) {
        compactMode = value;
    }

    /**
     * Stores the list reference as given and also writes it to AppLogger.
     */
    public void setLines(List<String> list) {
        lines = list;
        AppLogger.logList(list);
    }

    /**
     * Returns the default for null or empty text. Otherwise it calls Integer.parseInt, so text
     * like "12a" throws. Inside loadConfig that exception reaches the outer catch and skips every
     * setter after the one that failed.
     */
    private int parseIntOr(String str, int defaultValue) {
        if (!TextUtils.isEmpty(str)) {
            return Integer.parseInt(str);
        }
        return defaultValue;
    }

    /**
     * Parses base-16 text as a long and then narrows it to int, so 8-digit ARGB values work. For
     * example, "FF000000" parses to 4278190080 and becomes -16777216, opaque black, which
     * Integer.parseInt could not hold. Null or empty text gives the default.
     */
    private int parseHexOr(String str, int defaultColor) {
        if (!TextUtils.isEmpty(str)) {
            return (int) Long.parseLong(str, 16);
        }
        return defaultColor;
    }

    public void setDelayMs(int value) {
        delayMs = value;
    }

    /**
     * Same as createDialogView with canClose set to true, so the logo can stay visible.
     */
    public View createView(Context context, boolean useBlackBg) {
        return createDialogView(context, useBlackBg, true);
    }

    public void setBannerEnabled(boolean value) {
        bannerEnabled = value;
    }

    public void setFullScreen(boolean value) {
        fullScreen = value;
    }

    public boolean isUpdateAvailable() {
        return updateAvailable;
    }

    /**
     * Builds a one-line auto-sizing text view (8 to 14 dp, 6 dp margin, size given in sp) and pads
     * the text so it centers under titleText. The view itself gets no text here; the padded string
     * comes back in second, and the caller decides what to display. For example, text "Ab1" weighs
     * 1.5, and a 10-character titleText gives (10-1.5)/2+1 = 5.25, so 5 copies of the decoded pad
     * string go on each side.
     */
    private Pair<AutoSizeTextView, String> createTextPair(Context context, String text, String titleText, int textSizeSp) {
        AutoSizeTextView textView = new AutoSizeTextView(context);
        textView.setMaxLines(1);
        // Gravity 17 is CENTER, meaning horizontal and vertical centering together. Unit 2 in
        // setTextSize is COMPLEX_UNIT_SP.
        textView.setGravity(17);
        textView.setTextColor(context.getResources().getColor(android.R.color.black));
        textView.setmMaxTextSize(DensityUtil.dpToPx(context, 14.0f));
        textView.setmMinTextSize(DensityUtil.dpToPx(context, 8.0f));
        textView.setmMargin(DensityUtil.dpToPx(context, 6.0f));
        textView.setTextSize(2, textSizeSp);
        // Makes the view visible again 100 ms after creation, once it has had a chance to be laid
        // out and sized.
        textView.postDelayed(new Runnable() {
            public void run() {
                textView.setVisibility(View.VISIBLE);
            }
        }, 100L);
        if (!TextUtils.isEmpty(text)) {
            // Letters and digits count as half width when centering against titleText.
            float weightOffset = 0.0f;
            // The direction of the loop does not matter for the sum. Only ASCII letters and digits
            // count 0.5; every other character, including CJK text and spaces, counts 1.
            for (int charIndex = text.length() - 1; charIndex >= 0; charIndex--) {
                char charValue = text.charAt(charIndex);
                if (Character.isDigit(charValue) || ((charValue >= 'A' && charValue <= 'Z') || (charValue >= 'a' && charValue <= 'z'))) {
                    weightOffset += 0.5f;
                } else {
                    weightOffset += 1.0f;
                }
            }
            // Padding happens only when the title is longer than the weighted length. Equal or
            // longer text is returned unchanged.
            if (titleText.length() > weightOffset) {
                // Adding 1 before the int cast rounds the half difference up by at least one pad.
                // A difference of exactly 0.5 still gives one pad on each side.
                int padCount = (int) ((((float) (titleText.length() - weightOffset)) / 2.0f) + 1.0f);
                if (padCount > 0) {
                    StringBuffer padBuffer = new StringBuffer();
                    for (int padIdx = 0; padIdx < padCount; padIdx++) {
                        padBuffer.append(
                                NativeDecoder.decodeToString(
                                        new byte[]{
                                        }, 93
                                )
                        );
                    }
                    text = padBuffer.toString() + text + padBuffer.toString();
                }
            }
        }
        return new Pair<>(textView, text);
    }

    public void setDialogTitle(String value) {
        dialogTitle = value;
    }

    public String getDialogTitle() {
        return dialogTitle;
    }

    public void setHideNav(boolean value) {
        hideNav = value;
    }

    public boolean isShowSubtitle() {
        return showSubtitle;
    }

    public void setSubHeadline(String value) {
        subHeadline = value;
    }

    public String getBannerText() {
        return bannerText;
    }

    public void setHideStatusBar(boolean value) {
        hideStatusBar = value;
    }

    public void setDebugMode(boolean value) {
        debugMode = value;
    }

    public boolean isShowFooter() {
        return showFooter;
    }

    public void setTrackingId(String value) {
        // no-op
    }

    public void setShareText(String value) {
        shareText = value;
    }

    public void setAppId(String value) {
        appId = value;
    }

    public boolean isShowImage() {
        return showImage;
    }

    public String getTitleText() {
        return titleText;
    }

    /**
     * Loads settings once. It chooses an XML source, parses the root's element children into
     * configValues, and then copies each known key into a field through its setter, in a fixed
     * order. Any exception in reading, decoding or parsing, or in a later numeric parse, ends up
     * in the outer catch. Fields set before the failure keep their new values, and the rest keep
     * their previous ones.
     */
    public void loadConfig(Context context) {
        if (!configLoaded) {
            configLoaded = true;
            InputStream inputStream = null;
            try {
                // The asset name comes from the default ConfigStore under a decoded key. It
                // decides between the branches below when AssetLoader returns no text.
                String asset = ConfigStore.getDefault().getString(
                        NativeDecoder.decodeToString(
                                new byte[]{
                                }, 75
                        )
                );
                // Non-empty text from AssetLoader takes priority over both asset branches.
                String fileText = AssetLoader.readEntryText(context, asset);
                if (!TextUtils.isEmpty(fileText)) {
                    // The text is first treated as Base64 that was encoded twice. If either decode
                    // step throws, the catch below parses the raw text as XML instead, so plain
                    // XML also loads.
                    try {
                        String decodedText = new String(
                                Base642.decode(
                                        new String(
                                                Base642.decode(fileText)
                                        )
                                )
                        );
                        inputStream = new ByteArrayInputStream(
                                decodedText.getBytes(
                                        NativeDecoder.decodeToString(
                                                new byte[]{
                                                }, 26
                                        )
                                )
                        );
                    } catch (Throwable th) {
                        inputStream = new ByteArrayInputStream(
                                fileText.getBytes(
                                        Base64Decoder.decode(
                                                new byte[]{
                                                }, 190
                                        )
                                )
                        );
                    }
                } else if (TextUtils.isEmpty(asset)
                        || asset.equals(
                        Base64Decoder.decode(
                                new byte[]{
                                }, 14
                        )
                )) {
                    inputStream = context.getAssets().open(
                            NativeDecoder.decodeToString(
                                    new byte[]{
                                    }, 3
                            )
                    );
                } else {
                    // A named asset is read line by line and joined without separators, then
                    // decoded twice. A decode failure here is not caught locally and aborts the
                    // whole load.
                    InputStreamReader isr = new InputStreamReader(context.getAssets().open(asset));
                    BufferedReader br = new BufferedReader(isr);
                    StringBuffer sb = new StringBuffer();
                    while (true) {
                        String line = br.readLine();
                        if (line == null)
                            break;
                        sb.append(line);
                    }
                    br.close();
                    fileText = new String(Base642.decode(new String(Base642.decode(sb.toString()))));
                    AppLogger.logDebug(
                            Base64Decoder.decode(
                                    new byte[]{
                                    }, 185
                            ),
                            NativeDecoder.decodeToString(
                                    new byte[]{
                                    }, 159
                            ) + fileText
                    );
                    inputStream = new ByteArrayInputStream(
                            fileText.getBytes(
                                    NativeDecoder.decodeToString(
                                            new byte[]{
                                            }, 183
                                    )
                            )
                    );
                }
                // Turning on disallow-doctype-decl makes the parser reject any DOCTYPE, which
                // rules out entity declarations in the config. A parser that lacks the feature
                // throws ParserConfigurationException, and parsing then goes ahead without it.
                DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                try {
                    dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                } catch (ParserConfigurationException ignored) {
                    // Parser does not support the feature.
                }
                DocumentBuilder builder = dbf.newDocumentBuilder();
                Document doc = builder.parse(inputStream);
                Element rootElement = doc.getDocumentElement();
                if (rootElement != null) {
                    NodeList childNodes = rootElement.getChildNodes();
                    if (childNodes != null) {
                        // Node type 1 is ELEMENT_NODE, so text, whitespace and comment nodes
                        // between elements are skipped. For example,
                        // <root><a>1</a><b>true</b></root> gives {a: "1", b: "true"}. A repeated
                        // element name overwrites the earlier value, and a nested element stores
                        // the concatenated text of all its descendants.
                        for (int i = 0; i < childNodes.getLength(); i++) {
                            int nodeType = childNodes.item(i).getNodeType();
                            if (nodeType == 1) {
                                String nodeName = childNodes.item(i).getNodeName();
                                String textContent = childNodes.item(i).getTextContent();
                                getConfigValues().put(nodeName, textContent);
                            }
                        }
                    }
                    // When the device id equals a decoded constant, ignoring case, hideNav is
                    // forced on. A later setHideNav call uses this value only as its default, so
                    // an explicit config value still overrides it.
                    String version = DeviceInfo.getDeviceId();
                    if (version.equalsIgnoreCase(
                            NativeDecoder.decodeToString(
                                    new byte[]{
                                    }, 251
                            )
                    )) {
                        hideNav = true;
                    }
                    // Reads a decoded key with "" as the default and turns the case-insensitive
                    // comparison with a decoded constant into updateType 0 or 1.
                    String logText = getConfigString(
                            Base64Decoder.decode(
                                    new byte[]{
                                    }, 127
                            ),
                            ""
                    );
                    setUpdateType(
                            !logText.equalsIgnoreCase(
                                    NativeDecoder.decodeToString(
                                            new byte[]{
                                            }, 50
                                    )
                            ) ? 1 : 0
                    );
                    // Boolean keys follow one pattern. An absent or empty value keeps the current
                    // field, and any other text goes through Boolean.parseBoolean, which is true
                    // only for "true" in any case. So "yes" or "1" gives false.
                    setUpdateAvailable(
                            getConfigBoolean(
                                    getConfigString(
                                            NativeDecoder.decodeToString(
                                                    new byte[]{
                                                    }, 70
                                            ),
                                            ""
                                    ),
                                    updateAvailable
                            )
                    );
                    setNoticeUrl(
                            getConfigString(
                                    Base64Decoder.decode(
                                            new byte[]{
                                            }, 67
                                    ),
                                    ""
                            )
                    );
                    setDialogTitle(
                            getConfigString(
                                    NativeDecoder.decodeToString(
                                            new byte[]{
                                            }, 222
                                    ),
                                    ""
                            )
                    );
                    setAppId(
                            getConfigString(
                                    NativeDecoder.decodeToString(
                                            new byte[]{
                                            }, 224
                                    ),
                                    ""
                            )
                    );
                    setShowCloseButton(
                            getConfigBoolean(
                                    getConfigString(
                                            Base64Decoder.decode(
                                                    new byte[]{
                                                    }, 100
                                            ),
                                            ""
                                    ),
                                    showCloseButton
                            )
                    );
                    setAutoDismiss(
                            getConfigBoolean(
                                    getConfigString(
                                            Base64Decoder.decode(
                                                    new byte[]{
                                                    }, 112
                                            ),
                                            ""
                                    ),
                                    autoDismiss
                            )
                    );
                    setShowLogo(
                            getConfigBoolean(
                                    getConfigString(
                                            NativeDecoder.decodeToString(
                                                    new byte[]{
                                                    }, 137
                                            ),
                                            ""
                                    ),
                                    showLogo
                            )
                    );
                    setFullScreen(
                            getConfigBoolean(
                                    getConfigString(
                                            Base64Decoder.decode(
                                                    new byte[]{
                                                    }, 179
                                            ),
                                            ""
                                    ),
                                    fullScreen
                            )
                    );
                    setShowFooter(
                            getConfigBoolean(
                                    getConfigString(
                                            Base64Decoder.decode(
                                                    new byte[]{
                                                    }, 156
                                            ),
                                            ""
                                    ),
                                    showFooter
                            )
                    );
                    setShowImage(
                            getConfigBoolean(
                                    getConfigString(
                                            NativeDecoder.decodeToString(
                                                    new byte[]{
                                                    }, 81
                                            ),
                                            ""
                                    ),
                                    showImage
                            )
                    );
                    setHideNav(
                            getConfigBoolean(
                                    getConfigString(
                                            NativeDecoder.decodeToString(
                                                    new byte[]{
                                                    }, 62
                                            ),
                                            ""
                                    ),
                                    hideNav
                            )
                    );
                    setShowSubtitle(
                            getConfigBoolean(
                                    getConfigString(
                                            NativeDecoder.decodeToString(
                                                    new byte[]{
                                                    }, 57
                                            ),
                                            ""
                                    ),
                                    showSubtitle
                            )
                    );
                    // The numeric keys use fixed defaults when absent: 3000 for the delay, the
                    // current timeout, 0 for span and page counts, and -1 for logo style and side
                    // margin. A non-numeric value aborts the rest of the load.
                    setDelayMs(
                            parseIntOr(
                                    getConfigString(
                                            Base64Decoder.decode(
                                                    new byte[]{
                                                    }, 120
                                            ),
                                            ""
                                    ),
                                    3000
                            )
                    );
                    setTimeoutMs(
                            parseIntOr(
                                    getConfigString(
                                            Base64Decoder.decode(
                                                    new byte[]{
                                                    }, 30
                                            ),
                                            ""
                                    ),
                                    getInstance().getTimeoutMs()
                            )
                    );
                    setSpanCount(
                            parseIntOr(
                                    getConfigString(
                                            Base64Decoder.decode(
                                                    new byte[]{
                                                    }, 158
                                            ),
                                            ""
                                    ),
                                    0
                            )
                    );
                    setPageCount(
                            parseIntOr(
                                    getConfigString(
                                            NativeDecoder.decodeToString(
                                                    new byte[]{
                                                    }, 198
                                            ),
                                            ""
                                    ),
                                    0
                            )
                    );
                    setLogoStyle(
                            parseIntOr(
                                    getConfigString(
                                            Base64Decoder.decode(
                                                    new byte[]{
                                                    }, 194
                                            ),
                                            ""
                                    ),
                                    -1
                            )
                    );
                    // Unlike the other booleans, this one defaults to false rather than its
                    // current value, so a missing key always clears skipLogin.
                    setSkipLogin(
                            getConfigBoolean(
                                    getConfigString(
                                            NativeDecoder.decodeToString(
                                                    new byte[]{
                                                    }, 15
                                            ),
                                            ""
                                    ),
                                    false
                            )
                    );
                    setForceUpdate(
                            getConfigBoolean(
                                    getConfigString(
                                            NativeDecoder.decodeToString(
                                                    new byte[]{
                                                    }, 55
                                            ),
                                            ""
                                    ),
                                    forceUpdate
                            )
                    );
                    setEnableLinks(
                            getConfigBoolean(
                                    getConfigString(
                                            NativeDecoder.decodeToString(
                                                    new byte[]{
                                                    }, 87
                                            ),
                                            ""
                                    ),
                                    enableLinks
                            )
                    );
                    setTitleText(
                            getConfigString(
                                    Base64Decoder.decode(
                                            new byte[]{
                                            }, 46
                                    ),
                                    ""
                            )
                    );
                    setVersionText(
                            getConfigString(
                                    NativeDecoder.decodeToString(
                                            new byte[]{
                                            }, 122
                                    ),
                                    ""
                            )
                    );
                    setHeaderText(
                            getConfigString(
                                    NativeDecoder.decodeToString(
                                            new byte[]{
                                            }, 41
                                    ),
                                    ""
                            )
                    );
                    setContactText(
                            getConfigString(
                                    NativeDecoder.decodeToString(
                                            new byte[]{
                                            }, 255
                                    ),
                                    ""
                            )
                    );
                    setFooterText(
                            getConfigString(
                                    Base64Decoder.decode(
                                            new byte[]{
                                            }, 118
                                    ),
                                    ""
                            )
                    );
                    setShareText(
                            getConfigString(
                                    Base64Decoder.decode(
                                            new byte[]{
                                            }, 210
                                    ),
                                    ""
                            )
                    );
                    setCtaText(
                            getConfigString(
                                    Base64Decoder.decode(
                                            new byte[]{
                                            }, 226
                                    ),
                                    ""
                            )
                    );
                    // A missing color key gives -16777216, which is 0xFF000000, opaque black. That
                    // matches the black text the views have before textColor is applied.
                    setTextColor(
                            parseHexOr(
                                    getConfigString(
                                            Base64Decoder.decode(
                                                    new byte[]{
                                                    }, 150
                                            ),
                                            ""
                                    ),
                                    -16777216
                            )
                    );
                    setSideMargin(
                            parseIntOr(
                                    getConfigString(
                                            NativeDecoder.decodeToString(
                                                    new byte[]{
                                                    }, 116
                                            ),
                                            ""
                                    ),
                                    -1
                            )
                    );
                    setDebugMode(
                            getConfigBoolean(
                                    getConfigString(
                                            NativeDecoder.decodeToString(
                                                    new byte[]{
                                                    }, 150
                                            ),
                                            ""
                                    ),
                                    debugMode
                            )
                    );
                    setHasSplash(
                            getConfigBoolean(
                                    getConfigString(
                                            NativeDecoder.decodeToString(
                                                    new byte[]{
                                                    }, 173
                                            ),
                                            ""
                                    ),
                                    hasSplash
                            )
                    );
                    setCompactMode(
                            getConfigBoolean(
                                    getConfigString(
                                            Base64Decoder.decode(
                                                    new byte[]{
                                                    }, 231
                                            ),
                                            ""
                                    ),
                                    compactMode
                            )
                    );
                    setHideStatusBar(
                            getConfigBoolean(
                                    getConfigString(
                                            NativeDecoder.decodeToString(
                                                    new byte[]{
                                                    }, 154
                                            ),
                                            ""
                                    ),
                                    hideStatusBar
                            )
                    );
                    setHeadline(
                            getConfigString(
                                    Base64Decoder.decode(
                                            new byte[]{
                                            }, 99
                                    ),
                                    ""
                            )
                    );
                    setSubHeadline(
                            getConfigString(
                                    NativeDecoder.decodeToString(
                                            new byte[]{
                                            }, 110
                                    ),
                                    ""
                            )
                    );
                    setPlaceholderIndex(
                            parseIntOr(
                                    getConfigString(
                                            Base64Decoder.decode(
                                                    new byte[]{
                                                    }, 38
                                            ),
                                            ""
                                    ),
                                    0
                            )
                    );
                    setTrackingId(
                            getConfigString(
                                    Base64Decoder.decode(
                                            new byte[]{
                                            }, 191
                                    ),
                                    ""
                            )
                    );
                    setBannerText(
                            getConfigString(
                                    NativeDecoder.decodeToString(
                                            new byte[]{
                                            }, 253
                                    ),
                                    ""
                            )
                    );
                    setDetailText(
                            getConfigString(
                                    NativeDecoder.decodeToString(
                                            new byte[]{
                                            }, 176
                                    ),
                                    ""
                            )
                    );
                    // The value is split with String.split, so the decoded separator acts as a
                    // regular expression and trailing empty parts are dropped. The parts are
                    // copied into a new ArrayList and stored through setLines.
                    if (getConfigString(
                            Base64Decoder.decode(
                                    new byte[]{
                                    }, 197
                            ),
                            ""
                    ) != null) {
                        String text = getConfigString(
                                Base64Decoder.decode(
                                        new byte[]{
                                        }, 156
                                ),
                                ""
                        );
                        String[] split = text.split(
                                NativeDecoder.decodeToString(
                                        new byte[]{
                                        }, 79
                                )
                        );
                        if (split != null && split.length > 0) {
                            ArrayList<String> paths = new ArrayList<>();
                            for (int i = 0; i < split.length; i++) {
                                paths.add(split[i]);
                            }
                            setLines(paths);
                        }
                    }
                    // Passing null as the default makes this test true only when the key is stored
                    // with a non-null value. A non-empty text from the second key is then split
                    // into messages; an absent first key resets messages to an empty array.
                    if (getConfigString(
                            NativeDecoder.decodeToString(
                                    new byte[]{
                                    }, 36
                            ),
                            null
                    ) != null) {
                        String text = getConfigString(
                                Base64Decoder.decode(
                                        new byte[]{
                                        }, 209
                                ),
                                ""
                        );
                        if (!TextUtils.isEmpty(text)) {
                            setMessages(text.split(
                                    Base64Decoder.decode(
                                            new byte[]{
                                            }, 91
                                    )
                            ));
                        }
                    } else {
                        setMessages(new String[]{
                        });
                    }
                }
            } catch (Exception e) {
                // Settings keep their defaults when the config cannot be read.
            }
        }
    }

    /**
     * loadConfig calls this with either the parsed value or the current one, so the timeout only
     * changes when the config supplies a number.
     */
    public void setTimeoutMs(int timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    /**
     * Returns the stored text, or the default when the key is absent or mapped to null. loadConfig
     * relies on this to turn missing keys into "" for the parse helpers.
     */
    private String getConfigString(String key, String defaultValue) {
        if (getConfigValues().containsKey(key)) {
            if (getConfigValues().get(key) != null) {
                return getConfigValues().get(key);
            }
            return defaultValue;
        }
        return defaultValue;
    }

    /**
     * Takes the config text, not a key. Empty or null text returns the default, and other text
     * returns true only for "true", ignoring case.
     */
    private boolean getConfigBoolean(String boolStr, boolean defaultValue) {
        if (!TextUtils.isEmpty(boolStr)) {
            return Boolean.parseBoolean(boolStr);
        }
        return defaultValue;
    }

    public void setVersionText(String versionText) {
        this.versionText = versionText;
    }

    public String getContactText() {
        return contactText;
    }

    public boolean isShowLogo() {
        return showLogo;
    }

    public int getLogoStyle() {
        return logoStyle;
    }

    public void setLogoStyle(int value) {
        logoStyle = value;
    }

    public int getDelayMs() {
        return delayMs;
    }

    public void setAutoDismiss(boolean value) {
        autoDismiss = value;
    }

    public int getTextColor() {
        return textColor;
    }

    public String getVersionText() {
        return versionText;
    }

    public int getTimeoutMs() {
        return timeoutMs;
    }

    public int getSideMargin() {
        return sideMargin;
    }

    public boolean isCompactMode() {
        return compactMode;
    }

    public String getAppId() {
        return appId;
    }

    public String getNoticeUrl() {
        return noticeUrl;
    }

    public boolean isAutoDismiss() {
        return autoDismiss;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setSkipLogin(boolean value) {
        skipLogin = value;
    }

    public void setShowImage(boolean value) {
        showImage = value;
    }

    public void setCtaText(String value) {
        this.ctaText = value;
    }

    /**
     * android.util.ArrayMap exists from API 19, hence the annotation. The map is created with the
     * instance, filled by loadConfig, and can be swapped by setConfigValues.
     */
    @RequiresApi(api = 19)
    private ArrayMap<String, String> configValues = new ArrayMap<>();

    /**
     * Returns "" when the map is null or the key is absent. A key stored with a null value returns
     * null, because containsKey is true in that case.
     */
    public String getConfigValue(String key) {
        if (configValues != null && configValues.containsKey(key)) {
            return configValues.get(key);
        }
        return "";
    }

    public void setPageCount(int value) {
        pageCount = value;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public String getDetailText() {
        return detailText;
    }

    /**
     * LAYOUT_STABLE and the two LAYOUT flags keep content laid out as if the bars were gone, so
     * the layout does not jump when they toggle. IMMERSIVE_STICKY lets a swipe show the bars
     * briefly before they hide again on their own.
     */
    public void hideSystemUi(Activity activity) {
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        activity.getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    public boolean isShowCloseButton() {
        return showCloseButton;
    }

    public void setShowCloseButton(boolean value) {
        showCloseButton = value;
    }

    public String getSubHeadline() {
        return subHeadline;
    }

    public void setHasSplash(boolean value) {
        hasSplash = value;
    }

    public String getShareText() {
        return shareText;
    }

    public boolean hasSplash() {
        return hasSplash;
    }

    /**
     * Shows the notice in a dialog built from the dialog_notice layout: a title from resources,
     * the notice text rendered into the lines container by TextLines.showText, and a close view
     * that dismisses it. The dialog cannot be cancelled with back or an outside touch, so the
     * close view is the only way out.
     */
    public void showDialog(Context context, String noticeText) {
        AppLogger.debugTrace(
                Base64Decoder.decode(
                        new byte[]{
                        }, 199
                ),
                NativeDecoder.decodeToString(
                        new byte[]{
                        }, 101
                )
        );
        final Dialog dialog = new Dialog(context, R.style.notice_dialog);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_notice, (ViewGroup) null);
        ((TextView) inflate.findViewById(R.id.notice_title)).setText(context.getResources().getString(R.string.notice_title));
        TextLines.showText(noticeText, (LinearLayout) inflate.findViewById(R.id.notice_lines));
        ((TextView) inflate.findViewById(R.id.notice_close)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ObjectAnimator.ofFloat(view, View.ALPHA, new float[]{0.0f, 1.0f, 300.0f}).start();
                dialog.dismiss();
            }
        });
        dialog.setContentView(inflate);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is 80% of the screen width in pixels, so 1080 px gives 864 px. Height -2 is
        // WRAP_CONTENT. The change is made on the window after show() and written back with
        // setAttributes.
        params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8d);
        params.height = -2;
        window.setAttributes(params);
    }

    public void setPlaceholderIndex(int placeholderIndex) {
        // no-op
    }

    private boolean compactMode = false;

    /**
     * Chooses the notice text from the caller's style and a fresh getStyleFromConfig. If the style
     * passed in is not 2, or still equals the current one, it uses the remote value, then the
     * shared fallback, and for style 2 the default_notice string resource last. Style 2 with a
     * different current style goes straight to the resource. For example, passed 2 and current 1
     * gives default_notice, while passed 1 with both remote and fallback empty returns an empty
     * string.
     */
    public String buildNoticeText(Context context, int styleFromConfig) {
        String noticeText;
        int styleFromConfig2 = getInstance().getStyleFromConfig();
        StringBuilder styleBuilder = new StringBuilder();
        StringHelpers.appendDecodedIntOnly(
                new byte[]{
                }, 106, styleBuilder, styleFromConfig
        );
        String styleLog = StringHelpers.decodedIntToString(
                new byte[]{
                }, 96, styleBuilder, styleFromConfig2
        );
        AppLogger.debugMessage(
                NativeDecoder.decodeToString(
                        new byte[]{
                        }, 229
                ),
                styleLog
        );
        // createDialogView passes the style it saw when building the view, so this test notices a
        // style change after the view was built.
        if (styleFromConfig != 2 || styleFromConfig2 == styleFromConfig) {
            noticeText = com.talmetec.RemoteConfig.getValue(
                    NativeDecoder.decodeToString(
                            new byte[]{
                            }, 96
                    )
            );
            String remoteLog = StringHelpers.appendDecodedStrTwo(
                    new byte[]{
                    }, 146, new StringBuilder(), noticeText
            );
            AppLogger.debugMessage(
                    Base64Decoder.decode(
                            new byte[]{
                            }, 78
                    ),
                    remoteLog
            );
            if (TextUtils.isEmpty(noticeText)) {
                // An empty remote value falls back to the notice held by the shared RemoteConfig.
                noticeText = getInstance().getFallbackText();
            }
            String fallbackLog = StringHelpers.appendDecodedStrTwo(
                    new byte[]{
                    }, 16, new StringBuilder(), noticeText
            );
            AppLogger.debugMessage(
                    Base64Decoder.decode(
                            new byte[]{
                            }, 33
                    ),
                    fallbackLog
            );
            // Only style 2 is guaranteed a non-empty result. Other styles can return empty text,
            // and the logo click handler then skips the dialog.
            if (styleFromConfig == 2 && TextUtils.isEmpty(noticeText)) {
                noticeText = context.getResources().getString(R.string.default_notice);
            }
        } else {
            noticeText = context.getResources().getString(R.string.default_notice);
        }
        String resultLog = StringHelpers.appendDecodedText(
                new byte[]{
                }, 247, new StringBuilder(), noticeText
        );
        AppLogger.debugMessage(
                Base64Decoder.decode(
                        new byte[]{
                        }, 30
                ),
                resultLog
        );
        return noticeText;
    }

    /**
     * With useBlackBg set, the result is a full-size black ImageView. With fullScreen set (and no
     * black background), no view is built, no touch listener is attached, and null is returned.
     * Otherwise the splash is built, using a custom layout when one exists and the default
     * view_splash layout otherwise. Only the default layout gets the image, the text rows and the
     * device-id label.
     */
    public View createDialogView(final Context context, boolean useBlackBg, boolean canClose) {
        AppLogger.logDebug(
                Base64Decoder.decode(
                        new byte[]{
                        }, 152
                ),
                NativeDecoder.decodeToString(
                        new byte[]{
                        }, 169
                )
        );
        View inflate = null;
        if (useBlackBg) {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setLayoutParams(layoutParams);
            imageView.setBackgroundColor(-16777216);
            inflate = imageView;
        } else if (!getInstance().isFullScreen()) {
            ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;
            // A manifest metadata value picks the image scale type: three decoded values map to
            // FIT_CENTER, FIT_XY and CENTER_CROP, and anything else stays FIT_XY.
            String scaleTypeStr = DeviceUtils.getMetaDataValue(
                    context,
                    NativeDecoder.decodeToString(
                            new byte[]{
                            }, 250
                    )
            );
            if (scaleTypeStr.equals(
                    Base64Decoder.decode(
                            new byte[]{
                            }, 134
                    )
            )) {
                scaleType = ImageView.ScaleType.FIT_CENTER;
            } else if (scaleTypeStr.equals(
                    NativeDecoder.decodeToString(
                            new byte[]{
                            }, 124
                    )
            )) {
                scaleType = ImageView.ScaleType.FIT_XY;
            } else if (scaleTypeStr.equals(
                    Base64Decoder.decode(
                            new byte[]{
                            }, 14
                    )
            )) {
                scaleType = ImageView.ScaleType.CENTER_CROP;
            }
            Resources resources = context.getResources();
            String packageName = context.getPackageName();
            // getIdentifier returns 0 when the app package has no resource with the decoded name
            // and type. A positive id means that layout is inflated as is and everything in the
            // else branch is skipped.
            int identifier = resources.getIdentifier(
                    Base64Decoder.decode(
                            new byte[]{
                            }, 115
                    ),
                    Base64Decoder.decode(
                            new byte[]{
                            }, 30
                    ),
                    packageName
            );
            if (identifier > 0) {
                inflate = View.inflate(context, identifier, (ViewGroup) null);
            } else {
                inflate = View.inflate(context, R.layout.view_splash, (ViewGroup) null);
                ImageView imgView = (ImageView) inflate.findViewById(R.id.splash_image);
                imgView.setScaleType(scaleType);
                // FIT_XY only stretches the image across the screen if the view itself fills its
                // FrameLayout parent, so the layout params are replaced with match_parent in both
                // directions.
                if (scaleType == ImageView.ScaleType.FIT_XY) {
                    imgView.setLayoutParams(
                            new FrameLayout.LayoutParams(-1, -1)
                    );
                }
                // A non-empty dialog title is used as an asset path for the splash bitmap. On an
                // IOException the trace is printed and the image keeps whatever the layout gave
                // it.
                if (!TextUtils.isEmpty(getInstance().getDialogTitle())) {
                    try {
                        InputStream is = context.getAssets().open(
                                getInstance().getDialogTitle()
                        );
                        Bitmap bm = BitmapFactory.decodeStream(is);
                        is.close();
                        imgView.setImageBitmap(bm);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
                    int heightPixels = context.getResources().getDisplayMetrics().heightPixels;
                    StringBuilder sizeBuilder = new StringBuilder();
                    StringHelpers.appendDecodedIntValue(
                            new byte[]{
                            }, 174, sizeBuilder, widthPixels
                    );
                    String logStr = StringHelpers.decodedIntToString(
                            new byte[]{
                            }, 160, sizeBuilder, heightPixels
                    );
                    AppLogger.logDebug(
                            Base64Decoder.decode(
                                    new byte[]{
                                    }, 15
                            ),
                            logStr
                    );
                    // Uses the same short-over-long ratio as applyCutoutMode. Below 0.8 (for
                    // example 1080x2340, about 0.46) it picks the long splash drawable; otherwise
                    // it picks the default one.
                    double ratio;
                    if (widthPixels < heightPixels) {
                        ratio = DeviceUtils.divideWithScale(widthPixels, heightPixels, 1);
                    } else {
                        ratio = DeviceUtils.divideWithScale(heightPixels, widthPixels, 1);
                    }
                    String ratioStr = Base64Decoder.decode(
                            new byte[]{
                            }, 167
                    ) + ratio;
                    AppLogger.logDebug(
                            NativeDecoder.decodeToString(
                                    new byte[]{
                                    }, 181
                            ),
                            ratioStr
                    );
                    int drawableRes;
                    if (ratio < 0.8) {
                        drawableRes = R.drawable.splash_long;
                    } else {
                        drawableRes = R.drawable.splash_default;
                    }
                    if (drawableRes > 0) {
                        imgView.setImageResource(drawableRes);
                    }
                }
                // The info container gets 6 dp side margins and a 30 dp bottom margin unless
                // sideMargin overrides the bottom value. Orientation 2 is landscape, which gets 14
                // sp rows instead of 12 sp.
                LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.splash_info);
                int dp6 = DensityUtil.dpToPx(context, 6.0f);
                int paddingBottom = DensityUtil.dpToPx(context, 30.0f);
                int textSizeSp;
                if (context.getResources().getConfiguration().orientation == 2) {
                    textSizeSp = 14;
                } else {
                    textSizeSp = 12;
                }
                // The text rows are built only when forceUpdate is set. Without it, the container
                // keeps its layout-defined children, and only the device-id label below is
                // changed.
                if (getInstance().isForceUpdate()) {
                    FrameLayout.LayoutParams layoutParams2;
                    // Any sideMargin other than -1 becomes the bottom margin in raw pixels with no
                    // dp conversion, so 60 means 60 px. The container's params are cast to
                    // FrameLayout params, which assumes its parent is a FrameLayout.
                    if (getInstance().getSideMargin() != -1) {
                        layoutParams2 = (FrameLayout.LayoutParams) linearLayout.getLayoutParams();
                        paddingBottom = getInstance().getSideMargin();
                    } else {
                        layoutParams2 = (FrameLayout.LayoutParams) linearLayout.getLayoutParams();
                    }
                    layoutParams2.setMargins(dp6, 0, dp6, paddingBottom);
                    linearLayout.setLayoutParams(layoutParams2);
                    // The hint row is bold (style 1 is BOLD), 16 sp, and has fixed text from
                    // resources.
                    TextView hintView = new TextView(context);
                    hintView.setMaxLines(1);
                    hintView.setGravity(17);
                    hintView.setTypeface(Typeface.defaultFromStyle(1));
                    hintView.setTextColor(context.getResources().getColor(android.R.color.black));
                    hintView.setText(context.getResources().getString(R.string.splash_hint));
                    hintView.setTextSize(2, 16.0f);
                    final AutoSizeTextView titleView = new AutoSizeTextView(context);
                    titleView.setMaxLines(1);
                    titleView.setGravity(17);
                    titleView.setTextColor(context.getResources().getColor(android.R.color.black));
                    titleView.setmMaxTextSize(DensityUtil.dpToPx(context, 14.0f));
                    titleView.setmMinTextSize(DensityUtil.dpToPx(context, 8.0f));
                    titleView.setmMargin(DensityUtil.dpToPx(context, 6.0f));
                    titleView.setVisibility(View.GONE);
                    titleView.setTextSize(2, textSizeSp);
                    titleView.postDelayed(new Runnable() {
                        public void run() {
                            if (titleView.getText().length() > 0 && getInstance().isEnableLinks()) {
                                titleView.setVisibility(View.VISIBLE);
                            }
                        }
                    }, 100L);
                    // The subtitle is shown or hidden based on the title's text, not its own, so
                    // it appears exactly when the title does.
                    final AutoSizeTextView subtitleView = new AutoSizeTextView(context);
                    subtitleView.setMaxLines(1);
                    subtitleView.setGravity(17);
                    subtitleView.setTextColor(context.getResources().getColor(android.R.color.black));
                    subtitleView.setmMaxTextSize(DensityUtil.dpToPx(context, 14.0f));
                    subtitleView.setmMinTextSize(DensityUtil.dpToPx(context, 8.0f));
                    subtitleView.setmMargin(DensityUtil.dpToPx(context, 6.0f));
                    subtitleView.setVisibility(View.GONE);
                    subtitleView.setTextSize(2, textSizeSp);
                    subtitleView.postDelayed(new Runnable() {
                        public void run() {
                            if (titleView.getText().length() > 0 && getInstance().isEnableLinks()) {
                                subtitleView.setVisibility(View.VISIBLE);
                            }
                        }
                    }, 100L);
                    // The version, contact, share and footer rows become visible after 100 ms
                    // without any test. Rows with empty text are simply not added to the
                    // container, which is what keeps them off screen.
                    final AutoSizeTextView versionView = new AutoSizeTextView(context);
                    versionView.setMaxLines(1);
                    versionView.setGravity(17);
                    versionView.setTextColor(context.getResources().getColor(android.R.color.black));
                    versionView.setmMaxTextSize(DensityUtil.dpToPx(context, 14.0f));
                    versionView.setmMinTextSize(DensityUtil.dpToPx(context, 8.0f));
                    versionView.setmMargin(DensityUtil.dpToPx(context, 6.0f));
                    versionView.setTextSize(2, textSizeSp);
                    versionView.postDelayed(new Runnable() {
                        public void run() {
                            versionView.setVisibility(View.VISIBLE);
                        }
                    }, 100L);
                    final AutoSizeTextView contactView = new AutoSizeTextView(context);
                    contactView.setMaxLines(1);
                    contactView.setGravity(17);
                    contactView.setTextColor(context.getResources().getColor(android.R.color.black));
                    contactView.setmMaxTextSize(DensityUtil.dpToPx(context, 14.0f));
                    contactView.setmMinTextSize(DensityUtil.dpToPx(context, 8.0f));
                    contactView.setmMargin(DensityUtil.dpToPx(context, 6.0f));
                    contactView.setTextSize(2, textSizeSp);
                    contactView.postDelayed(new Runnable() {
                        public void run() {
                            contactView.setVisibility(View.VISIBLE);
                        }
                    }, 100L);
                    final AutoSizeTextView shareView = new AutoSizeTextView(context);
                    shareView.setMaxLines(1);
                    shareView.setGravity(17);
                    shareView.setTextColor(context.getResources().getColor(android.R.color.black));
                    shareView.setmMaxTextSize(DensityUtil.dpToPx(context, 14.0f));
                    shareView.setmMinTextSize(DensityUtil.dpToPx(context, 8.0f));
                    shareView.setmMargin(DensityUtil.dpToPx(context, 6.0f));
                    shareView.setTextSize(2, textSizeSp);
                    shareView.postDelayed(new Runnable() {
                        public void run() {
                            shareView.setVisibility(View.VISIBLE);
                        }
                    }, 100L);
                    final AutoSizeTextView footerView = new AutoSizeTextView(context);
                    footerView.setMaxLines(1);
                    footerView.setGravity(17);
                    footerView.setTextColor(context.getResources().getColor(android.R.color.black));
                    footerView.setmMaxTextSize(DensityUtil.dpToPx(context, 14.0f));
                    footerView.setmMinTextSize(DensityUtil.dpToPx(context, 8.0f));
                    footerView.setmMargin(DensityUtil.dpToPx(context, 6.0f));
                    footerView.setTextSize(2, textSizeSp);
                    footerView.postDelayed(new Runnable() {
                        public void run() {
                            footerView.setVisibility(View.VISIBLE);
                        }
                    }, 100L);
                    Pair<AutoSizeTextView, String> ctaPair = null;
                    String titleStr = context.getResources().getString(R.string.splash_title);
                    titleView.setText(titleStr);
                    subtitleView.setText(R.string.splash_subtitle);
                    // Each line below is padded on both sides to center it against the title width.
                    String versionStr = getInstance().getTitleText() + Base64Decoder.decode(
                            new byte[]{
                            }, 89
                    ) + getInstance().getVersionText();
                    if (!TextUtils.isEmpty(versionStr)) {
                        float weightOffset = 0.0f;
                        for (int charIndex = versionStr.length() - 1; charIndex >= 0; charIndex--) {
                            char charValue = versionStr.charAt(charIndex);
                            if (Character.isDigit(charValue) || ((charValue >= 'A' && charValue <= 'Z') || (charValue >= 'a' && charValue <= 'z'))) {
                                weightOffset += 0.5f;
                            } else {
                                weightOffset += 1.0f;
                            }
                        }
                        // A weighted length equal to or above the title's length leaves the text
                        // unpadded; it is set on the row as it is.
                        if (titleStr.length() > weightOffset) {
                            int padCount = (int) ((((float) (titleStr.length() - weightOffset)) / 2.0f) + 1.0f);
                            if (padCount > 0) {
                                StringBuffer padBuffer = new StringBuffer();
                                for (int padIdx = 0; padIdx < padCount; padIdx++) {
                                    padBuffer.append(
                                            NativeDecoder.decodeToString(
                                                    new byte[]{
                                                    }, 140
                                            )
                                    );
                                }
                                versionStr = padBuffer.toString() + versionStr + padBuffer.toString();
                            }
                        }
                        versionView.setText(versionStr);
                    }
                    // Joins header and contact text with a decoded separator and pads the result
                    // against the title the same way as the version row, using its own decoded pad
                    // string.
                    String contactStr = getInstance().getHeaderText() + Base64Decoder.decode(
                            new byte[]{
                            }, 175
                    ) + getInstance().getContactText();
                    if (!TextUtils.isEmpty(contactStr)) {
                        float weightOffset = 0.0f;
                        for (int charIndex = contactStr.length() - 1; charIndex >= 0; charIndex--) {
                            char charValue = contactStr.charAt(charIndex);
                            if (Character.isDigit(charValue) || ((charValue >= 'A' && charValue <= 'Z') || (charValue >= 'a' && charValue <= 'z'))) {
                                weightOffset += 0.5f;
                            } else {
                                weightOffset += 1.0f;
                            }
                        }
                        if (titleStr.length() > weightOffset) {
                            int padCount = (int) ((((float) (titleStr.length() - weightOffset)) / 2.0f) + 1.0f);
                            if (padCount > 0) {
                                StringBuffer padBuffer = new StringBuffer();
                                for (int padIdx = 0; padIdx < padCount; padIdx++) {
                                    padBuffer.append(
                                            Base64Decoder.decode(
                                                    new byte[]{
                                                    }, 80
                                            )
                                    );
                                }
                                contactStr = padBuffer.toString() + contactStr + padBuffer.toString();
                            }
                        }
                        contactView.setText(contactStr);
                    }
                    // Padded like the version row. The pad count is also logged before it is used.
                    String shareStr = getInstance().getShareText();
                    if (!TextUtils.isEmpty(shareStr)) {
                        float weightOffset = 0.0f;
                        for (int charIndex = shareStr.length() - 1; charIndex >= 0; charIndex--) {
                            char charValue = shareStr.charAt(charIndex);
                            if (Character.isDigit(charValue) || ((charValue >= 'A' && charValue <= 'Z') || (charValue >= 'a' && charValue <= 'z'))) {
                                weightOffset += 0.5f;
                            } else {
                                weightOffset += 1.0f;
                            }
                        }
                        if (titleStr.length() > weightOffset) {
                            int padCount = (int) ((((float) (titleStr.length() - weightOffset)) / 2.0f) + 1.0f);
                            String lenStr = StringHelpers.decodedIntToString(
                                    new byte[]{
                                    }, 72, new StringBuilder(), padCount
                            );
                            AppLogger.debugMessage(
                                    NativeDecoder.decodeToString(
                                            new byte[]{
                                            }, 100
                                    ),
                                    lenStr
                            );
                            if (padCount > 0) {
                                StringBuffer padBuffer = new StringBuffer();
                                for (int padIdx = 0; padIdx < padCount; padIdx++) {
                                    padBuffer.append(
                                            NativeDecoder.decodeToString(
                                                    new byte[]{
                                                    }, 233
                                            )
                                    );
                                }
                                shareStr = padBuffer.toString() + shareStr + padBuffer.toString();
                            }
                        }
                        shareView.setText(shareStr);
                    }
                    // Padded like the share row, including the logged pad count.
                    String footerParts = getInstance().getFooterText();
                    if (!TextUtils.isEmpty(footerParts)) {
                        float weightOffset = 0.0f;
                        for (int charIndex = footerParts.length() - 1; charIndex >= 0; charIndex--) {
                            char charValue = footerParts.charAt(charIndex);
                            if (Character.isDigit(charValue) || ((charValue >= 'A' && charValue <= 'Z') || (charValue >= 'a' && charValue <= 'z'))) {
                                weightOffset += 0.5f;
                            } else {
                                weightOffset += 1.0f;
                            }
                        }
                        if (titleStr.length() > weightOffset) {
                            int padCount = (int) ((((float) (titleStr.length() - weightOffset)) / 2.0f) + 1.0f);
                            String lenStr = StringHelpers.appendDecodedInt(
                                    new byte[]{
                                    }, 61, new StringBuilder(), padCount
                            );
                            AppLogger.debugMessage(
                                    NativeDecoder.decodeToString(
                                            new byte[]{
                                            }, 15
                                    ),
                                    lenStr
                            );
                            if (padCount > 0) {
                                StringBuffer padBuffer = new StringBuffer();
                                for (int padIdx = 0; padIdx < padCount; padIdx++) {
                                    padBuffer.append(
                                            NativeDecoder.decodeToString(
                                                    new byte[]{
                                                    }, 228
                                            )
                                    );
                                }
                                footerParts = padBuffer.toString() + footerParts + padBuffer.toString();
                            }
                        }
                        footerView.setText(footerParts);
                    }
                    // The color parsed from config replaces the black set when each row was built.
                    // The call-to-action row gets it through both setTextColor and its link span.
                    int textColor = getInstance().getTextColor();
                    // The call-to-action text is a decoded prefix plus ctaText. createTextPair
                    // sizes the view, but the unpadded string is what setLinkText displays, so
                    // that string must contain setLinkText's marker followed by at least 8
                    // characters.
                    if (!TextUtils.isEmpty(getCtaText())) {
                        String ctaTextStr = NativeDecoder.decodeToString(
                                new byte[]{
                                }, 219
                        ) + getCtaText();
                        Pair<AutoSizeTextView, String> createdPair = createTextPair(
                                context,
                                ctaTextStr,
                                titleStr,
                                textSizeSp
                        );
                        ctaPair = createdPair;
                        createdPair.first.setTextColor(textColor);
                        setLinkText(
                                ctaPair.first,
                                ctaTextStr,
                                Base64Decoder.decode(
                                        new byte[]{
                                        }, 231
                                ),
                                textColor
                        );
                    }
                    hintView.setTextColor(textColor);
                    titleView.setTextColor(textColor);
                    subtitleView.setTextColor(textColor);
                    versionView.setTextColor(textColor);
                    contactView.setTextColor(textColor);
                    shareView.setTextColor(textColor);
                    footerView.setTextColor(textColor);
                    // Hint, title and subtitle share one visibility. They show only when the title
                    // has text and enableLinks is true; otherwise they are GONE.
                    int visibility = View.GONE;
                    if (titleView.getText().length() > 0 && getInstance().isEnableLinks()) {
                        visibility = View.VISIBLE;
                    }
                    hintView.setVisibility(visibility);
                    titleView.setVisibility(visibility);
                    subtitleView.setVisibility(visibility);
                    // One params object, full width and wrap-content height, is shared by every
                    // text row.
                    LinearLayout.LayoutParams childParams = new LinearLayout.LayoutParams(-1, -2);
                    // Clears the children defined in the layout so the rows below appear in a
                    // fixed order: logo, hint, title, subtitle, version, contact, share, call to
                    // action, footer.
                    linearLayout.removeAllViews();
                    // The logo follows the remote style, not the logoStyle field. The value is
                    // captured so a click can compare it with the style current at that moment.
                    final int finalLogoStyle = getInstance().getStyleFromConfig();
                    final ImageView logoView = new ImageView(context);
                    switch (finalLogoStyle) {
                        case 1: {
                            logoView.setVisibility(View.VISIBLE);
                            logoView.setImageDrawable(context.getResources().getDrawable(R.drawable.logo_primary));
                            break;
                        }
                        case 2: {
                            logoView.setVisibility(View.VISIBLE);
                            logoView.setImageDrawable(context.getResources().getDrawable(R.drawable.logo_secondary));
                            break;
                        }
                        case 3: {
                            logoView.setVisibility(View.VISIBLE);
                            logoView.setImageDrawable(context.getResources().getDrawable(R.drawable.logo_tertiary));
                            break;
                        }
                        default: {
                            logoView.setVisibility(View.GONE);
                            break;
                        }
                    }
                    // createView always passes true. Only direct callers that pass false hide the
                    // logo and with it the route to the notice dialog.
                    if (!canClose) {
                        logoView.setVisibility(View.GONE);
                    }
                    // A tap builds the notice text for the captured style and opens the dialog
                    // only when the text is non-empty. A GONE logo receives no clicks.
                    logoView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            String topText = buildNoticeText(
                                    context,
                                    finalLogoStyle
                            );
                            if (!TextUtils.isEmpty(topText)) {
                                showDialog(context, topText);
                            }
                        }
                    });
                    // The logo is fixed at 40x50 dp with a 20 dp bottom margin. Gravity 1 is
                    // CENTER_HORIZONTAL within the vertical container.
                    int logoWidth = DensityUtil.dpToPx(context, 40.0f);
                    int logoHeight = DensityUtil.dpToPx(context, 50.0f);
                    LinearLayout.LayoutParams logoParams = new LinearLayout.LayoutParams(logoWidth, logoHeight);
                    logoParams.bottomMargin = DensityUtil.dpToPx(context, 20.0f);
                    logoParams.gravity = 1;
                    linearLayout.addView(logoView, logoParams);
                    linearLayout.addView(hintView, childParams);
                    linearLayout.addView(titleView, childParams);
                    linearLayout.addView(subtitleView, childParams);
                    // The version row is added only when the title text or the version text is
                    // non-empty. The contact, share, call-to-action and footer rows below follow
                    // the same rule for their own texts.
                    if (TextUtils.isEmpty(getInstance().getTitleText()) && TextUtils.isEmpty(getInstance().getVersionText())) {
                        versionView.setVisibility(View.GONE);
                    } else {
                        AppLogger.debugMessage(
                                NativeDecoder.decodeToString(
                                        new byte[]{
                                        }, 217
                                ),
                                NativeDecoder.decodeToString(
                                        new byte[]{
                                        }, 20
                                )
                        );
                        linearLayout.addView(versionView, childParams);
                    }
                    if (TextUtils.isEmpty(getInstance().getHeaderText()) && TextUtils.isEmpty(getInstance().getContactText())) {
                        contactView.setVisibility(View.GONE);
                    } else {
                        linearLayout.addView(contactView, childParams);
                    }
                    if (!TextUtils.isEmpty(getInstance().getShareText())) {
                        linearLayout.addView(shareView, childParams);
                    } else {
                        shareView.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(getInstance().getCtaText())) {
                        if (ctaPair != null) {
                            linearLayout.addView(
                                    ctaPair.first,
                                    childParams
                            );
                        }
                    } else if (ctaPair != null) {
                        ctaPair.first.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(getInstance().getFooterText())) {
                        linearLayout.addView(footerView, childParams);
                    } else {
                        footerView.setVisibility(View.GONE);
                    }
                }
                // The label text is a decoded prefix plus the OAID from DeviceInfo. It is set and
                // shown whenever the combined string is non-empty, whether or not forceUpdate
                // built the text rows.
                String deviceIdText = Base64Decoder.decode(
                        new byte[]{
                        }, 229
                ) + DeviceInfo.getOaid();
                TextView deviceIdView = (TextView) inflate.findViewById(R.id.device_id_text);
                int deviceIdVisibility;
                if (!TextUtils.isEmpty(deviceIdText)) {
                    deviceIdView.setText(deviceIdText);
                    deviceIdVisibility = View.VISIBLE;
                } else {
                    deviceIdVisibility = View.GONE;
                }
                deviceIdView.setVisibility(deviceIdVisibility);
            }
        }
        // The listener goes on whatever root view was built. In the fullScreen case the root is
        // null and nothing is attached.
        if (inflate != null) {
            // Three taps near the top-left corner open the debug database.
            inflate.setOnTouchListener(new View.OnTouchListener() {
                // A per-view counter of ACTION_DOWN events (action 0) inside the top-left 200x200
                // px. Touches elsewhere never reset it, so three corner taps trigger it even with
                // other taps in between.
                public int mTouchFailedCount = 0;

                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (motionEvent.getAction() == 0) {
                        float motionX = motionEvent.getX();
                        float motionY = motionEvent.getY();
                        String logStr = NativeDecoder.decodeToString(
                                new byte[]{
                                }, 242
                        ) + mTouchFailedCount;
                        AppLogger.logDebug(
                                Base64Decoder.decode(
                                        new byte[]{
                                        }, 51
                                ),
                                logStr
                        );
                        if (motionX < 200.0f && motionY < 200.0f) {
                            mTouchFailedCount++;
                            // On the third corner tap the counter jumps to -1000, so triggering
                            // again takes another 1003 corner taps on the same view. openDB gets
                            // the context from AdSdkManager, and its exceptions are only printed
                            // before the root state is logged.
                            if (mTouchFailedCount >= 3) {
                                mTouchFailedCount = -1000;
                                try {
                                    PrivacyLauncher.openDB(AdSdkManager.getInstance2().getContext());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                String rootInfo = Base64Decoder.decode(
                                        new byte[]{
                                        }, 61
                                ) + DeviceInfo.getRootState();
                                AppLogger.logDebug(
                                        NativeDecoder.decodeToString(
                                                new byte[]{
                                                }, 27
                                        ),
                                        rootInfo
                                );
                            }
                        }
                    }
                    // Returns true for every event, so the root consumes the full gesture for any
                    // touch that reaches it, not only ACTION_DOWN.
                    return true;
                }
            });
        }
        return inflate;
    }

    public void setBannerText(String val) {
        bannerText = val;
    }

    public boolean isHideNav() {
        return hideNav;
    }

    public boolean isHideStatusBar() {
        return hideStatusBar;
    }

    /**
     * buildNoticeText uses this when the remote notice value is empty.
     */
    public String getFallbackText() {
        return RemoteConfig.getShared().getNotice();
    }

    public List<String> getLines() {
        return lines;
    }

    public String getHeaderText() {
        return headerText;
    }

    public void setTextColor(int value) {
        textColor = value;
    }

    public boolean isEnableLinks() {
        return enableLinks;
    }

    public String[] getMessages() {
        return messages;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }

    public boolean isSkipLogin() {
        return skipLogin;
    }

    public int getUpdateType() {
        return updateType;
    }

    public void setUpdateAvailable(boolean value) {
        updateAvailable = value;
    }

    /**
     * Unlike getConfigValue, this treats a key stored with a null value the same as an absent key.
     */
    public boolean hasConfigValue(String key) {
        return getConfigValues().containsKey(key) && getConfigValues().get(key) != null;
    }

    public boolean isShowOverlay() {
        return showOverlay;
    }

    public void setMessages(String[] value) {
        messages = value;
    }

    public boolean isBannerEnabled() {
        return bannerEnabled;
    }

    public void setNoticeUrl(String value) {
        noticeUrl = value;
    }

    public void setShowSubtitle(boolean value) {
        showSubtitle = value;
    }

    public String getFooterText() {
        return footerText;
    }

    public void setContactText(String contactText) {
        this.contactText = contactText;
    }

    public void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    public String getCtaText() {
        return ctaText;
    }

    public void setDetailText(String value) {
        detailText = value;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    /**
     * Returns the live map rather than a copy, so a caller that changes it changes what the config
     * lookups in this class return.
     */
    public ArrayMap<String, String> getConfigValues() {
        return configValues;
    }

    public void setShowLogo(boolean value) {
        showLogo = value;
    }

    public void setShowFooter(boolean value) {
        showFooter = value;
    }

}
