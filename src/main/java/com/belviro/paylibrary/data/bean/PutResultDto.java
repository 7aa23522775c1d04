package com.belviro.paylibrary.data.bean;

import java.io.Serializable;

/**
 * 提现状态查询结果：code 为 0 时 result.status 1 处理中、2 成功、其余失败（resultMsg 为原因）
 */
public class PutResultDto implements Serializable {

    private int code;
    private String message;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        private int status;
        private String resultMsg;

        public int getStatus() {
            return status;
        }

        public String getResultMsg() {
            return resultMsg;
        }
    }
}
