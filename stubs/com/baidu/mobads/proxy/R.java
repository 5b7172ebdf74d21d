// Stand-in for the Baidu mobads SDK (not served by the registry): its resource class, as a library R class made by aapt
// would be: each drawable that the project's files name is the app's resource of that name (a plain placeholder in
// src/main/res/drawable).
package com.baidu.mobads.proxy;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int bd_bg_app_icon = com.yzs.phonefont.R.drawable.bd_bg_app_icon;
        public static final int bd_bg_black_round_rectangle = com.yzs.phonefont.R.drawable.bd_bg_black_round_rectangle;
        public static final int bd_bg_blur_white = com.yzs.phonefont.R.drawable.bd_bg_blur_white;
        public static final int bd_bg_hot_recommendation = com.yzs.phonefont.R.drawable.bd_bg_hot_recommendation;
        public static final int bd_ic_arrow_up = com.yzs.phonefont.R.drawable.bd_ic_arrow_up;
        public static final int bd_ic_black_arrow_left = com.yzs.phonefont.R.drawable.bd_ic_black_arrow_left;
        public static final int bd_ic_black_cross = com.yzs.phonefont.R.drawable.bd_ic_black_cross;
        public static final int bd_ic_black_three_points = com.yzs.phonefont.R.drawable.bd_ic_black_three_points;
        public static final int bd_ic_blue_no_ad = com.yzs.phonefont.R.drawable.bd_ic_blue_no_ad;
        public static final int bd_ic_fallback = com.yzs.phonefont.R.drawable.bd_ic_fallback;
        public static final int bd_ic_fallback_gray = com.yzs.phonefont.R.drawable.bd_ic_fallback_gray;
        public static final int bd_ic_gift_box = com.yzs.phonefont.R.drawable.bd_ic_gift_box;
        public static final int bd_ic_gift_ribbon = com.yzs.phonefont.R.drawable.bd_ic_gift_ribbon;
        public static final int bd_ic_gold_star = com.yzs.phonefont.R.drawable.bd_ic_gold_star;
        public static final int bd_ic_gray_ad = com.yzs.phonefont.R.drawable.bd_ic_gray_ad;
        public static final int bd_ic_gray_ad_logo = com.yzs.phonefont.R.drawable.bd_ic_gray_ad_logo;
        public static final int bd_ic_gray_bqt_logo = com.yzs.phonefont.R.drawable.bd_ic_gray_bqt_logo;
        public static final int bd_ic_gray_complaints = com.yzs.phonefont.R.drawable.bd_ic_gray_complaints;
        public static final int bd_ic_gray_cross = com.yzs.phonefont.R.drawable.bd_ic_gray_cross;
        public static final int bd_ic_gray_cross_black_round = com.yzs.phonefont.R.drawable.bd_ic_gray_cross_black_round;
        public static final int bd_ic_gray_cross_white_oval = com.yzs.phonefont.R.drawable.bd_ic_gray_cross_white_oval;
        public static final int bd_ic_gray_left_quot = com.yzs.phonefont.R.drawable.bd_ic_gray_left_quot;
        public static final int bd_ic_gray_logo = com.yzs.phonefont.R.drawable.bd_ic_gray_logo;
        public static final int bd_ic_gray_low_quality = com.yzs.phonefont.R.drawable.bd_ic_gray_low_quality;
        public static final int bd_ic_gray_repeat = com.yzs.phonefont.R.drawable.bd_ic_gray_repeat;
        public static final int bd_ic_gray_right_quot = com.yzs.phonefont.R.drawable.bd_ic_gray_right_quot;
        public static final int bd_ic_gray_star = com.yzs.phonefont.R.drawable.bd_ic_gray_star;
        public static final int bd_ic_gray_unlike = com.yzs.phonefont.R.drawable.bd_ic_gray_unlike;
        public static final int bd_ic_guide_circle = com.yzs.phonefont.R.drawable.bd_ic_guide_circle;
        public static final int bd_ic_guide_finger = com.yzs.phonefont.R.drawable.bd_ic_guide_finger;
        public static final int bd_ic_half_gold_star = com.yzs.phonefont.R.drawable.bd_ic_half_gold_star;
        public static final int bd_ic_light_gray_cross = com.yzs.phonefont.R.drawable.bd_ic_light_gray_cross;
        public static final int bd_ic_orange_cross = com.yzs.phonefont.R.drawable.bd_ic_orange_cross;
        public static final int bd_ic_slide_arrow_duplicate = com.yzs.phonefont.R.drawable.bd_ic_slide_arrow_duplicate;
        public static final int bd_ic_slide_arrow_point = com.yzs.phonefont.R.drawable.bd_ic_slide_arrow_point;
        public static final int bd_ic_stars = com.yzs.phonefont.R.drawable.bd_ic_stars;
        public static final int bd_ic_twist_phone = com.yzs.phonefont.R.drawable.bd_ic_twist_phone;
        public static final int bd_ic_video_play = com.yzs.phonefont.R.drawable.bd_ic_video_play;
        public static final int bd_ic_white_ad_gray_bg = com.yzs.phonefont.R.drawable.bd_ic_white_ad_gray_bg;
        public static final int bd_ic_white_ad_logo = com.yzs.phonefont.R.drawable.bd_ic_white_ad_logo;
        public static final int bd_ic_white_ad_logo_gray_bg = com.yzs.phonefont.R.drawable.bd_ic_white_ad_logo_gray_bg;
        public static final int bd_ic_white_answer_error = com.yzs.phonefont.R.drawable.bd_ic_white_answer_error;
        public static final int bd_ic_white_answer_right = com.yzs.phonefont.R.drawable.bd_ic_white_answer_right;
        public static final int bd_ic_white_apo = com.yzs.phonefont.R.drawable.bd_ic_white_apo;
        public static final int bd_ic_white_arrow_left = com.yzs.phonefont.R.drawable.bd_ic_white_arrow_left;
        public static final int bd_ic_white_arrow_right = com.yzs.phonefont.R.drawable.bd_ic_white_arrow_right;
        public static final int bd_ic_white_bqt_gray_bg = com.yzs.phonefont.R.drawable.bd_ic_white_bqt_gray_bg;
        public static final int bd_ic_white_bqt_logo = com.yzs.phonefont.R.drawable.bd_ic_white_bqt_logo;
        public static final int bd_ic_white_bqt_logo_gray_bg = com.yzs.phonefont.R.drawable.bd_ic_white_bqt_logo_gray_bg;
        public static final int bd_ic_white_comments = com.yzs.phonefont.R.drawable.bd_ic_white_comments;
        public static final int bd_ic_white_cross = com.yzs.phonefont.R.drawable.bd_ic_white_cross;
        public static final int bd_ic_white_cross_circle_shadow = com.yzs.phonefont.R.drawable.bd_ic_white_cross_circle_shadow;
        public static final int bd_ic_white_cross_dark_round = com.yzs.phonefont.R.drawable.bd_ic_white_cross_dark_round;
        public static final int bd_ic_white_cross_in_circle = com.yzs.phonefont.R.drawable.bd_ic_white_cross_in_circle;
        public static final int bd_ic_white_dl = com.yzs.phonefont.R.drawable.bd_ic_white_dl;
        public static final int bd_ic_white_finger_shadow = com.yzs.phonefont.R.drawable.bd_ic_white_finger_shadow;
        public static final int bd_ic_white_fullscreen_shrink = com.yzs.phonefont.R.drawable.bd_ic_white_fullscreen_shrink;
        public static final int bd_ic_white_fullscreen_stretch = com.yzs.phonefont.R.drawable.bd_ic_white_fullscreen_stretch;
        public static final int bd_ic_white_link = com.yzs.phonefont.R.drawable.bd_ic_white_link;
        public static final int bd_ic_white_logo = com.yzs.phonefont.R.drawable.bd_ic_white_logo;
        public static final int bd_ic_white_logo_gray_bg = com.yzs.phonefont.R.drawable.bd_ic_white_logo_gray_bg;
        public static final int bd_ic_white_pause = com.yzs.phonefont.R.drawable.bd_ic_white_pause;
        public static final int bd_ic_white_pause_gray_round = com.yzs.phonefont.R.drawable.bd_ic_white_pause_gray_round;
        public static final int bd_ic_white_play = com.yzs.phonefont.R.drawable.bd_ic_white_play;
        public static final int bd_ic_white_replay = com.yzs.phonefont.R.drawable.bd_ic_white_replay;
        public static final int bd_ic_white_replay_gray_round = com.yzs.phonefont.R.drawable.bd_ic_white_replay_gray_round;
        public static final int bd_ic_white_shake_gesture = com.yzs.phonefont.R.drawable.bd_ic_white_shake_gesture;
        public static final int bd_ic_white_speed075 = com.yzs.phonefont.R.drawable.bd_ic_white_speed075;
        public static final int bd_ic_white_speed100 = com.yzs.phonefont.R.drawable.bd_ic_white_speed100;
        public static final int bd_ic_white_speed125 = com.yzs.phonefont.R.drawable.bd_ic_white_speed125;
        public static final int bd_ic_white_speed150 = com.yzs.phonefont.R.drawable.bd_ic_white_speed150;
        public static final int bd_ic_white_speed175 = com.yzs.phonefont.R.drawable.bd_ic_white_speed175;
        public static final int bd_ic_white_speed200 = com.yzs.phonefont.R.drawable.bd_ic_white_speed200;
        public static final int bd_ic_white_three_points = com.yzs.phonefont.R.drawable.bd_ic_white_three_points;
        public static final int bd_ic_white_voice = com.yzs.phonefont.R.drawable.bd_ic_white_voice;
        public static final int bd_ic_white_voice_mute = com.yzs.phonefont.R.drawable.bd_ic_white_voice_mute;
        public static final int bd_ic_yellow_dl_black_bg = com.yzs.phonefont.R.drawable.bd_ic_yellow_dl_black_bg;
        public static final int bd_ic_yellow_lp_black_bg = com.yzs.phonefont.R.drawable.bd_ic_yellow_lp_black_bg;
        public static final int bd_rsp_big_red_heart = com.yzs.phonefont.R.drawable.bd_rsp_big_red_heart;
        public static final int bd_rsp_small_red_heart = com.yzs.phonefont.R.drawable.bd_rsp_small_red_heart;
    }
}
