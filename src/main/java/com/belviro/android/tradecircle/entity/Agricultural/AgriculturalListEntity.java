package com.belviro.android.tradecircle.entity.Agricultural;

import com.belviro.android.tradecircle.entity.TradeBase;

import java.util.List;

/**
 * Reply with one page of products of the agricultural goods mall.
 */
public class AgriculturalListEntity extends TradeBase {

    private List<ResInfoBean> resInfo;

    public List<ResInfoBean> getResInfo() {
        return resInfo;
    }

    /**
     * A product: id and productId, name, image, sales count with its unit, sale price, category
     * layer and store.
     */
    public static class ResInfoBean {
        private int id;
        private Integer productId;
        private String name;
        private String image;
        private int sellCount;
        private String unit;
        private double sellPrice;
        private String categoryLayer;
        private Integer storeId;

        public int getId() {
            return id;
        }

        public Integer getProductId() {
            return productId;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public int getSellCount() {
            return sellCount;
        }

        public String getUnit() {
            return unit;
        }

        public double getSellPrice() {
            return sellPrice;
        }

        public String getCategoryLayer() {
            return categoryLayer;
        }

        public Integer getStoreId() {
            return storeId;
        }
    }
}
