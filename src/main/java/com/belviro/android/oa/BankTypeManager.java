/*
 * Turns a card's bank code and card-type value into what the UI shows: a card-type label, a theme
 * colour and a pair of logo drawables. It also converts the text card-kind codes CC and DC into
 * the numeric 0/1 form. Bank codes are matched as exact, case-sensitive strings against the
 * constants below, and several codes are aliases that map to the same name, colour and logo. A
 * null bank type or any unlisted code falls back to the default red colour resource and the
 * default logo pair. Colours are read through NewApplication's resources on each call, so the
 * application instance must already exist.
 */
package com.belviro.android.oa;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.oa.entity.BankCardVo;

public class BankTypeManager {

    ///////////////////////////////////////银联编码////////////////////////////////
    public static final String ICBC = "ICBC";
    public static final String CCB = "CCB";
    public static final String CMB = "CMB";
    public static final String ABC = "ABC";
    public static final String BOC = "BOC";
    public static final String CITIC = "CITIC";
    public static final String BOCM = "BOCM";
    /**
     * Alias of BOCM: both codes share the display name, the c569ce2 colour group and the comm logo
     * pair.
     */
    public static final String COMM = "COMM";
    public static final String PAYH = "PAYH";
    public static final String CEB = "CEB";
    public static final String CIB = "CIB";
    public static final String HXB = "HXB";
    /**
     * Alias of HXB, sharing its name, the ea504d colour and the hxbank logos.
     */
    public static final String HXBANK = "HXBANK";
    public static final String CMBC = "CMBC";
    public static final String PSBC = "PSBC";
    public static final String CGB = "CGB";
    public static final String SPDB = "SPDB";
    public static final String SHBANK = "SHBANK";
    public static final String TCCB = "TCCB";
    /**
     * CC and DC are card-kind codes, not bank codes; getCardType01 converts them to 0 and 1, while
     * the colour and logo switches do not list them, so used as a bank type they get the defaults.
     */
    public static final String CC = "CC";
    public static final String BJBANK = "BJBANK";
    /**
     * Alias of BJBANK, with the same name, colour and bjbank logos.
     */
    public static final String BCCB = "BCCB";
    public static final String DC = "DC";
    public static final String DAQINGB = "DAQINGB";

    ///////////////////////////////////////对应银联编码的银行中文名////////////////////////////////
    public static final String ICBC_STR = "中国工商银行";
    public static final String CCB_STR = "中国建设银行";
    public static final String CMB_STR = "招商银行";
    public static final String ABC_STR = "中国农业银行";
    public static final String BOC_STR = "中国银行";
    public static final String CITIC_STR = "中信银行";
    public static final String BOCM_STR = "中国交通银行";
    public static final String COMM_STR = "中国交通银行";
    public static final String PAYH_STR = "平安银行";
    public static final String CEB_STR = "光大银行";
    public static final String CIB_STR = "兴业银行";
    public static final String HXB_STR = "华夏银行";
    public static final String CMBC_STR = "中国民生银行";
    public static final String PSBC_STR = "邮政储蓄银行";
    public static final String CGB_STR = "广发银行";
    public static final String SPDB_STR = "上海浦东发展银行";
    public static final String SHBANK_STR = "上海银行";
    public static final String TCCB_STR = "天津银行";
    public static final String CC_STR = "信用卡";

    public static final String DC_STR = "储蓄卡";
    public static final String BJBANK_STR = "北京银行";
    public static final String BCCB_STR = "北京银行";
    /**
     * Declared among the names but is a bank code like those above; it has its own colour case and
     * logo pair.
     */
    public static final String SZFZ = "SZFZ";
    public static final String SZFZ_STR = "深圳发展银行";
    public static final String DAQINGB_STR = "龙江银行";
    public static final String HXBANK_STR = "华夏银行";


    /**
     * 获取卡类型名的资源id
     *
     * @return
     */
    public static int getCardTypeRes(BankCardVo item) {
        // Card type is an Integer: null, 1 and any other value all give the deposit label and only
        // 0 gives credit, e.g. 2 yields deposit_card.
        Integer cardType = item.getCardType();
        if (null == cardType)
            return R.string.deposit_card;
        if (cardType == 0)
            return R.string.credit_card;
        else if (cardType == 1)
            return R.string.deposit_card;
        else
            return R.string.deposit_card;
    }

    public static String getCardTypeName(Integer cardType) {
        // Returns the same literals as CC_STR and DC_STR without referring to them, so editing
        // those constants does not change this method's output.
        return cardType == 0 ? "信用卡" : "储蓄卡";
    }

    /**
     * 根据名字获取卡类型。。具体是信用卡还是储蓄卡。。
     * @param cardType
     * @return
     */
    public static int getCardType01(String cardType) {
        // Uses the same numbering that getCardTypeRes reads: CC gives 0 (credit), DC gives 1
        // (deposit), and any other code, including bank codes such as ICBC, gives -1.
        switch (cardType) {
            case BankTypeManager.CC:
                return 0;
            case BankTypeManager.DC:
                return 1;
        }
        return -1;
    }

    /**
     * 获取对应背景色系
     *
     * @return
     */
    public static int getMainColor(BankCardVo item) {
        // Checked before the switch because switching on a null String throws
        // NullPointerException.
        if (null == item.getBankType())
            return NewApplication.instance.getResources().getColor(R.color.ea504d);
        // Banks fall into four colour resources; codes not listed, such as PAYH, CEB, PSBC and
        // CGB, drop to default and share the ICBC group's ea504d colour.
        switch (item.getBankType()) {
            case ICBC:
            case CMB:
            case HXB:
            case BOC:
            case BCCB:

            case CITIC:

            case BJBANK:
            case HXBANK:
                return NewApplication.instance.getResources().getColor(R.color.ea504d);
            case ABC:
            case CMBC:
                return NewApplication.instance.getResources().getColor(R.color.c28c098);
            case CCB:
            case COMM:
            case CIB:
            case SPDB:
            case BOCM:
                return NewApplication.instance.getResources().getColor(R.color.c569ce2);
            case DAQINGB:
            case SHBANK:
                return NewApplication.instance.getResources().getColor(R.color.e5a635);
            // SZFZ and TCCB return the same resource as the CCB group, each through its own case.
            case SZFZ:
                return NewApplication.instance.getResources().getColor(R.color.c569ce2);
            case TCCB:
                return NewApplication.instance.getResources().getColor(R.color.c569ce2);
            default:
                return NewApplication.instance.getResources().getColor(R.color.ea504d);
        }
    }

    /**
     * 获取不同银行类型 对应银行logo的图片资源
     *
     * @return
     */
    public static BankTypeImage getBankLogoResource(BankCardVo item) {
        // Same null guard as getMainColor, returning the default logo pair directly.
        if (null == item.getBankType())
            return new BankTypeImage(R.mipmap.icon_bank_default_bank, R.mipmap.icon_bank_default_bank_bg);
        // Starting from the default pair means any code the switch does not match, such as CC or
        // DC, still yields usable drawables; each matched case overwrites both fields together.
        BankTypeImage bankTypeImage = new BankTypeImage(R.mipmap.icon_bank_default_bank, R.mipmap.icon_bank_default_bank_bg);
        switch (item.getBankType()) {
            case ICBC:
                bankTypeImage.setLogoRes(R.mipmap.icon_bank_icbc);
                bankTypeImage.setLogoWhiteRes(R.mipmap.icon_bank_icbc_bg);
                break;
            case CCB:
                bankTypeImage.setLogoRes(R.mipmap.icon_bank_ccb);
                bankTypeImage.setLogoWhiteRes(R.mipmap.icon_bank_ccb_bg);
                break;
            case CMB:
                bankTypeImage.setLogoRes(R.mipmap.icon_bank_cmb);
                bankTypeImage.setLogoWhiteRes(R.mipmap.icon_bank_cmb_bg);
                break;
            case ABC:
                bankTypeImage.setLogoRes(R.mipmap.icon_bank_abc);
                bankTypeImage.setLogoWhiteRes(R.mipmap.icon_bank_abc_bg);
                break;
            case BOC:
                bankTypeImage.setLogoRes(R.mipmap.icon_bank_boc);
                bankTypeImage.setLogoWhiteRes(R.mipmap.icon_bank_boc_bg);
                break;
            case CITIC:
                bankTypeImage.setLogoRes(R.mipmap.icon_bank_citic);
                bankTypeImage.setLogoWhiteRes(R.mipmap.icon_bank_citic_bg);
                break;
            case BOCM:
            case COMM:
                bankTypeImage.setLogoRes(R.mipmap.icon_bank_comm);
                bankTypeImage.setLogoWhiteRes(R.mipmap.icon_bank_comm_bg);
                break;
            case PAYH:
                bankTypeImage.setLogoRes(R.mipmap.icon_bank_payh);
                bankTypeImage.setLogoWhiteRes(R.mipmap.icon_bank_payh_bg);
                break;
            case CEB:
                bankTypeImage.setLogoRes(R.mipmap.icon_bank_ceb);
                bankTypeImage.setLogoWhiteRes(R.mipmap.icon_bank_ceb_bg);
                break;
            case CIB:
                bankTypeImage.setLogoRes(R.mipmap.icon_bank_cib);
                bankTypeImage.setLogoWhiteRes(R.mipmap.icon_bank_cib_bg);
                break;
            case HXB:
            case HXBANK:
                bankTypeImage.setLogoRes(R.mipmap.icon_bank_hxbank);
                bankTypeImage.setLogoWhiteRes(R.mipmap.icon_bank_hxbank_bg);
                break;
            case CMBC:
                bankTypeImage.setLogoRes(R.mipmap.icon_bank_ccb);
                bankTypeImage.setLogoWhiteRes(R.mipmap.icon_bank_ccb_bg);
                break;
            case PSBC:
                bankTypeImage.setLogoRes(R.mipmap.icon_bank_psbc);
                bankTypeImage.setLogoWhiteRes(R.mipmap.icon_bank_psbc_bg);
                break;
            case CGB:
                bankTypeImage.setLogoRes(R.mipmap.icon_bank_cgb);
                bankTypeImage.setLogoWhiteRes(R.mipmap.icon_bank_cgb_bg);
                break;
            case SPDB:
                bankTypeImage.setLogoRes(R.mipmap.icon_bank_spdb);
                bankTypeImage.setLogoWhiteRes(R.mipmap.icon_bank_spdb_bg);
                break;
            case SHBANK:
                bankTypeImage.setLogoRes(R.mipmap.icon_bank_shbank);
                bankTypeImage.setLogoWhiteRes(R.mipmap.icon_bank_shbank_bg);
                break;
            case TCCB:
                bankTypeImage.setLogoRes(R.mipmap.icon_bank_tccb);
                bankTypeImage.setLogoWhiteRes(R.mipmap.icon_bank_tccb_bg);
                break;
            case SZFZ:
                bankTypeImage.setLogoRes(R.mipmap.icon_bank_szfz);
                bankTypeImage.setLogoWhiteRes(R.mipmap.icon_bank_szfz_bg);
                break;
            case DAQINGB:
                bankTypeImage.setLogoRes(R.mipmap.icon_bank_daqingb);
                bankTypeImage.setLogoWhiteRes(R.mipmap.icon_bank_daqingb_bg);
                break;
            case BJBANK:
            case BCCB:
                bankTypeImage.setLogoRes(R.mipmap.icon_bank_bjbank);
                bankTypeImage.setLogoWhiteRes(R.mipmap.icon_bank_bjbank_bg);
                break;

        }

        return bankTypeImage;
    }

    /**
     * Mutable holder of two drawable ids, a logo and its _bg counterpart stored as logoWhiteRes;
     * getBankLogoResource creates it with defaults and then overwrites both through the setters.
     */
    public static class BankTypeImage {
        private int logoRes;
        private int logoWhiteRes;

        public BankTypeImage(int logoRes, int logoWhiteRes) {
            this.logoRes = logoRes;
            this.logoWhiteRes = logoWhiteRes;
        }

        public int getLogoRes() {
            return logoRes;
        }

        public void setLogoRes(int logoRes) {
            this.logoRes = logoRes;
        }

        public int getLogoWhiteRes() {
            return logoWhiteRes;
        }

        public void setLogoWhiteRes(int logoWhiteRes) {
            this.logoWhiteRes = logoWhiteRes;
        }
    }


}
