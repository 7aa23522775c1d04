/*
 * Wraps a dividend-list response on top of MallBaseData. Its ResInfo groups paging data, a list of
 * Userdividend detail records and a list of year strings.
 */
package com.belviro.android.common.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;
import com.belviro.hmt.vo.Page;

import java.util.List;

/**
 * 分红数据类
 */

public class UserDividendEntity extends MallBaseData {


    private ResInfo resInfo;

    public ResInfo getResInfo() {
        return resInfo;
    }

    public void setResInfo(ResInfo resInfo) {
        this.resInfo = resInfo;
    }

    /**
     * Static nested class, so it can be created without a UserDividendEntity instance. Its page
     * and lists stay null until set.
     */
    public static class ResInfo {

        private Page page;
        private List<Userdividend> fsShareDetailDtos;
        private List<String> userDividendYears;

        public List<String> getUserDividendYears() {
            return userDividendYears;
        }

        public void setUserDividendYears(List<String> userDividendYears) {
            this.userDividendYears = userDividendYears;
        }

        public Page getPage() {
            return page;
        }

        public void setPage(Page page) {
            this.page = page;
        }

        public List<Userdividend> getFsShareDetailDtos() {
            return fsShareDetailDtos;
        }

        public void setFsShareDetailDtos(List<Userdividend> fsShareDetailDtos) {
            this.fsShareDetailDtos = fsShareDetailDtos;
        }

    }
}
