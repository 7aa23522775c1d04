/*
 * Holds one selectable entry of the text style popup: its category (fatherStyle) and option
 * (childStyle), its icon or color resource, and whether it is selected or toggles independently of
 * others. equals and hashCode use only fatherStyle and childStyle, so
 * TextPopStyleAdapter.setSelected can find an entry whatever its flags or resources, and
 * NewRichEditAcitivity.onChangeStyle dispatches on the same pair.
 */
package com.belviro.android.chci.release.text;

public class TextPopVo {
    private int fatherStyle;//父Style
    private int childStyle;//父Style下的子Style
    /**
     * Both ids default to -1 until a constructor or setter assigns them.
     */
    private int colorId = -1;
    private int resId = -1;
    private int bottomStyle;
    private boolean ifSelected;
    private boolean ifMultiSelected;

    public TextPopVo() {
        this.fatherStyle = 0;
        this.childStyle = 0;
        this.bottomStyle = 0;
        this.resId = -1;
        this.colorId = -1;
        this.ifSelected = false;
        this.ifMultiSelected = false;
    }

    /**
     * Color entry: ifMultiSelected stays false, bottomStyle stays 0 and resId must name the color
     * swatch drawable.
     */
    public TextPopVo(int fatherStyle, int childStyle, int colorId, int resId, boolean ifSelected) {
        this.fatherStyle = fatherStyle;
        this.childStyle = childStyle;
        this.colorId = colorId;
        this.resId = resId;
        this.ifSelected = ifSelected;
    }
    /**
     * Icon entry: colorId keeps its -1 default; the argument order differs from the color
     * constructor in the fourth position.
     */
    public TextPopVo(int fatherStyle, int childStyle, int resId, boolean ifMultiSelected, boolean ifSelected) {
        this.fatherStyle = fatherStyle;
        this.childStyle = childStyle;
        this.resId = resId;
        this.ifMultiSelected = ifMultiSelected;
        this.ifSelected = ifSelected;
    }

    public int getFatherStyle() {
        return fatherStyle;
    }

    public void setFatherStyle(int fatherStyle) {
        this.fatherStyle = fatherStyle;
    }

    public int getChildStyle() {
        return childStyle;
    }

    public void setChildStyle(int childStyle) {
        this.childStyle = childStyle;
    }


    public boolean isIfSelected() {
        return ifSelected;
    }

    public void setIfSelected(boolean ifSelected) {
        this.ifSelected = ifSelected;
    }

    public boolean isIfMultiSelected() {
        return ifMultiSelected;
    }

    public void setIfMultiSelected(boolean ifMultiSelected) {
        this.ifMultiSelected = ifMultiSelected;
    }

    public int getColorId() {
        return colorId;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public int getBottomStyle() {
        return bottomStyle;
    }

    public void setBottomStyle(int bottomStyle) {
        this.bottomStyle = bottomStyle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TextPopVo vo = (TextPopVo) o;

        // Two entries with the same pair are equal even when their colors, icons or selection
        // differ.
        if (fatherStyle != vo.fatherStyle) return false;
        return childStyle == vo.childStyle;
    }

    @Override
    public int hashCode() {
        // Example: fatherStyle 2 and childStyle 1 give 31*2+1 = 63, matching equals, which
        // compares the same two fields.
        int result = fatherStyle;
        result = 31 * result + childStyle;
        return result;
    }
}
