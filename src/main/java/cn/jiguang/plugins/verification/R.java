package cn.jiguang.plugins.verification;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static int umcsdk_anim_loading = 2130772039;
    }

    public static final class attr {
        private attr() {
        }

        public static int back_iv_drawable = 2130903116;
        public static int divider_color = 2130903433;
        public static int divider_height = 2130903434;
        public static int divider_margin_left = 2130903435;
        public static int divider_margin_right = 2130903436;
        public static int has_status_bar = 2130903580;
        public static int left_layout_padding_left = 2130903744;
        public static int right_layout_padding_right = 2130903984;
        public static int show_back_iv = 2130904040;
        public static int status_bar_color = 2130904088;
        public static int status_bar_height = 2130904089;
        public static int title_bar_color = 2130904250;
        public static int title_bar_height = 2130904251;
        public static int title_gravity = 2130904252;
        public static int title_left_margin_left = 2130904253;
        public static int title_right_margin_right = 2130904254;
        public static int title_root_color = 2130904255;
        public static int title_text = 2130904256;
        public static int title_text_color = 2130904257;
        public static int title_text_size = 2130904258;
    }

    public static final class color {
        private color() {
        }

        public static int black = 2131034145;
        public static int colorAccent = 2131034160;
        public static int colorClickable = 2131034161;
        public static int colorPrimary = 2131034162;
        public static int colorPrimaryDark = 2131034163;
        public static int colorTextGray = 2131034164;
        public static int color_bg = 2131034165;
        public static int color_line = 2131034166;
        public static int color_push_divider = 2131034167;
        public static int color_push_info = 2131034168;
        public static int color_push_text = 2131034169;
        public static int color_slide = 2131034170;
        public static int color_tab_select = 2131034171;
        public static int color_tab_unselect = 2131034172;
        public static int color_text = 2131034173;
        public static int color_top_divider = 2131034174;
        public static int color_top_info = 2131034175;
        public static int color_top_text = 2131034176;
        public static int d_color_tab_selector = 2131034188;
        public static int junion_demo_menu_color_selector = 2131034237;
        public static int purple_200 = 2131034873;
        public static int purple_500 = 2131034874;
        public static int purple_700 = 2131034875;
        public static int teal_200 = 2131034888;
        public static int teal_700 = 2131034889;
        public static int toast_bg = 2131034890;
        public static int white = 2131034895;
        public static int white_e = 2131034896;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int content_text_margin_top = 2131099742;
        public static int fab_margin = 2131099794;
        public static int img_margin_top = 2131099805;
        public static int text_margin_top = 2131100423;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int back = 2131165309;
        public static int button_border = 2131165318;
        public static int dialog_bg = 2131165343;
        public static int jpush_demo_dialog_v_bg = 2131165358;
        public static int login_btn_normal = 2131165360;
        public static int main_btn = 2131165372;
        public static int main_btn_pressed = 2131165373;
        public static int main_btn_unable = 2131165374;
        public static int other_num_btn = 2131165437;
        public static int qq = 2131165440;
        public static int selector_btn_main = 2131165443;
        public static int selector_btn_othernum = 2131165444;
        public static int shape_light_blue_square = 2131165445;
        public static int umcsdk_check_image = 2131165470;
        public static int umcsdk_exception_bg = 2131165471;
        public static int umcsdk_exception_icon = 2131165472;
        public static int umcsdk_get_smscode_btn_bg = 2131165473;
        public static int umcsdk_load_complete_w = 2131165474;
        public static int umcsdk_load_dot_white = 2131165475;
        public static int umcsdk_login_btn_bg = 2131165476;
        public static int umcsdk_login_btn_normal = 2131165477;
        public static int umcsdk_login_btn_press = 2131165478;
        public static int umcsdk_login_btn_unable = 2131165479;
        public static int umcsdk_mobile_logo = 2131165480;
        public static int umcsdk_return_bg = 2131165481;
        public static int umcsdk_shape_input = 2131165482;
        public static int umcsdk_sms_normal = 2131165483;
        public static int umcsdk_sms_press = 2131165484;
        public static int umcsdk_sms_unable = 2131165485;
        public static int umcsdk_toast_bg = 2131165486;
        public static int umcsdk_uncheck_image = 2131165487;
        public static int weibo = 2131165504;
        public static int weixin = 2131165505;
        public static int wx = 2131165506;
    }

    public static final class id {
        private id() {
        }

        public static int center = 2131230842;
        public static int iv_back = 2131230972;
        public static int layout_back = 2131230978;
        public static int left = 2131230979;
        public static int other_login_btn = 2131231070;
        public static int right = 2131231098;
        public static int statusbarutil_fake_status_bar_view = 2131231188;
        public static int statusbarutil_translucent_view = 2131231189;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_other_num = 2131427356;
        public static int layout_titlebar = 2131427376;
    }

    public static final class string {
        private string() {
        }

        public static int action_settings = 2131689499;
        public static int appKey = 2131689502;
        public static int app_name = 2131689503;
        public static int desc = 2131689561;
        public static int desc_2 = 2131689562;
        public static int deviceid = 2131689563;
        public static int first_fragment_label = 2131689569;
        public static int hello_first_fragment = 2131689571;
        public static int hello_second_fragment = 2131689572;
        public static int imei = 2131689577;
        public static int jad = 2131689579;
        public static int jad_bottom_ad = 2131689580;
        public static int jad_clicked = 2131689581;
        public static int jad_describe = 2131689582;
        public static int jad_dev_render = 2131689583;
        public static int jad_feed_ad = 2131689584;
        public static int jad_interstitial_ad = 2131689585;
        public static int jad_left_ad = 2131689586;
        public static int jad_load_failed = 2131689587;
        public static int jad_load_succeed = 2131689588;
        public static int jad_render_failed = 2131689589;
        public static int jad_render_succeed = 2131689590;
        public static int jad_right_ad = 2131689591;
        public static int jad_top_ad = 2131689592;
        public static int jad_verify_failed = 2131689593;
        public static int link = 2131689594;
        public static int next = 2131689698;
        public static int pkg = 2131689704;
        public static int previous = 2131689705;
        public static int push = 2131689707;
        public static int second_fragment_label = 2131689715;
        public static int share = 2131689716;
        public static int tab_info = 2131689730;
        public static int tab_main = 2131689731;
        public static int text_info = 2131689733;
        public static int toast_copy_ok = 2131689735;
        public static int toast_modify_ok = 2131689736;
        public static int union = 2131689744;
        public static int verify = 2131689745;
        public static int version = 2131689746;
    }

    public static final class style {
        private style() {
        }

        public static int ActivityDialogStyle = 2131755008;
        public static int AppTheme = 2131755020;
        public static int AppTheme_NoActionBar = 2131755021;
        public static int ButtonNormal = 2131755294;
        public static int CustomDialog = 2131755300;
    }

    public static final class styleable {
        public static int TitleLayout_back_iv_drawable = 0;
        public static int TitleLayout_divider_color = 1;
        public static int TitleLayout_divider_height = 2;
        public static int TitleLayout_divider_margin_left = 3;
        public static int TitleLayout_divider_margin_right = 4;
        public static int TitleLayout_has_status_bar = 5;
        public static int TitleLayout_left_layout_padding_left = 6;
        public static int TitleLayout_right_layout_padding_right = 7;
        public static int TitleLayout_show_back_iv = 8;
        public static int TitleLayout_status_bar_color = 9;
        public static int TitleLayout_status_bar_height = 10;
        public static int TitleLayout_title_bar_color = 11;
        public static int TitleLayout_title_bar_height = 12;
        public static int TitleLayout_title_gravity = 13;
        public static int TitleLayout_title_left_margin_left = 14;
        public static int TitleLayout_title_right_margin_right = 15;
        public static int TitleLayout_title_root_color = 16;
        public static int TitleLayout_title_text = 17;
        public static int TitleLayout_title_text_color = 18;
        public static int TitleLayout_title_text_size = 19;
        public static int[] TitleLayout = new int[]{
                R.attr.back_iv_drawable,
                R.attr.divider_color,
                R.attr.divider_height,
                R.attr.divider_margin_left, R.attr.divider_margin_right,
                R.attr.has_status_bar, R.attr.left_layout_padding_left, R.attr.right_layout_padding_right,
                R.attr.show_back_iv, R.attr.status_bar_color, R.attr.status_bar_height,
                R.attr.title_bar_color,
                R.attr.title_bar_height,
                R.attr.title_gravity,
                R.attr.title_left_margin_left, R.attr.title_right_margin_right,
                R.attr.title_root_color, R.attr.title_text, R.attr.title_text_color, R.attr.title_text_size};

        private styleable() {
        }
    }
}
