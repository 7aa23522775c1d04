package com.belviro.android.mall.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The current area, its children and the path above it.
 */
public class AddressResInfo implements Serializable {
    private AddressChildHost currentHost;
    private List<AddressChildHost> childHots;
    private AddressLinkedMap navMap;

    public AddressChildHost getCurrentHost() {
        return currentHost;
    }

    public void setCurrentHost(AddressChildHost currentHost) {
        this.currentHost = currentHost;
    }

    public List<AddressChildHost> getChildHots() {
        return childHots;
    }

    public void setChildHots(List<AddressChildHost> childHots) {
        this.childHots = childHots;
    }

    public AddressLinkedMap getNavMap() {
        return navMap;
    }

    public void setNavMap(AddressLinkedMap navMap) {
        this.navMap = navMap;
    }
}
