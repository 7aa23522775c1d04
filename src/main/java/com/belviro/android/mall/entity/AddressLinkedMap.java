package com.belviro.android.mall.entity;

import java.io.Serializable;

/**
 * The areas above the current one, from the nation down to the town.
 */
public class AddressLinkedMap implements Serializable {
    private AddressChildHost nation;
    private AddressChildHost province;
    private AddressChildHost city;
    private AddressChildHost country;
    private AddressChildHost street;
    private AddressChildHost town;

    public AddressChildHost getNation() {
        return nation;
    }

    public void setNation(AddressChildHost nation) {
        this.nation = nation;
    }

    public AddressChildHost getProvince() {
        return province;
    }

    public void setProvince(AddressChildHost province) {
        this.province = province;
    }

    public AddressChildHost getCity() {
        return city;
    }

    public void setCity(AddressChildHost city) {
        this.city = city;
    }

    public AddressChildHost getCountry() {
        return country;
    }

    public void setCountry(AddressChildHost country) {
        this.country = country;
    }

    public AddressChildHost getStreet() {
        return street;
    }

    public void setStreet(AddressChildHost street) {
        this.street = street;
    }

    public AddressChildHost getTown() {
        return town;
    }

    public void setTown(AddressChildHost town) {
        this.town = town;
    }
}
