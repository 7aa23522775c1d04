/*
 * Opens a prebuilt SQLite map database and reads its chci_map table into AddMarker objects. The
 * database-opening method that shares the class's name must run first. On first use it copies the
 * chci_map.sqlite asset into the app's database path, then opens that file. The SQLiteDatabase it
 * returns is passed to query, which collects every matching row, or to query2, which keeps only
 * the last one.
 */
package com.belviro.android.chci.entity;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class DBManager {
	private Context mContext;
	/**
	 * Shared across calls: query appends to this list and never clears it, so a second query on
	 * the same instance also returns the earlier rows.
	 */
	List<AddMarker> markerList = new ArrayList<AddMarker>();
	private String DB_NAME ="chci_map.sqlite" ;

	public DBManager(Context context) {
		mContext = context;
	}

	// 创建（打开）数据库
	public SQLiteDatabase DBManager(String packName) {

		// Resolves where Android keeps app databases under this name; the existence check below
		// decides whether the asset must be copied.
		String databaseFilename = mContext.getDatabasePath(DB_NAME).getPath();// 获得存放数据库的地址
		File dir = new File(databaseFilename);

		if (!dir.exists()) {// 数据库文件不存在时，从assets复制一份

			try {
				// Copies the asset in 1024-byte chunks. An IOException is only printed, and the
				// open below still runs.
				FileOutputStream out = new FileOutputStream(databaseFilename);
				InputStream in = mContext.getAssets().open(
						"chci_map.sqlite");
				byte[] buffer = new byte[1024];
				int length = -1;
				while ((length = in.read(buffer)) != -1) {
					out.write(buffer, 0, length);
				}
				in.close();
				out.close();
			} catch (IOException e) {
				e.printStackTrace();

			}
		}

		return SQLiteDatabase.openOrCreateDatabase(databaseFilename, null);
	}

	public List<AddMarker> query(SQLiteDatabase db, String[] columns, String whereClause,
										String[] selectionArgs) {

		Cursor cursor = null;
		try {
			cursor = db.query("chci_map", columns, whereClause,
					selectionArgs, null, null, null);
			// Each row is read by column name, so columns must include superAreaName,
			// currentAreaName, area_longtitude and area_latitude; otherwise the read throws and
			// the exception is only printed.
			while (cursor.moveToNext()) {
				String superAreaName =  cursor.getString(cursor.getColumnIndex("superAreaName"));
				String currentAreaName = cursor.getString(cursor.getColumnIndex("currentAreaName"));
				String areaLongtitude = cursor.getString(cursor.getColumnIndex("area_longtitude"));
				String areaLatitude = cursor.getString(cursor.getColumnIndex("area_latitude"));
				AddMarker marker = new AddMarker();
				marker.setSuperAreaName(superAreaName);
				marker.setCurrentAreaName(currentAreaName);
				marker.setArea_longtitude(areaLongtitude);
				marker.setArea_latitude(areaLatitude);
				markerList.add(marker);
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return markerList;
	}



	public AddMarker query2(SQLiteDatabase db, String[] columns, String whereClause,
								 String[] selectionArgs) {
		AddMarker marker = null;
		Cursor cursor = null;
		try {
			cursor = db.query("chci_map", columns, whereClause,
					selectionArgs, null, null, null);
			while (cursor.moveToNext()) {
				String superAreaName =  cursor.getString(cursor.getColumnIndex("superAreaName"));
				String currentAreaName = cursor.getString(cursor.getColumnIndex("currentAreaName"));
				String areaLongtitude = cursor.getString(cursor.getColumnIndex("area_longtitude"));
				String areaLatitude = cursor.getString(cursor.getColumnIndex("area_latitude"));
				// Each row overwrites marker, so with three matching rows the third is returned,
				// and with none the result is null.
				marker = new AddMarker();
				marker.setSuperAreaName(superAreaName);
				marker.setCurrentAreaName(currentAreaName);
				marker.setArea_longtitude(areaLongtitude);
				marker.setArea_latitude(areaLatitude);
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return marker;
	}


}
