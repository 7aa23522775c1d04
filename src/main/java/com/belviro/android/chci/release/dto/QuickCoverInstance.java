/*
 * Enum singleton that stores QuickCoverDto rows through the xUtils DbManager taken from Dbutils
 * when the enum is first used. Reads and deletes filter the loginUser column on the current login
 * name, and database errors are printed and swallowed.
 */
package com.belviro.android.chci.release.dto;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public enum  QuickCoverInstance {
	INSTANCE;
	private DbManager dm;

	QuickCoverInstance(){
		dm = Dbutils.getInstance().getDM();
	}

	//查
	public QuickCoverDto getAllData() {
		WhereBuilder b = WhereBuilder.b("loginUser", "=", NewApplication.instance.getLoginUserName());
		try {
			return dm.selector(QuickCoverDto.class).where(b).findFirst();
		} catch (DbException e) {
			e.printStackTrace();
		}
		// Returns null when the query throws.
		return null;
	}

	//存
	public void saveAllData(QuickCoverDto quickCoverDto) {
		try {
			dm.save(quickCoverDto);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	//删
	public void deleteAllData() {
		WhereBuilder b = WhereBuilder.b("loginUser", "=", NewApplication.instance.getLoginUserName());
		try {
			dm.delete(QuickCoverDto.class, b);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}
}
