/*
 * Copies the content behind a content Uri into the app's external "temp" files directory and
 * returns the new File, or null when it cannot. The file name comes from the provider's display
 * name when a cursor is available, and falls back to the current time in milliseconds.
 */
package com.belviro.collect_library.oa.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class HmcFileUploadUtils {
    public static final int MEM_CACHE_MIN_SIZE = 100 * 1024 * 1024;

    public static File copyUriToExternalFilesDir(Context uriContext, Uri uri) {
        // Used as the name when the provider returns no cursor.
        String fileName = String.valueOf(System.currentTimeMillis());
        ContentResolver contentResolver = uriContext.getContentResolver();

        try {
            Cursor cursor = contentResolver.query(uri, null, null, null, null);
            if (cursor != null) {
                try {
                    cursor.moveToFirst();
                    // A provider without this column throws here, and the outer catch turns that
                    // into a null result.
                    int columnIndex = cursor.getColumnIndexOrThrow("_display_name");
                    fileName = cursor.getString(columnIndex);
                } finally {
                    cursor.close();
                }
            }

            InputStream is = contentResolver.openInputStream(uri);
            // Null when external storage is not available.
            File fileDir = uriContext.getExternalFilesDir("temp");
            // The stream is closed before returning null, so no open input is left behind.
            if (is == null || fileDir == null) {
                if (is != null) {
                    is.close();
                }
                return null;
            }

            // keep only the last path segment so the copy stays inside fileDir
            File file = new File(fileDir, new File(fileName).getName());
            BufferedInputStream bis = new BufferedInputStream(is);
            try (FileOutputStream fos = new FileOutputStream(file);
                 BufferedOutputStream bos = new BufferedOutputStream(fos)) {
                byte[] buffer = new byte[2048];

                // Copies in 2 KB chunks until read returns -1, or 0.
                for(int byteReads = bis.read(buffer); byteReads > 0; byteReads = bis.read(buffer)) {
                    bos.write(buffer, 0, byteReads);
                    bos.flush();
                }

                bos.close();
                fos.close();
            } finally {
                // Closing the buffered wrapper also closes the provider stream it wraps.
                bis.close();
            }

            return file;
        } catch (Exception e) {
            // Any failure during query, open or copy is reported only as a null return.
            return null;
        }
    }
}
