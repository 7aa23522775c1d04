/*
 * Keeps a database table that maps network picture URLs to local file paths, using the DbManager
 * fetched once when the class loads. getByNetUrl is the lookup that the other methods use. On
 * every read it deletes any record whose local file is gone, so callers only get records whose
 * file still exists. Database errors are printed and treated as "no record".
 */
package com.belviro.android.common.tool;

import android.text.TextUtils;

import com.belviro.android.common.entity.PicUrlEntity;
import com.belviro.android.common.util.Dbutils;

import java.io.File;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public class PicUrlEntityUtls {

    private static DbManager dbManager = Dbutils.getInstance().getDM();

    /**
     * 获取地址，如果本地存在 返回本地存在的地址
     */
	public static String getUrlLocalFinal(String urlfinal) {
	    // A string that is empty, null or not a network URL is returned as given. A network URL
	    // becomes its stored local path, or null when there is no usable record.
	    if (isNet(urlfinal)) {
            PicUrlEntity byNetUrl = getByNetUrl(urlfinal);
            if (byNetUrl == null || !new File(byNetUrl.getLocalUrl()).exists()) {
                urlfinal = null;
            } else {
                urlfinal = byNetUrl.getLocalUrl();
            }
        }
		return urlfinal;
	}

	public static boolean isNet(String url) {
		if (TextUtils.isEmpty(url)) {
			return false;
		}
        return url.startsWith(UrlTools.httpProtocol);
    }

    /**
     * 保存 或者 更新
     */
	public static void saveOrUpdate(PicUrlEntity picUrlEntity) {
        // If a record exists, only its localUrl is replaced and the stored row is updated in
        // place; otherwise a new row is inserted with saveBindingId.
        PicUrlEntity urlEntity = getByNetUrl(picUrlEntity.getNetUrl());
        if (urlEntity == null) {
            try {
				dbManager.saveBindingId(picUrlEntity);
			} catch (DbException e) {
				e.printStackTrace();
			}
        } else {
            urlEntity.setLocalUrl(picUrlEntity.getLocalUrl());
            update(urlEntity);
        }
    }
	
	public static void update(PicUrlEntity picUrlEntity) {
        try {
			dbManager.saveOrUpdate(picUrlEntity);
		} catch (DbException e) {
			e.printStackTrace();
		}
    }
	
	public static PicUrlEntity getByNetUrl(String url) {
        WhereBuilder b = WhereBuilder.b("netUrl", "=", url);
        try {
			PicUrlEntity first = dbManager.selector(PicUrlEntity.class).where(b).findFirst();
            //如果本地文件已经不存在，需要删除DB记录
            if (first != null && !new File(first.getLocalUrl()).exists()) {
				dbManager.delete(first);
                return null;
            }
            return first;
		} catch (DbException e) {
			e.printStackTrace();
		}
        return null;
    }

}
