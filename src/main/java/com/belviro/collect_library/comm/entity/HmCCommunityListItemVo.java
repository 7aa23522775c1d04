/*
 * A serializable list-row record that Gson fills from responses. Its name and code fields accept
 * several JSON key spellings, so different endpoints can map to this same type. A static helper
 * builds rows that carry only a name. Equality and hashing use the contact fields plus
 * tsEnterpriseId and id; code, useState and the image and trade fields play no part.
 */
package com.belviro.collect_library.comm.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HmCCommunityListItemVo implements Serializable {
    private String addUser ="";
    /**
     * When reading, Gson also fills name from useStateDesc or typeName.
     */
    @SerializedName(alternate = { "useStateDesc", "typeName" }, value="name")
    private String name="";
    /**
     * When reading, Gson fills this field from the JSON key code or typeValue.
     */
    @SerializedName(alternate = { "code", "typeValue" }, value="")
    private String code="";
    private String department="";
    private String date="";
    private String contact="";
    private String phone="";
    /**
     * -1 is the default for both ids until a constructor or Gson sets them.
     */
    private int tsEnterpriseId=-1;
    private int id=-1;
    private String imageMinPigment;
    private String imagePigment;
    private String tradeLayer;
    private String tradeName;
    private String areaLayer;
    private int isSystem;
    private String typeImage;
    private String typeMinImage;

    public Integer getUseState() {
        return useState;
    }

    public void setUseState(Integer useState) {
        this.useState = useState;
    }

    /**
     * Boxed and set to -1 by default, so a JSON null can clear it to null.
     */
    private Integer useState=-1;

    public String getAddUser() {
        return addUser;
    }

    public void setAddUser(String addUser) {
        this.addUser = addUser;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getTsEnterpriseId() {
        return tsEnterpriseId;
    }

    public void setTsEnterpriseId(int tsEnterpriseId) {
        this.tsEnterpriseId = tsEnterpriseId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public HmCCommunityListItemVo() {}
    public HmCCommunityListItemVo(String name) {
        this.name = name;
    }

    /**
     * Sets only name and useState; every other field keeps its default of "" or -1.
     */
    public HmCCommunityListItemVo(String name, Integer useState) {
        this.name = name;
        this.useState = useState;
    }

    public HmCCommunityListItemVo(String addUser, String name, String department, String date, String contact, String phone, int tsEnterpriseId, int id) {
        this.addUser = addUser;
        this.name = name;
        this.department = department;
        this.date = date;
        this.contact = contact;
        this.phone = phone;
        this.tsEnterpriseId = tsEnterpriseId;
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Wraps each given string as a row with only the name set. With no arguments it returns an
     * empty list.
     */
    public static List<HmCCommunityListItemVo> getList(String... array){
        List<HmCCommunityListItemVo> result=new ArrayList<>();

        for (int i = 0; i < array.length; i++) {
            result.add(new HmCCommunityListItemVo(array[i]));
        }

        return result;
    }



    /**
     * Compares addUser, name, department, date, contact, phone and the two ids. Two rows that
     * differ only in code or useState are therefore equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HmCCommunityListItemVo that = (HmCCommunityListItemVo) o;
        if (tsEnterpriseId != that.tsEnterpriseId) return false;
        if (id != that.id) return false;
        if (addUser != null ? !addUser.equals(that.addUser) : that.addUser != null) return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (department != null ? !department.equals(that.department) : that.department != null)
            return false;
        if (date != null ? !date.equals(that.date) : that.date != null) return false;
        if (contact != null ? !contact.equals(that.contact) : that.contact != null) return false;
        return phone != null ? phone.equals(that.phone) : that.phone == null;
    }

    /**
     * Hashes exactly the fields that equals compares, so the two stay consistent.
     */
    @Override
    public int hashCode() {
        int result = addUser != null ? addUser.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (department != null ? department.hashCode() : 0);
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + (contact != null ? contact.hashCode() : 0);
        result = 31 * result + (phone != null ? phone.hashCode() : 0);
        result = 31 * result + tsEnterpriseId;
        result = 31 * result + id;
        return result;
    }
}
