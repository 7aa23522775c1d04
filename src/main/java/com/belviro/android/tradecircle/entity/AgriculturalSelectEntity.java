package com.belviro.android.tradecircle.entity;

import java.util.List;

/**
 * Reply with the categories of the agricultural goods mall: each its name (text) and its layer,
 * the type sent to load what is under it; selected is the state of the category list.
 */
public class AgriculturalSelectEntity extends TradeBase {

    private List<ResInfoBean> resInfo;

    public List<ResInfoBean> getResInfo() {
        return resInfo;
    }

    public static class ResInfoBean {
        private String text;
        private String layer;
        private boolean selected;

        public String getText() {
            return text;
        }

        public String getLayer() {
            return layer;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
