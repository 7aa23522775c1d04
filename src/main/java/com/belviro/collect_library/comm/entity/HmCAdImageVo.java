/*
 * Models one image or video attachment that data-binding views can observe and that can pass
 * through Gson or Serializable. Static helpers convert between these items and delimited URL
 * strings in both directions. The parsing helpers split a stored string or a list of business
 * records into items, classify each by file suffix and mark it as uploaded. The joining helpers
 * skip the add-image entry and rebuild a delimited string from net URLs, part paths or dates.
 * Equality looks only at type, localUrl and netUrl, so two items with the same paths count as the
 * same item.
 */
package com.belviro.collect_library.comm.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.annotations.SerializedName;
import com.belviro.collect_library.BR;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HmCAdImageVo extends BaseObservable implements Serializable {
    /**
     * Values for type; every parsing helper picks IMAGE only for a .jpg, .jpeg or .png suffix and
     * VIDEO for anything else.
     */
    public static final String IMAGE = "IMAGE";
    public static final String VIDEO = "VIDEO";
    public static final int IMAGE_INT=1;
    public static final int VIDEO_INT=2;
    /**
     * Values for uploadState. A new item starts at UNKOWNN until something sets it, and every
     * parsing helper sets UPLOADED.
     */
    public  static final int  UPLOADING=1;
    public  static final int  UPLOADED=0;
    public  static final int  UNUPLOAD=2;
    public  static final int  UNKOWNN=-1;

    //ad_type
    private String type=IMAGE;
    //有可能是已上传的存竞得网址，也有可能是本地的，不建议使用用来识别类型
    private String localUrl="";
    /**
     * Gson reads and writes this field under the JSON key url.
     */
    @SerializedName("url")
    private String netUrl="";
    private String thumbnailUrl="";
    /**
     * Written as thumbnailUri; when reading, Gson also accepts the key frameUri.
     */
    @SerializedName(alternate = { "frameUri" }, value="thumbnailUri")
    private String thumbnailUri="";

    /**
     * Raw relative path kept by getPartPathAdImages next to the full netUrl, so
     * getPartPathImagesStr can rebuild the stored string.
     */
    private String partPath="";
    private String md5="";

    private boolean isEditable;
    private long progress;
    private int uploadState=UNKOWNN;
    private String desc;
    private String date;
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Marks the entry used for adding new media; the joining helpers and isAllUploaded leave it
     * out.
     */
    private boolean isAddImage=false;
    private String imageName;
    private String imageSizeStr;
    private Double imageSize;
    public HmCAdImageVo(){

    }
    public HmCAdImageVo(String localUrl, String netUrl, String desc,boolean isAddImage) {
        this.localUrl = localUrl;
        this.netUrl = netUrl;
        this.desc=desc;
        this.isAddImage=isAddImage;
    }
    public HmCAdImageVo(String localUrl, String netUrl,boolean isAddImage) {
        this.localUrl = localUrl;
        this.netUrl = netUrl;
        this.isAddImage=isAddImage;
    }

    public HmCAdImageVo(String localUrl, String netUrl,boolean isAddImage,String date) {
        this.localUrl = localUrl;
        this.netUrl = netUrl;
        this.isAddImage=isAddImage;
        this.date=date;
    }
    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getThumbnailUri() {
        return thumbnailUri;
    }

    public void setThumbnailUri(String thumbnailUri) {
        this.thumbnailUri = thumbnailUri;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    /**
     * Only netUrl and type are bindable and call notifyPropertyChanged; the other setters change
     * state without notifying observers.
     */
    @Bindable
    public String getNetUrl() {
        return netUrl;
    }

    public void setNetUrl(String netUrl) {
        this.netUrl = netUrl;
        notifyPropertyChanged(BR.netUrl);
    }

    public boolean isAddImage() {
        return isAddImage;
    }

    public void setAddImage(boolean addImage) {
        isAddImage = addImage;
    }

    @Bindable
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
    }

    public boolean isEditable() {
        return isEditable;
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public int getUploadState() {
        return uploadState;
    }

    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPartPath() {
        return partPath;
    }

    public void setPartPath(String partPath) {
        this.partPath = partPath;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public Double getImageSize() {
        return imageSize;
    }

    public void setImageSize(Double imageSize) {
        this.imageSize = imageSize;
    }

    public String getImageSizeStr() {
        return imageSizeStr;
    }

    public void setImageSizeStr(String imageSizeStr) {
        this.imageSizeStr = imageSizeStr;
    }

    /**
     * Builds one item per business record that has a non-empty certificate URL, and copies that
     * record's certificate date onto it. The images and separator arguments are not read here.
     */
    public static List<HmCAdImageVo> getAdImages(String images,List<HmCCollectFoodDrugsStore.BusinessVosBean> listDate, String seprartor, boolean editable) {
        List<HmCAdImageVo> result=new ArrayList<>();
        if(listDate.size()==0)
            return  result;

        for (int i = 0; i < listDate.size(); i++) {
            String s=listDate.get(i).getBusinessCertificate();
            if(!"".equals(s)&&(s!=null)){
                HmCAdImageVo adImageVo=new HmCAdImageVo();
                adImageVo.setNetUrl(s);
                adImageVo.setDate(listDate.get(i).getBusinessCertificateDate());
                // The suffix check is case-sensitive, so "a.PNG" becomes VIDEO.
                if((s.endsWith(".jpg"))||(s.endsWith(".jpeg"))||(s.endsWith(".png"))){
                    adImageVo.setType(IMAGE);
                }else {
                    adImageVo.setType(VIDEO);
                }
                adImageVo.setUploadState(HmCAdImageVo.UPLOADED);
                adImageVo.setEditable(editable);
                result.add(adImageVo);
            }
        }
        return result;
    }

    /**
     * Splits the stored string into items marked UPLOADED. For example, "a.jpg,,b.mp4" split on
     * "," gives three pieces, and the empty middle piece is skipped, so the result is an IMAGE and
     * a VIDEO. A null or empty input returns an empty list.
     */
    public static List<HmCAdImageVo> getAdImages(String images, String seprartor, boolean editable) {
        List<HmCAdImageVo> result=new ArrayList<>();
        if(images==null||images.isEmpty())
            return  result;
        // String.split takes a regular expression, so a separator such as "|" or "." has to be
        // escaped. Trailing empty pieces are dropped.
        String[] array=images.split(seprartor);

        if(array.length==0)
            return result;
        for (int i = 0; i < array.length; i++) {
            String s = array[i];
            if(!"".equals(s)&&(s!=null)){
                HmCAdImageVo sampleVo=new HmCAdImageVo();
                sampleVo.setNetUrl(s);
                if((s.endsWith(".jpg"))||(s.endsWith(".jpeg"))||(s.endsWith(".png"))){
                    sampleVo.setType(IMAGE);
                }else {
                    sampleVo.setType(VIDEO);
                }
                sampleVo.setUploadState(HmCAdImageVo.UPLOADED);
                sampleVo.setEditable(editable);
                result.add(sampleVo);
            }

        }
        return result;
    }

    /**
     * Same as the three-argument form, but stamps every item with the given date.
     */
    public static List<HmCAdImageVo> getAdImages(String images, String seprartor, boolean editable, String date) {
        List<HmCAdImageVo> result=new ArrayList<>();
        if(images==null||images.isEmpty())
            return  result;
        String[] array=images.split(seprartor);

        if(array.length==0)
            return result;
        for (int i = 0; i < array.length; i++) {
            String s = array[i];
            if(!"".equals(s)&&(s!=null)){
                HmCAdImageVo sampleVo=new HmCAdImageVo();
                // A null or empty date leaves each item's date null rather than empty.
                if(!StringUtils.isEmpty(date)) {
                    sampleVo.setDate(date);
                }
                sampleVo.setNetUrl(s);
                if((s.endsWith(".jpg"))||(s.endsWith(".jpeg"))||(s.endsWith(".png"))){
                    sampleVo.setType(IMAGE);
                }else {
                    sampleVo.setType(VIDEO);
                }
                sampleVo.setUploadState(HmCAdImageVo.UPLOADED);
                sampleVo.setEditable(editable);
                result.add(sampleVo);
            }

        }
        return result;
    }



    /**
     * Reuses the caller's objects, so their flags change in place; the returned list is new but
     * holds the same items.
     */
    public static List<HmCAdImageVo> getAdImages( List<HmCAdImageVo> images, boolean editable) {
        List<HmCAdImageVo> result=new ArrayList<>();
        if(images==null||images.size()==0)
            return  result;

        for (int i = 0; i < images.size(); i++) {
            HmCAdImageVo vo=images.get(i);
            // Setting type to its own value still fires the type change notification to bound
            // views.
            vo.setType(vo.getType());
            // Only items whose netUrl starts with "http" are forced to UPLOADED; the rest keep
            // their current state.
            if(vo.getNetUrl().startsWith("http")){
                vo.setUploadState(HmCAdImageVo.UPLOADED);
            }
            vo.setEditable(editable);
            result.add(vo);
        }
        return result;
    }

    /**
     * Keeps each raw piece as partPath and prefixes a fixed base URL for netUrl, so "/x/a.jpg"
     * becomes that base followed by "/x/a.jpg".
     */
    public static List<HmCAdImageVo> getPartPathAdImages(String images, String seprartor, boolean editable) {
        List<HmCAdImageVo> result=new ArrayList<>();
        if(images==null||images.isEmpty())
            return  result;
        String[] array=images.split(seprartor);

        if(array.length==0)
            return result;
        for (int i = 0; i < array.length; i++) {
            String s = array[i];
            if(!"".equals(s)&&(s!=null)){
                HmCAdImageVo sampleVo=new HmCAdImageVo();
                // The base has no trailing slash, so each stored piece must begin with "/" to form
                // a valid URL.
                sampleVo.setNetUrl("https://images.example"+s);
                sampleVo.setPartPath(s);
                if((s.endsWith(".jpg"))||(s.endsWith(".jpeg"))||(s.endsWith(".png"))){
                    sampleVo.setType(IMAGE);
                }else {
                    sampleVo.setType(VIDEO);
                }
                sampleVo.setUploadState(HmCAdImageVo.UPLOADED);
                sampleVo.setEditable(editable);
                result.add(sampleVo);
            }

        }
        return result;
    }

    /**
     * Joins the dates of all items that are not the add-image entry. For dates "d1" and "d2" with
     * ",", the builder holds "d1,d2," and the last character is cut, giving "d1,d2".
     */
    public static String getDate(List<HmCAdImageVo> array, String separator){
        String result="";
        if(array==null||array.size()==0)
            return  result;

        StringBuilder builder = new StringBuilder("");
        for (int i = 0; i < array.size(); i++) {
            if(!array.get(i).isAddImage)
                builder.append(array.get(i).getDate()).append(separator);
        }
        // Cutting one character removes the whole trailing separator only when the separator is
        // one character long.
        if(builder.toString().length()>0)
            result=  builder.substring(0,builder.toString().length()-1);
        return  result;
    }
    /**
     * Joins netUrl the same way getDate joins dates, and is the inverse of the string-based
     * getAdImages.
     */
    public static String getImagesStr(List<HmCAdImageVo> array, String separator){
        String result="";
        if(array==null||array.size()==0)
            return  result;

        StringBuilder builder = new StringBuilder("");
        for (int i = 0; i < array.size(); i++) {
            if(!array.get(i).isAddImage)
                builder.append(array.get(i).getNetUrl()).append(separator);
        }
        if(builder.toString().length()>0)
            result=  builder.substring(0,builder.toString().length()-1);
        return  result;
    }
    /**
     * Joins the raw partPath values, which round-trips the input given to getPartPathAdImages.
     */
    public static String getPartPathImagesStr(List<HmCAdImageVo> array, String separator){
        String result="";
        if(array==null||array.size()==0)
            return  result;

        StringBuilder builder = new StringBuilder("");
        for (int i = 0; i < array.size(); i++) {
            if(!array.get(i).isAddImage)
                builder.append(array.get(i).getPartPath()).append(separator);
        }
        if(builder.toString().length()>0)
            result=  builder.substring(0,builder.toString().length()-1);
        return  result;
    }

    /**
     * Produces the same output as getImagesStr.
     */
    public static String getImagesStrList(List<HmCAdImageVo> array, String separator){
        String result="";
        if(array==null||array.size()==0)
            return  result;

        StringBuilder builder = new StringBuilder("");
        for (int i = 0; i < array.size(); i++) {
            if(!array.get(i).isAddImage)
                builder.append(array.get(i).getNetUrl()).append(separator);

        }
        if(builder.toString().length()>0)
            result=  builder.substring(0,builder.toString().length()-1);
        return  result;
    }

    public static boolean isAllUploaded(List<HmCAdImageVo> value){
        boolean result=false;
        if(value==null||value.size()==0)
            return  result;
        for (HmCAdImageVo adImageVo: value
        ) {
            // A local path such as "/sdcard/a.jpg" fails both prefixes, which ends the check with
            // false.
            if(!adImageVo.netUrl.startsWith("http://")&&!adImageVo.netUrl.startsWith("https://")&&!adImageVo.isAddImage())
                 return result;
        }

        return  true;
    }


    //item 判断时，值是否相等，如图片路径
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HmCAdImageVo that = (HmCAdImageVo) o;
        if (type != null ? !type.equals(that.type) : that.type != null) return false;
        if (localUrl != null ? !localUrl.equals(that.localUrl) : that.localUrl != null) return false;
        return netUrl != null ? netUrl.equals(that.netUrl) : that.netUrl == null;
    }

    /**
     * Mixes the same three fields that equals compares, so equal items always share a hash.
     */
    @Override
    public int hashCode() {
        int result = type != null ? type.hashCode() : 0;
        result = 31 * result + (localUrl != null ? localUrl.hashCode() : 0);
        result = 31 * result + (netUrl != null ? netUrl.hashCode() : 0);
        return result;
    }

    /**
     * Lists most fields, but leaves out thumbnailUri, partPath, md5 and date.
     */
    @Override
    public String toString() {
        return "HmCAdImageVo{" +
                "type=" + type +
                "&localUrl=" + localUrl +
                "&netUrl=" + netUrl +
                "&thumbnailUrl=" + thumbnailUrl +
                "&isEditable=" + isEditable +
                "&progress=" + progress +
                "&desc=" + desc +
                "&uploadState=" + uploadState +
                "&imageName=" + imageName +
                "&imageSize=" + imageSize +
                "&isAddImage=" + isAddImage +
                "\n";
    }
}
