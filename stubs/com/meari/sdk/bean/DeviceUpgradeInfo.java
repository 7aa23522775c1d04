// Stand-in for the Meari camera SDK's DeviceUpgradeInfo (a firmware update check; plain data).
package com.meari.sdk.bean;

public class DeviceUpgradeInfo {
    private int upgradeStatus;
    private String upgradeUrl;
    private String newVersion;
    private String fourGModeUrl;

    public int getUpgradeStatus() {
        return upgradeStatus;
    }

    public String getUpgradeUrl() {
        return upgradeUrl;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public String getFourGModeUrl() {
        return fourGModeUrl;
    }
}
