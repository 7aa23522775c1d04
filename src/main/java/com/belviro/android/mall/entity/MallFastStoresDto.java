package com.belviro.android.mall.entity;

import com.belviro.android.agricultural.common.data.BaseMultiItemEntity;
import com.belviro.android.common.adapter.MallStoresTracksAdapter;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * A store the user visited (type 1) or bought from (type 2), kept in the local database per user
 * and shown as a quarter-row cell of the quick store grid.
 */
@Table(name = "MallFastStoresDto")
public class MallFastStoresDto extends BaseMultiItemEntity {

    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "mStoreId")
    private String mStoreId;
    @Column(name = "storeName")
    private String storeName;
    @Column(name = "storeImg")
    private String storeImg;
    @Column(name = "date")
    private long date;
    @Column(name = "type")
    private int type;
    @Column(name = "userName")
    private String userName;

    public MallFastStoresDto() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStoreId() {
        return mStoreId;
    }

    public void setStoreId(String storeId) {
        this.mStoreId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreImg() {
        return storeImg;
    }

    public void setStoreImg(String storeImg) {
        this.storeImg = storeImg;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public int getItemType() {
        return MallStoresTracksAdapter.CONTENT;
    }

    @Override
    public int getSpanSize() {
        return 4;
    }

    public static class Builder {
        private final MallFastStoresDto dto = new MallFastStoresDto();

        public Builder setStoreId(String storeId) {
            dto.setStoreId(storeId);
            return this;
        }

        public Builder setStoreName(String storeName) {
            dto.setStoreName(storeName);
            return this;
        }

        public Builder setStoreImg(String storeImg) {
            dto.setStoreImg(storeImg);
            return this;
        }

        public Builder setDate(long date) {
            dto.setDate(date);
            return this;
        }

        public Builder setType(int type) {
            dto.setType(type);
            return this;
        }

        public Builder setUserName(String userName) {
            dto.setUserName(userName);
            return this;
        }

        public MallFastStoresDto build() {
            return dto;
        }
    }
}
