package com.quavador.dca.web;

import java.io.Serializable;

/**
 * What a web fragment opens: the page type and the product, alias key and device it is for.
 */
public class WebViewParam implements Serializable {

    private String productId;
    private String aliasKey;
    private String deviceName;
    private boolean hideTitle;
    private WebType webType;

    public String getProductId() {
        return productId;
    }

    public String getAliasKey() {
        return aliasKey;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public boolean isHideTitle() {
        return hideTitle;
    }

    public WebType getWebType() {
        return webType;
    }

    @Override
    public String toString() {
        return "WebViewParam{productId='" + productId + "', aliasKey='" + aliasKey + "', deviceName='" + deviceName
                + "', hideTitle=" + hideTitle + ", webType=" + webType + '}';
    }

    public static class Builder {

        private final WebViewParam param = new WebViewParam();

        public Builder productId(String productId) {
            param.productId = productId;
            return this;
        }

        public Builder aliasKey(String aliasKey) {
            param.aliasKey = aliasKey;
            return this;
        }

        public Builder deviceName(String deviceName) {
            param.deviceName = deviceName;
            return this;
        }

        public Builder hideTitle(boolean hideTitle) {
            param.hideTitle = hideTitle;
            return this;
        }

        public Builder webType(WebType webType) {
            param.webType = webType;
            return this;
        }

        public WebViewParam build() {
            return param;
        }
    }
}
