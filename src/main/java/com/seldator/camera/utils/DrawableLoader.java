/*
 * Loads drawables from URLs on a background thread and caches them by URL with soft references. On
 * a hit with a live reference, it calls back synchronously and returns the drawable. On a miss, it
 * starts a thread that fetches, caches and posts the drawable through a Handler, then returns null
 * at once.
 */
package com.seldator.camera.utils;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 图片异步读取工具类
 * 使用方法：
 * DrawableLoader drawableLoader = new DrawableLoader();
 * drawableLoader.loadDrawable(url, new DrawableLoader.DrawableCallback() {
 * public void onDrawableLoaded(Drawable drawable) {
 * imageView.setImageDrawable(drawable);
 * }
 * });
 */
public class DrawableLoader {
	/**
	 * Synchronized because worker threads write entries while callers read them.
	 */
	private Map<String, SoftReference<Drawable>> cache = Collections.synchronizedMap(new HashMap<String, SoftReference<Drawable>>());

	public DrawableLoader() {

	}

	/**
	 * 加载图片
	 *
	 * @param url      图片url
	 * @param callback 加载完成后的回调接口
	 * @return 已缓存则返回，否则返回null
	 */
	public Drawable loadDrawable(final String url, final DrawableCallback callback) {
		if (cache.containsKey(url)) {
			SoftReference<Drawable> softReference = cache.get(url);
			// 缓存已被回收或加载失败时重新下载
			if (softReference != null && softReference.get() != null) {
				Log.i("xx", "从缓存中取出来");
				callback.onDrawableLoaded(softReference.get());
				return softReference.get();
			}
		}
		// 该Handler用于更新UI界面
		final Handler handler = new Handler() {
			// This Handler is created without a Looper argument, so it binds to the calling
			// thread's Looper: loadDrawable needs a thread that has one, and the callback runs
			// there.
			@Override public void handleMessage(Message msg) {
				super.handleMessage(msg);
				Drawable drawable = (Drawable) msg.obj;
				callback.onDrawableLoaded(drawable);
			}
		};

		// 开启一个线程下载图片
		new Thread() {
			@Override public void run() {
				super.run();
				// A failed fetch caches a null referent, which the hit check treats as a miss, so
				// the next call for that URL downloads again.
				Drawable drawable = fetchDrawable(url);
				// 加入缓存
				cache.put(url, new SoftReference<Drawable>(drawable));

				Message message = new Message();
				message.obj = drawable;
				handler.sendMessage(message);
			}
		}.start();

		return null;
	}

	private Drawable fetchDrawable(String url) {
		Log.e("tag", "url " + url);
		InputStream inputStream = null;
		try {

			inputStream = new URL(url).openStream();
			Drawable drawable = Drawable.createFromStream(inputStream, "src");
			return drawable;
		} catch (IOException e) {
			e.printStackTrace();
			Log.e("tag", "e " + e.toString());
			return null;
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException ignored) {
				}
			}
		}
	}

	/**
	 * 回调接口
	 */
	public interface DrawableCallback {
		public void onDrawableLoaded(Drawable drawable);
	}

}
