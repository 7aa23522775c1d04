// Stand-in for JVerification's PrivacyBean (a privacy link shown on the one-tap login page).
package cn.jiguang.verifysdk.api;

public class PrivacyBean {
    private final String name;
    private final String url;
    private final String separator;
    private final String lastSeparator;

    public PrivacyBean(String name, String url, String separator, String lastSeparator) {
        this.name = name;
        this.url = url;
        this.separator = separator;
        this.lastSeparator = lastSeparator;
    }
}
