package com.belviro.android.tradecircle.entity.circle;

import java.io.Serializable;

/**
 * A member of a trade circle; itemType tells a member cell from the add-member cell a screen
 * appends itself.
 */
public class CircleMemberVo implements Serializable {
    /** Id of the membership, sent back as lastId to page on. */
    private Integer id;

    private String username;

    private String headPic;

    private String role;

    private boolean checked;

    private int itemType;

    public CircleMemberVo() {
    }

    public CircleMemberVo(int itemType, String username) {
        this.itemType = itemType;
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public Integer getId() {
        return id;
    }
}
