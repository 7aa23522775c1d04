package com.belviro.android.tradecircle.entity.Agricultural;

import com.belviro.android.tradecircle.entity.TradeBase;

import java.util.List;

/**
 * Reply with the farming categories: each group with its name (text) and its child categories,
 * whose layer is the category sent to load their products.
 */
public class FarmingCateEntity extends TradeBase {

    private List<ResInfoBean> resInfo;

    public List<ResInfoBean> getResInfo() {
        return resInfo;
    }

    public class ResInfoBean {
        private String text;
        private List<ChildCatesBean> childCates;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public List<ChildCatesBean> getChildCates() {
            return childCates;
        }

        public void setChildCates(List<ChildCatesBean> childCates) {
            this.childCates = childCates;
        }

        public class ChildCatesBean {
            private String text;
            private String layer;

            public String getText() {
                return text;
            }

            public String getLayer() {
                return layer;
            }
        }
    }
}
