package com.belviro.android.tradecircle.entity.Agricultural;

import com.belviro.android.tradecircle.entity.TradeBase;

import java.util.List;

/**
 * Reply with the recommended brand products of the agricultural goods mall.
 */
public class BrandRecommedEntity extends TradeBase {

    private List<ResInfoBean> resInfo;

    public List<ResInfoBean> getResInfo() {
        return resInfo;
    }

    /**
     * A brand product: its id, name, image, sale and market prices, category layer and store.
     */
    public static class ResInfoBean {
        private int id;
        private String name;
        private String image;
        private double sellPrice;
        private double marketPrice;
        private String categoryLayer;
        private Integer storeId;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public double getSellPrice() {
            return sellPrice;
        }

        public double getMarketPrice() {
            return marketPrice;
        }

        public String getCategoryLayer() {
            return categoryLayer;
        }

        public Integer getStoreId() {
            return storeId;
        }
    }
}
