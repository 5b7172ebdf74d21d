/*
 * Declares int constants that give each named entry a fixed ID, inside a final class whose private
 * constructor leaves static access as the only way in. All initializers are literals, so every
 * field is a compile-time constant that the compiler copies into each class that reads it, and
 * changing a value here takes effect there only after that class is rebuilt too. Values ascend in
 * the same order as the names sort, in one unbroken run followed by a short stretch of uneven
 * steps and a final run. No value repeats within this class or matches one in the anim or color
 * classes.
 */
package com.norvivel.online;

/**
 * Package-private like the anim and color holders, so only classes in com.norvivel.online can name
 * these fields; because the class is not public, its name dimen need not match the file name.
 */
final class dimen {
    /**
     * Opens a run of 175 fields rising by exactly one each: 0x7f070228 plus 174, or 0xae, gives
     * 0x7f0702d6 for ksad_splash_actionbar_width, where the run ends. Every value in the class
     * stays below the int limit 0x7fffffff, so all are positive and nonzero.
     */
    public static final int ksad_action_bar_height                   = 0x7f070228;
    public static final int ksad_activity_title_bar_height           = 0x7f070229;
    public static final int ksad_coupon_dialog_height                = 0x7f07022a;
    public static final int ksad_coupon_dialog_value_prefix_text_size = 0x7f07022b;
    public static final int ksad_coupon_dialog_width                 = 0x7f07022c;
    /**
     * These ksad_fullscreen_shake fields match the ksad_reward_shake fields further down name for
     * name, thirteen each, yet every one has its own ID: center_hand_size is 0x7f07022d here and
     * 0x7f0702ba there, so a field from one set never resolves to the other set's entry.
     */
    public static final int ksad_fullscreen_shake_center_hand_size   = 0x7f07022d;
    public static final int ksad_fullscreen_shake_center_icon_size   = 0x7f07022e;
    public static final int ksad_fullscreen_shake_center_tips_height = 0x7f07022f;
    public static final int ksad_fullscreen_shake_center_tips_start_width = 0x7f070230;
    public static final int ksad_fullscreen_shake_center_tips_width  = 0x7f070231;
    public static final int ksad_fullscreen_shake_tips_height        = 0x7f070232;
    public static final int ksad_fullscreen_shake_tips_icon_marginBottom = 0x7f070233;
    public static final int ksad_fullscreen_shake_tips_icon_marginLeft = 0x7f070234;
    public static final int ksad_fullscreen_shake_tips_icon_padding  = 0x7f070235;
    public static final int ksad_fullscreen_shake_tips_icon_size     = 0x7f070236;
    public static final int ksad_fullscreen_shake_tips_icon_stroke_size = 0x7f070237;
    public static final int ksad_fullscreen_shake_tips_title_marginBottom = 0x7f070238;
    public static final int ksad_fullscreen_shake_tips_width         = 0x7f070239;
    public static final int ksad_hand_slide_hand_height              = 0x7f07023a;
    public static final int ksad_hand_slide_height                   = 0x7f07023b;
    public static final int ksad_hand_slide_tail_height_end          = 0x7f07023c;
    public static final int ksad_hand_slide_tail_height_start        = 0x7f07023d;
    public static final int ksad_hand_slide_tail_shadow_width        = 0x7f07023e;
    public static final int ksad_hand_slide_tail_width               = 0x7f07023f;
    public static final int ksad_hand_slide_up                       = 0x7f070240;
    public static final int ksad_hand_slide_width                    = 0x7f070241;
    /**
     * IDs follow name order, not start-then-end order: height_end at 0x7f070242 comes before
     * height_start at 0x7f070243, and width_end at 0x7f070244 before width_start at 0x7f070245, so
     * the lower ID is not the starting value.
     */
    public static final int ksad_image_player_sweep_wave_height_end  = 0x7f070242;
    public static final int ksad_image_player_sweep_wave_height_start = 0x7f070243;
    public static final int ksad_image_player_sweep_wave_width_end   = 0x7f070244;
    public static final int ksad_image_player_sweep_wave_width_start = 0x7f070245;
    public static final int ksad_install_tips_bottom_height          = 0x7f070246;
    public static final int ksad_install_tips_bottom_margin_bottom   = 0x7f070247;
    public static final int ksad_install_tips_bottom_margin_left     = 0x7f070248;
    public static final int ksad_install_tips_card_elevation         = 0x7f070249;
    public static final int ksad_install_tips_card_height            = 0x7f07024a;
    public static final int ksad_install_tips_card_margin            = 0x7f07024b;
    public static final int ksad_install_tips_card_padding_left      = 0x7f07024c;
    public static final int ksad_install_tips_card_padding_right     = 0x7f07024d;
    public static final int ksad_interstitial_card_radius            = 0x7f07024e;
    public static final int ksad_interstitial_download_bar_height    = 0x7f07024f;
    public static final int ksad_interstitial_icon_radius            = 0x7f070250;
    public static final int ksad_jinniu_light_sweep_margin_left      = 0x7f070251;
    public static final int ksad_jinniu_light_sweep_width            = 0x7f070252;
    /**
     * Three full-height fields for live cards sit apart, this base one at 0x7f070253, the shop one
     * at 0x7f070259 and the subscribe one at 0x7f07025d; each is its own ID and one cannot stand
     * in for another.
     */
    public static final int ksad_live_base_card_full_height          = 0x7f070253;
    public static final int ksad_live_card_tips_animation_y          = 0x7f070254;
    public static final int ksad_live_card_tips_height               = 0x7f070255;
    public static final int ksad_live_card_tips_margin_bottom        = 0x7f070256;
    public static final int ksad_live_card_tips_margin_left          = 0x7f070257;
    public static final int ksad_live_origin_dialog_height           = 0x7f070258;
    public static final int ksad_live_shop_card_full_height          = 0x7f070259;
    public static final int ksad_live_subscribe_card_count_area_margin_top = 0x7f07025a;
    public static final int ksad_live_subscribe_card_count_area_trans_y = 0x7f07025b;
    public static final int ksad_live_subscribe_card_follower_avatar_size = 0x7f07025c;
    public static final int ksad_live_subscribe_card_full_height     = 0x7f07025d;
    public static final int ksad_live_subscribe_card_height          = 0x7f07025e;
    public static final int ksad_live_subscribe_card_logo_margin_bottom = 0x7f07025f;
    public static final int ksad_live_subscribe_card_margin          = 0x7f070260;
    public static final int ksad_live_subscribe_card_width_horizontal = 0x7f070261;
    public static final int ksad_live_subscribe_dialog_height        = 0x7f070262;
    public static final int ksad_live_subscribe_dialog_icon_size     = 0x7f070263;
    public static final int ksad_live_subscribe_dialog_width         = 0x7f070264;
    public static final int ksad_live_subscribe_end_dialog_height    = 0x7f070265;
    public static final int ksad_live_subscribe_end_dialog_icon_size = 0x7f070266;
    public static final int ksad_live_subscribe_end_dialog_width     = 0x7f070267;
    public static final int ksad_play_again_dialog_btn_height        = 0x7f070268;
    public static final int ksad_play_again_end_icon_size            = 0x7f070269;
    public static final int ksad_play_again_end_icon_size_horizontal = 0x7f07026a;
    public static final int ksad_playable_action_btn_height          = 0x7f07026b;
    public static final int ksad_playable_end_btn_margin_top         = 0x7f07026c;
    public static final int ksad_playable_end_btn_margin_top_small   = 0x7f07026d;
    public static final int ksad_playable_end_content_width          = 0x7f07026e;
    public static final int ksad_playable_end_desc_margin_top        = 0x7f07026f;
    public static final int ksad_playable_end_desc_margin_top_small  = 0x7f070270;
    /**
     * The eleven ksad_reward_apk_info_card fields fill 0x7f070271 through 0x7f07027b, since 0x271
     * plus ten is 0x27b; five of them carry a step_ part in their names and sit together only
     * because the names sort that way.
     */
    public static final int ksad_reward_apk_info_card_actionbar_text_size = 0x7f070271;
    public static final int ksad_reward_apk_info_card_height         = 0x7f070272;
    public static final int ksad_reward_apk_info_card_icon_size      = 0x7f070273;
    public static final int ksad_reward_apk_info_card_margin         = 0x7f070274;
    public static final int ksad_reward_apk_info_card_step_area_height = 0x7f070275;
    public static final int ksad_reward_apk_info_card_step_divider_height = 0x7f070276;
    public static final int ksad_reward_apk_info_card_step_icon_radius = 0x7f070277;
    public static final int ksad_reward_apk_info_card_step_icon_size = 0x7f070278;
    public static final int ksad_reward_apk_info_card_step_icon_text_size = 0x7f070279;
    public static final int ksad_reward_apk_info_card_tags_height    = 0x7f07027a;
    public static final int ksad_reward_apk_info_card_width          = 0x7f07027b;
    public static final int ksad_reward_author_height                = 0x7f07027c;
    public static final int ksad_reward_author_icon_anim_start       = 0x7f07027d;
    public static final int ksad_reward_author_icon_inner_width      = 0x7f07027e;
    public static final int ksad_reward_author_icon_stroke_width     = 0x7f07027f;
    public static final int ksad_reward_author_icon_width            = 0x7f070280;
    public static final int ksad_reward_author_width                 = 0x7f070281;
    public static final int ksad_reward_follow_author_icon_margin_bottom = 0x7f070282;
    /**
     * The follow and followed names are close but their IDs are not:
     * ksad_reward_follow_card_height is 0x7f070283 while ksad_reward_followed_card_height is
     * 0x7f07028e, eleven places later, so a one-letter slip in a field name picks a different
     * entry without any compile error.
     */
    public static final int ksad_reward_follow_card_height           = 0x7f070283;
    public static final int ksad_reward_follow_card_margin           = 0x7f070284;
    public static final int ksad_reward_follow_card_width_horizontal = 0x7f070285;
    public static final int ksad_reward_follow_dialog_card_height    = 0x7f070286;
    public static final int ksad_reward_follow_dialog_height         = 0x7f070287;
    public static final int ksad_reward_follow_dialog_icon_size      = 0x7f070288;
    public static final int ksad_reward_follow_dialog_width          = 0x7f070289;
    public static final int ksad_reward_follow_end_card_height       = 0x7f07028a;
    public static final int ksad_reward_follow_end_height            = 0x7f07028b;
    public static final int ksad_reward_follow_end_width             = 0x7f07028c;
    public static final int ksad_reward_follow_logo_margin_bottom    = 0x7f07028d;
    public static final int ksad_reward_followed_card_height         = 0x7f07028e;
    public static final int ksad_reward_followed_card_width          = 0x7f07028f;
    public static final int ksad_reward_jinniu_card_btn_height       = 0x7f070290;
    /**
     * ksad_reward_jinniu_card_height and ksad_reward_jinniu_card_height_full are separate IDs,
     * 0x7f070291 and 0x7f070292, so the full variant is reached only by naming the _full field.
     */
    public static final int ksad_reward_jinniu_card_height           = 0x7f070291;
    public static final int ksad_reward_jinniu_card_height_full      = 0x7f070292;
    public static final int ksad_reward_jinniu_card_icon_size        = 0x7f070293;
    public static final int ksad_reward_jinniu_card_margin           = 0x7f070294;
    public static final int ksad_reward_jinniu_card_padding          = 0x7f070295;
    public static final int ksad_reward_jinniu_dialog_close_size     = 0x7f070296;
    public static final int ksad_reward_jinniu_dialog_height         = 0x7f070297;
    public static final int ksad_reward_jinniu_dialog_icon_size      = 0x7f070298;
    public static final int ksad_reward_jinniu_dialog_width          = 0x7f070299;
    public static final int ksad_reward_jinniu_end_height            = 0x7f07029a;
    public static final int ksad_reward_jinniu_end_icon_size         = 0x7f07029b;
    public static final int ksad_reward_jinniu_end_max_width         = 0x7f07029c;
    public static final int ksad_reward_jinniu_end_origin_text_size  = 0x7f07029d;
    public static final int ksad_reward_jinniu_logo_margin_bottom    = 0x7f07029e;
    /**
     * Action-bar heights are spread over separate fields: this one,
     * ksad_reward_native_normal_actionbar_height at 0x7f0702a2, ksad_splash_actionbar_height at
     * 0x7f0702d4 and ksad_action_bar_height at 0x7f070228; they are distinct IDs, so a caller must
     * name the one it means.
     */
    public static final int ksad_reward_js_actionbar_height          = 0x7f07029f;
    public static final int ksad_reward_middle_end_card_logo_view_height = 0x7f0702a0;
    public static final int ksad_reward_middle_end_card_logo_view_margin_bottom = 0x7f0702a1;
    public static final int ksad_reward_native_normal_actionbar_height = 0x7f0702a2;
    public static final int ksad_reward_order_card_coupon_height     = 0x7f0702a3;
    public static final int ksad_reward_order_card_height            = 0x7f0702a4;
    public static final int ksad_reward_order_card_icon_size         = 0x7f0702a5;
    public static final int ksad_reward_order_card_margin            = 0x7f0702a6;
    public static final int ksad_reward_order_card_padding           = 0x7f0702a7;
    public static final int ksad_reward_order_coupon_divider         = 0x7f0702a8;
    public static final int ksad_reward_order_dialog_height          = 0x7f0702a9;
    public static final int ksad_reward_order_dialog_icon_size       = 0x7f0702aa;
    public static final int ksad_reward_order_dialog_width           = 0x7f0702ab;
    public static final int ksad_reward_order_end_dialog_height      = 0x7f0702ac;
    public static final int ksad_reward_order_end_dialog_width       = 0x7f0702ad;
    public static final int ksad_reward_order_logo_margin_bottom     = 0x7f0702ae;
    public static final int ksad_reward_order_original_price_size    = 0x7f0702af;
    public static final int ksad_reward_order_price_size             = 0x7f0702b0;
    /**
     * Three bottom-margin fields for the playable pre-tips exist side by side: this default at
     * 0x7f0702b1, ksad_reward_playable_pre_tips_margin_bottom at 0x7f0702b5 and its
     * _without_actionbar form at 0x7f0702b6; each is a separate constant and none falls back to
     * another.
     */
    public static final int ksad_reward_playable_pre_tips_default_margin_bottom = 0x7f0702b1;
    public static final int ksad_reward_playable_pre_tips_height     = 0x7f0702b2;
    public static final int ksad_reward_playable_pre_tips_icon_padding = 0x7f0702b3;
    public static final int ksad_reward_playable_pre_tips_icon_size  = 0x7f0702b4;
    public static final int ksad_reward_playable_pre_tips_margin_bottom = 0x7f0702b5;
    public static final int ksad_reward_playable_pre_tips_margin_bottom_without_actionbar = 0x7f0702b6;
    public static final int ksad_reward_playable_pre_tips_margin_right = 0x7f0702b7;
    public static final int ksad_reward_playable_pre_tips_transx     = 0x7f0702b8;
    public static final int ksad_reward_playable_pre_tips_width      = 0x7f0702b9;
    /**
     * Second copy of the shake tips set, 0x7f0702ba through 0x7f0702c6, thirteen fields in the
     * same name order as the ksad_fullscreen_shake set, so each field here pairs with its
     * counterpart there by the same name suffix.
     */
    public static final int ksad_reward_shake_center_hand_size       = 0x7f0702ba;
    public static final int ksad_reward_shake_center_icon_size       = 0x7f0702bb;
    public static final int ksad_reward_shake_center_tips_height     = 0x7f0702bc;
    public static final int ksad_reward_shake_center_tips_start_width = 0x7f0702bd;
    public static final int ksad_reward_shake_center_tips_width      = 0x7f0702be;
    public static final int ksad_reward_shake_tips_height            = 0x7f0702bf;
    public static final int ksad_reward_shake_tips_icon_marginBottom = 0x7f0702c0;
    public static final int ksad_reward_shake_tips_icon_marginLeft   = 0x7f0702c1;
    public static final int ksad_reward_shake_tips_icon_padding      = 0x7f0702c2;
    public static final int ksad_reward_shake_tips_icon_size         = 0x7f0702c3;
    public static final int ksad_reward_shake_tips_icon_stroke_size  = 0x7f0702c4;
    public static final int ksad_reward_shake_tips_title_marginBottom = 0x7f0702c5;
    public static final int ksad_reward_shake_tips_width             = 0x7f0702c6;
    public static final int ksad_reward_task_dialog_height           = 0x7f0702c7;
    public static final int ksad_reward_task_dialog_width            = 0x7f0702c8;
    public static final int ksad_seek_bar_progress_text_margin       = 0x7f0702c9;
    /**
     * The ten ksad_skip_view fields take 0x7f0702ca through 0x7f0702d3; five concern the divider,
     * whose horizontal, left and vertical margins each have their own ID rather than sharing one.
     */
    public static final int ksad_skip_view_divider_height            = 0x7f0702ca;
    public static final int ksad_skip_view_divider_margin_horizontal = 0x7f0702cb;
    public static final int ksad_skip_view_divider_margin_left       = 0x7f0702cc;
    public static final int ksad_skip_view_divider_margin_vertical   = 0x7f0702cd;
    public static final int ksad_skip_view_divider_width             = 0x7f0702ce;
    public static final int ksad_skip_view_height                    = 0x7f0702cf;
    public static final int ksad_skip_view_padding_horizontal        = 0x7f0702d0;
    public static final int ksad_skip_view_radius                    = 0x7f0702d1;
    public static final int ksad_skip_view_text_size                 = 0x7f0702d2;
    public static final int ksad_skip_view_width                     = 0x7f0702d3;
    public static final int ksad_splash_actionbar_height             = 0x7f0702d4;
    public static final int ksad_splash_actionbar_margin_bottom      = 0x7f0702d5;
    public static final int ksad_splash_actionbar_width              = 0x7f0702d6;
    /**
     * Here the steps of one stop: after 0x7f0702d6 come 0x7f0702df, 0x7f0702e1, 0x7f0702f9,
     * 0x7f0702fb, 0x7f0702fd and 0x7f0702ff, so no field in this stretch can be found by adding a
     * fixed offset to a neighbour and each must be read by name. Each iconh field and its iconw
     * partner differ by two, for example 0x7f0702df and 0x7f0702e1.
     */
    public static final int ksad_splash_endcard_app_iconh            = 0x7f0702df;
    public static final int ksad_splash_endcard_app_iconw            = 0x7f0702e1;
    public static final int ksad_splash_endcard_gift_iconh           = 0x7f0702f9;
    public static final int ksad_splash_endcard_gift_iconw           = 0x7f0702fb;
    public static final int ksad_splash_endcard_title_iconh          = 0x7f0702fd;
    public static final int ksad_splash_endcard_title_iconw          = 0x7f0702ff;
    /**
     * Steps of one resume at 0x7f070301, skipping 0x7f070300, and hold for the last twelve fields
     * up to 0x7f07030c.
     */
    public static final int ksad_splash_hand_bgh                     = 0x7f070301;
    public static final int ksad_splash_hand_bgw                     = 0x7f070302;
    public static final int ksad_splash_rotate_view_height           = 0x7f070303;
    public static final int ksad_splash_rotate_view_margin_bottom    = 0x7f070304;
    public static final int ksad_splash_rotate_view_margin_top       = 0x7f070305;
    public static final int ksad_splash_rotate_view_width            = 0x7f070306;
    public static final int ksad_splash_shake_animator_height        = 0x7f070307;
    public static final int ksad_splash_shake_view_height            = 0x7f070308;
    public static final int ksad_splash_shake_view_margin_bottom     = 0x7f070309;
    public static final int ksad_splash_shake_view_margin_top        = 0x7f07030a;
    public static final int ksad_splash_shake_view_width             = 0x7f07030b;
    /**
     * Highest value in this class and above every anim and color value; despite the similar name
     * it has no tie to ksad_activity_title_bar_height at 0x7f070229, so the two are not
     * interchangeable.
     */
    public static final int ksad_title_bar_height                    = 0x7f07030c;

    /**
     * Private and never called, so no instance of dimen can exist and its fields are used only
     * through the class name.
     */
    private dimen() {}
}
