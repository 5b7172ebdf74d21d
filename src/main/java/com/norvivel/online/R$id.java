/*
 * Gives each view id name in the package a fixed int, held as 588 static final fields in one class
 * that has no behavior of its own. Other code reads a field by name and gets the number written
 * here at the time that code was compiled. The fields share no mutable state and need no call
 * order, and the class cannot be instantiated, so static reads are its only use. Names run in
 * ASCII order and the values rise strictly with them, which keeps every value distinct.
 */
package com.norvivel.online;

/**
 * Holds one int constant per view id name. Every field is a compile-time constant, so the Java
 * compiler copies its value into each class that reads it. Changing a number here does not reach
 * callers that are already compiled; they keep the old value until rebuilt. The class is
 * package-private and final, so only code in com.norvivel.online can name these fields, and nothing
 * can extend the class.
 */
final class id {
  /**
   * This lowest value, 2131296834, starts the ksad_ run, which ends at 2131297433 on the last
   * ksad_ field. Those 600 numbers hold 576 fields, so 24 values inside the run belong to no field
   * in this class. Each field is a constant variable. Under the Java language rules, reading one
   * does not trigger initialization of this class, and any of them may serve as a case label in a
   * switch on an int.
   */
  public static final int ksad_activity_apk_info_area_native = 2131296834;
  
  /**
   * A switch can list several of these constants as case labels only while their values differ. If
   * two fields here were given the same number, a switch naming both would fail to compile with a
   * duplicate label error. A new value must therefore be checked against the whole list, not just
   * its neighbours.
   */
  public static final int ksad_ad_btn_sub_title = 2131296835;
  
  public static final int ksad_ad_btn_title = 2131296836;
  
  public static final int ksad_ad_cover = 2131296837;
  
  public static final int ksad_ad_desc = 2131296838;
  
  public static final int ksad_ad_desc_layout = 2131296839;
  
  public static final int ksad_ad_developer_text = 2131296840;
  
  public static final int ksad_ad_dislike = 2131296841;
  
  public static final int ksad_ad_dislike_logo = 2131296842;
  
  public static final int ksad_ad_download_container = 2131296843;
  
  public static final int ksad_ad_endcard_appdesc = 2131296844;
  
  public static final int ksad_ad_endcard_appname = 2131296845;
  
  public static final int ksad_ad_endcard_appversion = 2131296846;
  
  public static final int ksad_ad_endcard_close_root = 2131296847;
  
  public static final int ksad_ad_endcard_icon = 2131296848;
  
  public static final int ksad_ad_endcard_line = 2131296849;
  
  public static final int ksad_ad_endcard_logo = 2131296850;
  
  /**
   * The next field skips a number: 2131296851 here, then 2131296853 for ksad_ad_h5_container.
   * Since the values are not contiguous, adding 1 to one id does not give the id of the following
   * name. ksad_ad_endcard_second plus 1 is 2131296852, which matches no field at all.
   */
  public static final int ksad_ad_endcard_second = 2131296851;
  
  public static final int ksad_ad_h5_container = 2131296853;
  
  public static final int ksad_ad_image = 2131296854;
  
  public static final int ksad_ad_image_left = 2131296855;
  
  public static final int ksad_ad_image_mid = 2131296856;
  
  public static final int ksad_ad_image_right = 2131296857;
  
  public static final int ksad_ad_info = 2131296858;
  
  public static final int ksad_ad_interstitial_logo = 2131296859;
  
  public static final int ksad_ad_label_play_bar = 2131296860;
  
  public static final int ksad_ad_land_page_native = 2131296861;
  
  public static final int ksad_ad_light_convert_btn = 2131296862;
  
  public static final int ksad_ad_normal_container = 2131296863;
  
  public static final int ksad_ad_normal_convert_btn = 2131296864;
  
  public static final int ksad_ad_normal_des = 2131296865;
  
  public static final int ksad_ad_normal_logo = 2131296866;
  
  public static final int ksad_ad_normal_title = 2131296867;
  
  public static final int ksad_ad_title = 2131296868;
  
  public static final int ksad_app_ad_desc = 2131296869;
  
  public static final int ksad_app_container = 2131296870;
  
  public static final int ksad_app_desc = 2131296871;
  
  public static final int ksad_app_download = 2131296872;
  
  public static final int ksad_app_download_btn = 2131296873;
  
  public static final int ksad_app_download_count = 2131296874;
  
  public static final int ksad_app_icon = 2131296875;
  
  public static final int ksad_app_introduce = 2131296876;
  
  public static final int ksad_app_name = 2131296877;
  
  public static final int ksad_app_score = 2131296878;
  
  public static final int ksad_app_title = 2131296879;
  
  public static final int ksad_author_animator = 2131296880;
  
  /**
   * A name that extends another name sorts straight after it, so ksad_author_animator2 gets
   * 2131296881, one above ksad_author_animator at 2131296880. This holds only while no other name
   * sorts between the two.
   */
  public static final int ksad_author_animator2 = 2131296881;
  
  public static final int ksad_author_arrow_down = 2131296882;
  
  public static final int ksad_author_btn_follow = 2131296883;
  
  public static final int ksad_author_icon = 2131296884;
  
  public static final int ksad_author_icon_frame = 2131296885;
  
  public static final int ksad_author_icon_layout = 2131296886;
  
  public static final int ksad_author_icon_outer = 2131296887;
  
  public static final int ksad_author_name_txt = 2131296888;
  
  /**
   * A second gap: ksad_author_name_txt is 2131296888 and this field is 2131296890, so 2131296889
   * is held by no field here. Counting fields between two names therefore gives a different answer
   * from subtracting their values. Here that is one step in the list against a difference of 2.
   */
  public static final int ksad_auto_close_btn = 2131296890;
  
  public static final int ksad_auto_close_text = 2131296891;
  
  public static final int ksad_back_icon = 2131296892;
  
  public static final int ksad_blur_end_cover = 2131296893;
  
  public static final int ksad_blur_video_cover = 2131296894;
  
  public static final int ksad_card_ad_desc = 2131296895;
  
  public static final int ksad_card_app_close = 2131296896;
  
  public static final int ksad_card_app_container = 2131296897;
  
  public static final int ksad_card_app_desc = 2131296898;
  
  public static final int ksad_card_app_download_btn = 2131296899;
  
  public static final int ksad_card_app_download_count = 2131296900;
  
  public static final int ksad_card_app_icon = 2131296901;
  
  public static final int ksad_card_app_name = 2131296902;
  
  public static final int ksad_card_app_score = 2131296903;
  
  public static final int ksad_card_app_score_container = 2131296904;
  
  public static final int ksad_card_close = 2131296905;
  
  public static final int ksad_card_h5_container = 2131296906;
  
  public static final int ksad_card_h5_open_btn = 2131296907;
  
  public static final int ksad_card_logo = 2131296908;
  
  public static final int ksad_card_tips_root = 2131296909;
  
  public static final int ksad_card_tips_title = 2131296910;
  
  public static final int ksad_card_tips_view = 2131296911;
  
  public static final int ksad_center = 2131296912;
  
  public static final int ksad_click_mask = 2131296913;
  
  public static final int ksad_close_btn = 2131296914;
  
  public static final int ksad_common_app_action = 2131296915;
  
  public static final int ksad_common_app_card_land_stub = 2131296916;
  
  public static final int ksad_common_app_card_root = 2131296917;
  
  public static final int ksad_common_app_card_stub = 2131296918;
  
  public static final int ksad_common_app_desc = 2131296919;
  
  /**
   * The suffix 2 follows desc directly, because ksad_common_app_desc is a prefix of this name.
   * That places it at 2131296920, right after 2131296919. The underscore form in
   * ksad_reward_apk_info_desc_2 sorts the same way against its own base name.
   */
  public static final int ksad_common_app_desc2 = 2131296920;
  
  public static final int ksad_common_app_icon = 2131296921;
  
  public static final int ksad_common_app_install_container = 2131296922;
  
  public static final int ksad_common_app_logo = 2131296923;
  
  public static final int ksad_common_app_name = 2131296924;
  
  public static final int ksad_common_app_tags = 2131296925;
  
  public static final int ksad_compliance_left_view = 2131296926;
  
  public static final int ksad_compliance_right_view = 2131296927;
  
  /**
   * A third single gap: ksad_compliance_right_view is 2131296927 and this field is 2131296929.
   * Code that builds a range check over neighbouring ids, such as value minus
   * ksad_compliance_left_view, has to use the values as written and not assume one per field.
   */
  public static final int ksad_compliance_view = 2131296929;
  
  public static final int ksad_container = 2131296930;
  
  public static final int ksad_continue_btn = 2131296931;
  
  public static final int ksad_coupon_dialog_bg = 2131296932;
  
  public static final int ksad_coupon_dialog_btn_action = 2131296933;
  
  public static final int ksad_coupon_dialog_card = 2131296934;
  
  public static final int ksad_coupon_dialog_content = 2131296935;
  
  public static final int ksad_coupon_dialog_desc = 2131296936;
  
  public static final int ksad_coupon_dialog_title = 2131296937;
  
  public static final int ksad_data_flow_container = 2131296938;
  
  public static final int ksad_data_flow_play_btn = 2131296939;
  
  public static final int ksad_data_flow_play_tip = 2131296940;
  
  public static final int ksad_detail_call_btn = 2131296941;
  
  public static final int ksad_detail_close_btn = 2131296942;
  
  public static final int ksad_detail_reward_deep_task_view = 2131296943;
  
  /**
   * This field and ksad_detail_reward_deep_task_view, at 2131296944 and 2131296943, share a long
   * prefix and differ only by the trailing _playend. The two are still separate constants, and
   * either one can be used without the other.
   */
  public static final int ksad_detail_reward_deep_task_view_playend = 2131296944;
  
  public static final int ksad_detail_reward_icon = 2131296945;
  
  public static final int ksad_download_bar = 2131296946;
  
  public static final int ksad_download_bar_cover = 2131296947;
  
  public static final int ksad_download_container = 2131296948;
  
  public static final int ksad_download_control_bg_image = 2131296949;
  
  public static final int ksad_download_control_btn = 2131296950;
  
  public static final int ksad_download_control_view = 2131296951;
  
  public static final int ksad_download_icon = 2131296952;
  
  public static final int ksad_download_install = 2131296953;
  
  public static final int ksad_download_name = 2131296954;
  
  public static final int ksad_download_percent_num = 2131296955;
  
  public static final int ksad_download_progress = 2131296956;
  
  public static final int ksad_download_progress_cover = 2131296957;
  
  public static final int ksad_download_size = 2131296958;
  
  public static final int ksad_download_status = 2131296959;
  
  public static final int ksad_download_tips_web_card_webView = 2131296960;
  
  public static final int ksad_download_title_view = 2131296961;
  
  public static final int ksad_draw_h5_logo = 2131296962;
  
  public static final int ksad_draw_tailframe_logo = 2131296963;
  
  public static final int ksad_end_close_btn = 2131296964;
  
  public static final int ksad_end_left_call_btn = 2131296965;
  
  public static final int ksad_end_reward_icon = 2131296966;
  
  public static final int ksad_end_reward_icon_layout = 2131296967;
  
  public static final int ksad_end_right_call_btn = 2131296968;
  
  public static final int ksad_exit_intercept_content = 2131296969;
  
  public static final int ksad_exit_intercept_content_layout = 2131296970;
  
  public static final int ksad_exit_intercept_dialog_layout = 2131296971;
  
  public static final int ksad_fans_count = 2131296972;
  
  public static final int ksad_fans_hot_icon = 2131296973;
  
  public static final int ksad_feed_ad_label = 2131296974;
  
  public static final int ksad_feed_logo = 2131296975;
  
  public static final int ksad_feed_shake_bg = 2131296976;
  
  public static final int ksad_feed_shake_icon = 2131296977;
  
  public static final int ksad_feed_video_container = 2131296978;
  
  public static final int ksad_foreground_cover = 2131296979;
  
  public static final int ksad_h5_ad_desc = 2131296980;
  
  public static final int ksad_h5_container = 2131296981;
  
  public static final int ksad_h5_desc = 2131296982;
  
  public static final int ksad_h5_open = 2131296983;
  
  public static final int ksad_h5_open_btn = 2131296984;
  
  public static final int ksad_h5_open_cover = 2131296985;
  
  public static final int ksad_hand = 2131296986;
  
  public static final int ksad_hand_slide_hand = 2131296987;
  
  public static final int ksad_hand_slide_tail = 2131296988;
  
  public static final int ksad_image_container = 2131296989;
  
  public static final int ksad_info_container = 2131296990;
  
  public static final int ksad_inside_circle = 2131296991;
  
  public static final int ksad_install_cancel = 2131296992;
  
  public static final int ksad_install_tips_close = 2131296993;
  
  public static final int ksad_install_tips_content = 2131296994;
  
  public static final int ksad_install_tips_icon = 2131296995;
  
  public static final int ksad_install_tips_install = 2131296996;
  
  public static final int ksad_install_tv = 2131296997;
  
  public static final int ksad_interstitial_aggregate_convert = 2131296998;
  
  public static final int ksad_interstitial_aggregate_cut = 2131296999;
  
  public static final int ksad_interstitial_aggregate_refresh = 2131297000;
  
  public static final int ksad_interstitial_auto_close = 2131297001;
  
  public static final int ksad_interstitial_close_outer = 2131297002;
  
  public static final int ksad_interstitial_count_down = 2131297003;
  
  public static final int ksad_interstitial_desc = 2131297004;
  
  public static final int ksad_interstitial_download_btn = 2131297005;
  
  public static final int ksad_interstitial_full_bg = 2131297006;
  
  public static final int ksad_interstitial_intercept_app_icon = 2131297007;
  
  public static final int ksad_interstitial_intercept_app_title = 2131297008;
  
  public static final int ksad_interstitial_intercept_dialog_btn_continue = 2131297009;
  
  public static final int ksad_interstitial_intercept_dialog_btn_deny = 2131297010;
  
  public static final int ksad_interstitial_intercept_dialog_desc = 2131297011;
  
  public static final int ksad_interstitial_intercept_dialog_detail = 2131297012;
  
  public static final int ksad_interstitial_logo = 2131297013;
  
  public static final int ksad_interstitial_mute = 2131297014;
  
  public static final int ksad_interstitial_name = 2131297015;
  
  public static final int ksad_interstitial_native = 2131297016;
  
  public static final int ksad_interstitial_native_container = 2131297017;
  
  public static final int ksad_interstitial_native_video_container = 2131297018;
  
  public static final int ksad_interstitial_play_end = 2131297019;
  
  public static final int ksad_interstitial_playable_timer = 2131297020;
  
  public static final int ksad_interstitial_playing = 2131297021;
  
  public static final int ksad_interstitial_tail_frame = 2131297022;
  
  public static final int ksad_interstitial_toast_container = 2131297023;
  
  public static final int ksad_interstitial_video_blur = 2131297024;
  
  public static final int ksad_js_container = 2131297025;
  
  public static final int ksad_js_full_card = 2131297026;
  
  public static final int ksad_js_interact = 2131297027;
  
  public static final int ksad_js_live_card = 2131297028;
  
  public static final int ksad_js_reward_card = 2131297029;
  
  public static final int ksad_js_reward_image_card = 2131297030;
  
  public static final int ksad_js_task = 2131297031;
  
  public static final int ksad_js_tk_back_dialog = 2131297032;
  
  public static final int ksad_js_topfloor = 2131297033;
  
  public static final int ksad_kwad_titlebar = 2131297034;
  
  public static final int ksad_kwad_titlebar_title = 2131297035;
  
  public static final int ksad_kwad_web_navi_back = 2131297036;
  
  public static final int ksad_kwad_web_navi_close = 2131297037;
  
  public static final int ksad_kwad_web_title_bar = 2131297038;
  
  public static final int ksad_land_page_logo = 2131297039;
  
  public static final int ksad_land_page_root = 2131297040;
  
  public static final int ksad_landing_page_container = 2131297041;
  
  public static final int ksad_landing_page_root = 2131297042;
  
  public static final int ksad_landing_page_webview = 2131297043;
  
  public static final int ksad_left_slide = 2131297044;
  
  public static final int ksad_live_actionbar_btn = 2131297045;
  
  public static final int ksad_live_author_icon = 2131297046;
  
  public static final int ksad_live_bg_img = 2131297047;
  
  public static final int ksad_live_container = 2131297048;
  
  public static final int ksad_live_end_bg_mantle = 2131297049;
  
  /**
   * From here through ksad_live_end_page_close_btn, the values climb by 2 instead of 1:
   * 2131297050, 2131297052 and so on up to 2131297070. That leaves ten skipped numbers, so even
   * ids inside one group of related names have no fixed spacing.
   */
  public static final int ksad_live_end_bottom_action_btn = 2131297050;
  
  public static final int ksad_live_end_bottom_des_btn = 2131297052;
  
  public static final int ksad_live_end_bottom_divider = 2131297054;
  
  public static final int ksad_live_end_bottom_title = 2131297056;
  
  public static final int ksad_live_end_detail_layout = 2131297058;
  
  public static final int ksad_live_end_detail_like_person_count = 2131297060;
  
  public static final int ksad_live_end_detail_watch_person_count = 2131297062;
  
  public static final int ksad_live_end_detail_watch_time = 2131297064;
  
  public static final int ksad_live_end_page_author_icon = 2131297066;
  
  public static final int ksad_live_end_page_bg = 2131297068;
  
  public static final int ksad_live_end_page_close_btn = 2131297070;
  
  /**
   * After the step-by-2 stretch, the spacing turns irregular: 2131297071 here, then 2131297073,
   * 2131297074, 2131297076 and 2131297078 on the next four fields. Three more numbers go unused,
   * bringing the skipped total inside the ksad_ run to 13 so far.
   */
  public static final int ksad_live_end_page_layout_root = 2131297071;
  
  /**
   * ksad_live_end_text (2131297073) and ksad_live_end_txt (2131297076) differ by a few letters but
   * hold separate values. Swapping one name for the other still compiles and quietly yields the
   * other number.
   */
  public static final int ksad_live_end_text = 2131297073;
  
  public static final int ksad_live_end_top_divider = 2131297074;
  
  public static final int ksad_live_end_txt = 2131297076;
  
  public static final int ksad_live_subscribe_dialog_btn_close = 2131297078;
  
  public static final int ksad_live_subscribe_dialog_btn_continue = 2131297079;
  
  public static final int ksad_live_subscribe_dialog_btn_deny = 2131297080;
  
  public static final int ksad_live_subscribe_dialog_content = 2131297081;
  
  public static final int ksad_live_subscribe_dialog_content_txt = 2131297082;
  
  public static final int ksad_live_subscribe_dialog_icon = 2131297083;
  
  public static final int ksad_live_subscribe_dialog_title = 2131297084;
  
  public static final int ksad_live_subscribe_dialog_vide_detail = 2131297085;
  
  public static final int ksad_live_subscribe_end_btn_close = 2131297086;
  
  public static final int ksad_live_subscribe_end_btn_subscribe = 2131297087;
  
  public static final int ksad_live_subscribe_end_icon = 2131297088;
  
  public static final int ksad_live_subscribe_end_root = 2131297089;
  
  public static final int ksad_live_subscribe_end_start_time = 2131297090;
  
  public static final int ksad_live_subscribe_end_subscribe_count = 2131297091;
  
  public static final int ksad_live_subscribe_end_title = 2131297092;
  
  public static final int ksad_live_video_container = 2131297093;
  
  public static final int ksad_logo_container = 2131297094;
  
  public static final int ksad_logo_icon = 2131297095;
  
  public static final int ksad_logo_text = 2131297096;
  
  public static final int ksad_manual_tips_view = 2131297097;
  
  public static final int ksad_message_toast_txt = 2131297098;
  
  public static final int ksad_middle_end_card = 2131297099;
  
  public static final int ksad_middle_end_card_webview_container = 2131297100;
  
  public static final int ksad_multi_ad_container = 2131297101;
  
  public static final int ksad_multi_ad_indicator = 2131297102;
  
  public static final int ksad_native_container_stub = 2131297103;
  
  public static final int ksad_no_title_common_content_layout = 2131297104;
  
  public static final int ksad_no_title_common_content_text = 2131297105;
  
  public static final int ksad_no_title_common_dialog_layout = 2131297106;
  
  public static final int ksad_no_title_common_negative_btn = 2131297107;
  
  public static final int ksad_no_title_common_positive_btn = 2131297108;
  
  public static final int ksad_normal_text = 2131297109;
  
  public static final int ksad_origin_live_bottom_layout = 2131297110;
  
  public static final int ksad_origin_live_bottom_text = 2131297111;
  
  public static final int ksad_outside_circle = 2131297112;
  
  public static final int ksad_play_detail_top_toolbar = 2131297113;
  
  public static final int ksad_play_end_top_toolbar = 2131297114;
  
  public static final int ksad_play_end_web_card_container = 2131297115;
  
  public static final int ksad_play_right_area = 2131297116;
  
  public static final int ksad_play_right_area_bg_img = 2131297117;
  
  public static final int ksad_play_right_area_container = 2131297118;
  
  public static final int ksad_play_web_card_webView = 2131297119;
  
  /**
   * Three spellings of a shared stem fall into three separate blocks by ASCII order: the
   * ksad_playabale_ names run from 2131297120 to 2131297130, the ksad_playabel_ names take
   * 2131297131 and 2131297132, and the ksad_playable_ names take 2131297133 to 2131297138. A
   * name's place, and so its value, follows its exact letters.
   */
  public static final int ksad_playabale_end_blur_img = 2131297120;
  
  public static final int ksad_playabale_end_btn_action = 2131297121;
  
  public static final int ksad_playabale_end_btn_container = 2131297122;
  
  public static final int ksad_playabale_end_card = 2131297123;
  
  public static final int ksad_playabale_end_content = 2131297124;
  
  public static final int ksad_playabale_end_desc = 2131297125;
  
  public static final int ksad_playabale_end_icon = 2131297126;
  
  public static final int ksad_playabale_end_title = 2131297127;
  
  public static final int ksad_playabale_logo = 2131297128;
  
  public static final int ksad_playabale_middle_divider = 2131297129;
  
  public static final int ksad_playabale_try = 2131297130;
  
  public static final int ksad_playabel_pre_tips_icon = 2131297131;
  
  public static final int ksad_playabel_pre_tips_text = 2131297132;
  
  /**
   * The ksad_playable_ block begins here, after the ksad_playabel_ names, because 'l' sorts after
   * 'e'. A new field spelled with this stem would belong among 2131297133 to 2131297138 to keep
   * the values rising.
   */
  public static final int ksad_playable_activity_root = 2131297133;
  
  public static final int ksad_playable_end_stub = 2131297134;
  
  public static final int ksad_playable_end_tags = 2131297135;
  
  public static final int ksad_playable_pre_tips_root = 2131297136;
  
  public static final int ksad_playable_pre_tips_stub = 2131297137;
  
  public static final int ksad_playable_webview = 2131297138;
  
  public static final int ksad_playend_native_container = 2131297139;
  
  public static final int ksad_playend_native_jinniu = 2131297140;
  
  public static final int ksad_pre_form_card = 2131297141;
  
  /**
   * The left and right pair sits at 2131297142 and 2131297143 only because "left" sorts before
   * "right". Values carry no meaning about layout position. They are ordinals of the name order
   * alone.
   */
  public static final int ksad_preload_left_container = 2131297142;
  
  public static final int ksad_preload_right_container = 2131297143;
  
  public static final int ksad_preview_topbar_close = 2131297144;
  
  public static final int ksad_preview_topbar_progress = 2131297145;
  
  public static final int ksad_preview_topbar_reward_count = 2131297146;
  
  public static final int ksad_preview_topbar_reward_gift_icon = 2131297147;
  
  public static final int ksad_preview_topbar_reward_tips = 2131297148;
  
  public static final int ksad_preview_webview_container = 2131297149;
  
  public static final int ksad_product_price = 2131297150;
  
  public static final int ksad_progress_bar = 2131297151;
  
  public static final int ksad_progress_bg = 2131297152;
  
  public static final int ksad_push_ad_contaiber = 2131297153;
  
  public static final int ksad_recycler_container = 2131297154;
  
  public static final int ksad_recycler_view = 2131297155;
  
  public static final int ksad_reward_apk_info_card_h5 = 2131297156;
  
  public static final int ksad_reward_apk_info_card_native_container = 2131297157;
  
  public static final int ksad_reward_apk_info_card_root = 2131297158;
  
  public static final int ksad_reward_apk_info_desc = 2131297159;
  
  /**
   * This field takes 2131297160, one above ksad_reward_apk_info_desc at 2131297159. The trailing
   * "_2" extends the shorter name, and nothing sorts between them.
   */
  public static final int ksad_reward_apk_info_desc_2 = 2131297160;
  
  public static final int ksad_reward_apk_info_icon = 2131297161;
  
  public static final int ksad_reward_apk_info_install_action = 2131297162;
  
  public static final int ksad_reward_apk_info_install_container = 2131297163;
  
  public static final int ksad_reward_apk_info_install_start = 2131297164;
  
  public static final int ksad_reward_apk_info_name = 2131297165;
  
  public static final int ksad_reward_apk_info_score = 2131297166;
  
  public static final int ksad_reward_apk_info_stub = 2131297167;
  
  public static final int ksad_reward_apk_info_tags = 2131297168;
  
  public static final int ksad_reward_app_download_btn = 2131297169;
  
  public static final int ksad_reward_btn_for_live_cover = 2131297170;
  
  public static final int ksad_reward_close_extend_dialog_btn_continue = 2131297171;
  
  public static final int ksad_reward_close_extend_dialog_btn_deny = 2131297172;
  
  public static final int ksad_reward_close_extend_dialog_gift = 2131297173;
  
  public static final int ksad_reward_close_extend_dialog_play_time_tips = 2131297174;
  
  public static final int ksad_reward_deep_task_count_down = 2131297175;
  
  public static final int ksad_reward_deep_task_count_down_playend = 2131297176;
  
  public static final int ksad_reward_deep_task_sound_switch = 2131297177;
  
  public static final int ksad_reward_jinniu_btn_buy = 2131297178;
  
  public static final int ksad_reward_jinniu_card = 2131297179;
  
  public static final int ksad_reward_jinniu_coupon = 2131297180;
  
  public static final int ksad_reward_jinniu_coupon_layout = 2131297181;
  
  public static final int ksad_reward_jinniu_coupon_prefix = 2131297182;
  
  public static final int ksad_reward_jinniu_desc = 2131297183;
  
  public static final int ksad_reward_jinniu_dialog_btn_close = 2131297184;
  
  public static final int ksad_reward_jinniu_dialog_btn_continue = 2131297185;
  
  public static final int ksad_reward_jinniu_dialog_btn_deny = 2131297186;
  
  public static final int ksad_reward_jinniu_dialog_desc = 2131297187;
  
  public static final int ksad_reward_jinniu_dialog_detail = 2131297188;
  
  public static final int ksad_reward_jinniu_dialog_icon = 2131297189;
  
  public static final int ksad_reward_jinniu_dialog_play_time_tips = 2131297190;
  
  public static final int ksad_reward_jinniu_dialog_title = 2131297191;
  
  public static final int ksad_reward_jinniu_end_btn_buy = 2131297192;
  
  public static final int ksad_reward_jinniu_end_btn_vide_detail = 2131297193;
  
  public static final int ksad_reward_jinniu_end_card = 2131297194;
  
  public static final int ksad_reward_jinniu_end_card_root = 2131297195;
  
  public static final int ksad_reward_jinniu_end_desc = 2131297196;
  
  public static final int ksad_reward_jinniu_end_icon = 2131297197;
  
  public static final int ksad_reward_jinniu_end_price = 2131297198;
  
  public static final int ksad_reward_jinniu_end_title = 2131297199;
  
  public static final int ksad_reward_jinniu_icon = 2131297200;
  
  public static final int ksad_reward_jinniu_light_sweep = 2131297201;
  
  public static final int ksad_reward_jinniu_price = 2131297202;
  
  public static final int ksad_reward_jinniu_price_layout = 2131297203;
  
  public static final int ksad_reward_jinniu_right_label = 2131297204;
  
  public static final int ksad_reward_jinniu_root = 2131297205;
  
  public static final int ksad_reward_jinniu_text_area = 2131297206;
  
  public static final int ksad_reward_jinniu_title = 2131297207;
  
  public static final int ksad_reward_land_page_open_colon = 2131297208;
  
  public static final int ksad_reward_land_page_open_desc = 2131297209;
  
  public static final int ksad_reward_land_page_open_minute = 2131297210;
  
  public static final int ksad_reward_land_page_open_second = 2131297211;
  
  public static final int ksad_reward_land_page_open_tip = 2131297212;
  
  public static final int ksad_reward_live_kwai_logo = 2131297213;
  
  public static final int ksad_reward_live_subscribe_badge = 2131297214;
  
  public static final int ksad_reward_live_subscribe_btn_follow = 2131297215;
  
  public static final int ksad_reward_live_subscribe_count = 2131297216;
  
  public static final int ksad_reward_live_subscribe_desc = 2131297217;
  
  public static final int ksad_reward_live_subscribe_follower_area = 2131297218;
  
  /**
   * The three follower icons get consecutive values, 2131297219 to 2131297221, because single
   * digits sort in numeric order. A name ending in icon10 would sort between icon1 and icon2 under
   * ASCII order, so numbered suffixes keep their numeric order only while they have one digit.
   */
  public static final int ksad_reward_live_subscribe_follower_icon1 = 2131297219;
  
  public static final int ksad_reward_live_subscribe_follower_icon2 = 2131297220;
  
  public static final int ksad_reward_live_subscribe_follower_icon3 = 2131297221;
  
  public static final int ksad_reward_live_subscribe_icon = 2131297222;
  
  public static final int ksad_reward_live_subscribe_kwai_logo = 2131297223;
  
  public static final int ksad_reward_live_subscribe_name = 2131297224;
  
  public static final int ksad_reward_live_subscribe_right = 2131297225;
  
  public static final int ksad_reward_live_subscribe_root = 2131297226;
  
  public static final int ksad_reward_live_subscribe_stub = 2131297227;
  
  public static final int ksad_reward_order_btn_buy = 2131297228;
  
  public static final int ksad_reward_order_card = 2131297229;
  
  public static final int ksad_reward_order_coupon = 2131297230;
  
  public static final int ksad_reward_order_coupon_list = 2131297231;
  
  public static final int ksad_reward_order_dialog_btn_close = 2131297232;
  
  public static final int ksad_reward_order_dialog_btn_deny = 2131297233;
  
  public static final int ksad_reward_order_dialog_btn_view_detail = 2131297234;
  
  public static final int ksad_reward_order_dialog_desc = 2131297235;
  
  public static final int ksad_reward_order_dialog_icon = 2131297236;
  
  public static final int ksad_reward_order_end_btn_buy = 2131297237;
  
  public static final int ksad_reward_order_end_btn_close = 2131297238;
  
  public static final int ksad_reward_order_end_card = 2131297239;
  
  public static final int ksad_reward_order_end_card_root = 2131297240;
  
  public static final int ksad_reward_order_end_desc = 2131297241;
  
  public static final int ksad_reward_order_end_icon = 2131297242;
  
  public static final int ksad_reward_order_end_price = 2131297243;
  
  public static final int ksad_reward_order_end_title = 2131297244;
  
  public static final int ksad_reward_order_icon = 2131297245;
  
  public static final int ksad_reward_order_kwai_logo = 2131297246;
  
  public static final int ksad_reward_order_price = 2131297247;
  
  public static final int ksad_reward_order_root = 2131297248;
  
  public static final int ksad_reward_order_text_area = 2131297249;
  
  public static final int ksad_reward_order_title = 2131297250;
  
  /**
   * The digit in ksad_reward_origin_live_base1 puts it at 2131297251, ahead of
   * ksad_reward_origin_live_base_stub at 2131297252, because '1' (49) sorts before '_' (95) in
   * ASCII.
   */
  public static final int ksad_reward_origin_live_base1 = 2131297251;
  
  public static final int ksad_reward_origin_live_base_stub = 2131297252;
  
  public static final int ksad_reward_origin_live_end_page_stub = 2131297253;
  
  /**
   * One more single gap: ksad_reward_origin_live_end_page_stub is 2131297253 and this field is
   * 2131297255, so 2131297254 belongs to no field here.
   */
  public static final int ksad_reward_origin_live_relative = 2131297255;
  
  public static final int ksad_reward_origin_live_root = 2131297256;
  
  public static final int ksad_reward_origin_live_shop_stub = 2131297257;
  
  public static final int ksad_reward_play_layout = 2131297258;
  
  public static final int ksad_reward_preview_hand_slide = 2131297259;
  
  public static final int ksad_reward_preview_hand_slide_container = 2131297260;
  
  public static final int ksad_reward_preview_logo = 2131297261;
  
  public static final int ksad_reward_preview_topbar = 2131297262;
  
  public static final int ksad_reward_right_arrow = 2131297263;
  
  public static final int ksad_reward_task_dialog_abandon = 2131297264;
  
  public static final int ksad_reward_task_dialog_continue = 2131297265;
  
  public static final int ksad_reward_task_dialog_icon = 2131297266;
  
  public static final int ksad_reward_task_dialog_steps = 2131297267;
  
  public static final int ksad_reward_task_dialog_title = 2131297268;
  
  public static final int ksad_reward_task_step_item_icon = 2131297269;
  
  public static final int ksad_reward_task_step_item_icon_text = 2131297270;
  
  public static final int ksad_reward_task_step_item_text = 2131297271;
  
  public static final int ksad_reward_text_aera = 2131297272;
  
  public static final int ksad_reward_time_close_dialog_btn_continue = 2131297273;
  
  public static final int ksad_reward_time_close_dialog_btn_deny = 2131297274;
  
  public static final int ksad_reward_time_close_dialog_desc = 2131297275;
  
  public static final int ksad_reward_time_close_dialog_detail = 2131297276;
  
  public static final int ksad_reward_time_close_dialog_icon = 2131297277;
  
  public static final int ksad_reward_time_close_dialog_play_time_tips = 2131297278;
  
  public static final int ksad_reward_time_close_dialog_title = 2131297279;
  
  public static final int ksad_right_area_webview = 2131297280;
  
  public static final int ksad_right_area_webview_container = 2131297281;
  
  public static final int ksad_right_close = 2131297282;
  
  public static final int ksad_right_slide = 2131297283;
  
  public static final int ksad_root_container = 2131297284;
  
  public static final int ksad_rotate_action = 2131297285;
  
  public static final int ksad_rotate_layout = 2131297286;
  
  public static final int ksad_rotate_root = 2131297287;
  
  public static final int ksad_rotate_text = 2131297288;
  
  public static final int ksad_rotate_view = 2131297289;
  
  /**
   * Order follows spelling, not meaning: ksad_score_fifth (2131297290) comes before
   * ksad_score_fourth (2131297291) because 'i' sorts before 'o'. A reader cannot infer an order
   * from the words.
   */
  public static final int ksad_score_fifth = 2131297290;
  
  public static final int ksad_score_fourth = 2131297291;
  
  /**
   * This is the widest gap inside the ksad_ run. ksad_score_fourth is 2131297291 and this field is
   * 2131297296, so the four values 2131297292 through 2131297295 are held by no field in this
   * class.
   */
  public static final int ksad_shake_action = 2131297296;
  
  public static final int ksad_shake_center_circle_area = 2131297297;
  
  public static final int ksad_shake_center_circle_area_bg = 2131297298;
  
  public static final int ksad_shake_center_icon = 2131297299;
  
  public static final int ksad_shake_center_root = 2131297300;
  
  public static final int ksad_shake_center_sub_title = 2131297301;
  
  public static final int ksad_shake_center_title = 2131297302;
  
  public static final int ksad_shake_layout = 2131297303;
  
  public static final int ksad_shake_root = 2131297304;
  
  public static final int ksad_shake_text = 2131297305;
  
  public static final int ksad_shake_tips_label = 2131297306;
  
  public static final int ksad_shake_view = 2131297307;
  
  public static final int ksad_skip_icon = 2131297308;
  
  public static final int ksad_skip_view_area = 2131297309;
  
  public static final int ksad_skip_view_divider = 2131297310;
  
  public static final int ksad_skip_view_skip = 2131297311;
  
  public static final int ksad_skip_view_timer = 2131297312;
  
  public static final int ksad_slide_layout = 2131297313;
  
  public static final int ksad_space = 2131297314;
  
  public static final int ksad_splash_actionbar_full_screen = 2131297315;
  
  public static final int ksad_splash_actionbar_native = 2131297316;
  
  public static final int ksad_splash_actionbar_native_root = 2131297317;
  
  public static final int ksad_splash_actionbar_native_stub = 2131297318;
  
  public static final int ksad_splash_actionbar_text = 2131297319;
  
  public static final int ksad_splash_background = 2131297320;
  
  public static final int ksad_splash_circle_skip_left_view = 2131297321;
  
  public static final int ksad_splash_circle_skip_right_view = 2131297322;
  
  public static final int ksad_splash_default_desc = 2131297323;
  
  public static final int ksad_splash_default_icon = 2131297324;
  
  public static final int ksad_splash_default_image_view = 2131297325;
  
  /**
   * Three values are skipped here: ksad_splash_default_image_view is 2131297325 and this field is
   * 2131297329, leaving 2131297326 to 2131297328 unused by any field. That brings the ksad_ run's
   * total of unused numbers to 24.
   */
  public static final int ksad_splash_default_title = 2131297329;
  
  public static final int ksad_splash_end_card_giftbox_view = 2131297330;
  
  public static final int ksad_splash_end_card_native_bg = 2131297331;
  
  public static final int ksad_splash_end_card_native_dialog_root = 2131297332;
  
  public static final int ksad_splash_end_card_native_root = 2131297333;
  
  public static final int ksad_splash_end_card_native_view = 2131297334;
  
  public static final int ksad_splash_endcard_actionbar = 2131297335;
  
  public static final int ksad_splash_endcard_close_img = 2131297336;
  
  public static final int ksad_splash_endcard_view_stub = 2131297337;
  
  public static final int ksad_splash_foreground = 2131297338;
  
  public static final int ksad_splash_left_top_root = 2131297339;
  
  public static final int ksad_splash_logo_container = 2131297340;
  
  public static final int ksad_splash_preload_left_tips = 2131297341;
  
  public static final int ksad_splash_preload_right_tips = 2131297342;
  
  public static final int ksad_splash_right_top_root = 2131297343;
  
  public static final int ksad_splash_root_container = 2131297344;
  
  public static final int ksad_splash_skip_left_view = 2131297345;
  
  public static final int ksad_splash_skip_right_view = 2131297346;
  
  /**
   * Capital letters sort before the underscore in ASCII: 'T' (84) and 'V' (86) come ahead of '_'
   * (95). That is why ksad_splash_slideTouchView (2131297347) and ksad_splash_slideView
   * (2131297348) precede ksad_splash_slide_actiontext (2131297349).
   */
  public static final int ksad_splash_slideTouchView = 2131297347;
  
  public static final int ksad_splash_slideView = 2131297348;
  
  public static final int ksad_splash_slide_actiontext = 2131297349;
  
  public static final int ksad_splash_slide_title = 2131297350;
  
  public static final int ksad_splash_sound = 2131297351;
  
  public static final int ksad_splash_video_player = 2131297352;
  
  public static final int ksad_splash_webview_container = 2131297353;
  
  public static final int ksad_split_land_ad_feed_video = 2131297354;
  
  public static final int ksad_split_mini_close_btn = 2131297355;
  
  public static final int ksad_split_texture = 2131297356;
  
  public static final int ksad_status_tv = 2131297357;
  
  public static final int ksad_tf_h5_ad_desc = 2131297358;
  
  public static final int ksad_tf_h5_open_btn = 2131297359;
  
  public static final int ksad_title = 2131297360;
  
  public static final int ksad_tk_dialog_container = 2131297361;
  
  public static final int ksad_tk_root_container = 2131297362;
  
  public static final int ksad_tk_view = 2131297363;
  
  public static final int ksad_toast_view = 2131297364;
  
  public static final int ksad_top_flag_layout = 2131297365;
  
  public static final int ksad_top_layout = 2131297366;
  
  public static final int ksad_top_left = 2131297367;
  
  public static final int ksad_top_toolbar_close_tip = 2131297368;
  
  public static final int ksad_total_count_down_text = 2131297369;
  
  public static final int ksad_video_app_tail_frame = 2131297370;
  
  public static final int ksad_video_blur_bg = 2131297371;
  
  public static final int ksad_video_complete_app_container = 2131297372;
  
  public static final int ksad_video_complete_app_icon = 2131297373;
  
  public static final int ksad_video_complete_h5_container = 2131297374;
  
  public static final int ksad_video_container = 2131297375;
  
  public static final int ksad_video_control_button = 2131297376;
  
  public static final int ksad_video_control_container = 2131297377;
  
  public static final int ksad_video_control_fullscreen = 2131297378;
  
  public static final int ksad_video_control_fullscreen_container = 2131297379;
  
  public static final int ksad_video_control_fullscreen_title = 2131297380;
  
  public static final int ksad_video_control_play_button = 2131297381;
  
  public static final int ksad_video_control_play_duration = 2131297382;
  
  public static final int ksad_video_control_play_status = 2131297383;
  
  public static final int ksad_video_control_play_total = 2131297384;
  
  public static final int ksad_video_count_down = 2131297385;
  
  public static final int ksad_video_cover = 2131297386;
  
  public static final int ksad_video_cover_image = 2131297387;
  
  public static final int ksad_video_error_container = 2131297388;
  
  public static final int ksad_video_fail_tip = 2131297389;
  
  public static final int ksad_video_first_frame = 2131297390;
  
  public static final int ksad_video_first_frame_container = 2131297391;
  
  public static final int ksad_video_h5_tail_frame = 2131297392;
  
  public static final int ksad_video_immerse_text = 2131297393;
  
  public static final int ksad_video_immerse_text_container = 2131297394;
  
  public static final int ksad_video_network_unavailable = 2131297395;
  
  public static final int ksad_video_play_bar_app_landscape = 2131297396;
  
  public static final int ksad_video_play_bar_app_portrait = 2131297397;
  
  public static final int ksad_video_play_bar_h5 = 2131297398;
  
  public static final int ksad_video_player = 2131297399;
  
  public static final int ksad_video_progress = 2131297400;
  
  public static final int ksad_video_root_container = 2131297401;
  
  public static final int ksad_video_sound_switch = 2131297402;
  
  public static final int ksad_video_tail_frame = 2131297403;
  
  public static final int ksad_video_tail_frame_container = 2131297404;
  
  public static final int ksad_video_text_below = 2131297405;
  
  public static final int ksad_video_text_below_action_bar = 2131297406;
  
  public static final int ksad_video_text_below_action_icon = 2131297407;
  
  public static final int ksad_video_text_below_action_icon_layout = 2131297408;
  
  public static final int ksad_video_text_below_action_title = 2131297409;
  
  public static final int ksad_video_tf_logo = 2131297410;
  
  public static final int ksad_video_thumb_container = 2131297411;
  
  /**
   * ksad_video_thumb_image (2131297412) and ksad_video_thumb_img (2131297413) are adjacent, with
   * near-identical names but distinct values. Each name must be chosen on purpose, since the
   * compiler accepts either.
   */
  public static final int ksad_video_thumb_image = 2131297412;
  
  public static final int ksad_video_thumb_img = 2131297413;
  
  public static final int ksad_video_thumb_left = 2131297414;
  
  public static final int ksad_video_thumb_mid = 2131297415;
  
  public static final int ksad_video_thumb_right = 2131297416;
  
  /**
   * ksad_video_webView (2131297417) and ksad_video_webview (2131297418) differ only in the case of
   * one letter. Java identifiers are case-sensitive, so both are legal and separate. A slip in
   * case compiles without error and yields the other id. The upper-case name comes first because
   * 'V' (86) sorts before 'v' (118).
   */
  public static final int ksad_video_webView = 2131297417;
  
  public static final int ksad_video_webview = 2131297418;
  
  public static final int ksad_web_bottom_card_webView = 2131297419;
  
  public static final int ksad_web_card_container = 2131297420;
  
  public static final int ksad_web_card_frame = 2131297421;
  
  public static final int ksad_web_card_webView = 2131297422;
  
  public static final int ksad_web_default_bottom_card_webView = 2131297423;
  
  public static final int ksad_web_download_container = 2131297424;
  
  public static final int ksad_web_download_progress = 2131297425;
  
  public static final int ksad_web_exit_intercept_negative_btn = 2131297426;
  
  public static final int ksad_web_exit_intercept_positive_btn = 2131297427;
  
  public static final int ksad_web_reward_task_layout = 2131297428;
  
  public static final int ksad_web_reward_task_text = 2131297429;
  
  public static final int ksad_web_tip_bar = 2131297430;
  
  public static final int ksad_web_tip_bar_textview = 2131297431;
  
  public static final int ksad_web_tip_close_btn = 2131297432;
  
  /**
   * This is the last ksad_ field and the top of the ksad_ run at 2131297433. The next field jumps
   * to 2131297917, and the 483 numbers in between belong to no field in this class.
   */
  public static final int ksad_web_video_seek_bar = 2131297433;
  
  /**
   * The tt_appdownloader_ fields form the only fully contiguous run: 12 fields holding 2131297917
   * through 2131297928, each one above the last. They sort after every ksad_ name because 't'
   * comes after 'k'.
   */
  public static final int tt_appdownloader_action = 2131297917;
  
  public static final int tt_appdownloader_desc = 2131297918;
  
  public static final int tt_appdownloader_download_progress = 2131297919;
  
  public static final int tt_appdownloader_download_progress_new = 2131297920;
  
  public static final int tt_appdownloader_download_size = 2131297921;
  
  public static final int tt_appdownloader_download_status = 2131297922;
  
  public static final int tt_appdownloader_download_success = 2131297923;
  
  public static final int tt_appdownloader_download_success_size = 2131297924;
  
  public static final int tt_appdownloader_download_success_status = 2131297925;
  
  public static final int tt_appdownloader_download_text = 2131297926;
  
  public static final int tt_appdownloader_icon = 2131297927;
  
  /**
   * This largest value, 2131297928, sits 16,185,719 below Integer.MAX_VALUE (2147483647), so every
   * constant here is positive and fits in an int. A literal above MAX_VALUE written without an L
   * suffix would not compile as an int.
   */
  public static final int tt_appdownloader_root = 2131297928;
  
  /**
   * With no constructor declared, Java would add a default one with the class's package access.
   * Declaring this one private means new id() compiles only inside this class body. Together with
   * final, that leaves the static fields as the class's only use.
   */
  private id() {}
}
