/*
 * Downloads a URL to a file on external storage and drives a progress widget with the byte count.
 * The two methods do the same work. One writes to a fixed name in the storage root and shows
 * progress in a ProgressDialog; the other writes to a caller-given path and uses a ProgressBar.
 * Both return null without any request when external storage is not mounted, and they pass URL and
 * I/O exceptions to the caller.
 */
package com.belviro.android.common.tool;

import android.app.ProgressDialog;
import android.os.Environment;
import android.widget.ProgressBar;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownLoadManager {
    /**
     * 从服务器中下载APK
     */
    public static File getFileFromServer(String path, ProgressDialog pd) throws Exception{
        File file=null;
        //如果相等的话表示当前的sdcard挂载在手机上并且是可用的
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
            URL url = new URL(path);
            HttpURLConnection conn =  (HttpURLConnection) url.openConnection();
            // Connect timeout of 5000 ms. getContentLength below returns -1 when the server sends
            // no length, and that value becomes the progress maximum.
            conn.setConnectTimeout(5000);
            //获取到文件的大小
            pd.setMax(conn.getContentLength());
            InputStream is = conn.getInputStream();
            BufferedInputStream bis = new BufferedInputStream(is);
            try {
                // Written to updata.apk in the storage root, replacing any earlier file of that
                // name.
                file = new File(Environment.getExternalStorageDirectory(), "updata.apk");
                FileOutputStream fos = new FileOutputStream(file);
                try {
                    // Progress is the running byte total: after three full 1024-byte reads and one
                    // of 200 bytes it is 3272.
                    byte[] buffer = new byte[1024];
                    int len ;
                    int total=0;
                    while((len =bis.read(buffer))!=-1){
                        fos.write(buffer, 0, len);
                        total+= len;
                        //获取当前下载量
                        pd.setProgress(total);
                    }
                } finally {
                    fos.close();
                }
            } finally {
                // Runs whether the copy succeeds or throws, closing the input streams and the
                // connection; the output stream was already closed by the inner finally.
                bis.close();
                is.close();
                conn.disconnect();
            }
        }
        return file;
    }

    /**
     * 从服务器下载文件到指定路径
     */
    public static File getFileFromServer(String path, ProgressBar pd, String absolutePath) throws Exception{
        File file = null;
        //如果相等的话表示当前的sdcard挂载在手机上并且是可用的
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
            URL url = new URL(path);
            HttpURLConnection conn =  (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5000);
            //获取到文件的大小
            pd.setMax(conn.getContentLength());
            InputStream is = conn.getInputStream();
            BufferedInputStream bis = new BufferedInputStream(is);
            try {
                // The caller's path is used as given, and its parent directory must already exist
                // for FileOutputStream to open it.
                file = new File(absolutePath);
                FileOutputStream fos = new FileOutputStream(file);
                try {
                    byte[] buffer = new byte[1024];
                    int len ;
                    int total=0;
                    while((len =bis.read(buffer))!=-1){
                        fos.write(buffer, 0, len);
                        total+= len;
                        //获取当前下载量
                        pd.setProgress(total);
                    }
                } finally {
                    fos.close();
                }
            } finally {
                bis.close();
                is.close();
                conn.disconnect();
            }
        }
        return file;
    }

}
