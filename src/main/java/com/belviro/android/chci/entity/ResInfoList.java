/*
 * Serializable point shown on the map page, holding an area's coordinate, names, layer data, a
 * CHCI number and an image path. Under equals and hashCode, two points are the same when their
 * kqLayer values match and their layer values are either both blank or equal. Sets and maps keyed
 * by this class therefore merge such points.
 */
package com.belviro.android.chci.entity;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.util.StringUtils;

import java.io.Serializable;

/**
 * 地图页面显示点构造类
  */

public class ResInfoList implements Serializable{

    private String coordinate; //地域坐标
    private String kqName;//行政
    private String kqLayer; //行政层级
    private int chciNum;//CHCI值
    private String layer;//分层信息
    private String imageUrlCut; //网络图片
    //自定义私有属性
    private String areaPath;


    public String getImageUrlCut() {
        // A null or empty stored path yields an empty string. A value already starting with http
        // is returned as is. Any other value, such as a relative path, is prefixed with
        // MyApplication.CHCI_IMAGE.
        if(imageUrlCut!=null&&!imageUrlCut.isEmpty()) {
            String url = "";
            if (imageUrlCut.startsWith("http")) {
                return imageUrlCut;
            } else {
                url = MyApplication.CHCI_IMAGE+imageUrlCut;
            }
            return url;
        }else{
            return "";
        }
    }

    public void setImageUrlCut(String imageUrlCut) {
        this.imageUrlCut = imageUrlCut;
    }

    public String getLayer() {
        return layer;
    }

    public void setLayer(String layer) {
        this.layer = layer;
    }

    public String getKqLayer() {
        return kqLayer;
    }

    public void setKqLayer(String kqLayer) {
        this.kqLayer = kqLayer;
    }

    public String getKqName() {
        return kqName;
    }

    public void setKqName(String kqName) {
        this.kqName = kqName;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public String getAreaPath() {
        return areaPath;
    }

    public void setAreaPath(String areaPath) {
        this.areaPath = areaPath;
    }
    public int getChciNum() {
        return chciNum;
    }
    public void setChciNum(int chciNum) {
        this.chciNum = chciNum;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof ResInfoList)) {
            return false;
        }
        ResInfoList addMarker = (ResInfoList) object;
        //对应的行政级别是否相等
        if (StringUtils.isBlank(addMarker.getKqLayer())) {
            // A blank kqLayer on the other object never matches, even against another blank one.
            return false;
        }
        if (!addMarker.getKqLayer().equals(getKqLayer())){
            return false;
        }
        //如果本身就为空,直接为true
        if (StringUtils.isBlank(layer) && StringUtils.isBlank(addMarker.getLayer())) {
            return true;
        }
        // Otherwise the other layer must be non-empty and equal to this one's, so a blank layer
        // here against a non-blank one there fails.
        if (StringUtils.isNotEmpty(addMarker.getLayer())&&addMarker.getLayer().equals(getLayer())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = kqLayer == null ? 0 : kqLayer.hashCode();
        // Every blank layer hashes to 0, matching equals. For example, kqLayer "2" with layer null
        // and kqLayer "2" with layer " " are equal, and both give 31 * "2".hashCode().
        result = 31 * result + (StringUtils.isBlank(layer) ? 0 : layer.hashCode());
        return result;
    }

}
