package com.belviro.android.hmt.entity;

import com.belviro.android.common.entity.User;

import java.io.Serializable;

public class TicketUserVo implements Serializable {

    private boolean error;
    private TicketVo ticketVo;
    private User user;
    private String kqName;
    private String registerDate;
    private String userName;
    private String mobilePhone;
    private String msgInfo;
    private String msgCode;

    public TicketUserVo() {
    }

    public boolean isError() {
        return error;
    }

    public TicketVo getTicketVo() {
        return ticketVo;
    }

    public User getUser() {
        return user;
    }

    public String getKqName() {
        return kqName;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public String getUserName() {
        return userName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getMsgInfo() {
        return msgInfo;
    }

    public String getMsgCode() {
        return msgCode;
    }

    /**
     * The SSO ticket of the login: its encrypted key signs the IM login and later requests.
     */
    public static class TicketVo implements Serializable {
        private String ticketEncryptKey;

        public String getTicketEncryptKey() {
            return ticketEncryptKey;
        }
    }
}
