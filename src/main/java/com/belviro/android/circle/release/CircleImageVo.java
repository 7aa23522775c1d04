/*
 * Serializable value object for one image in a post, carrying its local path, uploaded URL, upload
 * and selection flags and its position. It travels through Intent extras and through Gson JSON in
 * CircleDraft. equals and hashCode use only localUrl, netUrl, position and isAddImage, so the
 * upload and selection flags never affect equality.
 */
package com.belviro.android.circle.release;

import java.io.Serializable;

public class CircleImageVo implements Serializable {
    private String localUrl;
    private String netUrl;
    private boolean isUploaded;
    private boolean isAddImage;
    private boolean ifSelected = false;
    private boolean ifUploadedNet;
    private int position;

    public CircleImageVo() {
    }

    /**
     * The fields this constructor does not set (ifSelected, ifUploadedNet, position) start as
     * false or 0.
     */
    public CircleImageVo(String localUrl, String netUrl, boolean isUploaded, boolean isAddImage) {
        this.localUrl = localUrl;
        this.netUrl = netUrl;
        this.isUploaded = isUploaded;
        this.isAddImage = isAddImage;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getNetUrl() {
        return netUrl;
    }

    public void setNetUrl(String netUrl) {
        this.netUrl = netUrl;
    }

    public boolean isUploaded() {
        return isUploaded;
    }

    public void setUploaded(boolean uploaded) {
        isUploaded = uploaded;
    }

    public boolean isAddImage() {
        return isAddImage;
    }

    public void setAddImage(boolean addImage) {
        isAddImage = addImage;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isIfSelected() {
        return ifSelected;
    }

    public void setIfSelected(boolean ifSelected) {
        this.ifSelected = ifSelected;
    }

    public boolean isIfUploadedNet() {
        return ifUploadedNet;
    }

    public void setIfUploadedNet(boolean ifUploadedNet) {
        this.ifUploadedNet = ifUploadedNet;
    }

    /**
     * Two items with the same paths are still unequal when position or isAddImage differs, so
     * List.remove(Object) and contains match on all four fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        CircleImageVo vo = (CircleImageVo) o;

        if (position != vo.position)
            return false;
        if (isAddImage != vo.isAddImage) {
            return false;
        }
        if (localUrl != null ? !localUrl.equals(vo.localUrl) : vo.localUrl != null)
            return false;
        return netUrl != null ? netUrl.equals(vo.netUrl) : vo.netUrl == null;
    }

    @Override
    public int hashCode() {
        // Built from the same four fields as equals, so equal objects get equal hashes; for
        // example null URLs, position 2 and isAddImage true give 0, then 0, then 2, then 31*2+1 =
        // 63.
        int result = localUrl != null ? localUrl.hashCode() : 0;
        result = 31 * result + (netUrl != null ? netUrl.hashCode() : 0);
        result = 31 * result + position;
        result = 31 * result + (isAddImage ? 1 : 0);
        return result;
    }
}
