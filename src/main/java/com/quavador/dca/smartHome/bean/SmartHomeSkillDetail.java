package com.quavador.dca.smartHome.bean;

/**
 * A smart home skill.
 */
public class SmartHomeSkillDetail {

    private String version;

    public String getVersion() {
        return version;
    }
}
