package com.belviro.android.data.bean.chci;

import com.belviro.android.data.bean.BaseResult;

import java.io.Serializable;

/**
 * The reply to a cloud terminal application: state and stateInfo as every reply, and on success
 * the area agent who checks the application (resInfo).
 */
public class ApplyBean extends BaseResult {

    private ResInfoBean resInfo;

    public ResInfoBean getResInfo() {
        return resInfo;
    }

    public void setResInfo(ResInfoBean resInfo) {
        this.resInfo = resInfo;
    }

    public static class ResInfoBean implements Serializable {
        private String agentName;
        private String agentMobile;

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getAgentMobile() {
            return agentMobile;
        }

        public void setAgentMobile(String agentMobile) {
            this.agentMobile = agentMobile;
        }
    }
}
