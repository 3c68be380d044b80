package com.vondear.rxfeature;

public final class R {

    public static final class layout {
        public static final int activity_code_tool = 2131492913;
        public static final int activity_scaner_code = 2131492940;
    }

    public static final class string {
        public static final int app_name = 2131755048;
    }

    public static final class id {
        public static final int rx_title = 2131296739;
        public static final int ticker_scan_count = 2131296832;
        public static final int ticker_made_count = 2131296831;
        public static final int nestedScrollView = 2131296694;
        public static final int activity_code_tool = 2131296314;
        public static final int et_bar_code = 2131296400;
        public static final int iv_create_bar_code = 2131296446;
        public static final int iv_bar_code = 2131296444;
        public static final int ll_bar_code = 2131296478;
        public static final int et_qr_code = 2131296401;
        public static final int iv_create_qr_code = 2131296447;
        public static final int iv_qr_code = 2131296455;
        public static final int ll_qr = 2131296485;
        public static final int ll_code = 2131296480;
        public static final int ll_bar = 2131296477;
        public static final int ll_qr_root = 2131296486;
        public static final int ll_bar_root = 2131296479;
        public static final int ll_scaner = 2131296489;
        public static final int rl_title = 2131296734;
        public static final int capture_preview = 2131296345;
        public static final int capture_containter = 2131296343;
        public static final int top_mask = 2131296890;
        public static final int capture_crop_layout = 2131296344;
        public static final int left_mask = 2131296468;
        public static final int right_mask = 2131296729;
        public static final int bottom_mask = 2131296332;
        public static final int top_back = 2131296889;
        public static final int top_openpicture = 2131296891;
        public static final int ll_scan_help = 2131296488;
        public static final int capture_scan_line = 2131296346;
        public static final int quit = 2131296720;
        public static final int auto_focus = 2131296325;
        public static final int restart_preview = 2131296725;
        public static final int decode = 2131296375;
        public static final int decode_succeeded = 2131296377;
        public static final int decode_failed = 2131296376;
        public static final int encode_succeeded = 2131296395;
        public static final int return_scan_result = 2131296726;
        public static final int launch_product_query = 2131296459;
        public static final int search_book_contents_succeeded = 2131296754;
        public static final int search_book_contents_failed = 2131296753;
        public static final int encode_failed = 2131296394;
        public static final int about_version_code = 2131296290;
        public static final int complete_zhuce = 2131296361;
        public static final int zhuce_title = 2131296955;
        public static final int complete_qrpaword = 2131296360;
        public static final int register_phone_edittext = 2131296724;
        public static final int complete_password = 2131296359;
        public static final int gridview = 2131296417;
        public static final int imageView1 = 2131296428;
        public static final int imageView2 = 2131296429;
        public static final int split = 2131296782;
        public static final int webview = 2131296943;
    }
}
