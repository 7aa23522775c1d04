package com.belviro.android.tradecircle.entity;

import com.belviro.android.tradecircle.entity.circle.UserVo;

import java.io.Serializable;

/**
 * A booth of an exhibition: its number, its seller (user) and the exhibits shown there. isNull 0:
 * the booth is taken.
 */
public class ExhibitionBoothVo implements Serializable {

    private int id;

    private int exId;

    private int dataExhId;

    private String number;

    private int status;

    private int isNull;

    private String title;

    private String headPic;

    private String userName;

    private UserVo user;

    private Long joinTime;

    private int exhibitCount;

    private int validExhCount;

    private boolean operate;

    public ExhibitionBoothVo() {
    }

    /**
     * A booth by its number alone, such as the placeholder of a booth still free (isNull 1).
     */
    public ExhibitionBoothVo(int number, int isNull) {
        this.number = String.valueOf(number);
        this.isNull = isNull;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getExId() {
        return exId;
    }

    public void setExId(int exId) {
        this.exId = exId;
    }

    public int getDataExhId() {
        return dataExhId;
    }

    public void setDataExhId(int dataExhId) {
        this.dataExhId = dataExhId;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsNull() {
        return isNull;
    }

    public void setIsNull(int isNull) {
        this.isNull = isNull;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public UserVo getUser() {
        return user;
    }

    public void setUser(UserVo user) {
        this.user = user;
    }

    public Long getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(Long joinTime) {
        this.joinTime = joinTime;
    }

    public int getExhibitCount() {
        return exhibitCount;
    }

    public void setExhibitCount(int exhibitCount) {
        this.exhibitCount = exhibitCount;
    }

    public int getValidExhCount() {
        return validExhCount;
    }

    public void setValidExhCount(int validExhCount) {
        this.validExhCount = validExhCount;
    }

    public boolean isOperate() {
        return operate;
    }

    public void setOperate(boolean operate) {
        this.operate = operate;
    }
}
