package com.belviro.android.bigbusinesscircle.vo;

/**
 * A member of a big business circle as the member list sends it; ifSelected and ifEditor are the
 * state of the member screen.
 */
public class Member {

    private Integer id;

    private String memberName;

    private String memberMarkName;

    private String memberHeadPic;

    //个人或店铺
    private String memberType;

    //MASTER 圈主, MEMBER 成员, NO_ADAULT 待审核
    private String role;

    private boolean ifJoin;

    private boolean ifSelected;

    private boolean ifEditor;

    public static final String ROLE_OF_MASTER = "MASTER";
    public static final String ROLE_OF_MEMBER = "MEMBER";
    public static final String ROLE_OF_NO_ADAULT = "NO_ADAULT";
    public static final String MEMBRE_TYPE_OF_PERSON = "PERSON";

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberMarkName() {
        return memberMarkName;
    }

    public void setMemberMarkName(String memberMarkName) {
        this.memberMarkName = memberMarkName;
    }

    public String getMemberHeadPic() {
        return memberHeadPic;
    }

    public void setMemberHeadPic(String memberHeadPic) {
        this.memberHeadPic = memberHeadPic;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public boolean isIfJoin() {
        return ifJoin;
    }

    public void setIfJoin(boolean ifJoin) {
        this.ifJoin = ifJoin;
    }

    public boolean isIfSelected() {
        return ifSelected;
    }

    public void setIfSelected(boolean ifSelected) {
        this.ifSelected = ifSelected;
    }

    public boolean isIfEditor() {
        return ifEditor;
    }

    public void setIfEditor(boolean ifEditor) {
        this.ifEditor = ifEditor;
    }
}
