/*
 * Holds integer identifiers for text entries as constant fields of a class that cannot be
 * instantiated, alongside the layout class in the same package. Each value is a compile-time
 * constant, so javac inlines it into referencing classes, and a changed number only takes effect
 * there after those classes are recompiled. Values share the upper bits 0x7f11 and increase
 * strictly from top to bottom in alphabetical order of the names. The ksad_ entries come first,
 * and the tt_appdownloader_ entries follow after a jump in value.
 */
package com.norvivel.online;

public final class string {
        /**
         * Empty and private, so the class serves only as a namespace for its static fields and
         * nothing creates an instance of it.
         */
        private string() {
        }

        /**
         * The lowest value here, 0x7f11005e, equals 2131820638 in decimal (0x7f110000 is
         * 2131820544, plus 94). The 34 ksad_ entries then rise by exactly one each, ending at
         * ksad_watch_continue, 0x7f11007f.
         */
        public static final int ksad_ad_default_username_normal=0x7f11005e;

        public static final int ksad_card_tips_interested=0x7f11005f;

        public static final int ksad_card_tips_pre=0x7f110060;

        public static final int ksad_click_immediate=0x7f110061;

        public static final int ksad_data_error_toast=0x7f110062;

        public static final int ksad_deep_link_dialog_content=0x7f110063;

        public static final int ksad_default_no_more_tip_or_toast_txt=0x7f110064;

        public static final int ksad_download_kwai_waiting=0x7f110065;

        public static final int ksad_half_page_loading_error_tip=0x7f110066;

        public static final int ksad_install_tips=0x7f110067;

        public static final int ksad_launch_tips=0x7f110068;

        public static final int ksad_leave_persist=0x7f110069;

        public static final int ksad_left_slide_to_next=0x7f11006a;

        public static final int ksad_live_end=0x7f11006b;

        public static final int ksad_network_error_toast=0x7f11006c;

        public static final int ksad_no_title_common_dialog_negativebtn_title=0x7f11006d;

        public static final int ksad_no_title_common_dialog_positivebtn_title=0x7f11006e;

        public static final int ksad_page_load_no_more_tip=0x7f11006f;

        public static final int ksad_page_loading_data_error_sub_title=0x7f110070;

        public static final int ksad_page_loading_data_error_title=0x7f110071;

        public static final int ksad_page_loading_error_retry=0x7f110072;

        public static final int ksad_page_loading_network_error_sub_title=0x7f110073;

        public static final int ksad_page_loading_network_error_title=0x7f110074;

        public static final int ksad_request_install_content=0x7f110075;

        public static final int ksad_request_install_nagative=0x7f110076;

        public static final int ksad_request_install_positive=0x7f110077;

        public static final int ksad_request_install_title=0x7f110078;

        /**
         * All values in this class are distinct because each exceeds the one before it. An int
         * read back can be mapped to exactly one name by comparing it against these fields, and
         * each one can also be used as a switch case label.
         */
        public static final int ksad_reward_playable_load_error_toast=0x7f110079;

        public static final int ksad_reward_success_tip=0x7f11007a;

        public static final int ksad_right_slide_to_return=0x7f11007b;

        public static final int ksad_see_detail=0x7f11007c;

        public static final int ksad_skip_text=0x7f11007d;

        public static final int ksad_splash_preload_tips_text=0x7f11007e;

        public static final int ksad_watch_continue=0x7f11007f;

        /**
         * The tt_appdownloader_ entries start at 0x7f11014a, which is 203 above
         * ksad_watch_continue. They then step by one again through 0x7f11017a, 49 entries in all,
         * so a test such as value > ksad_watch_continue does not separate the groups by a single
         * step.
         */
        public static final int tt_appdownloader_button_cancel_download=0x7f11014a;

        public static final int tt_appdownloader_button_queue_for_wifi=0x7f11014b;

        public static final int tt_appdownloader_button_start_now=0x7f11014c;

        public static final int tt_appdownloader_download_percent=0x7f11014d;

        public static final int tt_appdownloader_download_remaining=0x7f11014e;

        public static final int tt_appdownloader_download_unknown_title=0x7f11014f;

        public static final int tt_appdownloader_duration_hours=0x7f110150;

        public static final int tt_appdownloader_duration_minutes=0x7f110151;

        public static final int tt_appdownloader_duration_seconds=0x7f110152;

        public static final int tt_appdownloader_jump_unknown_source=0x7f110153;

        public static final int tt_appdownloader_label_cancel=0x7f110154;

        public static final int tt_appdownloader_label_cancel_directly=0x7f110155;

        public static final int tt_appdownloader_label_ok=0x7f110156;

        public static final int tt_appdownloader_label_reserve_wifi=0x7f110157;

        public static final int tt_appdownloader_notification_download=0x7f110158;

        public static final int tt_appdownloader_notification_download_complete_open=0x7f110159;

        public static final int tt_appdownloader_notification_download_complete_with_install=0x7f11015a;

        public static final int tt_appdownloader_notification_download_complete_without_install=0x7f11015b;

        public static final int tt_appdownloader_notification_download_continue=0x7f11015c;

        public static final int tt_appdownloader_notification_download_delete=0x7f11015d;

        public static final int tt_appdownloader_notification_download_failed=0x7f11015e;

        public static final int tt_appdownloader_notification_download_install=0x7f11015f;

        public static final int tt_appdownloader_notification_download_open=0x7f110160;

        public static final int tt_appdownloader_notification_download_pause=0x7f110161;

        public static final int tt_appdownloader_notification_download_restart=0x7f110162;

        public static final int tt_appdownloader_notification_download_resume=0x7f110163;

        public static final int tt_appdownloader_notification_download_space_failed=0x7f110164;

        public static final int tt_appdownloader_notification_download_waiting_net=0x7f110165;

        public static final int tt_appdownloader_notification_download_waiting_wifi=0x7f110166;

        public static final int tt_appdownloader_notification_downloading=0x7f110167;

        public static final int tt_appdownloader_notification_install_finished_open=0x7f110168;

        public static final int tt_appdownloader_notification_insufficient_space_error=0x7f110169;

        public static final int tt_appdownloader_notification_need_wifi_for_size=0x7f11016a;

        public static final int tt_appdownloader_notification_no_internet_error=0x7f11016b;

        public static final int tt_appdownloader_notification_no_wifi_and_in_net=0x7f11016c;

        public static final int tt_appdownloader_notification_paused_in_background=0x7f11016d;

        public static final int tt_appdownloader_notification_pausing=0x7f11016e;

        public static final int tt_appdownloader_notification_prepare=0x7f11016f;

        public static final int tt_appdownloader_notification_request_btn_no=0x7f110170;

        public static final int tt_appdownloader_notification_request_btn_yes=0x7f110171;

        public static final int tt_appdownloader_notification_request_message=0x7f110172;

        public static final int tt_appdownloader_notification_request_title=0x7f110173;

        public static final int tt_appdownloader_notification_waiting_download_complete_handler=0x7f110174;

        public static final int tt_appdownloader_resume_in_wifi=0x7f110175;

        public static final int tt_appdownloader_tip=0x7f110176;

        public static final int tt_appdownloader_wifi_recommended_body=0x7f110177;

        public static final int tt_appdownloader_wifi_recommended_title=0x7f110178;

        public static final int tt_appdownloader_wifi_required_body=0x7f110179;

        /**
         * The highest string value is 0x7f11017a, or 2131820922 in decimal (2131820544 plus 378).
         * The fields share no state with each other or with the layout class, and they can be read
         * in any order.
         */
        public static final int tt_appdownloader_wifi_required_title=0x7f11017a;

}
