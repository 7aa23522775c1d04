/*
 * Enum singleton that persists a user's list of QuickReleaseDto rows through the shared xUtils
 * DbManager. Queries and deletes are limited to rows whose loginUser equals the current login
 * name, and DbException is printed rather than thrown, so getAllData returns null on failure.
 */
package com.belviro.android.chci.release.dto;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public enum QuickReleaseDtoInstance {
	INSTANCE;
	private DbManager dm;

	QuickReleaseDtoInstance(){
		dm = Dbutils.getInstance().getDM();
	}

	//查
	public List<QuickReleaseDto> getAllData() {
		WhereBuilder b = WhereBuilder.b("loginUser", "=", NewApplication.instance.getLoginUserName());
		try {
			return dm.selector(QuickReleaseDto.class).where(b).findAll();
		} catch (DbException e) {
			e.printStackTrace();
		}
		return null;
	}

	//存
	public void saveAllData(List<QuickReleaseDto> quickReleaseDtos) {
		try {
			// One try wraps the whole loop. If the second of three saves throws, the first row
			// stays saved and the third is never attempted.
			for(QuickReleaseDto quickReleaseDto : quickReleaseDtos) {
				dm.save(quickReleaseDto);
			}
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	//删
	public void deleteAllData() {
		WhereBuilder b = WhereBuilder.b("loginUser", "=", NewApplication.instance.getLoginUserName());
		try {
			dm.delete(QuickReleaseDto.class, b);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}
}
