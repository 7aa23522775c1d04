package com.belviro.android.sensor.ezbean;

/**
 * Answer of a camera capture: the picture's address.
 */
public class CapturePic extends EzBaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String picUrl;

        public String getPicUrl() {
            return picUrl;
        }
    }
}
