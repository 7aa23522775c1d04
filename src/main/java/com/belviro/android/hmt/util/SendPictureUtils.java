/*
 * Shrinks images before they are sent, either by lowering JPEG quality until the encoded size
 * meets a limit or by decoding at a reduced scale. The quality path works on a Bitmap
 * synchronously, or on a file path in a background thread that writes the result to a file and
 * reports through CompressPicListener. The three decodeSampled methods differ only in their source
 * (resource, file, or an existing Bitmap re-encoded as PNG), and each reads the bounds first and
 * then decodes with the factor from calculateInSampleSize. No state is kept between calls.
 */
package com.belviro.android.hmt.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

public class SendPictureUtils {

	/**
	 * Callbacks of the file-based compressBitmap, all invoked on its worker thread rather than the
	 * caller's: compressFail when the file does not decode, compressSuccess with the written path,
	 * compressError when an exception reaches the catch.
	 */
	public interface CompressPicListener {
		/**
		 * 压缩成功
		 * @param path 压缩后图片路径
		 */
		void compressSuccess(String path);

		/**
		 * 图片无法解码
		 */
		void compressFail();

		/**
		 * 压缩出错
		 */
		void compressError();
	}

	/** 质量压缩 */
	public static Bitmap compressBitmap(Bitmap bitmap, int koSize) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		int options = 100;
		bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos); //质量压缩方法，把压缩后的数据存放到baos中
		Log.i("compressBitmap","压缩前大小"+bitmap.getByteCount()/1024/1024+"M");
		// Sizes are compared in whole KB by integer division, so 450.9 KB counts as 450; the loop
		// re-encodes at quality 90, 80, and so on down to 0, and stops at the first result within
		// koSize or after quality 0.
		while (baos.toByteArray().length / 1024 > koSize && options > 0) {    //循环判断如果压缩后图片是否大于koSize,大于继续压缩
			baos.reset();//重置baos即清空baos
			options -= 10;
//			 第一个参数 ：图片格式 ，第二个参数： 图片质量，100为最高，0为最差  ，第三个参数：保存压缩后的数据的流
			bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
		}
		// Decoding the JPEG bytes back gives a Bitmap of the original dimensions, so only encoding
		// quality changes, not pixel count.
		ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
		Bitmap result = BitmapFactory.decodeStream(isBm, null, null);
		Log.i("compressBitmap","压缩后大小"+result.getByteCount()/1024/1024+"M");
		return result;
	}

	/**
	 *
	 * @param path 图片路径
	 * @param listener 压缩结果回调接口
	 */
	public static void compressBitmap(String path, CompressPicListener listener) {
		// The output path is fixed before the thread starts, and the random UUID gives each call
		// its own file; if the hidden directory does not exist, FileOutputStream throws and the
		// caller gets compressError.
		final String path_tmp = Environment.getExternalStorageDirectory() + "/.hongmeng"
				+ "/" + UUID.randomUUID() + ".jpg";
		final CompressPicListener picListener = listener;
		new Thread(new Runnable() {
			@Override
			public void run() {
				FileOutputStream fos = null;
				try {
					// decodeFile yields null when the path is unreadable or not an image, which is
					// the compressFail case.
					Bitmap bitmap = BitmapFactory.decodeFile(path);
					if (bitmap == null) {
						Log.e("compressBitmap", "file is null");
						picListener.compressFail();
						return;
					}
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					int options = 80;
					bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos); //质量压缩方法，这里按80的质量压缩，把压缩后的数据存放到baos中
					// Example: an 80-quality result of 900 KB jumps straight to quality 50; if
					// that is still 600 KB, the loop below tries 40, 30, 20 and so on.
					if (baos.toByteArray().length / 1024 > 450) {//压缩之后还是大于450k才需要继续压缩
						options = 50;
						baos.reset();//重置baos即清空baos
						bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
					}

					while (baos.toByteArray().length / 1024 > 450 && options > 0) {    //循环判断如果压缩后图片是否大于450kb,大于继续压缩
						baos.reset();//重置baos即清空baos
						options -= 10;
						bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
					}
					Log.e("compressBitmap","压缩后大小"+baos.toByteArray().length/1024+"KB");
					fos = new FileOutputStream(path_tmp);
					fos.write(baos.toByteArray());
					fos.flush();
					fos.close();
					picListener.compressSuccess(path_tmp);
				} catch (Exception e) {
					// The stream is only non-null if the file was opened, so this closes it when
					// writing failed midway.
					if (fos != null) {
						try {
							fos.close();
						} catch (IOException ex) {
							ex.printStackTrace();
						}
					}
					picListener.compressError();
					e.printStackTrace();
				}
			}
		}).start();
	}


	/** 采样压缩 */
	public static Bitmap decodeSampledBitmapFromResource(Resources res,
														 int resId, int reqWidth, int reqHeight) {

		// 首先解析图片的大小
		final BitmapFactory.Options options = new BitmapFactory.Options();
		// With inJustDecodeBounds set, this pass allocates no pixels and only fills outWidth and
		// outHeight for the sample-size calculation.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(res, resId, options);

		// 计算inSampleSize
		options.inSampleSize = calculateInSampleSize(options, reqWidth,
				reqHeight);

		// 根据计算的inSampleSize值解压到内存
		options.inJustDecodeBounds = false;
		Bitmap src = BitmapFactory.decodeResource(res, resId, options);
		return src;
	}

	/** 采样压缩 */
	public static Bitmap decodeSampledBitmapFromFile(String pathName,
													 int reqWidth, int reqHeight) {

		// 首先解析图片的大小
		final BitmapFactory.Options options = new BitmapFactory.Options();
		// Same two-pass scheme as the resource version: bounds first, then the real decode with
		// the computed inSampleSize.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(pathName, options);

		// 计算inSampleSize
		options.inSampleSize = calculateInSampleSize(options, reqWidth,
				reqHeight);

		// 根据计算的inSampleSize值解压到内存
		options.inJustDecodeBounds = false;
		Bitmap src = BitmapFactory.decodeFile(pathName, options);
		return src;
	}

	/**
	 * 转为PNG数据之后，采样压缩
	 */
	public static Bitmap decodeSampledBitmapFromBitmap(Bitmap src,
													   int reqWidth, int reqHeight) {

		// 首先解析图片的大小
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// PNG is lossless, so this quality value has no effect on the bytes produced.
		int options = 90;
		// 将图片以PNG格式写入baos中
		src.compress(Bitmap.CompressFormat.PNG, options, baos);

		// 从baos中读取出来
		byte[] array = baos.toByteArray();
		final BitmapFactory.Options options2 = new BitmapFactory.Options();
		options2.inJustDecodeBounds = true;
		BitmapFactory.decodeByteArray(array, 0, array.length, options2);

		// 计算inSampleSize
		options2.inSampleSize = calculateInSampleSize(options2, reqWidth,
				reqHeight);

		// 根据计算的inSampleSize值解压到内存
		options2.inJustDecodeBounds = false;
		Bitmap bitmap = BitmapFactory.decodeByteArray(array, 0, array.length,
				options2);
		return bitmap;
	}


	/**
	 * Raises the factor one step at a time until either scaled side drops below its requested
	 * size. Example: 1000x800 with 300x300 requested gives 500x400 at 2, then 333x266 at 3, so 3
	 * is returned. Images already within both limits return 1.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options,int reqWidth, int reqHeight) {
		int oldHeight=options.outHeight;
		int oldWidth=options.outWidth;
		Log.i("test","原尺寸: "+oldWidth+"*"+oldHeight);
		int inSampleSize=1;
		if(oldHeight>reqHeight||oldWidth>reqWidth){
			while (oldHeight>=reqHeight&&(oldWidth)>=reqWidth){
				Log.i("test", "压缩:" + inSampleSize + "倍");
				inSampleSize++;
				oldHeight=options.outHeight/inSampleSize;
				oldWidth=options.outWidth/inSampleSize;
			}
		}
		Log.i("test","最终压缩比例:"+inSampleSize+"倍");
		Log.i("test", "新尺寸:" + oldWidth + "*" + oldHeight);
		return inSampleSize;
	}

}
