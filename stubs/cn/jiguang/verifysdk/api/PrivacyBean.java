/*
 * Stand-in for JiGuang JVerification's cn.jiguang.verifysdk.api.PrivacyBean (the SDK is not
 * served): one agreement shown in the auth page's privacy line. text is what the line shows for
 * it: the separator before the name.
 */
package cn.jiguang.verifysdk.api;

public class PrivacyBean {

    private final String name;
    private final String url;
    private final String separator;

    public PrivacyBean(String name, String url, String separator) {
        this.name = name;
        this.url = url;
        this.separator = separator == null ? "" : separator;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getSeparator() {
        return separator;
    }

    public String getText() {
        return separator + name;
    }
}
