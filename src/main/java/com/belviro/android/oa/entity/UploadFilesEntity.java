/*
 * Response envelope for a file upload: the MallBaseData wrapper with its resInfo payload typed as
 * FileEntity.
 */
package com.belviro.android.oa.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;
import com.belviro.collect_library.oa.entity.FileEntity;

/**
 * 上传文件实体
 */

public class UploadFilesEntity extends MallBaseData {
    private FileEntity resInfo;

    public FileEntity getResInfo() {
        return resInfo;
    }

    public void setResInfo(FileEntity resInfo) {
        this.resInfo = resInfo;
    }
}
