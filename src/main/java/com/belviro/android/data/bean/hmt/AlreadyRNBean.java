package com.belviro.android.data.bean.hmt;

import com.belviro.android.data.bean.BaseResult;

import java.io.Serializable;

/**
 * The real-name state of the user: on state 0 resInfo.agentOldDto holds the name and ID number
 * the user is verified with.
 */
public class AlreadyRNBean extends BaseResult {

    private ResInfoBean resInfo;

    public ResInfoBean getResInfo() {
        return resInfo;
    }

    public void setResInfo(ResInfoBean resInfo) {
        this.resInfo = resInfo;
    }

    public static class ResInfoBean implements Serializable {
        private AgentOldDtoBean agentOldDto;

        public AgentOldDtoBean getAgentOldDto() {
            return agentOldDto;
        }

        public void setAgentOldDto(AgentOldDtoBean agentOldDto) {
            this.agentOldDto = agentOldDto;
        }

        public static class AgentOldDtoBean implements Serializable {
            private String name;
            private String citizenId;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCitizenId() {
                return citizenId;
            }

            public void setCitizenId(String citizenId) {
                this.citizenId = citizenId;
            }
        }
    }
}
