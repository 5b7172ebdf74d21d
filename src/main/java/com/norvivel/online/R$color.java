/*
 * Declares int constants that give each named entry a fixed ID, held in a final class with a
 * private constructor so they are read only as static fields. Every initializer is a literal, so
 * each field is a compile-time constant that the compiler copies into any class reading it, and a
 * changed value reaches that class only once it is recompiled. Fields run in ascending value
 * order, which is also the order their names sort in.
 */
package com.norvivel.online;

/**
 * Package-private, so only code in com.norvivel.online can use it; not being public, its name need
 * not match the file name.
 */
final class color {
    /**
     * The 34 values 0x7f060264 through 0x7f060285 rise by one per field, so none repeats, and
     * their 0x7f06 upper half is used by no field in the anim or dimen classes.
     */
    public static final int ksad_88_white                                = 0x7f060264;
    public static final int ksad_99_black                                = 0x7f060265;
    public static final int ksad_99_white                                = 0x7f060266;
    public static final int ksad_black_6c                                = 0x7f060267;
    public static final int ksad_black_alpha100                          = 0x7f060268;
    public static final int ksad_black_alpha20                           = 0x7f060269;
    public static final int ksad_black_alpha35                           = 0x7f06026a;
    public static final int ksad_black_alpha50                           = 0x7f06026b;
    public static final int ksad_default_dialog_bg_color                 = 0x7f06026c;
    public static final int ksad_default_privacy_link_color              = 0x7f06026d;
    public static final int ksad_default_shake_btn_bg_color              = 0x7f06026e;
    public static final int ksad_gray_9c                                 = 0x7f06026f;
    public static final int ksad_jinniu_end_origin_color                 = 0x7f060270;
    public static final int ksad_no_title_common_dialog_negativebtn_color = 0x7f060271;
    public static final int ksad_no_title_common_dialog_positivebtn_color = 0x7f060272;
    public static final int ksad_play_again_horizontal_bg                = 0x7f060273;
    public static final int ksad_play_again_horizontal_bg_light          = 0x7f060274;
    public static final int ksad_playable_pre_tips_icon_bg               = 0x7f060275;
    public static final int ksad_reward_main_color                       = 0x7f060276;
    public static final int ksad_reward_original_price                   = 0x7f060277;
    public static final int ksad_reward_undone_color                     = 0x7f060278;
    public static final int ksad_secondary_btn_color                     = 0x7f060279;
    public static final int ksad_shake_icon_bg_start_color               = 0x7f06027a;
    public static final int ksad_splash_endcard_appdesc_color            = 0x7f06027b;
    public static final int ksad_splash_endcard_appversion_color         = 0x7f06027c;
    public static final int ksad_splash_endcard_bg_color                 = 0x7f06027d;
    public static final int ksad_splash_endcard_developer_color          = 0x7f06027e;
    public static final int ksad_splash_endcard_name_color               = 0x7f06027f;
    public static final int ksad_splash_endcard_ompliance_color          = 0x7f060280;
    public static final int ksad_splash_endcard_title_color              = 0x7f060281;
    public static final int ksad_text_black_222                          = 0x7f060282;
    public static final int ksad_translucent                             = 0x7f060283;
    public static final int ksad_white                                   = 0x7f060284;
    public static final int ksad_white_alpha_20                          = 0x7f060285;
    /**
     * The values restart at 0x7f060371 instead of following 0x7f060285, so no field may be derived
     * by adding an offset to another; this run of seven ends at 0x7f060377.
     */
    public static final int tt_appdownloader_notification_material_background_color = 0x7f060371;
    public static final int tt_appdownloader_notification_title_color    = 0x7f060372;
    public static final int tt_appdownloader_s1                          = 0x7f060373;
    public static final int tt_appdownloader_s13                         = 0x7f060374;
    public static final int tt_appdownloader_s18                         = 0x7f060375;
    public static final int tt_appdownloader_s4                          = 0x7f060376;
    public static final int tt_appdownloader_s8                          = 0x7f060377;

    /**
     * Private and never called, so no instance can be made.
     */
    private color() {}
}
