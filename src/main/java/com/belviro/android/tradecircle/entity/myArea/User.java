package com.belviro.android.tradecircle.entity.myArea;

import java.io.Serializable;

/**
 * A user as the trade circle server sends it (name is the login name; sex 0 male; registerdate
 * epoch milliseconds).
 */
public class User implements Serializable {

    private int id;

    private String name;

    private String nickname;

    private String headpic;

    private int sex;

    private String email;

    private String mobilephone;

    private long registerdate;

    private String signature;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadpic() {
        return headpic;
    }

    public void setHeadpic(String headpic) {
        this.headpic = headpic;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobilephone() {
        return mobilephone;
    }

    public void setMobilephone(String mobilephone) {
        this.mobilephone = mobilephone;
    }

    public long getRegisterdate() {
        return registerdate;
    }

    public void setRegisterdate(long registerdate) {
        this.registerdate = registerdate;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
