package com.garderia.user.user_ui;

public final class R {

    private R() {
    }

    /**
     * user_ui drawable resources
     */
    public static final class drawable {
        public static int bg_green = 2131165741;
        public static int ic_app_logo = 2131165815;
        public static int ic_app_logo_login = 2131165816;
        public static int ic_back = 2131165825;
        public static int ic_camera = 2131165845;
        public static int ic_edit = 2131165880;
        public static int ic_fam_one_no_txt = 2131165887;
        public static int ic_login_bg = 2131165921;
        public static int ic_login_line = 2131165922;
        public static int ic_login_phone = 2131165923;
        public static int ic_qr_code = 2131165964;
        public static int ic_qr_code_logo = 2131165965;
        public static int ic_request_otp_again = 2131165974;

        private drawable() { }
    }
}
