/*
 * Keeps the logged-in user's praise records in the local xUtils database, keyed by their network
 * ids. The getInstance singleton holds one DbManager. Saving skips any record whose
 * circlePraiseNetId already exists for the user, and deletions go by praise id, circle id or both.
 * Every query is limited to the current loginUser, and database errors are printed rather than
 * thrown.
 */
package com.belviro.android.circle.utils;

import com.belviro.android.circle.dto.PraiseCircleEntity;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * 点赞模块保存在数据库工具类
 *
 */
public class PraiseCircleEntityUtils {

	private DbManager dbManager = Dbutils.getInstance().getDM();
	private static PraiseCircleEntityUtils instance;

	/**
	 * Created lazily under the class lock, so concurrent first calls share one instance.
	 */
	public static synchronized PraiseCircleEntityUtils getInstance() {
		if (instance == null) {
			instance = new PraiseCircleEntityUtils();
		}
		return instance;
	}

	/**
	 * 批量保存
	 *
	 * @param praiseCircleEntities
	 */
	public void saveData(List<PraiseCircleEntity> praiseCircleEntities) {
		// Null or empty lists do nothing; each entry goes through the single-record saveData and
		// its duplicate check.
		if (praiseCircleEntities == null) {
			return;
		}
		if (praiseCircleEntities.size() > 0) {
			for (PraiseCircleEntity praiseCircleEntity : praiseCircleEntities) {
				saveData(praiseCircleEntity);
			}
		}
	}

	public void deleteByCircleNetId(Integer Id) {
		// A null id returns without deleting; otherwise every praise of that circle for this user
		// is removed.
		if (Id == null) {
			return;
		}
		WhereBuilder b = WhereBuilder.b("loginUser", "=", NewApplication.instance.getLoginUserName());
		b.and("circleNetId", "=", Id);
		try {
			dbManager.delete(PraiseCircleEntity.class, b);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	public PraiseCircleEntity getByNetId(Integer netId) {

		WhereBuilder b = WhereBuilder.b("loginUser", "=", NewApplication.instance.getLoginUserName());
		b.and("circlePraiseNetId", "=", netId);
		try {
			// Returns the first match, or null when none is found or on error.
			PraiseCircleEntity findFirst = dbManager.selector(PraiseCircleEntity.class).where(b).findFirst();

			return findFirst;
		} catch (DbException e) {
			e.printStackTrace();
		}
		return null;

	}

	public List<PraiseCircleEntity> getByCircleNetId(Integer circleNetId) {
		WhereBuilder b = WhereBuilder.b("loginUser", "=", NewApplication.instance.getLoginUserName());
		b.and("circleNetId", "=", circleNetId);
		try {
			// Never returns null: no rows and errors both yield an empty list.
			List<PraiseCircleEntity> list = dbManager.selector(PraiseCircleEntity.class).where(b).findAll();
			if (list == null) {
				return new ArrayList<PraiseCircleEntity>();
			} else {
				return list;
			}

		} catch (DbException e) {
			e.printStackTrace();
		}
		return new ArrayList<PraiseCircleEntity>();

	}

	/**
	 * 根据网络id 存储，已存在则不保存
	 *
	 * @param praiseCircleEntity
	 */
	public synchronized void saveData(PraiseCircleEntity praiseCircleEntity) {
		WhereBuilder b = WhereBuilder.b("loginUser", "=", NewApplication.instance.getLoginUserName());
		b.and("circlePraiseNetId", "=", praiseCircleEntity.getCirclePraiseNetId());
		try {
			// The check and insert run under the instance lock, so two calls with the same praise
			// id through this method cannot both insert.
			PraiseCircleEntity findFirst = dbManager.selector(PraiseCircleEntity.class).where(b).findFirst();
			if (findFirst == null) {
				dbManager.saveBindingId(praiseCircleEntity);
			}

		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 根据网络id 删除
	 *
	 * @param praiseCircleEntity
	 */
	public void deleteData(PraiseCircleEntity praiseCircleEntity) {
		WhereBuilder b = WhereBuilder.b("loginUser", "=", NewApplication.instance.getLoginUserName());
		b.and("circlePraiseNetId", "=", praiseCircleEntity.getCirclePraiseNetId());
		// Both ids must match, so a record with the same praise id under another circle is kept.
		b.and("circleNetId", "=", praiseCircleEntity.getCircleNetId());
		try {
			dbManager.delete(PraiseCircleEntity.class, b);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	public void deleteDataByCirclePraiseNetId(Integer circlePraiseNetId) {
		WhereBuilder b = WhereBuilder.b("loginUser", "=", NewApplication.instance.getLoginUserName());
		// Unlike deleteData, only the praise id is matched, whatever the circle.
		b.and("circlePraiseNetId", "=", circlePraiseNetId);
		try {
			dbManager.delete(PraiseCircleEntity.class, b);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 根据网络id 批量删除
	 *
	 * @param praiseCircleEntities
	 */
	public void deleteData(List<PraiseCircleEntity> praiseCircleEntities) {
		if (praiseCircleEntities == null) {
			return;
		}
		if (praiseCircleEntities.size() > 0) {
			for (PraiseCircleEntity praiseCircleEntity : praiseCircleEntities) {
				WhereBuilder b = WhereBuilder.b("loginUser", "=", NewApplication.instance.getLoginUserName());
				b.and("circlePraiseNetId", "=", praiseCircleEntity.getCirclePraiseNetId());
				b.and("circleNetId", "=", praiseCircleEntity.getCircleNetId());
				// A failure on one entry is printed and the loop continues with the next.
				try {
					dbManager.delete(PraiseCircleEntity.class, b);
				} catch (DbException e) {
					e.printStackTrace();
				}
			}
		}
	}

}
