/*
 * Enum singleton that saves, lists and deletes QuickVideoDto rows for the current login user
 * through the shared xUtils DbManager. It prints and swallows DbException, and getAllData returns
 * null when its query fails.
 */
package com.belviro.android.chci.release.dto;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public enum QuickVideoDtoInstance {
	INSTANCE;
	private DbManager dm;

	QuickVideoDtoInstance(){
		dm = Dbutils.getInstance().getDM();
	}

	//存
	public void saveData(QuickVideoDto quickVideoDto) {
		try {
			dm.save(quickVideoDto);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}


	//删
	public void deleteData(String uuid) {
		WhereBuilder b = WhereBuilder.b("loginUser", "=", NewApplication.instance.getLoginUserName());
		// Both conditions must hold, so a uuid that belongs to another user's row deletes nothing.
		b.and("uuid", "=", uuid);
		try {
			dm.delete(QuickVideoDto.class, b);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	//查
	public List<QuickVideoDto> getAllData() {
		WhereBuilder b = WhereBuilder.b("loginUser", "=", NewApplication.instance.getLoginUserName());
		try {
			return dm.selector(QuickVideoDto.class).where(b).findAll();
		} catch (DbException e) {
			e.printStackTrace();
		}
		return null;
	}



}
