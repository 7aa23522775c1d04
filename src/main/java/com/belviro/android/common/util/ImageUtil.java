package com.belviro.android.common.util;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.belviro.android.common.activity.NewApplication;

import java.io.File;

/**
 * Picking a picture from the gallery or taking one with the camera, for a web page's file input.
 */
public class ImageUtil {

	private static String sCapturePath;

	/**
	 * Where taken pictures are kept.
	 */
	public static String getDirPath() {
		return NewApplication.instance.getYSLocalPath("camera");
	}

	public static Intent choosePicture() {
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		intent.setType("image/*");
		return intent;
	}

	/**
	 * The camera, writing a full-size picture to a new file in getDirPath().
	 */
	public static Intent takeBigPicture() {
		File file = new File(getDirPath(), System.currentTimeMillis() + ".jpg");
		sCapturePath = file.getAbsolutePath();
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		Uri uri;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			uri = FileProvider.getUriForFile(NewApplication.instance, "com.example.com.belviro.fileprovider", file);
			intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
		} else {
			uri = Uri.fromFile(file);
		}
		intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
		return intent;
	}

	/**
	 * The path of the picture the intent produced: the camera's file, or the picked picture.
	 */
	public static String retrievePath(Context context, Intent sourceIntent, Intent dataIntent) {
		if (sourceIntent != null && MediaStore.ACTION_IMAGE_CAPTURE.equals(sourceIntent.getAction())) {
			return sCapturePath;
		}
		if (dataIntent == null || dataIntent.getData() == null) {
			return null;
		}
		Uri uri = dataIntent.getData();
		if ("file".equalsIgnoreCase(uri.getScheme())) {
			return uri.getPath();
		}
		Cursor cursor = null;
		try {
			cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
			if (cursor != null && cursor.moveToFirst()) {
				return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) cursor.close();
		}
		return null;
	}
}
