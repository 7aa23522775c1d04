/*
 * Turns a bank code string into a bundled icon resource id and a card type number into a display
 * name. It falls back to a default icon or the savings card label when the input is not
 * recognised.
 */
package com.belviro.paylibrary.helper;

import com.belviro.paylibrary.R;

/**
 * 银行图标映射
 */
public class BankIconMapper {


    /**
     * 获取银行图标
     *
     * @param bankCode 银行编码
     * @return 银行图标资源id
     */
    public static int getBankIconRes(String bankCode) {
        // Null codes return the default icon before the switch, because switching on a null String
        // throws NullPointerException.
        if (bankCode == null) return R.mipmap.hm_icon_bank_default_bank;

        // Matching is exact and case-sensitive, and some codes share one icon, such as COMM and
        // BOCM or HXBANK and HXB; any code not listed, including "abc" in lower case, falls
        // through to the default icon.
        switch (bankCode) {
            case "ABC":
                return R.mipmap.hm_icon_bank_abc;
            case "BOC":
                return R.mipmap.hm_icon_bank_boc;
            case "CCB":
            case "CMBC":
                return R.mipmap.hm_icon_bank_ccb;
            case "COMM":
            case "BOCM":
                return R.mipmap.hm_icon_bank_comm;
            case "ICBC":
                return R.mipmap.hm_icon_bank_icbc;
            case "PSBC":
                return R.mipmap.hm_icon_bank_psbc;

            case "BJBANK":
            case "BCCB":
                return R.mipmap.hm_icon_bank_bjbank;
            case "CEB":
                return R.mipmap.hm_icon_bank_ceb;
            case "CIB":
                return R.mipmap.hm_icon_bank_cib;
            case "CITIC":
                return R.mipmap.hm_icon_bank_citic;
            case "CMB":
                return R.mipmap.hm_icon_bank_cmb;
            case "GDB":
                return R.mipmap.hm_icon_bank_cgb;
            case "HXBANK":
            case "HXB":
                return R.mipmap.hm_icon_bank_hxbank;

            case "SHBANK":
                return R.mipmap.hm_icon_bank_shbank;
            case "SPDB":
                return R.mipmap.hm_icon_bank_spdb;
            case "SZFZ":
                return R.mipmap.hm_icon_bank_szfz;
            case "TCCB":
                return R.mipmap.hm_icon_bank_tccb;
            case "SPABANK":
                return R.mipmap.hm_icon_bank_payh;

            case "DAQINGB":
                return R.mipmap.hm_icon_bank_daqingb;
        }

        return R.mipmap.hm_icon_bank_default_bank;
    }

    /**
     * 根据卡类型获取卡种类名称
     *
     * @param cardType 卡类型
     * @return 卡种类名称
     */
    public static String getCardTypeName(Integer cardType) {
        // default sits above case 0, so any value other than 1, such as 2, returns the savings
        // card label and only 1 gives the credit card label; cardType is unboxed here, so a null
        // value throws NullPointerException.
        switch (cardType) {
            default:
            case 0:
                return "储蓄卡";
            case 1:
                return "信用卡";
        }
    }
}
