package com.belviro.paylibrary;

/**
 * The pay library's ButterKnife ids: constants so they can stand in annotations. They name the
 * views only; each _ViewBinding finds the views through R.id. Names sort by character code and
 * number from 1.
 */
@SuppressWarnings("all")
public final class R2 {
    public static final class id {
        public static final int hm_btn_set = 1;
        public static final int hm_iv_pass_back = 2;
        public static final int hm_ppe = 3;
        public static final int hm_rl_phone_no_bind = 4;
        public static final int hm_rl_set_pass = 5;
        public static final int hm_tran_left = 6;
        public static final int hm_tran_right = 7;
        public static final int hm_tran_title = 8;
        public static final int hm_tv_pass_title = 9;
        public static final int hm_tv_pay_pass_hint = 10;
        public static final int ivBack = 11;
        public static final int ivComplete = 12;
        public static final int ivLogo = 13;
        public static final int ivResult = 14;
        public static final int ivTip = 15;
        public static final int iv_back = 16;
        public static final int iv_content = 17;
        public static final int line_person = 18;
        public static final int tv_bottom = 19;
        public static final int tv_content = 20;
        public static final int tv_enterprise = 21;
        public static final int tv_person = 22;
        public static final int tv_title = 23;
    }
}
