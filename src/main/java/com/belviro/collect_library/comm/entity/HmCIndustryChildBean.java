/*
 * Describes one node in a layered industry tree, with text, a path, a layer code and paging-style
 * counters that Gson or callers fill. The static helper getSelectedIndustryPath turns a selected
 * node's path and layer into a breadcrumb list. That list is a fixed top entry, one entry per path
 * segment with a growing layer prefix, and a fixed trailing entry. Each segment takes two layer
 * characters per level, so the layer string must be at least twice as long as the number of
 * segments. When the restaurant flag is on, leading levels are dropped according to the length of
 * the original type path.
 */
package com.belviro.collect_library.comm.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public  class HmCIndustryChildBean implements Serializable {

    /**
     * Leaves out typePath, storeType and industryNum.
     */
    @Override
    public String toString() {
        return "HmCIndustryChildBean{" +
                "isSelected=" + isSelected +
                "&firstIndex=" + firstIndex +
                "&firstPageNo=" + firstPageNo +
                "&id=" + id +
                "&image=" + image +
                "&lastPageNo=" + lastPageNo +
                "&nextPageNo=" + nextPageNo +
                "&path=" + path +
                "&previousPageNo=" + previousPageNo +
                "&status=" + status +
                "&totalPages=" + totalPages +
                "&text=" + text +
                "&layer=" + layer ;
    }

    public String typePath="";

    public String storeType="";

    public String industryNum="";

    public String getStoreType() {
        return storeType;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public String getTypePath() {
        return typePath;
    }

    public void setTypePath(String typePath) {
        this.typePath = typePath;
    }

    private boolean isSelected;

    private int firstIndex;
    private int firstPageNo;
    private int id;
    private String image;
    private int lastPageNo;
    private int nextPageNo;
    private String path;
    private int previousPageNo;
    private int status;
    private int totalPages;
    public String text;
    public String layer;

    public String getLayer() {
        return layer;
    }

    public void setLayer(String layer) {
        this.layer = layer;
    }

    /**
     * Needed by Gson and serialization; every field stays at its Java default.
     */
    public  HmCIndustryChildBean(){

    }

    public HmCIndustryChildBean(String text,String layer) {
        this.text = text;
        this.layer=layer;
    }

    public  HmCIndustryChildBean(String text,String layer,int firstIndex,int firstPageNo,int id,String image,int lastPageNo,
                         int nextPageNo,String path,int previousPageNo,int status,int totalPages){
        this.text=text;
        this.layer=layer;
        this.firstIndex=firstIndex;
        this.firstPageNo=firstPageNo;
        this.id=id;
        this.image=image;
        this.lastPageNo=lastPageNo;
        this.nextPageNo=nextPageNo;
        this.path=path;
        this.previousPageNo=previousPageNo;
        this.status=status;
        this.totalPages=totalPages;
    }
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getFirstIndex() {
        return firstIndex;
    }

    public void setFirstIndex(int firstIndex) {
        this.firstIndex = firstIndex;
    }

    public int getFirstPageNo() {
        return firstPageNo;
    }

    public void setFirstPageNo(int firstPageNo) {
        this.firstPageNo = firstPageNo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getLastPageNo() {
        return lastPageNo;
    }

    public void setLastPageNo(int lastPageNo) {
        this.lastPageNo = lastPageNo;
    }

    public int getNextPageNo() {
        return nextPageNo;
    }

    public void setNextPageNo(int nextPageNo) {
        this.nextPageNo = nextPageNo;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getPreviousPageNo() {
        return previousPageNo;
    }

    public void setPreviousPageNo(int previousPageNo) {
        this.previousPageNo = previousPageNo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * Example: path "A&B-C" becomes "A-B-C" and splits into [A, B, C]. With layer "010203" the
     * segments get layers "01", "0102" and "010203". The result is then [top, A, B, C, trailing].
     */
    public static List<HmCIndustryChildBean> getSelectedIndustryPath(String orignalTypePath,boolean isExtendsRestaurant,HmCIndustryChildBean industryChildBean){
        List<HmCIndustryChildBean> list=new ArrayList<>();
        String selectedPath = industryChildBean.getPath()==null?"":industryChildBean.getPath();
        String layer=industryChildBean.getLayer();
        // Both "&" and "-" count as level separators, so they are normalized before splitting.
        String selectedPath1=selectedPath.replace("&", "-");
        String[] pathsStr = selectedPath1.split("-");

        // An empty or null path splits to a single empty piece, which adds nothing and leaves only
        // the top and trailing entries.
        if(pathsStr.length==1){
            if (!TextUtils.isEmpty(pathsStr[0])){
                // single level: whole path with the first two layer digits
                HmCIndustryChildBean childBean = new HmCIndustryChildBean(selectedPath1,layer.substring(0,2));
                list.add(childBean);
            }

        }else {

            // Walking from the deepest level and inserting at index 0 leaves the list in
            // root-to-leaf order. Each level i takes the first (i+1)*2 layer characters.
            for (int i =pathsStr.length-1; i >=0; i--) {
                HmCIndustryChildBean childBean = new HmCIndustryChildBean(pathsStr[i],layer.substring(0,(i+1)*2));
                list.add(0,childBean);
            }

        }

        // Both fixed entries have an empty layer so they do not match any real level code.
        HmCIndustryChildBean topParent = new HmCIndustryChildBean("全部行业","");
        list.add(0,topParent);
        HmCIndustryChildBean empty = new HmCIndustryChildBean("请选择","");
        list.add(empty);

        // Skips one level for every two characters of the original type path. For example, "0102"
        // has length 4, so the view starts at index 2, which is [B, C, trailing] in the example
        // above. subList returns a view backed by this list.
        if(isExtendsRestaurant&&orignalTypePath!=null) {
            return list.subList(orignalTypePath.length()/2,list.size());
        }

        return list;
    }


}
