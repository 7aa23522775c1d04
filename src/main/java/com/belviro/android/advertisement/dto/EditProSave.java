package com.belviro.android.advertisement.dto;

/**
 * What EditPromotionActivity submits; images and targetAreas are JSON strings.
 */
public class EditProSave {

    private int mAdId;
    private int mType;
    private String mCpc;
    private String mDayLimit;
    private String mImages;
    private String mTargetAreas;
    private String mLink;
    private String mTitle;

    private EditProSave(Builder builder) {
        mAdId = builder.mAdId;
        mType = builder.mType;
        mCpc = builder.mCpc;
        mDayLimit = builder.mDayLimit;
        mImages = builder.mImages;
        mTargetAreas = builder.mTargetAreas;
    }

    public int getmAdId() {
        return mAdId;
    }

    public int getmType() {
        return mType;
    }

    public String getmCpc() {
        return mCpc;
    }

    public String getmDayLimit() {
        return mDayLimit;
    }

    public String getmImages() {
        return mImages;
    }

    public String getmTargetAreas() {
        return mTargetAreas;
    }

    public String getmLink() {
        return mLink;
    }

    public void setmLink(String mLink) {
        this.mLink = mLink;
    }

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public static class Builder {
        private int mAdId;
        private int mType;
        private String mCpc;
        private String mDayLimit;
        private String mImages;
        private String mTargetAreas;

        public Builder setmAdId(int mAdId) {
            this.mAdId = mAdId;
            return this;
        }

        public Builder setmType(int mType) {
            this.mType = mType;
            return this;
        }

        public Builder setmCpc(String mCpc) {
            this.mCpc = mCpc;
            return this;
        }

        public Builder setmDayLimit(String mDayLimit) {
            this.mDayLimit = mDayLimit;
            return this;
        }

        public Builder setmImages(String mImages) {
            this.mImages = mImages;
            return this;
        }

        public Builder setmTargetAreas(String mTargetAreas) {
            this.mTargetAreas = mTargetAreas;
            return this;
        }

        public EditProSave buider() {
            return new EditProSave(this);
        }
    }
}
