/*
 * Pairs account kinds with integer codes and converts between them: intValue() returns the stored
 * code and valueOfInt() looks a code up through a switch.
 */
package com.evlevio.smarthome.viewer.constant;

public enum AccountTypeEnum {
    UNKNOWN(-1),
    EMAIL(1),
    PHONE(2),
    ALIPAY(3),
    WEIXIN(4),
    QQ(5),
    SFZ(6),
    TAOBAO(7),
    FB(8),
    TWITER(9),
    GOOGLE(10),
    WEIBO(11),
    APPLE(13),
    WECHAT_PLATFORM(14),
    BAIDU(15),
    USRMNG(20),
    DEFAULT(99);

    /**
     * Fixed by the constructor; the codes skip 12 and 16 to 19.
     */
    private int value;
    AccountTypeEnum(int value){
        this.value = value;
    }

    /**
     * UNKNOWN's own code -1 has no case but reaches default, so it still round-trips. Unused codes
     * such as 0, 12 or 16 also return UNKNOWN, while 99 returns DEFAULT, a separate constant.
     */
    public static AccountTypeEnum valueOfInt(int value){
        switch (value){
            case 1:
                return EMAIL;
            case 2:
                return PHONE;
            case 3:
                return ALIPAY;
            case 4:
                return WEIXIN;
            case 5:
                return QQ;
            case 6:
                return SFZ;
            case 7:
                return TAOBAO;
            case 8:
                return FB;
            case 9:
                return TWITER;
            case 10:
                return GOOGLE;
            case 11:
                return WEIBO;
            case 13:
                return APPLE;
            case 14:
                return WECHAT_PLATFORM;
            case 15:
                return BAIDU;
            case 20:
                return USRMNG;
            case 99:
                return DEFAULT;
            default:
                return UNKNOWN;
        }
    }

    public int intValue(){
        return value;
    }
}
