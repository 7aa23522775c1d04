package com.belviro.android.hmt.entity;

/**
 * A goods link card in a private chat (subType TEMP_GOOD_LINK), sent to friendName; the card's
 * buttons re-send it as a share.
 */
public class GoodLinkEntity extends PrivateChatEntity {

    private String price;
    private String title;
    private String imageUrl;
    private String text;
    private String titleUrl;
    private String url;
    private String sharetype;

    public GoodLinkEntity() {
    }

    public GoodLinkEntity(Builder builder) {
        super(builder);
        this.price = builder.price;
        this.title = builder.title;
        this.imageUrl = builder.imageUrl;
        this.text = builder.text;
        this.titleUrl = builder.titleUrl;
        this.url = builder.url;
        this.sharetype = builder.sharetype;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getText() {
        return text;
    }

    public String getTitleUrl() {
        return titleUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getSharetype() {
        return sharetype;
    }

    public static class Builder extends PrivateChatEntity.Builder {
        private String price;
        private String title;
        private String imageUrl;
        private String text;
        private String titleUrl;
        private String url;
        private String sharetype;

        public Builder price(String val) {
            price = val;
            return this;
        }

        public Builder title(String val) {
            title = val;
            return this;
        }

        public Builder imageUrl(String val) {
            imageUrl = val;
            return this;
        }

        public Builder text(String val) {
            text = val;
            return this;
        }

        public Builder titleUrl(String val) {
            titleUrl = val;
            return this;
        }

        public Builder url(String val) {
            url = val;
            return this;
        }

        public Builder sharetype(String val) {
            sharetype = val;
            return this;
        }

        @Override
        public GoodLinkEntity build() {
            return new GoodLinkEntity(this);
        }
    }
}
