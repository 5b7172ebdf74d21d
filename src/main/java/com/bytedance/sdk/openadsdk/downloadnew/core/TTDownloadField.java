/*
 * Defines two sets of int operation codes and a list of String keys, for code that passes download
 * requests around as numeric selectors plus keyed values. The CALL_ codes form one numbering from
 * 0 to 153, grouped by name prefix into general operations, controller, event-config and
 * download-model entries. The GET_ codes form a second small numbering that reuses 0 and 1. Each
 * String key is computed during class initialization by passing a byte array and an int to one of
 * two decoders, so the keys are not compile-time constants. No methods are declared, and every
 * member is implicitly public, static and final.
 */
package com.bytedance.sdk.openadsdk.downloadnew.core;

import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

/**
 * Holds only constant fields, so implementing it just brings the names into scope; referring to
 * them through the interface name keeps their origin visible at each use.
 */
public interface TTDownloadField {

  /**
   * These int fields are compile-time constants, so javac copies their values into every class
   * that reads them. Changing a number here requires recompiling all callers, or old and new
   * values will disagree at run time.
   */
  int CALL_SHOW_INSTALL_DIALOG = 0;
  int CALL_OBTAIN_SDK_VERSION = 1;
  int CALL_IS_INTERCEPT_EVENT = 2;
  int CALL_REMOVE_LOG_HANDLER = 3;
  int CALL_UN_BIND = 4;
  int CALL_BIND = 5;
  int CALL_IS_DOWNLOADING = 6;
  int CALL_CLEAR_ALL_DATA = 7;
  int CALL_CANCEL = 8;
  int CALL_ADD_LOG_HANDLER = 9;
  int CALL_SYNC_CONFIG = 10;
  /**
   * No code in this interface takes the value 11. Any new code must avoid every value already
   * listed, since two names sharing one number cannot be told apart by value.
   */
  int CALL_TRY_OPEN_MARKET = 12;
  int CALL_WEB_TRY_START_DOWNLOAD = 13;
  int CALL_WEBVIEW_BIND = 14;
  int CALL_IS_MARKET_URI = 15;
  int CALL_ACTION_5_PARAMS = 16;
  int CALL_ACTION_7_PARAMS = 17;
  int CALL_WEBVIEW_UNBIND = 18;
  int CALL_IS_DOWNLOAD_INFO_EXISTED = 19;
  int CALL_INIT = 20;
  int CALL_IS_PURE_ENHANCED_MODE_OPENED = 21;
  int CALL_CHECK_PURE_ENHANCED_MODE_ENABLED = 22;
  /**
   * At 32, 56 and 80 a BUILD_ALL_PARAM entry sits just before each named group, and each group's
   * numbers run contiguously after it: controller 33 to 55, event config 57 to 79, download model
   * 81 to 153.
   */
  int CALL_BUILD_AD_DOWNLOAD_MODEL = 23;
  /**
   * Within the controller group, read-style names and SET_ names are interleaved, as at 43 and 44.
   * The number alone therefore does not tell whether an entry reads or writes.
   */
  int CALL_UPDATE_DOWNLOAD_MODE = 24;
  int CALL_BUILD_DOWNLOAD_CONTROLLER = 25;
  int CALL_SET_DOWNLOAD_MODE = 26;
  int CALL_GET_DOWNLOAD_MODE = 27;
  int CALL_SET_ENABLE_OPPO_AUTO_DOWNLOAD = 28;
  int CALL_BUILD_DOWNLOAD_EVENT_CONFIG = 29;
  int CALL_SET_DOWNLOAD_SCENE = 30;
  int CALL_SET_IS_SHOW_TOAST = 31;
  int CALL_BUILD_ALL_PARAMETER_DOWNLOAD_CONTROLLER = 32;
  int CALL_CONTROLLER_GET_LINK_MODE = 33;
  int CALL_CONTROLLER_IS_ENABLE_BACK_DIALOG = 34;
  int CALL_CONTROLLER_IS_ADD_TO_DOWNLOAD_MANAGE = 35;
  /**
   * 45 and 46 differ only by the SET_ prefix. The same pairing appears for 47 with 49 and for 48
   * with 50, where the setter is not adjacent to its reader.
   */
  int CALL_CONTROLLER_GET_EXTRA_CLICK_OPERATION = 36;
  int CALL_CONTROLLER_IS_ENABLE_MULTIPLE_DOWNLOAD = 37;
  int CALL_CONTROLLER_GET_DOWNLOAD_CHUNK_COUNT = 38;
  int CALL_CONTROLLER_SHOULD_USE_NEW_WEB_VIEW = 39;
  int CALL_CONTROLLER_GET_INTERCEPT_FLAG = 40;
  int CALL_CONTROLLER_GET_EXTRA_JSON = 41;
  int CALL_CONTROLLER_GET_EXTRA_OBJECT = 42;
  int CALL_CONTROLLER_SET_DOWNLOAD_MODE = 43;
  int CALL_CONTROLLER_SET_LINK_MODE = 44;
  int CALL_CONTROLLER_ENABLE_SHOW_COMPLIANCE_DIALOG = 45;
  int CALL_CONTROLLER_SET_ENABLE_SHOW_COMPLIANCE_DIALOG = 46;
  int CALL_CONTROLLER_IS_AUTO_DOWNLOAD_ON_CARD_SHOW = 47;
  /**
   * The event-config group places read-style names at 57 to 71 and SET_ names at 72 to 79, so the
   * split point is 72.
   */
  int CALL_CONTROLLER_ENABLE_NEW_ACTIVITY = 48;
  int CALL_CONTROLLER_SET_IS_AUTO_DOWNLOAD_ON_CARD_SHOW = 49;
  int CALL_CONTROLLER_SET_ENABLE_NEW_ACTIVITY = 50;
  int CALL_CONTROLLER_ENABLE_AH = 51;
  int CALL_CONTROLLER_ENABLE_AM = 52;
  int CALL_CONTROLLER_SET_EXTRA_OBJECT = 53;
  int CALL_CONTROLLER_SET_EXTRA_JSON = 54;
  int CALL_CONTROLLER_ENABLE_OPPO_AUTO_DOWNLOAD = 55;
  int CALL_BUILD_ALL_PARAMETER_DOWNLOAD_EVENT_CONFIG = 56;
  int CALL_EVENT_CONFIG_GET_REFER = 57;
  int CALL_EVENT_CONFIG_GET_CLICK_BUTTON_TAG = 58;
  int CALL_EVENT_CONFIG_GET_CLICK_ITEM_TAG = 59;
  int CALL_EVENT_CONFIG_GET_CLICK_LABEL = 60;
  int CALL_EVENT_CONFIG_GET_CLICK_START_LABEL = 61;
  int CALL_EVENT_CONFIG_GET_CLICK_PAUSE_LABEL = 62;
  /**
   * Setters do not mirror getters one for one. The click-label getters 60 to 65 have no SET_
   * counterpart here, while SET_QUICK_APP_EVENT_TAG at 79 has no getter.
   */
  int CALL_EVENT_CONFIG_GET_CLICK_CONTINUE_LABEL = 63;
  int CALL_EVENT_CONFIG_GET_CLICK_INSTALL_LABEL = 64;
  int CALL_EVENT_CONFIG_GET_STORAGE_DENY_LABEL = 65;
  int CALL_EVENT_CONFIG_GET_EXTRA_EVENT_OBJECT = 66;
  int CALL_EVENT_CONFIG_GET_DOWNLOAD_SCENE = 67;
  int CALL_EVENT_CONFIG_IS_ENABLE_CLICK_EVENT = 68;
  int CALL_EVENT_CONFIG_IS_ENABLE_V3_EVENT = 69;
  int CALL_EVENT_CONFIG_GET_EXTRA_JSON = 70;
  int CALL_EVENT_CONFIG_GET_PARAMS_JSON = 71;
  /**
   * The download-model group runs read-style names from 81 to 122 and SET_ names from 123 to 153.
   * Setters are ordered differently from getters, so no fixed offset maps one to the other:
   * GET_MD5 is 82 and SET_MD5 is 123, an offset of 41, but GET_ID is 81 and SET_ID is 132, an
   * offset of 51.
   */
  int CALL_EVENT_CONFIG_SET_EXTRA_EVENT_OBJECT = 72;
  int CALL_EVENT_CONFIG_SET_CLICK_BUTTON_TAG = 73;
  int CALL_EVENT_CONFIG_SET_EXTRA_JSON = 74;
  int CALL_EVENT_CONFIG_SET_PARAMS_JSON = 75;
  int CALL_EVENT_CONFIG_SET_CLICK_ITEM_TAG = 76;
  int CALL_EVENT_CONFIG_SET_DOWNLOAD_SCENE = 77;
  int CALL_EVENT_CONFIG_SET_REFER = 78;
  int CALL_EVENT_CONFIG_SET_QUICK_APP_EVENT_TAG = 79;
  int CALL_BUILD_ALL_PARAM_DOWNLOAD_MODEL = 80;
  int CALL_DOWNLOAD_MODEL_GET_ID = 81;
  int CALL_DOWNLOAD_MODEL_GET_MD5 = 82;
  int CALL_DOWNLOAD_MODEL_GET_EXPECT_FILE_LENGTH = 83;
  int CALL_DOWNLOAD_MODEL_GET_EXTRA_VALUE = 84;
  int CALL_DOWNLOAD_MODEL_GET_DOWNLOAD_URL = 85;
  int CALL_DOWNLOAD_MODEL_GET_BACKUP_URLS = 86;
  int CALL_DOWNLOAD_MODEL_GET_NOTIFICATION_JUMP_URL = 87;
  int CALL_DOWNLOAD_MODEL_GET_NAME = 88;
  int CALL_DOWNLOAD_MODEL_GET_MIME_TYPE = 89;
  int CALL_DOWNLOAD_MODEL_GET_HEADERS = 90;
  int CALL_DOWNLOAD_MODEL_IS_SHOW_TOAST = 91;
  int CALL_DOWNLOAD_MODEL_IS_SHOW_NOTIFICATION = 92;
  int CALL_DOWNLOAD_MODEL_IS_NEED_WIFI = 93;
  int CALL_DOWNLOAD_MODEL_IS_IN_EXTERNAL_PUBLIC_DIR = 94;
  int CALL_DOWNLOAD_MODEL_IS_VISIBLE_IN_DOWNLOADS_UI = 95;
  int CALL_DOWNLOAD_MODEL_GET_FILE_PATH = 96;
  int CALL_DOWNLOAD_MODEL_GET_FILE_NAME = 97;
  int CALL_DOWNLOAD_MODEL_FORCE_WIFI = 98;
  int CALL_DOWNLOAD_MODEL_GET_DOWNLOAD_SETTINGS = 99;
  int CALL_DOWNLOAD_MODEL_FORCE_HIDE_TOAST = 100;
  int CALL_DOWNLOAD_MODEL_FORCE_HIDE_NOTIFICATION = 101;
  int CALL_DOWNLOAD_MODEL_NEED_INDEPENDENT_PROCESS = 102;
  int CALL_DOWNLOAD_MODEL_GET_VERSION_CODE = 103;
  int CALL_DOWNLOAD_MODEL_GET_VERSION_NAME = 104;
  int CALL_DOWNLOAD_MODEL_IS_AD = 105;
  int CALL_DOWNLOAD_MODEL_GET_LOG_EXTRA = 106;
  int CALL_DOWNLOAD_MODEL_GET_PACKAGE_NAME = 107;
  int CALL_DOWNLOAD_MODEL_GET_APP_ICON = 108;
  int CALL_DOWNLOAD_MODEL_GET_DEEP_LINK = 109;
  int CALL_DOWNLOAD_MODEL_GET_CLICK_TRACK_URL = 110;
  int CALL_DOWNLOAD_MODEL_GET_EXTRA = 111;
  int CALL_DOWNLOAD_MODEL_GET_MODEL_TYPE = 112;
  int CALL_DOWNLOAD_MODEL_GET_QUICK_APP_MODEL = 113;
  /**
   * From here to 153 every name carries SET_, and there are 31 of them against 42 read-style
   * entries at 81 to 122. Some reads, such as GET_MIME_TYPE at 89, have a setter (143), while
   * others, such as GET_EXECUTOR_GROUP at 116, do not.
   */
  int CALL_DOWNLOAD_MODEL_AUTO_INSTALL_WITHOUT_NOTIFICATION = 114;
  int CALL_DOWNLOAD_MODEL_SHOULD_DOWNLOAD_WITH_PATCH_APPLY = 115;
  int CALL_DOWNLOAD_MODEL_GET_EXECUTOR_GROUP = 116;
  int CALL_DOWNLOAD_MODEL_GET_FUNNEL_TYPE = 117;
  int CALL_DOWNLOAD_MODEL_GET_START_TOAST = 118;
  int CALL_DOWNLOAD_MODEL_GET_SDK_MONITOR_SCENE = 119;
  int CALL_DOWNLOAD_MODEL_IS_AUTO_INSTALL = 120;
  int CALL_DOWNLOAD_MODEL_DISTINCT_DIR = 121;
  int CALL_DOWNLOAD_MODEL_ENABLE_PAUSE = 122;
  int CALL_DOWNLOAD_MODEL_SET_MD5 = 123;
  int CALL_DOWNLOAD_MODEL_SET_EXPECT_FILE_LENGTH = 124;
  int CALL_DOWNLOAD_MODEL_SET_NEED_WIFI = 125;
  int CALL_DOWNLOAD_MODEL_SET_IS_SHOW_TOAST = 126;
  int CALL_DOWNLOAD_MODEL_SET_EXTRA_VALUE = 127;
  int CALL_DOWNLOAD_MODEL_SET_APP_NAME = 128;
  int CALL_DOWNLOAD_MODEL_SET_EXTRA = 129;
  int CALL_DOWNLOAD_MODEL_SET_START_TOAST = 130;
  int CALL_DOWNLOAD_MODEL_SET_SDK_MONITOR_SCENE = 131;
  int CALL_DOWNLOAD_MODEL_SET_ID = 132;
  int CALL_DOWNLOAD_MODEL_SET_IS_AD = 133;
  int CALL_DOWNLOAD_MODEL_SET_MODEL_TYPE = 134;
  int CALL_DOWNLOAD_MODEL_SET_LOG_EXTRA = 135;
  int CALL_DOWNLOAD_MODEL_SET_PACKAGE_NAME = 136;
  int CALL_DOWNLOAD_MODEL_SET_APP_ICON = 137;
  int CALL_DOWNLOAD_MODEL_SET_DEEP_LINK = 138;
  int CALL_DOWNLOAD_MODEL_SET_CLICK_TRACK_URL = 139;
  int CALL_DOWNLOAD_MODEL_SET_DOWNLOAD_URL = 140;
  int CALL_DOWNLOAD_MODEL_SET_BACKUP_URLS = 141;
  int CALL_DOWNLOAD_MODEL_SET_NOTIFICATION_JUMP_URL = 142;
  int CALL_DOWNLOAD_MODEL_SET_MIME_TYPE = 143;
  /**
   * This is the highest CALL code, so a code appended after it would take 154 unless a free lower
   * value is chosen.
   */
  int CALL_DOWNLOAD_MODEL_SET_HEADERS = 144;
  int CALL_DOWNLOAD_MODEL_SET_IS_SHOW_NOTIFICATION = 145;
  int CALL_DOWNLOAD_MODEL_SET_FILE_PATH = 146;
  int CALL_DOWNLOAD_MODEL_SET_FILE_NAME = 147;
  int CALL_DOWNLOAD_MODEL_SET_NEED_INDEPENDENT_PROCESS = 148;
  int CALL_DOWNLOAD_MODEL_SET_VERSION_CODE = 149;
  int CALL_DOWNLOAD_MODEL_SET_VERSION_NAME = 150;
  int CALL_DOWNLOAD_MODEL_SET_QUICK_APP_MODEL = 151;
  int CALL_DOWNLOAD_MODEL_SET_AUTO_INSTALL_WITHOUT_NOTIFICATION = 152;
  int CALL_DOWNLOAD_MODEL_SET_FUNNEL_TYPE = 153;

  /**
   * The GET_ codes are a separate numbering whose values 0 and 1 equal CALL_SHOW_INSTALL_DIALOG
   * and CALL_OBTAIN_SDK_VERSION. A receiver must know from context which set a number belongs to,
   * since the int type does not distinguish them.
   */
  int GET_DOWNLOAD_PATH = 0;
  int GET_IS_DOWNLOAD_STORAGE = 1;

  // Field keys, decoded from encoded byte arrays with a per-key value.
  String TT_DOWNLOAD_URL =
      NativeDecoder.decodeToString(new byte[] {}, 30);
  /**
   * These Strings come from method calls, so they are computed when the interface is initialized.
   * Reading one of the int constants does not trigger that, because those values are inlined; the
   * first access to any String field does. If a decoder throws at that point, the first access
   * raises ExceptionInInitializerError and later accesses raise NoClassDefFoundError.
   */
  String TT_DOWNLOAD_MODEL =
      NativeDecoder.decodeToString(new byte[] {}, 176);
  /**
   * Keys are produced by either NativeDecoder.decodeToString or the nested Base64Decoder.decode.
   * Both take a byte array and an int, and which decoder a key uses is fixed on its own line.
   */
  String TT_DOWNLOAD_STATUSCHANGE_LISTENER =
      Base64Decoder.decode(new byte[] {}, 141);
  String TT_ITEM_CLICK_LISTENER =
      NativeDecoder.decodeToString(new byte[] {}, 16);
  String TT_DOWNLOAD_BUTTON_CLICK_LISTENER =
      Base64Decoder.decode(new byte[] {}, 247);
  String TT_DOWNLOAD_EVENT_CONFIG =
      Base64Decoder.decode(new byte[] {}, 223);
  String TT_DOWNLOAD_CONTROLLER =
      Base64Decoder.decode(new byte[] {}, 93);
  String TT_HASHCODE =
      NativeDecoder.decodeToString(new byte[] {}, 194);
  String TT_ACTIVITY =
      Base64Decoder.decode(new byte[] {}, 27);

  String TT_EXIT_INSTALL_LISTENER =
      NativeDecoder.decodeToString(new byte[] {}, 214);
  String TT_TAG_INTERCEPT =
      NativeDecoder.decodeToString(new byte[] {}, 22);
  String TT_LABEL =
      Base64Decoder.decode(new byte[] {}, 5);
  String TT_META =
      NativeDecoder.decodeToString(new byte[] {}, 104);
  String TT_HID =
      NativeDecoder.decodeToString(new byte[] {}, 72);
  String TT_ID =
      Base64Decoder.decode(new byte[] {}, 11);
  String TT_ACTION_TYPE_BUTTON =
      Base64Decoder.decode(new byte[] {}, 227);
  String TT_FORCE =
      NativeDecoder.decodeToString(new byte[] {}, 170);

  String TT_ONEVENT_LOG_HANDLER =
      Base64Decoder.decode(new byte[] {}, 229);
  /**
   * Because each key is built at run time, it is not guaranteed to be the same object as an equal
   * string literal. Compare keys against other strings with equals rather than ==.
   */
  String TT_LOG_EXTRA =
      NativeDecoder.decodeToString(new byte[] {}, 227);
  String TT_IS_DISABLE_DIALOG =
      NativeDecoder.decodeToString(new byte[] {}, 215);
  String TT_USERAGENT =
      NativeDecoder.decodeToString(new byte[] {}, 113);
  String TT_URI =
      Base64Decoder.decode(new byte[] {}, 228);
  String TT_DOWNLOAD_PATH =
      Base64Decoder.decode(new byte[] {}, 26);
  String TT_MATE_IS_EMPTY =
      Base64Decoder.decode(new byte[] {}, 79);
  String TT_APP_ICON =
      Base64Decoder.decode(new byte[] {}, 133);
  String TT_IS_SHOW_NOTIFICATION =
      NativeDecoder.decodeToString(new byte[] {}, 186);
  String TT_IS_AUTO_INSTALL_WITHOUT_NOTIFICATION =
      NativeDecoder.decodeToString(new byte[] {}, 57);
  String TT_EXTRA_JSON =
      NativeDecoder.decodeToString(new byte[] {}, 137);
  String TT_DOWNLOAD_SETTINGS =
      Base64Decoder.decode(new byte[] {}, 16);
  String TT_FILE_PATH =
      Base64Decoder.decode(new byte[] {}, 43);
  String TT_APP_NAME =
      NativeDecoder.decodeToString(new byte[] {}, 173);
  String TT_PACKAGE_NAME =
      Base64Decoder.decode(new byte[] {}, 141);
  String TT_IS_NEED_INDEPENDENT_PROCESS =
      NativeDecoder.decodeToString(new byte[] {}, 52);
  String TT_OPEN_URL =
      Base64Decoder.decode(new byte[] {}, 20);
  String TT_WEB_TITLE =
      Base64Decoder.decode(new byte[] {}, 165);
  String TT_WEB_URL =
      Base64Decoder.decode(new byte[] {}, 207);
  String TT_AUTO_OPEN =
      Base64Decoder.decode(new byte[] {}, 231);
  String TT_DOWNLOAD_MODE =
      NativeDecoder.decodeToString(new byte[] {}, 79);
  String TT_IS_HAVE_DOWNLOAD_SDK_CONFIG =
      Base64Decoder.decode(new byte[] {}, 252);
  String TT_IS_ENABLE_AH =
      NativeDecoder.decodeToString(new byte[] {}, 208);
  String TT_IS_ENABLE_AM =
      Base64Decoder.decode(new byte[] {}, 17);
  String TT_IS_ENABLE_OPPO_AUTO_DOWNLOAD =
      Base64Decoder.decode(new byte[] {}, 51);
  String TT_TAG =
      NativeDecoder.decodeToString(new byte[] {}, 36);

  /**
   * Several names from here to 310 echo the event-config CALL_ names, but nothing in this
   * interface links a key to a code. Any pairing is made by the code that uses both.
   */
  String TT_CLICK_BUTTON_TAG =
      NativeDecoder.decodeToString(new byte[] {}, 242);
  String TT_CLICK_ITEM_TAG =
      NativeDecoder.decodeToString(new byte[] {}, 153);
  String TT_LABEL_CLICK_START =
      Base64Decoder.decode(new byte[] {}, 182);
  String TT_LABEL_CLICK_CONTINUE =
      NativeDecoder.decodeToString(new byte[] {}, 127);
  String TT_LABEL_CLICK_PAUSE =
      NativeDecoder.decodeToString(new byte[] {}, 255);
  String TT_LABEL_STORAGE_DENY =
      NativeDecoder.decodeToString(new byte[] {}, 133);
  String TT_LABEL_CLICK_INSTALL =
      NativeDecoder.decodeToString(new byte[] {}, 196);
  String TT_IS_ENABLE_CLICK_EVENT =
      Base64Decoder.decode(new byte[] {}, 220);
  String TT_IS_ENABLE_V3_EVENT =
      Base64Decoder.decode(new byte[] {}, 155);
  String TT_EXTRA_EVENT_OBJECT =
      Base64Decoder.decode(new byte[] {}, 24);
  String TT_DOWNLOAD_SCENE =
      Base64Decoder.decode(new byte[] {}, 153);
  String TT_IS_SHOW_TOAST =
      Base64Decoder.decode(new byte[] {}, 113);
  String TT_LINK_MODE =
      Base64Decoder.decode(new byte[] {}, 200);

  /**
   * Names here resemble the controller CALL_ entries 33 to 55, such as TT_LINK_MODE above and
   * TT_INTERCEPT_FLAG below. As with the other keys, only the code that uses them can pair them
   * with a numeric code.
   */
  String TT_IS_ENABLE_BACK_DIALOG =
      NativeDecoder.decodeToString(new byte[] {}, 220);
  String TT_IS_ADD_TO_DOWNLOAD_MANAGE =
      Base64Decoder.decode(new byte[] {}, 53);
  String TT_EXTRA_OPERATION =
      NativeDecoder.decodeToString(new byte[] {}, 40);
  String TT_SHOULD_USE_NEW_WEB_VIEW =
      NativeDecoder.decodeToString(new byte[] {}, 210);
  String TT_INTERCEPT_FLAG =
      NativeDecoder.decodeToString(new byte[] {}, 43);
  String TT_EXTRA_OBJECT =
      Base64Decoder.decode(new byte[] {}, 212);
  String TT_ENABLE_SHOW_COMPLIANCE_DIALOG =
      NativeDecoder.decodeToString(new byte[] {}, 195);
  String TT_IS_AUTO_DOWNLOAD_ON_CARD_SHOW =
      NativeDecoder.decodeToString(new byte[] {}, 205);
  String TT_ENABLE_NEW_ACTIVITY =
      NativeDecoder.decodeToString(new byte[] {}, 18);
  String TT_CLICK_LABEL =
      Base64Decoder.decode(new byte[] {}, 244);
  String TT_REFER =
      NativeDecoder.decodeToString(new byte[] {}, 157);
  String TT_PARAMS_JSON =
      NativeDecoder.decodeToString(new byte[] {}, 195);
  String TT_EVENT_CONFIG_EXTRA_JSON =
      NativeDecoder.decodeToString(new byte[] {}, 119);
  String TT_QUICK_APP_EVENT_TAG =
      Base64Decoder.decode(new byte[] {}, 147);
  /**
   * Keys from here onward mostly echo the download-model CALL_ names 81 to 153. TT_APP_NAME and
   * TT_PACKAGE_NAME, which also echo that group, appear earlier in the list, so list order is not
   * a guide to grouping.
   */
  String TT_EXPECT_FILE_LENGTH =
      Base64Decoder.decode(new byte[] {}, 217);
  String TT_MD5 =
      NativeDecoder.decodeToString(new byte[] {}, 57);
  String TT_EXTRA_VALUE =
      Base64Decoder.decode(new byte[] {}, 11);
  String TT_IS_AD =
      Base64Decoder.decode(new byte[] {}, 36);
  String TT_MODEL_TYPE =
      NativeDecoder.decodeToString(new byte[] {}, 252);
  String TT_CLICK_TRACK_URL =
      Base64Decoder.decode(new byte[] {}, 150);
  String TT_BACK_UP_URLS =
      Base64Decoder.decode(new byte[] {}, 206);
  String TT_NOTIFICATION_JUMP_URL =
      NativeDecoder.decodeToString(new byte[] {}, 52);
  String TT_MIME_TYPE =
      Base64Decoder.decode(new byte[] {}, 4);
  String TT_HEADERS =
      NativeDecoder.decodeToString(new byte[] {}, 58);
  String TT_NEED_WIFI =
      Base64Decoder.decode(new byte[] {}, 147);
  String TT_FILE_NAME =
      Base64Decoder.decode(new byte[] {}, 41);
  String TT_VERSION_CODE =
      Base64Decoder.decode(new byte[] {}, 205);
  String TT_VERSION_NAME =
      NativeDecoder.decodeToString(new byte[] {}, 242);

  /**
   * TT_QUICK_APP_MODEL_OPEN_URL and TT_QUICK_APP_MODEL_EXTRA_DATA are separate keys from
   * TT_OPEN_URL. Code holding a quick-app value has to read the key with the matching prefix.
   */
  String TT_QUICK_APP_MODEL_OPEN_URL =
      Base64Decoder.decode(new byte[] {}, 76);
  String TT_QUICK_APP_MODEL_EXTRA_DATA =
      Base64Decoder.decode(new byte[] {}, 231);
  String TT_EXECUTOR_GROUP =
      Base64Decoder.decode(new byte[] {}, 90);
  String TT_START_TOAST =
      NativeDecoder.decodeToString(new byte[] {}, 225);
  String TT_SDK_MONITOR_SCENE =
      NativeDecoder.decodeToString(new byte[] {}, 157);
  String TT_AUTO_INSTALL =
      NativeDecoder.decodeToString(new byte[] {}, 127);
  String TT_DISTINCT_DIR =
      Base64Decoder.decode(new byte[] {}, 107);
  String TT_ENABLE_PAUSE =
      Base64Decoder.decode(new byte[] {}, 118);
  /**
   * The key list ends here. A new key follows the same pattern as every line above: pick one of
   * the two decoders and give it a byte array and an int, all evaluated during class
   * initialization.
   */
  String TT_FUNNEL_TYPE =
      Base64Decoder.decode(new byte[] {}, 247);
}
