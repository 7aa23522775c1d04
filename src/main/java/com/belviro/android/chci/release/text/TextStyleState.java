/*
 * Defines the integer codes for each style group and its options, plus the hex strings of the
 * seven text colours. It maps codes to toolbar icon resources and converts between colour indices
 * and hex strings. changeStyle dispatches on the group to typeface, textSize, textAlign or
 * itemNumber, each falling back to a default icon for unknown codes; the two textColor overloads
 * convert in opposite directions.
 */
package com.belviro.android.chci.release.text;

import com.example.com.belviro.R;

public class TextStyleState {
    /**
     * Group codes; the option codes of each group below restart at 0, so an option code only has
     * meaning together with its group.
     */
    public static final int STYLE_TYPEFACE = 0;//字体样式
    public static final int STYLE_TEXTSIZE = 1;//文字大小
    public static final int STYLE_ALIGN = 2;//对齐
    public static final int STYLE_ITEMNUMBER = 3;//项目编号
    public static final int STYLE_TEXTCOLOR = 4;//字体颜色

    /**
     * Bit flags: bold 1, italic 2, underline 4, and the combined values are their ORs, e.g. 5 =
     * bold | underline.
     */
    public static final int TYPEFACE_DEFAULT = 0;//默认
    public static final int TYPEFACE_BOLD = 1;//加粗
    public static final int TYPEFACE_ITALIC = 2;//斜体
    public static final int TYPEFACE_BOLD_ITALIC = 3;//粗斜
    public static final int TYPEFACE_UNDERLINE = 4;//下划
    public static final int TYPEFACE_BOLD_UNDERLINE = 5;//粗下
    public static final int TYPEFACE_ITALIC_UNDERLINE = 6;//斜下
    public static final int TYPEFACE_BOLE_ITALIC_UNDERLINE = 7;//粗斜下
    /**
     * Substrings searched for in the bottom state's typeface string to preselect popup entries.
     */
    public static final String TYPEFACE_BOLD_STR = "bold";//加粗
    public static final String TYPEFACE_ITALIC_STR = "italic";//斜体
    public static final String TYPEFACE_UNDERLINE_STR = "underline";//下滑线

    public static final int TEXTSIZE_SMALL = 0;//小
    public static final int TEXTSIZE_MIDDLE = 1;//中
    public static final int TEXTSIZE_BIG = 2;//大

    public static final int ALIGN_LEFT = 0;//左对齐
    public static final int ALIGN_CENTER = 1;//居中
    public static final int ALIGN_RIGHT = 2;//右对齐

    public static final int ITEM_NUMEBER = 0;
    public static final int ITEM_DOT = 1;


    /**
     * Each hex string pairs with the index of the same colour below; the textColor overloads
     * convert between them.
     */
    public static final String BLACK_STR = "#222222";//黑
    public static final String GRAY_STR = "#888888";//灰
    public static final String RED_STR = "#ED2308";//红
    public static final String ORANGE_STR = "#FF8A00";//橙
    public static final String GREEN_STR = "#39B54A";//绿
    public static final String BLUE_STR = "#1564FA";//蓝
    public static final String PURPLE_STR = "#B04FBB";//紫

    public static final int BLACK = 0;//黑
    public static final int GRAY = 1;//灰
    public static final int RED = 2;//红
    public static final int ORANGE = 3;//橙
    public static final int GREEN = 4;//绿
    public static final int BLUE = 5;//蓝
    public static final int PURPLE = 6;//紫


    //设置图标
    public static int changeStyle(int fatherStyle , int  childStyle){
        int imgRes = 0;
        switch (fatherStyle){
            case STYLE_TYPEFACE://字体
                imgRes = typeface(childStyle);
                break;
            case STYLE_TEXTSIZE://大小 , 默认无
                imgRes = textSize(childStyle);
                break;
            case STYLE_ALIGN://段落
                imgRes = textAlign(childStyle);
                break;
            case STYLE_ITEMNUMBER://编号
                imgRes = itemNumber(childStyle);
                break;
        }
        return imgRes;
    }

    /**
     * Takes the full bit set, not a single option: 0 and values outside 1 to 7 get the normal
     * icon, and 4 and 5 share one icon.
     */
    public static int typeface(int childStyle) {
        int imgRes;
        switch (childStyle){
            case TYPEFACE_BOLD://加粗
                imgRes = R.mipmap.icon_typeface_bold;
                break;
            case TYPEFACE_BOLD_ITALIC://加粗斜体
                imgRes = R.mipmap.icon_typeface_bold_italic;
                break;
            case TYPEFACE_ITALIC://斜体
                imgRes = R.mipmap.icon_typeface_italic;
                break;
            case TYPEFACE_BOLE_ITALIC_UNDERLINE://加粗斜体下划线
                imgRes = R.mipmap.icon_typeface_bold_italic_;
                break;
            case TYPEFACE_ITALIC_UNDERLINE://斜体下划线
                imgRes = R.mipmap.icon_typeface_;
                break;
            case TYPEFACE_UNDERLINE://下划
            case TYPEFACE_BOLD_UNDERLINE://加粗下划线
                imgRes = R.mipmap.icon_typeface_bold_;
                break;
            default:
                imgRes = R.mipmap.icon_typeface_normal;
                break;
        }
        return imgRes;
    }

    /**
     * Unknown sizes share the middle icon, e.g. 5 shows the normal-size icon.
     */
    public static int textSize(int childStyle) {
        int imgRes;
        switch (childStyle){
            case TEXTSIZE_SMALL:
                imgRes = R.mipmap.icon_textsize_small2;
                break;
            case TEXTSIZE_BIG:
                imgRes = R.mipmap.icon_textsize_big2;
                break;
            case TEXTSIZE_MIDDLE:
            default:
                imgRes = R.mipmap.icon_textsize_normal2;
                break;

        }
        return imgRes;
    }

    /**
     * Unknown values fall through to the left-align icon.
     */
    public static int textAlign(int childStyle) {
        int imgRes;
        switch (childStyle){
            case ALIGN_CENTER:
                imgRes = R.mipmap.icon_align_center;
                break;
            case ALIGN_RIGHT:
                imgRes = R.mipmap.icon_align_right;
                break;
            case ALIGN_LEFT:
            default:
                imgRes = R.mipmap.icon_align_left;
                break;

        }
        return imgRes;
    }

    /**
     * Any value other than ITEM_NUMEBER, including unknown ones, gets the dot icon.
     */
    public static int itemNumber(int childStyle) {
        int imgRes;
        switch (childStyle){
            case ITEM_NUMEBER:
                imgRes = R.mipmap.icon_item_number;
                break;
            case ITEM_DOT:
            default:
                imgRes = R.mipmap.icon_item_dot;
                break;

        }
        return imgRes;
    }

    //获取颜色
    public static int textColor(String color){
        int index = BLACK;
        switch (color){
            case BLACK_STR:
                index = BLACK;
                break;
            case GRAY_STR:
                index = GRAY;
                break;
            case RED_STR:
                index = RED;
                break;
            case ORANGE_STR:
                index = ORANGE;
                break;
            case GREEN_STR:
                index = GREEN;
                break;
            case BLUE_STR:
                index = BLUE;
                break;
            case PURPLE_STR:
                index = PURPLE;
                break;
        }
        return index;
    }

    //获取字符串
    public static String textColor(int color){
        String index = BLACK_STR;
        switch (color){
            case BLACK:
                index = BLACK_STR;
                break;
            case GRAY:
                index = GRAY_STR;
                break;
            case RED:
                index = RED_STR;
                break;
            case ORANGE:
                index = ORANGE_STR;
                break;
            case GREEN:
                index = GREEN_STR;
                break;
            case BLUE:
                index = BLUE_STR;
                break;
            case PURPLE:
                index = PURPLE_STR;
                break;
        }
        return index;
    }


}
