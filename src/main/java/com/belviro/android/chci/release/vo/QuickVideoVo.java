package com.belviro.android.chci.release.vo;

/**
 * A video of the preview: the page swaps its network path for the local file, with a base64
 * thumbnail.
 */
public class QuickVideoVo {

    private String netPath;
    private String localPath;
    private String imageSrc;

    public QuickVideoVo(String netPath, String localPath, String imageSrc) {
        this.netPath = netPath;
        this.localPath = localPath;
        this.imageSrc = imageSrc;
    }
}
