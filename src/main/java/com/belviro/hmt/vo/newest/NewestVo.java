package com.belviro.hmt.vo.newest;

import com.belviro.enums.EnumNewestType;
import com.belviro.hmt.domain.AtRecorder;
import com.belviro.hmt.vo.SuperMessage;
import java.io.Serializable;
import java.util.List;

/**
 * 会话列表的一项（私聊、群、通知……）
 */
public class NewestVo implements Serializable {

    public static final long serialVersionUID = 1L;

    private EnumNewestType newestType;
    private Integer count;
    private String contend;
    private String time;
    private String headPic;
    private Integer msgId;
    private boolean ifAt;
    private String atMarkName;
    private List<AtRecorder> atRecorders;
    private boolean ifTransferAccount;
    private List<? extends SuperMessage> initMessages;

    public EnumNewestType getNewestType() {
        return newestType;
    }

    public void setNewestType(EnumNewestType newestType) {
        this.newestType = newestType;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public String getContend() {
        return contend;
    }

    public void setContend(String contend) {
        this.contend = contend;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public Integer getMsgId() {
        return msgId;
    }

    public void setMsgId(Integer msgId) {
        this.msgId = msgId;
    }

    public boolean isIfAt() {
        return ifAt;
    }

    public void setIfAt(boolean ifAt) {
        this.ifAt = ifAt;
    }

    public String getAtMarkName() {
        return atMarkName;
    }

    public void setAtMarkName(String atMarkName) {
        this.atMarkName = atMarkName;
    }

    public List<AtRecorder> getAtRecorders() {
        return atRecorders;
    }

    public void setAtRecorders(List<AtRecorder> atRecorders) {
        this.atRecorders = atRecorders;
    }

    public boolean isIfTransferAccount() {
        return ifTransferAccount;
    }

    public void setIfTransferAccount(boolean ifTransferAccount) {
        this.ifTransferAccount = ifTransferAccount;
    }

    public List<? extends SuperMessage> getInitMessages() {
        return initMessages;
    }

    public void setInitMessages(List<? extends SuperMessage> initMessages) {
        this.initMessages = initMessages;
    }
}
