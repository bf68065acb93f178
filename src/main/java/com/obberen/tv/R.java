package com.obberen.tv;

/**
 * Class to hold references to resources.
 */
public final class R {
    private R() {}

    public static final class anim {
        public static int side_in_left = 0x7f01002e;
        private anim() {}
    }

    public static final class color {
        public static int black = 0x7f060021;

        public static int black_light = 0x7f060022;

        public static int blue = 0x7f060023;

        public static int cast_selector = 0x7f060032;

        public static int colorButton = 0x7f060033;

        public static int colorExit = 0x7f060034;

        public static int colorQuality = 0x7f060035;

        public static int colorRating = 0x7f060036;

        public static int contact_selector = 0x7f060037;

        public static int gray = 0x7f06006d;

        public static int light_gray = 0x7f0600a5;

        public static int orange = 0x7f060334;

        public static int selector_text = 0x7f060343;

        public static int transparent = 0x7f06034c;

        public static int white = 0x7f06034d;

        private color() {}
    }

    public static final class drawable {
        public static int back_bg = 0x7f080079;

        public static int banner = 0x7f08007a;

        public static int banner_gradient = 0x7f08007b;

        public static int bg_episode = 0x7f08007c;

        public static int bg_last_watch_time = 0x7f08007d;

        public static int bg_quality = 0x7f08007e;

        public static int bg_rating = 0x7f08007f;

        public static int bg_search = 0x7f080080;

        public static int bg_transparent = 0x7f080081;

        public static int circle_opacity = 0x7f08008a;

        public static int circle_selected = 0x7f08008b;

        public static int default_img_movie = 0x7f08008c;

        public static int default_sample_banner = 0x7f08008d;

        public static int detail_selected_btn = 0x7f080093;

        public static int detail_selector_button = 0x7f080094;

        public static int detail_unselected_btn = 0x7f080095;

        public static int episode = 0x7f080096;

        public static int exit_button = 0x7f080097;

        public static int exit_selected = 0x7f080098;

        public static int exit_unselected = 0x7f080099;

        public static int exo_button_focus = 0x7f08009a;

        public static int gradient_1 = 0x7f0800ec;

        public static int gradient_2 = 0x7f0800ed;

        public static int gradient_3 = 0x7f0800ee;

        public static int gradient_4 = 0x7f0800ef;

        public static int gradient_5 = 0x7f0800f0;

        public static int gradient_6 = 0x7f0800f1;

        public static int gradient_7 = 0x7f0800f2;

        public static int horizontal_gradient = 0x7f0800f3;

        public static int ic_18_up_rating = 0x7f0800f4;

        public static int ic_account = 0x7f0800f5;

        public static int ic_adult = 0x7f0800f6;

        public static int ic_back = 0x7f0800f8;

        public static int ic_check = 0x7f0800ff;

        public static int ic_choice_player = 0x7f080100;

        public static int ic_circle_back = 0x7f080101;

        public static int ic_clock = 0x7f080103;

        public static int ic_country = 0x7f080105;

        public static int ic_dcalendar = 0x7f080106;

        public static int ic_delete = 0x7f080107;

        public static int ic_detail = 0x7f080108;

        public static int ic_exo = 0x7f080109;

        public static int ic_favorite = 0x7f08010a;

        public static int ic_genre = 0x7f08010b;

        public static int ic_home = 0x7f08010c;

        public static int ic_info = 0x7f08010d;

        public static int ic_launcher_background = 0x7f08010f;

        public static int ic_live = 0x7f080110;

        public static int ic_live_tv = 0x7f080111;

        public static int ic_more_filter = 0x7f080115;

        public static int ic_movie = 0x7f080116;

        public static int ic_mx_player = 0x7f08011b;

        public static int ic_person = 0x7f08011c;

        public static int ic_play = 0x7f08011d;

        public static int ic_search = 0x7f08011e;

        public static int ic_server_logo = 0x7f080120;

        public static int ic_settings = 0x7f080121;

        public static int ic_settings_large = 0x7f080122;

        public static int ic_sorting = 0x7f080123;

        public static int ic_sports = 0x7f080124;

        public static int ic_star = 0x7f080125;

        public static int ic_star_half = 0x7f080126;

        public static int ic_tv = 0x7f080127;

        public static int ic_uncheck = 0x7f080128;

        public static int ic_view = 0x7f080129;

        public static int ic_vlc = 0x7f08012a;

        public static int image_16 = 0x7f08012b;

        public static int img_info = 0x7f08012c;

        public static int img_placeholder_episode = 0x7f08012d;

        public static int img_placeholder_film = 0x7f08012e;

        public static int img_placeholder_film_detail = 0x7f08012f;

        public static int logo = 0x7f080162;

        public static int movie_detail_des_button = 0x7f080178;

        public static int movie_detail_unselected_btn = 0x7f080179;

        public static int placeholder = 0x7f0801ad;

        public static int player_logo = 0x7f0801ae;

        public static int player_logo_txt = 0x7f0801af;

        public static int progress_bar = 0x7f0801b0;

        public static int progress_bar_download = 0x7f0801b1;

        public static int rectangle_fill_white_background = 0x7f0801b3;

        public static int rectangle_selected = 0x7f0801b4;

        public static int rectangle_selector = 0x7f0801b5;

        public static int see_more = 0x7f0801b6;

        public static int selected_btn = 0x7f0801b7;

        public static int selected_menu = 0x7f0801b8;

        public static int selector_button = 0x7f0801b9;

        public static int selector_menu = 0x7f0801ba;

        public static int server_dialog_bg = 0x7f0801bb;

        public static int server_icon = 0x7f0801bc;

        public static int setting_selector = 0x7f0801bd;

        public static int settings_selected = 0x7f0801be;

        public static int shape_round = 0x7f0801bf;

        public static int shape_round_dark = 0x7f0801c0;

        public static int splash = 0x7f0801c1;

        public static int unselected_btn = 0x7f0801c5;

        public static int vertical_gradient = 0x7f0801c6;

        private drawable() {}
    }

    public static final class id {
        public static int adult_switch = 0x7f0b0052;

        public static int animation_view = 0x7f0b005a;

        public static int btn_4k_movie = 0x7f0b0081;

        public static int btn_account = 0x7f0b0082;

        public static int btn_actors = 0x7f0b0083;

        public static int btn_adult = 0x7f0b0084;

        public static int btn_app = 0x7f0b0085;

        public static int btn_cancel = 0x7f0b0086;

        public static int btn_clear_filter = 0x7f0b0087;

        public static int btn_clear_recent = 0x7f0b0088;

        public static int btn_close = 0x7f0b0089;

        public static int btn_contact = 0x7f0b008a;

        public static int btn_country = 0x7f0b008b;

        public static int btn_create = 0x7f0b008c;

        public static int btn_detail = 0x7f0b008d;

        public static int btn_download = 0x7f0b008e;

        public static int btn_favorite = 0x7f0b008f;

        public static int btn_filter = 0x7f0b0090;

        public static int btn_genre = 0x7f0b0091;

        public static int btn_home = 0x7f0b0092;

        public static int btn_install = 0x7f0b0093;

        public static int btn_live_sport = 0x7f0b0094;

        public static int btn_live_tv = 0x7f0b0095;

        public static int btn_login = 0x7f0b0096;

        public static int btn_logout = 0x7f0b0097;

        public static int btn_more_filter = 0x7f0b0098;

        public static int btn_movie = 0x7f0b0099;

        public static int btn_no = 0x7f0b009a;

        public static int btn_play = 0x7f0b009b;

        public static int btn_player = 0x7f0b009c;

        public static int btn_recent_movie = 0x7f0b009d;

        public static int btn_recent_series = 0x7f0b009e;

        public static int btn_search = 0x7f0b009f;

        public static int btn_server_name = 0x7f0b00a0;

        public static int btn_setting = 0x7f0b00a1;

        public static int btn_settings = 0x7f0b00a2;

        public static int btn_signup = 0x7f0b00a3;

        public static int btn_sort = 0x7f0b00a4;

        public static int btn_tv_series = 0x7f0b00a5;

        public static int btn_update_episode = 0x7f0b00a6;

        public static int btn_version = 0x7f0b00a7;

        public static int btn_yes = 0x7f0b00a8;

        public static int cast_crew = 0x7f0b00b1;

        public static int circle_layout = 0x7f0b00be;

        public static int cvRating = 0x7f0b00e1;

        public static int cv_always_ask = 0x7f0b00e2;

        public static int cv_current = 0x7f0b00e3;
        public static int cv_exo = 0x7f0b00e4;

        public static int cv_mx = 0x7f0b00e5;

        public static int cv_plan = 0x7f0b00e6;

        public static int cv_vlc = 0x7f0b00e7;

        public static int detail_fragment = 0x7f0b00f6;

        public static int divider = 0x7f0b010b;

        public static int edtMaxRating = 0x7f0b011d;

        public static int edtMinRating = 0x7f0b011e;

        public static int edt_email = 0x7f0b011f;

        public static int edt_name = 0x7f0b0120;

        public static int edt_password = 0x7f0b0121;

        public static int edt_search = 0x7f0b0122;

        public static int edt_search_actor = 0x7f0b0123;

        public static int exo_duration = 0x7f0b013a;

        public static int exo_ffwd = 0x7f0b013e;

        public static int exo_live = 0x7f0b0143;

        public static int exo_next = 0x7f0b0147;

        public static int exo_play_pause = 0x7f0b014d;

        public static int exo_prev = 0x7f0b0150;

        public static int exo_progress = 0x7f0b0151;

        public static int exo_rew = 0x7f0b0154;

        public static int fragment_actor = 0x7f0b0178;

        public static int fragment_container = 0x7f0b0179;

        public static int genre = 0x7f0b017d;

        public static int guideline_bottom = 0x7f0b01a1;

        public static int guideline_center = 0x7f0b01a2;

        public static int guideline_end = 0x7f0b01a3;

        public static int guideline_start = 0x7f0b01a4;

        public static int guideline_top = 0x7f0b01a5;

        public static int guideline_vertical = 0x7f0b01a6;

        public static int header_container = 0x7f0b01a8;

        public static int horizontal_view = 0x7f0b01b0;

        public static int img_info = 0x7f0b01b8;

        public static int img_server = 0x7f0b01b9;

        public static int iv_ask = 0x7f0b01c8;

        public static int iv_backdrop = 0x7f0b01c9;

        public static int iv_bg = 0x7f0b01ca;

        public static int iv_cast = 0x7f0b01cb;

        public static int iv_current = 0x7f0b01cc;

        public static int iv_delete = 0x7f0b01cd;

        public static int iv_exo = 0x7f0b01ce;

        public static int iv_icon = 0x7f0b01cf;

        public static int iv_logo = 0x7f0b01d0;

        public static int iv_mx = 0x7f0b01d1;

        public static int iv_poster = 0x7f0b01d2;

        public static int iv_qr = 0x7f0b01d3;

        public static int iv_tv_poster = 0x7f0b01d4;

        public static int iv_vlc = 0x7f0b01d5;

        public static int layHeader = 0x7f0b01da;

        public static int layParent = 0x7f0b01db;

        public static int lbl_allow = 0x7f0b01fd;

        public static int lbl_app_name = 0x7f0b01fe;

        public static int lbl_country = 0x7f0b01ff;

        public static int lbl_description = 0x7f0b0200;

        public static int lbl_download_app = 0x7f0b0201;

        public static int lbl_email = 0x7f0b0202;

        public static int lbl_expire_date = 0x7f0b0203;

        public static int lbl_genre = 0x7f0b0204;

        public static int lbl_max_rating = 0x7f0b0205;

        public static int lbl_min_rating = 0x7f0b0206;

        public static int lbl_mx = 0x7f0b0207;

        public static int lbl_open = 0x7f0b0208;

        public static int lbl_rating = 0x7f0b0209;

        public static int lbl_remain_day = 0x7f0b020a;

        public static int lbl_select_player = 0x7f0b020b;

        public static int lbl_select_server = 0x7f0b020c;

        public static int lbl_setting_des = 0x7f0b020d;

        public static int lbl_signup_description = 0x7f0b020e;

        public static int lbl_title = 0x7f0b020f;

        public static int lbl_user_name = 0x7f0b0210;

        public static int lbl_verification_age = 0x7f0b0211;

        public static int lbl_version = 0x7f0b0212;

        public static int lbl_year = 0x7f0b0213;

        public static int lyAccountInfo = 0x7f0b021f;

        public static int lyPlayer = 0x7f0b0220;

        public static int ly_poster = 0x7f0b0221;

        public static int movie_title = 0x7f0b0257;

        public static int nav_bar = 0x7f0b0270;

        public static int pinView = 0x7f0b02aa;

        public static int player_view = 0x7f0b02af;

        public static int progress = 0x7f0b02b5;

        public static int progress_bar = 0x7f0b02b6;

        public static int rv_genre = 0x7f0b02ca;

        public static int rv_server = 0x7f0b02cb;

        public static int sCountry = 0x7f0b02cc;

        public static int sGenre = 0x7f0b02cd;

        public static int sYear = 0x7f0b02ce;

        public static int scroll_view = 0x7f0b02d9;

        public static int tvDiv = 0x7f0b034c;

        public static int tvMoreFilter = 0x7f0b034d;

        public static int tvResultRating = 0x7f0b034e;

        public static int tv_about = 0x7f0b034f;
        public static int tv_app_name = 0x7f0b0350;
        public static int tv_cast = 0x7f0b0351;
        public static int tv_clear = 0x7f0b0352;
        public static int tv_contact = 0x7f0b0353;
        public static int tv_contact_des = 0x7f0b0354;
        public static int tv_current_player = 0x7f0b0355;
        public static int tv_description = 0x7f0b0356;
        public static int tv_email = 0x7f0b0357;
        public static int tv_expire_date = 0x7f0b0358;
        public static int tv_plan_desc = 0x7f0b0359;
        public static int tv_plan_name = 0x7f0b035a;
        public static int tv_progress = 0x7f0b035b;
        public static int tv_quality = 0x7f0b035c;
        public static int tv_rating = 0x7f0b035d;
        public static int tv_release = 0x7f0b035e;
        public static int tv_release_date = 0x7f0b035f;
        public static int tv_remain_day = 0x7f0b0360;
        public static int tv_remaining_day = 0x7f0b0361;
        public static int tv_runtime = 0x7f0b0362;
        public static int tv_server = 0x7f0b0363;
        public static int tv_setting = 0x7f0b0364;
        public static int tv_sub_title = 0x7f0b0365;
        public static int tv_title = 0x7f0b0366;
        public static int tv_update = 0x7f0b0367;
        public static int tv_user_id = 0x7f0b0368;
        public static int tv_user_name = 0x7f0b0369;
        public static int tv_version = 0x7f0b036a;
        public static int tv_watched = 0x7f0b036b;

        public static int txtData = 0x7f0b036c;

        public static int view = 0x7f0b0376;

        public static int web = 0x7f0b037f;

        private id() {}
    }

    public static final class layout {
        public static int activity_common = 0x7f0e001c;

        public static int activity_contact = 0x7f0e001d;

        public static int activity_login = 0x7f0e001e;

        public static int activity_main = 0x7f0e001f;

        public static int activity_more_filter = 0x7f0e0020;

        public static int activity_movie_detail = 0x7f0e0021;

        public static int activity_player = 0x7f0e0022;

        public static int activity_select_player = 0x7f0e0023;

        public static int activity_select_server = 0x7f0e0024;

        public static int activity_sign_up = 0x7f0e0025;

        public static int adult_dialog = 0x7f0e0026;

        public static int cast_crew_item = 0x7f0e0027;

        public static int country_item = 0x7f0e0028;

        public static int custom_exo_layout = 0x7f0e002a;

        public static int description_dialog = 0x7f0e002b;

        public static int episode_item = 0x7f0e003b;

        public static int exit_dialog = 0x7f0e003c;

        public static int expired_dialog = 0x7f0e0047;

        public static int extend_premium_dialog = 0x7f0e0048;

        public static int fragment_actors = 0x7f0e0049;

        public static int fragment_chooser = 0x7f0e004a;

        public static int fragment_common = 0x7f0e004b;

        public static int fragment_common_custom_account = 0x7f0e004c;

        public static int fragment_common_custom_title = 0x7f0e004d;

        public static int fragment_home = 0x7f0e004e;

        public static int fragment_movie = 0x7f0e004f;

        public static int fragment_search_movie = 0x7f0e0050;

        public static int fragment_settings = 0x7f0e0051;

        public static int fragment_splash = 0x7f0e0052;

        public static int fragment_user_data = 0x7f0e0053;

        public static int genre_item = 0x7f0e0054;

        public static int item_spinner = 0x7f0e0057;

        public static int live_sport_item = 0x7f0e0093;

        public static int movie_item = 0x7f0e00a7;

        public static int server_dialog = 0x7f0e00da;

        public static int server_item = 0x7f0e00db;

        public static int settings_dialog = 0x7f0e00dc;

        public static int slider_item = 0x7f0e00dd;

        public static int tv_item = 0x7f0e00df;

        public static int update_dialog = 0x7f0e00e0;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f100000;
        public static int ic_launcher_foreground = 0x7f100001;
        public static int ic_launcher_round = 0x7f100002;

        private mipmap() {}
    }

    public static final class raw {
        public static int loading = 0x7f120005;

        public static int obberen = 0x7f120006;

        public static int movie4mmuat = 0x7f120007;

        private raw() {}
    }

    /**
     * Class to hold references to string resources.
     */
    public static final class string {

        public static int about_app = 0x7f13001b;

        public static int actors = 0x7f13001c;

        public static int add_favorite = 0x7f13001d;

        public static int add_playlist = 0x7f13001e;

        public static int adult = 0x7f13001f;

        public static int adult_contact_description = 0x7f130020;

        public static int allow_adult = 0x7f130021;

        public static int always_ask = 0x7f130022;

        public static int app_name = 0x7f130024;

        public static int app_settings = 0x7f130025;

        public static int apply_filter = 0x7f130027;

        public static int cancel = 0x7f130035;

        public static int change = 0x7f130036;

        public static int choose_player = 0x7f13003a;

        public static int chooser_description = 0x7f13003b;

        public static int clear_data = 0x7f13003c;

        public static int close = 0x7f13003e;

        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f13003f;

        public static int contact = 0x7f130041;

        public static int contact_us = 0x7f130042;

        public static int country = 0x7f130043;

        public static int create_account = 0x7f130044;

        public static int create_account_description = 0x7f130045;

        public static int create_obberen = 0x7f130046;

        public static int default_player = 0x7f130047;

        public static int default_web_client_id = 0x7f130048;

        public static int dif_rating = 0x7f130049;

        public static int download = 0x7f13004a;

        public static int download_description = 0x7f13004b;

        public static int exit_description = 0x7f13004e;

        public static int exit_obberen = 0x7f13004f;

        public static int favorite = 0x7f130087;

        public static int firebase_database_url = 0x7f130088;

        public static int four_k_movie = 0x7f130089;

        public static int gcm_defaultSenderId = 0x7f13008a;

        public static int genre = 0x7f13008b;

        public static int google_api_key = 0x7f13008c;

        public static int google_app_id = 0x7f13008d;

        public static int google_crash_reporting_api_key = 0x7f13008e;

        public static int google_storage_bucket = 0x7f13008f;

        public static int home = 0x7f130091;

        public static int install = 0x7f130093;

        public static int lbl_app_name = 0x7f1300bb;

        public static int lbl_more_filter = 0x7f1300bc;

        public static int lbl_rating = 0x7f1300bd;

        public static int lbl_year = 0x7f1300be;

        public static int live = 0x7f1300bf;

        public static int live_sport = 0x7f1300c0;

        public static int live_tv = 0x7f1300c1;

        public static int login_account = 0x7f1300c2;

        public static int login_id = 0x7f1300c3;

        public static int login_obberen = 0x7f1300c4;

        public static int max_rating = 0x7f1300eb;

        public static int min_rating = 0x7f1300ec;

        public static int movie = 0x7f1300ed;

        public static int mx_player = 0x7f13012c;

        public static int my_account = 0x7f13012d;

        public static int name = 0x7f13012e;

        public static int no = 0x7f13012f;

        public static int ok = 0x7f130130;

        public static int only_over_18 = 0x7f130131;

        public static int open_lugyi = 0x7f130132;

        public static int password = 0x7f130134;

        public static int pause = 0x7f13013a;

        public static int play = 0x7f13013b;

        public static int project_id = 0x7f13013c;

        public static int recent_series = 0x7f13013d;

        public static int recent_watched = 0x7f13013e;

        public static int remaining_day = 0x7f13013f;

        public static int remove_favorite = 0x7f130140;

        public static int reset_all_data = 0x7f130141;

        public static int resume_data = 0x7f130142;

        public static int search = 0x7f130143;

        public static int search_actor = 0x7f130144;

        public static int search_movie = 0x7f130146;

        public static int select_player = 0x7f13014a;

        public static int select_quality = 0x7f13014b;

        public static int select_server = 0x7f13014c;

        public static int server = 0x7f13014d;

        public static int setting = 0x7f13014e;

        public static int settings_about = 0x7f13014f;

        public static int show_more = 0x7f130150;

        public static int sort_asc = 0x7f130153;

        public static int sort_desc = 0x7f130154;

        public static int spinner_hint_year = 0x7f130155;

        public static int sport = 0x7f130156;

        public static int tran = 0x7f130158;

        public static int tv_series = 0x7f130159;
        public static int update_available = 0x7f13015a;
        public static int update_episodes = 0x7f13015b;

        public static int user_id = 0x7f13015c;

        public static int verification_age = 0x7f13015d;

        public static int version = 0x7f13015e;

        public static int view_detail = 0x7f13015f;

        public static int vlc_player = 0x7f130160;

        public static int watched = 0x7f130161;

        public static int yes = 0x7f130162;

        private string() {}
    }

    public static final class style {
        public static int AppTheme = 0x7f14000b;

        public static int CustomSpinner = 0x7f140123;
        public static int Theme_Heaven_tv = 0x7f140268;
        private style() {}
    }

    public static final class xml {
        public static int network_security_config = 0x7f170001;
        public static int provider_paths = 0x7f170002;

        private xml() {}
    }
}
