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

    //1 圈主, 0 成员, 2 待审核 (the circle's own role is 1 for its master and 0 for a member)
    private Integer role;

    private boolean ifJoin;

    private boolean ifSelected;

    private boolean ifEditor;

    public static final Integer ROLE_OF_MASTER = 1;
    public static final Integer ROLE_OF_MEMBER = 0;
    public static final Integer ROLE_OF_NO_ADAULT = 2;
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

    public Integer getRole() {
        return role;
    }

    public void setRole(Integer role) {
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
