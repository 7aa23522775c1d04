/*
 * An enum singleton that keeps, in the local database, each logged-in user's recently used stores,
 * grouped by type. Type 1 keeps at most 8 rows and every other type keeps 12. save looks up an
 * existing row by type, store id and user name, and either inserts the new record or updates that
 * row's image, name and date. It then trims the type's list back to its limit and, 400 ms later on
 * the main thread, posts a sticky OnUpdateStoreTracksEvent. The read methods return null on a
 * database error.
 */
package com.belviro.android.mall.utils;

import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.mall.EBMallEvent;
import com.belviro.android.mall.entity.MallFastStoresDto;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public enum MallFastStoresDtoInstance {
    INSTANCE;
    private DbManager dm;
    public static final int TOTAL_PURCHARES = 12;
    public static final int TOTAL_TRACKS = 8;


    MallFastStoresDtoInstance() {
        dm = Dbutils.getInstance().getDM();
    }

    public List<MallFastStoresDto> getLatelyStoresByType(int type) {
        try {
            // The true flag sorts date descending, so the newest stores come first, capped at the
            // type's limit.
            WhereBuilder wb = WhereBuilder.b("type", "=", type).and("userName", "=", NewApplication.instance.getLoginUserName());
            return dm.selector(MallFastStoresDto.class).
                    where(wb).orderBy("date", true).limit(getSize(type)).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A database error also returns null, which save then treats as a new store.
     */
    public MallFastStoresDto getMallByStoreIdAndType(MallFastStoresDto storeDto) {
        try {
            WhereBuilder wb = WhereBuilder.b("type", "=", storeDto.getType())
                    .and("mStoreId", "=", storeDto.getStoreId())
                    .and("userName", "=", NewApplication.instance.getLoginUserName());
            return dm.selector(MallFastStoresDto.class).where(wb).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void save(MallFastStoresDto storesDto) {
        try {
            //获取当前
            MallFastStoresDto mall = getMallByStoreIdAndType(storesDto);
            if (mall == null) {
                dm.save(storesDto);
            } else {
                //重复店铺，需要时间更新
                mall.setStoreImg(storesDto.getStoreImg());
                mall.setStoreName(storesDto.getStoreName());
                // Only the image, name and date are copied. The stored row keeps its other fields.
                mall.setDate(storesDto.getDate());
                dm.update(mall);
            }
            // Trims after the write. For example, a 9th type-1 store makes 9 rows sorted newest
            // first, and subList(8, 9) deletes the oldest.
            deleteOld(storesDto.getType());
            // Posting is delayed 400 ms and runs on the main thread. The sticky event reaches late
            // subscribers too.
            RxTaskUtils.delayMain(400, new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    EventBusUtils.getInstance().postSticky(new EBMallEvent.OnUpdateStoreTracksEvent());
                }
            });
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    private void deleteOld(int type) {
        try {
            int limitSize = getSize(type);
            WhereBuilder wb = WhereBuilder.b("type", "=", type).and("userName", "=", NewApplication.instance.getLoginUserName());
            List<MallFastStoresDto> stores = dm.selector(MallFastStoresDto.class).
                    where(wb).orderBy("date", true).findAll();
            // Trims only when the list is longer than the limit, so a list exactly at the limit is
            // left alone.
            if (stores != null && stores.size() > limitSize) {
                List<MallFastStoresDto> lastItemList = stores.subList(limitSize, stores.size());
                dm.delete(lastItemList);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public void save(List<MallFastStoresDto> storesDto) {
        try {
            MallFastStoresDto mall;
            for (MallFastStoresDto stores : storesDto) {
                mall = getMallByStoreIdAndType(stores);
                if (mall == null) {
                    dm.save(stores);
                } else {
                    //重复店铺，需要时间更新
                    mall.setStoreImg(stores.getStoreImg());
                    mall.setStoreName(stores.getStoreName());
                    mall.setDate(stores.getDate());
                    dm.update(mall);
                }
            }
            // The batch version trims only type 2, whatever types the list holds, and posts one
            // event for the whole batch.
            deleteOld(2);
            RxTaskUtils.delayMain(400, new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    EventBusUtils.getInstance().postSticky(new EBMallEvent.OnUpdateStoreTracksEvent());
                }
            });
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    private int getSize(int type) {
        // Type 1 gives 8. Any other value, including 0 or negative, gives 12.
        return (1 == type ? TOTAL_TRACKS : TOTAL_PURCHARES);
    }
}
