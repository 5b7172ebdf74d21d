/*
 * Holds integer identifiers for layouts as fixed constants, one public static final int per name,
 * inside a class that cannot be instantiated. Nothing here runs beyond field initialisation, and
 * callers read the fields directly. Each field is a constant expression, so javac copies the value
 * into every class that references it, and a changed number only reaches those classes after they
 * are recompiled too. All values share the upper bits 0x7f0c and rise strictly from top to bottom,
 * in the same order as the alphabetical names. The class shares no state with the string class
 * beside it, and its values never fall in that class's 0x7f11 range.
 */
package com.norvivel.online;

/**
 * Being final with only a private constructor, the class is purely a namespace for its constants:
 * it cannot be subclassed or created from outside.
 */
public final class layout {
    /**
     * Empty and private, so no instance is ever made; every member is static and is reached
     * through the class name.
     */
    private layout() {
    }

    /**
     * The first and lowest value, 0x7f0c008b, is 2131493003 in decimal: 0x7f0c0000 is 2131492864,
     * plus 0x8b (139). Each following entry through ksad_activity_title_bar adds exactly one, up
     * to 0x7f0c009c.
     */
    public static final int ksad_activity_ad_land_page = 0x7f0c008b;

    public static final int ksad_activity_ad_video_webview = 0x7f0c008c;

    public static final int ksad_activity_ad_webview = 0x7f0c008d;

    public static final int ksad_activity_apk_info_landscape = 0x7f0c008e;

    public static final int ksad_activity_feed_download = 0x7f0c008f;

    public static final int ksad_activity_fullscreen_native = 0x7f0c0090;

    public static final int ksad_activity_fullscreen_tk = 0x7f0c0091;

    /**
     * Because every field is a static final int set from a literal, these names can serve as case
     * labels in a switch, which would not compile if they were non-final or set at run time.
     */
    public static final int ksad_activity_fullscreen_video_legacy = 0x7f0c0092;

    public static final int ksad_activity_land_page_horizontal = 0x7f0c0093;

    public static final int ksad_activity_landpage = 0x7f0c0094;

    public static final int ksad_activity_playable = 0x7f0c0095;

    public static final int ksad_activity_preview_topbar = 0x7f0c0096;

    public static final int ksad_activity_reward_neo = 0x7f0c0097;

    public static final int ksad_activity_reward_neo_native = 0x7f0c0098;

    public static final int ksad_activity_reward_preview = 0x7f0c0099;

    public static final int ksad_activity_reward_video_legacy = 0x7f0c009a;

    public static final int ksad_activity_simple_ad_webview = 0x7f0c009b;

    public static final int ksad_activity_title_bar = 0x7f0c009c;

    public static final int ksad_ad_land_page_native = 0x7f0c009d;

    public static final int ksad_ad_landingpage_layout = 0x7f0c009e;

    public static final int ksad_ad_web_card_layout = 0x7f0c009f;

    public static final int ksad_app_score = 0x7f0c00a0;

    public static final int ksad_author_icon = 0x7f0c00a1;

    public static final int ksad_auto_close = 0x7f0c00a2;

    public static final int ksad_card_tips = 0x7f0c00a3;

    public static final int ksad_common_app_card = 0x7f0c00a4;

    public static final int ksad_common_app_card_land = 0x7f0c00a5;

    public static final int ksad_content_alliance_toast = 0x7f0c00a6;

    public static final int ksad_content_alliance_toast_2 = 0x7f0c00a7;

    public static final int ksad_content_alliance_toast_light = 0x7f0c00a8;

    public static final int ksad_datail_webview_container = 0x7f0c00a9;

    public static final int ksad_detail_webview = 0x7f0c00aa;

    public static final int ksad_download_dialog_layout = 0x7f0c00ab;

    public static final int ksad_download_progress_bar = 0x7f0c00ac;

    public static final int ksad_download_progress_layout = 0x7f0c00ad;

    public static final int ksad_draw_card_app = 0x7f0c00ae;

    public static final int ksad_draw_card_h5 = 0x7f0c00af;

    public static final int ksad_draw_download_bar = 0x7f0c00b0;

    public static final int ksad_draw_layout = 0x7f0c00b1;

    public static final int ksad_draw_video_tailframe = 0x7f0c00b2;

    public static final int ksad_endcard_close_view = 0x7f0c00b3;

    public static final int ksad_feed_app_download = 0x7f0c00b4;

    public static final int ksad_feed_label_dislike = 0x7f0c00b5;

    public static final int ksad_feed_open_h5 = 0x7f0c00b6;

    public static final int ksad_feed_shake = 0x7f0c00b7;

    public static final int ksad_feed_text_above_group_image = 0x7f0c00b8;

    public static final int ksad_feed_text_above_image = 0x7f0c00b9;

    public static final int ksad_feed_text_above_video = 0x7f0c00ba;

    public static final int ksad_feed_text_below_image = 0x7f0c00bb;

    public static final int ksad_feed_text_below_video = 0x7f0c00bc;

    public static final int ksad_feed_text_immerse_image = 0x7f0c00bd;

    public static final int ksad_feed_text_left_image = 0x7f0c00be;

    public static final int ksad_feed_text_right_image = 0x7f0c00bf;

    /**
     * Every value in this class is distinct, since each is strictly greater than the one above it.
     * An int read back can therefore be matched to exactly one field by comparing it against these
     * constants.
     */
    public static final int ksad_feed_tkview = 0x7f0c00c0;

    public static final int ksad_feed_video = 0x7f0c00c1;

    public static final int ksad_feed_video_palyer_controller = 0x7f0c00c2;

    public static final int ksad_feed_webview = 0x7f0c00c3;

    public static final int ksad_fullscreen_detail_top_toolbar = 0x7f0c00c4;

    public static final int ksad_fullscreen_end_top_toolbar = 0x7f0c00c5;

    public static final int ksad_hand_slide = 0x7f0c00c6;

    public static final int ksad_image_player_sweep = 0x7f0c00c7;

    public static final int ksad_install_dialog = 0x7f0c00c8;

    public static final int ksad_install_tips = 0x7f0c00c9;

    public static final int ksad_install_tips_bottom = 0x7f0c00ca;

    public static final int ksad_interstitial = 0x7f0c00cb;

    public static final int ksad_interstitial_aggregate_manual_tips = 0x7f0c00cc;

    public static final int ksad_interstitial_download = 0x7f0c00cd;

    public static final int ksad_interstitial_exit_intercept_dialog = 0x7f0c00ce;

    public static final int ksad_interstitial_left_slide_to_next = 0x7f0c00cf;

    public static final int ksad_interstitial_multi_ad = 0x7f0c00d0;

    public static final int ksad_interstitial_native = 0x7f0c00d1;

    public static final int ksad_interstitial_native_above = 0x7f0c00d2;

    public static final int ksad_interstitial_native_element = 0x7f0c00d3;

    public static final int ksad_interstitial_right_slide_to_return = 0x7f0c00d4;

    public static final int ksad_interstitial_toast_layout = 0x7f0c00d5;

    public static final int ksad_layout_splash_slideview = 0x7f0c00d6;

    public static final int ksad_live_origin_dialog = 0x7f0c00d7;

    public static final int ksad_live_subscribe_card = 0x7f0c00d8;

    public static final int ksad_live_subscribe_dialog = 0x7f0c00d9;

    public static final int ksad_live_subscribe_end_dialog = 0x7f0c00da;

    public static final int ksad_logo_layout = 0x7f0c00db;

    public static final int ksad_native_live_layout = 0x7f0c00dc;

    public static final int ksad_native_video_layout = 0x7f0c00dd;

    public static final int ksad_no_title_common_dialog_content_layout = 0x7f0c00de;

    public static final int ksad_notification_download_completed = 0x7f0c00df;

    public static final int ksad_notification_download_progress_with_control = 0x7f0c00e0;

    public static final int ksad_notification_download_progress_without_control = 0x7f0c00e1;


    /**
     * The sequence does not always step by one:
     * ksad_notification_download_progress_without_control is 0x7f0c00e1 and this field is
     * 0x7f0c00e3. A value must be taken from its named field and never computed by adding an
     * offset to a neighbour.
     */
    public static final int ksad_playable_end_info = 0x7f0c00e3;

    public static final int ksad_playable_pre_tips = 0x7f0c00e4;

    public static final int ksad_promote_ad_click = 0x7f0c00e5;

    public static final int ksad_push_ad_container = 0x7f0c00e6;

    public static final int ksad_reward_actionbar_live_shop = 0x7f0c00e7;

    public static final int ksad_reward_actionbar_origin_live_base = 0x7f0c00e8;

    public static final int ksad_reward_apk_info_card = 0x7f0c00e9;

    public static final int ksad_reward_apk_info_card_native = 0x7f0c00ea;

    public static final int ksad_reward_apk_info_card_tag_item = 0x7f0c00eb;

    public static final int ksad_reward_apk_info_card_tag_white_item = 0x7f0c00ec;

    public static final int ksad_reward_coupon_dialog = 0x7f0c00ed;

    public static final int ksad_reward_detail_top_toolbar = 0x7f0c00ee;

    public static final int ksad_reward_end_top_toolbar = 0x7f0c00ef;

    public static final int ksad_reward_jinniu_dialog = 0x7f0c00f0;

    public static final int ksad_reward_jinniu_end = 0x7f0c00f1;

    public static final int ksad_reward_live_end_page = 0x7f0c00f2;



    /**
     * Another step larger than one: ksad_reward_live_end_page above is 0x7f0c00f2 and this field
     * is 0x7f0c00f4.
     */
    public static final int ksad_reward_order_card = 0x7f0c00f4;

    public static final int ksad_reward_order_card_coupon = 0x7f0c00f5;

    public static final int ksad_reward_order_dialog = 0x7f0c00f6;

    public static final int ksad_reward_order_end_dialog = 0x7f0c00f7;

    public static final int ksad_reward_order_jinniu = 0x7f0c00f8;

    public static final int ksad_reward_playend_native = 0x7f0c00f9;

    public static final int ksad_reward_task_dialog_dash = 0x7f0c00fa;

    public static final int ksad_reward_task_launch_app_dialog = 0x7f0c00fb;

    public static final int ksad_reward_task_step_item_checked = 0x7f0c00fc;

    public static final int ksad_reward_task_step_item_unchecked = 0x7f0c00fd;

    public static final int ksad_reward_time_close_dialog = 0x7f0c00fe;

    public static final int ksad_reward_video_area = 0x7f0c00ff;


    public static final int ksad_shake_center = 0x7f0c0101;

    public static final int ksad_shake_tips_title = 0x7f0c0102;

    public static final int ksad_skip_view = 0x7f0c0103;

    public static final int ksad_splash_action_native = 0x7f0c0104;

    public static final int ksad_splash_bottom_view = 0x7f0c0105;


    /**
     * ksad_splash_bottom_view is 0x7f0c0105 and this field is 0x7f0c0108, a jump of three. This is
     * a further reason to treat the values as opaque identifiers and not as indices into an array.
     */
    public static final int ksad_splash_end_card_native = 0x7f0c0108;

    public static final int ksad_splash_rotate_layout = 0x7f0c0109;

    public static final int ksad_splash_screen_layout = 0x7f0c010a;

    public static final int ksad_splash_shake_layout = 0x7f0c010b;

    public static final int ksad_splash_slidelayout = 0x7f0c010c;

    public static final int ksad_split_land_page = 0x7f0c010d;

    public static final int ksad_split_mini_video = 0x7f0c010e;

    public static final int ksad_tk_page = 0x7f0c010f;

    public static final int ksad_toast_corner = 0x7f0c0110;

    public static final int ksad_video_action_bar_landscape_layout = 0x7f0c0111;

    public static final int ksad_video_action_bar_portrait_layout = 0x7f0c0112;

    public static final int ksad_video_actionbar_app_landscape = 0x7f0c0113;

    public static final int ksad_video_actionbar_app_portrait = 0x7f0c0114;

    public static final int ksad_video_actionbar_h5 = 0x7f0c0115;

    public static final int ksad_video_close_dialog = 0x7f0c0116;

    public static final int ksad_video_close_extend_dialog = 0x7f0c0117;

    public static final int ksad_video_play_bar_app_portrait_for_live = 0x7f0c0118;

    public static final int ksad_video_tf_bar_app_landscape = 0x7f0c0119;

    public static final int ksad_video_tf_bar_app_portrait_horizontal = 0x7f0c011a;

    public static final int ksad_video_tf_bar_app_portrait_vertical = 0x7f0c011b;

    public static final int ksad_video_tf_bar_h5_landscape = 0x7f0c011c;

    public static final int ksad_video_tf_bar_h5_portrait_horizontal = 0x7f0c011d;

    public static final int ksad_video_tf_bar_h5_portrait_vertical = 0x7f0c011e;

    public static final int ksad_video_tf_view_landscape_horizontal = 0x7f0c011f;

    public static final int ksad_video_tf_view_landscape_vertical = 0x7f0c0120;

    public static final int ksad_video_tf_view_portrait_horizontal = 0x7f0c0121;

    public static final int ksad_video_tf_view_portrait_vertical = 0x7f0c0122;

    public static final int ksad_video_tk_dialog_layout = 0x7f0c0123;

    public static final int ksad_web_exit_intercept_content_layout = 0x7f0c0124;

    /**
     * The tt_ entries start well above the ksad_ ones: 0x7f0c0209 follows 0x7f0c0124, a difference
     * of 229. A range test such as value <= ksad_web_exit_intercept_content_layout would therefore
     * leave them out.
     */
    public static final int tt_appdownloader_notification_layout = 0x7f0c0209;

    /**
     * ttdownloader_ names sort after tt_appdownloader_ because '_' (0x5F) comes before 'd' (0x64)
     * in ASCII. That order matches the values rising from 0x7f0c0209 to 0x7f0c020e here.
     */
    public static final int ttdownloader_activity_app_detail_info = 0x7f0c020e;

    public static final int ttdownloader_activity_app_privacy_policy = 0x7f0c020f;

    public static final int ttdownloader_dialog_appinfo = 0x7f0c0210;

    public static final int ttdownloader_dialog_select_operation = 0x7f0c0211;

    /**
     * The highest layout value, 0x7f0c0212, is 2131493394 in decimal (2131492864 plus 530). It
     * stays below the lowest string value 0x7f11005e, so no layout constant equals any string
     * constant.
     */
    public static final int ttdownloader_item_permission = 0x7f0c0212;

}
