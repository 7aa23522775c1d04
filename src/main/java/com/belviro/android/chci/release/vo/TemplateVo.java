/*
 * Holds one template choice: its numeric id, picture name, display name and a selection flag.
 * Equality and hash code depend only on the id, so two instances with the same id but different
 * names or selection state count as the same entry in sets, maps and list lookups.
 */
package com.belviro.android.chci.release.vo;

public class TemplateVo {
    //模板id
    private int styleNum;
    //模板图片名称
    private String stylePic;
    //名称
    private String styleName;

    private boolean ifSelected = false;

    public TemplateVo() {
    }

    public TemplateVo(int id) {
        this.styleNum = id;
    }

    public int getStyleNum() {
        return styleNum;
    }

    /**
     * Maps the id -1 to 1 and returns any other id unchanged, e.g. -1 gives 1 and 3 gives 3.
     */
    public int getStyleNumPos(){
        if(styleNum==-1){
            return 1;
        }
        return styleNum;
    }

    public void setStyleNum(int styleNum) {
        this.styleNum = styleNum;
    }

    public String getStylePic() {
        return stylePic;
    }

    public void setStylePic(String stylePic) {
        this.stylePic = stylePic;
    }

    public boolean ifSelected() {
        return ifSelected;
    }

    public void setIfSelected(boolean ifSelected) {
        this.ifSelected = ifSelected;
    }

    public String getStyleName() {
        return styleName;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TemplateVo vo = (TemplateVo) o;

        return styleNum == vo.styleNum;

    }

    @Override
    public int hashCode() {
        return styleNum;
    }
}
