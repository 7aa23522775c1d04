package com.belviro.android.news.entity;

/**
 * A cloud terminal article on the business card (item type 1, a whole row). index is its place in
 * the section; the first one shows the large cover.
 */
public class InfoNewDtosBean implements SelfCardBaseVo {
    private String title;
    private String picSrc;
    private String detailUrl;
    private int index;

    public String getTitle() {
        return title;
    }

    public String getPicSrc() {
        return picSrc;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }
}
