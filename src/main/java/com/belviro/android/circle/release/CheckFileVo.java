package com.belviro.android.circle.release;

/**
 * Reply of the md5 check before a video upload: fcFileMd5 is set when the server already has the
 * file (its url and cover), null otherwise.
 */
public class CheckFileVo {

    private FcFileMd5Bean fcFileMd5;

    public FcFileMd5Bean getFcFileMd5() {
        return fcFileMd5;
    }

    public static class FcFileMd5Bean {
        private String md5;
        private String videoUrl;
        private String videoPicUrl;

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getVideoPicUrl() {
            return videoPicUrl;
        }
    }
}
