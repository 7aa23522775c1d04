package com.belviro.android.common.tool;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import com.belviro.android.common.activity.NewApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The file behind a shared uri: a file: uri is its path; a content: uri is the provider's file
 * path when it gives one, else a copy in the app's cache ("share" folder).
 */
public class MyUriUtils {

	public static File uri2File(Uri uri) {
		if (uri == null) {
			return new File("");
		}
		String scheme = uri.getScheme();
		if (scheme == null || ContentResolver.SCHEME_FILE.equalsIgnoreCase(scheme)) {
			return new File(uri.getPath());
		}
		ContentResolver resolver = NewApplication.instance.getContentResolver();
		String name = null;
		Cursor cursor = null;
		try {
			cursor = resolver.query(uri, null, null, null, null);
			if (cursor != null && cursor.moveToFirst()) {
				int dataIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
				if (dataIndex >= 0) {
					String path = cursor.getString(dataIndex);
					if (path != null && new File(path).canRead()) {
						return new File(path);
					}
				}
				int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
				if (nameIndex >= 0) {
					name = cursor.getString(nameIndex);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) cursor.close();
		}
		if (name != null) {
			name = new File(name).getName();
		}
		if (name == null || name.isEmpty() || name.equals(".") || name.equals("..")) {
			name = String.valueOf(System.currentTimeMillis());
		}
		File copy = new File(NewApplication.instance.getYSLocalPath("share"), name);
		InputStream in = null;
		OutputStream out = null;
		try {
			in = resolver.openInputStream(uri);
			out = new FileOutputStream(copy);
			byte[] buffer = new byte[8192];
			int len;
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
			out.close();
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
			copy.delete();
			return new File("");
		} finally {
			try {
				if (out != null) out.close();
			} catch (Exception ignored) {
			}
			try {
				if (in != null) in.close();
			} catch (Exception ignored) {
			}
		}
		return copy;
	}
}
