/*
 * Serializable response object on MallBaseData whose ResInfo holds a follow flag, a FyUserDetail
 * and a MessageQBean title-and-picture pair. Both nested types are non-static inner classes that
 * also implement Serializable, so the whole tree can be written as one Java-serialized object.
 * Readers go from getResInfo() to the nested getters.
 */
package com.belviro.android.hmt.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

import java.io.Serializable;

public class FyUserEntity extends MallBaseData implements Serializable {

    private ResInfo resInfo;

    public ResInfo getResInfo() {
        return resInfo;
    }

    public void setResInfo(ResInfo resInfo) {
        this.resInfo = resInfo;
    }

    /**
     * Being a non-static inner class, it holds a hidden reference to its FyUserEntity, and Java
     * serialization writes that enclosing object along with it; the outer class is Serializable
     * too, so this works.
     */
    public class ResInfo implements Serializable{
        private MessageQBean messageQBean;
        /**
         * A primitive int, so it reads 0 when the source never set it and can never be null,
         * unlike the object fields here.
         */
        private int attented;
        private FyUserDetail chciUser;

        public int getAttented() {
            return attented;
        }

        public void setAttented(int attented) {
            this.attented = attented;
        }

        public FyUserDetail getChciUser() {
            return chciUser;
        }

        public void setChciUser(FyUserDetail chciUser) {
            this.chciUser = chciUser;
        }

        public MessageQBean getMessageQBean() {
            return messageQBean;
        }

        public void setMessageQBean(MessageQBean messageQBean) {
            this.messageQBean = messageQBean;
        }
    }

    /**
     * Same inner-class rule as ResInfo: serializing a MessageQBean also serializes the
     * FyUserEntity that encloses it.
     */
    public class MessageQBean implements Serializable{
        private String infoTitle;
        private String picture;

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getInfoTitle() {
            return infoTitle;
        }

        public void setInfoTitle(String infoTitle) {
            this.infoTitle = infoTitle;
        }
    }
}
