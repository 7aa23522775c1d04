/*
 * Binds images fetched over HTTP to ImageViews, showing a loading placeholder first and keeping
 * each decoded result in a memory cache. bind tags the view with the URL joined to the online
 * flag, returns at once on a cache hit, and otherwise starts an ImageTask. The task downloads off
 * the main thread, then applies the image only if the view still carries a matching tag, turning
 * it grey for the offline flag before caching it under that key.
 */
package com.belviro.android.mall.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.ImageView;

import androidx.collection.LruCache;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.NewApplication;

import java.net.HttpURLConnection;
import java.net.URL;

public class ShopCarImageUtils {
    /**
     * Keyed by URL plus the online flag, so colour and grey versions of one image are cached
     * separately.
     */
    public LruCache<String, BitmapDrawable> mMemoryCache;
    public String localCachePath;
    public  ShopCarImageUtils(){
        // 初始化缓存大小为最大内存的1/8
        int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 8);
        // cacheSize is in bytes, matching sizeOf, so a 256 MB heap limit gives about 32 MB of
        // pixel data before least recently used entries are evicted.
        mMemoryCache = new LruCache<String, BitmapDrawable>(cacheSize) {
            @Override
            protected int sizeOf(String key, BitmapDrawable value) {
                return value.getBitmap().getByteCount();
            }
        };

        // 初始化SD卡缓存路径
        if (NewApplication.instance.getExternalCacheDir() != null && Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            localCachePath = NewApplication.instance.getExternalCacheDir().getAbsolutePath();
        } else {
            localCachePath = NewApplication.instance.getCacheDir().getAbsolutePath();
        }
    }

    public void bind(ImageView imageView, String url,Boolean isOnline){
        // 设置默认加载图片
        imageView.setImageResource(R.mipmap.head_loading);
        // The tag equals the cache key; for example a.png with true gives a.pngtrue, and
        // onPostExecute checks it to drop results for a view rebound since.
        imageView.setTag(url+isOnline);
        // 尝试从内存读取缓存图片
        BitmapDrawable bitDraw = mMemoryCache.get(url+isOnline);
        if (bitDraw != null){
            imageView.setImageDrawable(bitDraw);
            return;
        }

        // Argument order matters because doInBackground casts them back as ImageView, String and
        // Boolean.
        new ImageTask().execute(imageView, url,isOnline);
    }

    class ImageTask extends AsyncTask<Object, Void, Bitmap>{
        private ImageView imageView;
        private String url;
        private Boolean isOnline;
        @Override
        protected Bitmap doInBackground(Object... parms) {
            Bitmap bitMap = null;

            imageView = (ImageView) parms[0];
            url = (String) parms[1];
            isOnline = (Boolean)parms[2];

            HttpURLConnection conn = null;

            try {
                conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(5*1000);
                conn.setReadTimeout(5*1000);
                conn.setRequestMethod("GET");
                conn.connect();
                // Only a 200 response is decoded; other codes, a 5 s timeout or any exception
                // leave the result null, and finally closes the connection either way.
                if(conn.getResponseCode() == HttpURLConnection.HTTP_OK) bitMap = BitmapFactory.decodeStream(conn.getInputStream());


            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (conn != null) conn.disconnect();
            }
            return bitMap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);

            if (bitmap != null) {
                BitmapDrawable bitDraw = new BitmapDrawable(bitmap);

                // Runs on the main thread; the view is updated only if its tag still names this
                // URL with the online flag.
                if(imageView.getTag()!=null&&imageView.getTag().equals(url+"true")){
                    imageView.setImageDrawable(bitDraw);
                    mMemoryCache.put(url+"true",bitDraw);
                }

                if(imageView.getTag()!=null&&imageView.getTag().equals(url+"false")){
                    //将图片转换为黑白的,作为离线的效果
                    ColorMatrix matrix = new ColorMatrix();
                    // Saturation 0 reduces each pixel to grey, and the filtered drawable is what
                    // gets cached, so later cache hits come back already grey.
                    matrix.setSaturation(0);
                    bitDraw.setColorFilter(new ColorMatrixColorFilter(matrix));
                    imageView.setImageDrawable(bitDraw);
                    mMemoryCache.put(url+"false",bitDraw);
                }


            } else {
                // 加载失败显示默认图片
                imageView.setImageResource(R.mipmap.head_default);
            }
        }
    }
}
