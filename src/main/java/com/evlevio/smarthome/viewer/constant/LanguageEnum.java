/*
 * Maps language codes 0 to 16 to constants and maps codes back with valueOfInt(). For these
 * constants name() yields the identifier itself, e.g. "zh_CN" or "en".
 */
package com.evlevio.smarthome.viewer.constant;

public enum LanguageEnum {
    UNKNOWN(0),
    zh_CN(1),
    en(2),
    zh_TW(3),
    fr(4),
    ja(5),
    es(6),
    ko(7),//Korean
    de(8),//German
    it(9),//Italian
    ru(10),//Russian
    pt(11),//Portugal
    vi(12),//Vietnam
    th(13),//Thailand
    tr(14),//Turkish
    fa(15),//Persian
    in(16),//Indonesian
    ;

    private int value;
    LanguageEnum(int value){
        this.value = value;
    }

    /**
     * Any code outside 0 to 16, e.g. 17 or -1, falls back to en rather than UNKNOWN. Only an
     * explicit 0 yields UNKNOWN, so an unlisted code cannot be told apart from a real 2.
     */
    public static LanguageEnum valueOfInt(int value){
        switch (value){
            case 0:
                return UNKNOWN;
            case 1:
                return zh_CN;
            case 2:
                return en;
            case 3:
                return zh_TW;
            case 4:
                return fr;
            case 5:
                return ja;
            case 6:
                return es;
            case 7:
                return ko;
            case 8:
                return de;
            case 9:
                return it;
            case 10:
                return ru;
            case 11:
                return pt;
            case 12:
                return vi;
            case 13:
                return th;
            case 14:
                return tr;
            case 15:
                return fa;
            case 16:
                return in;
            default:
                return en;
        }
    }

    public int intValue(){
        return value;
    }
}
