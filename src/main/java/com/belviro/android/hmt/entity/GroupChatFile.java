package com.belviro.android.hmt.entity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "GroupChatFile")
public class GroupChatFile extends GroupChatEntity {

    //文件网络地址
    @Column(name = "FILE_PATH")
    private String FILE_PATH;
    //文件名
    @Column(name = "file_title")
    private String file_title;
    //文件大小
    @Column(name = "file_size")
    private Long file_size;
    //EnumMessageStatus
    @Column(name = "file_status")
    private String file_status;
    //本地路径
    @Column(name = "localFilePath")
    private String localFilePath;
    @Column(name = "netUUid")
    private String netUUid;
    //是否从网络取得 (YES/NO/NET)
    @Column(name = "isGetNet")
    private String isGetNet;
    //默认为发送中
    @Column(name = "isSendOk")
    private String isSendOk = EnumLocalMessageType.IS_SEND_LOADING.name();

    public GroupChatFile() {
    }

    public GroupChatFile(Builder builder) {
        super(builder);
        this.FILE_PATH = builder.FILE_PATH;
        this.file_title = builder.file_title;
        this.file_size = builder.file_size;
    }

    public String getFILE_PATH() {
        return FILE_PATH;
    }

    public void setFILE_PATH(String FILE_PATH) {
        this.FILE_PATH = FILE_PATH;
    }

    public String getFile_title() {
        return file_title;
    }

    public void setFile_title(String file_title) {
        this.file_title = file_title;
    }

    public Long getFile_size() {
        return file_size;
    }

    public void setFile_size(Long file_size) {
        this.file_size = file_size;
    }

    public String getFile_status() {
        return file_status;
    }

    public void setFile_status(String file_status) {
        this.file_status = file_status;
    }

    public String getLocalFilePath() {
        return localFilePath;
    }

    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }

    public String getNetUUid() {
        return netUUid;
    }

    public void setNetUUid(String netUUid) {
        this.netUUid = netUUid;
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

    public static class Builder extends GroupChatEntity.Builder {
        private String FILE_PATH;
        private String file_title;
        private Long file_size;

        public Builder FILE_PATH(String val) {
            FILE_PATH = val;
            return this;
        }

        public Builder file_title(String val) {
            file_title = val;
            return this;
        }

        public Builder file_size(Long val) {
            file_size = val;
            return this;
        }

        @Override
        public GroupChatFile build() {
            return new GroupChatFile(this);
        }
    }
}
