/*
 * Mutable bean combining list paging values with the fields of a single commodity record: names,
 * images, prices, counts, store and review data. Each field has its own getter and setter, and
 * none of them reads or changes another field. The object therefore holds exactly what was last
 * set, with numbers at 0, the boolean at false and strings at null by default.
 */
package com.belviro.android.news.entity;

public  class DataCommodityBean{

    /**
     * The page fields below are independent of each other. Setting pageNo to 3 leaves
     * previousPageNo and nextPageNo at 0 unless they are set too, so any consistency between them
     * comes from whoever fills the object.
     */
    private int pageNo;
    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    private int previousPageNo;
    public void setPreviousPageNo(int previousPageNo){
        this.previousPageNo=previousPageNo;
    }

    private int lastPageNo;
    public  void setLastPageNo(int lastPageNo){
        this.lastPageNo=lastPageNo;
    }

    private int nextPageNo;
    public void setNextPageNo(int nextPageNo){
        this.nextPageNo=nextPageNo;
    }

    private int firstPageNo;
    public void setFirstPageNo(int firstPageNo){
        this.firstPageNo=firstPageNo;
    }

    /**
     * Primitive boolean, so a value that was never set reads as false.
     */
    private boolean endPage;
    public void setEndPage(boolean endPage){
        this.endPage=endPage;
    }

    /**
     * Not computed from pageNo and pageSize; with pageNo 3 and pageSize 10 it is still 0 until
     * setFirstIndex is called.
     */
    private int firstIndex;
    public void setFirstIndex(int firstIndex){
        this.firstIndex=firstIndex;
    }

    private int pageSize;
    public void setPageSize(int pageSize){
        this.pageSize=pageSize;
    }

    /**
     * totalPages and totalCount are stored as given, and nothing checks that totalPages matches
     * totalCount divided by pageSize.
     */
    private int totalPages;
    public void setTotalPages(int totalPages){
        this.totalPages=totalPages;
    }

    private int totalCount;
    public void setTotalCount(int totalCount){
        this.totalCount=totalCount;
    }

    private int col;
    public void setCol(int col){ this.col=col; }

    public int getPageNo() {
        return pageNo;
    }

    public int getPreviousPageNo(){
        return previousPageNo;
    }

    public int getLastPageNo(){
        return lastPageNo;
    }

    public  int getNextPageNo(){
        return nextPageNo;
    }

    public int getFirstPageNo(){
        return firstPageNo;
    }

    public boolean isEndPage(){
        return endPage;
    }

    public int getFirstIndex(){
        return firstIndex;
    }

    public int getPageSize(){
        return pageSize;
    }

    public int getTotalPages(){
        return totalPages;
    }

    public int getTotalCount(){
        return totalCount;
    }

    public int getCol(){
        return col;
    }

    private String name;
    public void setName( String name ){
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * image, images and imageUrlWithDomain are three separate strings; setting one does not fill
     * the others.
     */
    private String image;
    public void setImage(String image){
        this.image=image;
    }

    public String getImage() {
        return image;
    }

    /**
     * specId is kept as text, while id, storeId, storeCateId and templateId are ints.
     */
    private String specId;
    public void setSpecId(String specId){
        this.specId=specId;
    }

    public String getSpecId() {
        return specId;
    }

    /**
     * The double price and its string form are unrelated fields. setMarketPrice(12.5) leaves
     * marketPriceStr null, so code that displays the string must set it separately.
     */
    private double marketPrice;
    public void setMarketPrice(double marketPrice){
        this.marketPrice=marketPrice;
    }
    public double getMarketPrice(){
        return marketPrice;
    }

    /**
     * The same holds here: setSellPrice(9.9) does not touch sellPriceStr.
     */
    private double sellPrice;
    public void setSellPrice(double sellPrice){
        this.sellPrice=sellPrice;
    }
    public double getSellPrice(){
        return sellPrice;
    }

    private String sellPriceStr;
    public void setSellPriceStr(String sellPriceStr){
        this.sellPriceStr=sellPriceStr;
    }
    public String getSellPriceStr(){
        return sellPriceStr;
    }

    private String marketPriceStr;
    public void setMarketPriceStr(String marketPriceStr){
        this.marketPriceStr=marketPriceStr;
    }
    public String getMarketPriceStr(){
        return marketPriceStr;
    }

    /**
     * Dates in this class, pullDate, createDate and editDate, are plain strings with no parsing or
     * format check.
     */
    private String pullDate;
    public void setPullDate(String pullDate){
        this.pullDate=pullDate;
    }
    public String getPullDate(){
        return  pullDate;
    }


    /**
     * A value that was never set reads as 0, which cannot be told apart from a real id of 0.
     */
    private int id;
    public void setId(int id) {
        this.id = id;
    }
    public int getId() {
        return id;
    }

    private int cloudType;
    public void setCloudType(int cloudType) {
        this.cloudType = cloudType;
    }
    public int getCloudType() {
        return cloudType;
    }

    private int type;
    public void setType(int type) {
        this.type = type;
    }
    public int getType() {
        return type;
    }

    private int checkState;
    public void setCheckState(int checkState){
        this.checkState=checkState;
    }
    public int getCheckState(){
        return checkState;
    }

    private String template;
    public void setTemplate(String template) {
        this.template = template;
    }
    public String getTemplate() {
        return template;
    }

    private int state;
    public void setState( int state ) {
        this.state = state;
    }
    public int getState() {
        return state;
    }

    private int remote;
    public void setRemote( int remote ){
        this.remote=remote;
    }
    public int getRemote(){
        return remote;
    }

    private String  images;
    public  void setImages( String images ){
        this.images=images;
    }

    public String getImages(){
        return images;
    }

    private String areaLayer;
    public void setAreaLayer(String areaLayer){
        this.areaLayer=areaLayer;
    }
    public String getAreaLayer(){
        return areaLayer;
    }

    private String brandId;
    public void setBrandId(String brandId){
        this.brandId=brandId;
    }
    public String getBrandId(){
        return brandId;
    }

    private int browseCount;
    public void setBrowseCount(int browseCount){
        this.browseCount=browseCount;
    }
    public int getBrowseCount(){
        return browseCount;
    }

    private String categoryLayer;
    public void setCategoryLayer(String categoryLayer){
        this.categoryLayer=categoryLayer;
    }
    public String getCategoryLayer(){
        return categoryLayer;
    }

    private String checkReason;
    public void setCheckReason(String checkReason){
        this.checkReason=checkReason;
    }
    public String getCheckReason(){
        return checkReason;
    }

    /**
     * Held as a long, so values beyond the int range fit here.
     */
    private long code;
    public void setCode(long code){
        this.code=code;
    }
    public long getCode(){
        return code;
    }

    /**
     * commentCount is a String while browseCount and sellCount are ints, and no conversion happens
     * between them.
     */
    private String commentCount;
    public void setCommentCount(String commentCount){
        this.commentCount=commentCount;
    }
    public String getCommentCount(){
        return commentCount;
    }

    private String createDate;
    public void setCreateDate(String createDate){
        this.createDate=createDate;
    }
    public String getCreateDate(){
        return createDate;
    }

    private String descript;
    public void setDescript(String descript){
        this.descript=descript;
    }
    public String getDescript(){
        return descript;
    }

    private String editDate;
    public void setEditDate(String editDate){
        this.editDate=editDate;
    }
    public String getEditDate(){
        return editDate;
    }

    /**
     * Any double is accepted; the setter enforces no range.
     */
    private double goodRate;
    public void setGoodRate(double goodRate){
        this.goodRate=goodRate;
    }
    public double getGoodRate(){
        return goodRate;
    }

    private String imageUrlWithDomain;
    public void setImageUrlWithDomain(String imageUrlWithDomain){
        this.imageUrlWithDomain=imageUrlWithDomain;
    }
    public String getImageUrlWithDomain(){
        return imageUrlWithDomain;
    }

    private String link;
    public void setLink(String link){
        this.link=link;
    }
    public String getLink(){
        return link;
    }

    /**
     * Stored as a single string; no splitting into separate layers happens here.
     */
    private String releaseAreaLayers;
    public void setReleaseAreaLayers(String releaseAreaLayers){
        this.releaseAreaLayers=releaseAreaLayers;
    }
    public String getReleaseAreaLayers(){
        return releaseAreaLayers;
    }

    private String secKill;
    public void setSecKill(String secKill){
        this.secKill=secKill;
    }
    public String getSecKill(){
        return secKill;
    }

    private int sellCount;
    public void setSellCount(int sellCount){
        this.sellCount=sellCount;
    }
    public int getSellCount(){
        return sellCount;
    }

    private String specTemp;
    public void setSpecTemp(String specTemp){
        this.specTemp=specTemp;
    }
    public String getSpecTemp(){
        return specTemp;
    }

    private int storeCateId;
    public void setStoreCateId(int storeCateId){
        this.storeCateId=storeCateId;
    }
    public int getStoreCateId(){
        return storeCateId;
    }

    /**
     * This storeId is an int, unlike the String storeId held by BusinessCardEntity.
     */
    private int storeId;
    public void setStoreId(int storeId){
        this.storeId=storeId;
    }
    public int getStoreId(){
        return storeId;
    }

    private int templateId;
    public void setTemplateId(int templateId){
        this.templateId=templateId;
    }
    public int getTemplateId(){
        return templateId;
    }

    /**
     * Kept separately from totalCount, and neither value is updated when the other is set.
     */
    private int totalRecords;
    public void setTotalRecords(int totalRecords){
        this.totalRecords=totalRecords;
    }
    public int getTotalRecords(){
        return totalRecords;
    }

    private String unit;
    public void setUnit(String unit){
        this.unit=unit;
    }
    public String getUnit(){
        return unit;
    }

}
