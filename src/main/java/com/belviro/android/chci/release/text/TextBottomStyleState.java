package com.belviro.android.chci.release.text;

/**
 * Style at the caret of the rich text editor, read from the editor's JSON under the same keys:
 * typeface bits (bold 1, italic 2, underline 4) and their names, text size 0-2, align 0-2, item
 * number (0 numbered, 1 dotted, -1 none) and text colour "#RRGGBB". Before the editor reports,
 * it holds plain black text of normal size with no list.
 */
public class TextBottomStyleState {

    private int typeface;
    private String typefaceStr = "";
    private int textsize = 1;
    private int align;
    private int itemnumber = -1;
    private String textcolor = TextStyleState.BLACK_STR;

    public int getTypeface() {
        return typeface;
    }

    public void setTypeface(int typeface) {
        this.typeface = typeface;
    }

    public String getTypefaceStr() {
        return typefaceStr;
    }

    public int getTextsize() {
        return textsize;
    }

    public void setTextsize(int textsize) {
        this.textsize = textsize;
    }

    public int getAlign() {
        return align;
    }

    public void setAlign(int align) {
        this.align = align;
    }

    public int getItemnumber() {
        return itemnumber;
    }

    public void setItemnumber(int itemnumber) {
        this.itemnumber = itemnumber;
    }

    public String getTextcolor() {
        return textcolor;
    }

    public void setTextcolor(String textcolor) {
        this.textcolor = textcolor;
    }
}
