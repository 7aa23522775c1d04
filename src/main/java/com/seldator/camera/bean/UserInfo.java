/*
 * Carries a doctor's name and id together with a user's name, id, sex and age and a date string,
 * as one Serializable value. It is filled either by the five-argument constructor or by the
 * setters.
 */
package com.seldator.camera.bean;

import java.io.Serializable;

public class UserInfo implements Serializable {
    private String doctorName;
    /**
     * The ids are Long wrappers, so they can be null; the five-argument constructor never sets
     * them, and unboxing a null id into a long throws a NullPointerException.
     */
    private Long doctorId;
    private String userName;
    private Long userId;
    private String userSex;
    private int userAge;
    /**
     * Kept as text with no parsing, so its format is whatever the caller passed in.
     */
    private String date;

    public UserInfo(){

    }

    public UserInfo(String doctorName, String userName, String userSex, int userAge, String date){
        this.doctorName = doctorName;
        this.userName = userName;
        this.userSex = userSex;
        this.userAge = userAge;
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    public Long getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public int getUserAge() {
        return userAge;
    }

    public Long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setUserAge(int userAge) {
        this.userAge = userAge;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }
}
