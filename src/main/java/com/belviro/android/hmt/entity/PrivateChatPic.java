package com.belviro.android.hmt.entity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "PrivateChatPic")
public class PrivateChatPic extends PrivateChatEntity {

    //缩略图地址
    @Column(name = "picture_path")
    private String picture_path;
    //原图地址
    @Column(name = "REAL_PICTURE_PATH")
    private String REAL_PICTURE_PATH;
    //本地路径
    @Column(name = "local_path")
    private String local_path;
    //是否从网络取得 (YES/NO/NET)
    @Column(name = "isGetNet")
    private String isGetNet;
    //默认为发送中
    @Column(name = "isSendOk")
    private String isSendOk = EnumLocalMessageType.IS_SEND_LOADING.name();

    public PrivateChatPic() {
    }

    public PrivateChatPic(Builder builder) {
        super(builder);
        this.picture_path = builder.picture_path;
        this.REAL_PICTURE_PATH = builder.REAL_PICTURE_PATH;
        this.local_path = builder.local_path;
        // A picture built with a local path is one stored on this phone.
        if (local_path != null) isGetNet = "NO";
    }

    public String getPicture_path() {
        return picture_path;
    }

    public void setPicture_path(String picture_path) {
        this.picture_path = picture_path;
    }

    public String getREAL_PICTURE_PATH() {
        return REAL_PICTURE_PATH;
    }

    public void setREAL_PICTURE_PATH(String REAL_PICTURE_PATH) {
        this.REAL_PICTURE_PATH = REAL_PICTURE_PATH;
    }

    public String getLocal_path() {
        return local_path;
    }

    public void setLocal_path(String local_path) {
        this.local_path = local_path;
    }

    public String getIsGetNet() {
        return isGetNet;
    }

    public void setIsGetNet(String isGetNet) {
        this.isGetNet = isGetNet;
    }

    public String getIsSendOk() {
        return isSendOk;
    }

    public void setIsSendOk(String isSendOk) {
        this.isSendOk = isSendOk;
    }

    public static class Builder extends PrivateChatEntity.Builder {
        private String picture_path;
        private String REAL_PICTURE_PATH;
        private String local_path;

        public Builder picture_path(String val) {
            picture_path = val;
            return this;
        }

        public Builder REAL_PICTURE_PATH(String val) {
            REAL_PICTURE_PATH = val;
            return this;
        }

        public Builder local_path(String val) {
            local_path = val;
            return this;
        }

        @Override
        public PrivateChatPic build() {
            return new PrivateChatPic(this);
        }
    }
}
