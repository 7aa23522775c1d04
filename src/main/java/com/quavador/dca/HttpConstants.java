package com.quavador.dca;

/**
 * Pages of the H5 hosts the web fragments open.
 */
public class HttpConstants {

    public static String H5_URL = DcaConstants.H5_API_PREFIX;
    public static String SHOP_URL = "";

    public static void setH5Url(String h5Url, String shopUrl) {
        H5_URL = h5Url;
        SHOP_URL = shopUrl;
    }
}
