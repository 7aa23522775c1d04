package com.belviro.android.mall.entity;

import java.io.Serializable;
import java.util.List;

public class RemoteCateEntity implements Serializable {
    private List<FirstGradleCate> resInfo;

    public List<FirstGradleCate> getResInfo() {
        return resInfo;
    }

    public void setResInfo(List<FirstGradleCate> resInfo) {
        this.resInfo = resInfo;
    }

    /** A first-level category: its name, its layer and its second-level children. */
    public class FirstGradleCate implements Serializable {
        private String text;
        private String layer;
        private List<SecGradleCate> childCates;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getLayer() {
            return layer;
        }

        public void setLayer(String layer) {
            this.layer = layer;
        }

        public List<SecGradleCate> getChildCates() {
            return childCates;
        }

        public void setChildCates(List<SecGradleCate> childCates) {
            this.childCates = childCates;
        }
    }

    /** A second-level category: its name and its layer. */
    public class SecGradleCate implements Serializable {
        private String text;
        private String layer;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getLayer() {
            return layer;
        }

        public void setLayer(String layer) {
            this.layer = layer;
        }
    }
}
