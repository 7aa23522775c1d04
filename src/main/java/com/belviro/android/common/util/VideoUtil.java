/*
 * Video file helpers: size-based compress-or-copy, metadata reads (duration, width, height)
 * through MediaMetadataRetriever, mm:ss formatting, MediaStore thumbnail lookup and first-frame
 * loading into an ImageView. Each metadata method creates and releases its own retriever, so calls
 * share no state. Failures come back as null, "0" or "" instead of exceptions.
 * CompressListenerAdapter lets callers override only the compression callbacks they need.
 */
package com.belviro.android.common.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.blankj.utilcode.util.FileUtils;
import com.vincent.videocompressor.VideoCompress;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.TimeZone;

public class VideoUtil {
	
	/**
	 * Projection for the thumbnail query: only the thumbnail file path column.
	 */
	public  static String[] thumbColumns = new String[] { MediaStore.Video.Thumbnails.DATA};

	public static final Integer DEFAULT_OUTWIDTH = 640;

	/**
	 * 压缩视频大小，小于5MB的文件直接复制
	 * @param filePath
	 * @param mOutputPath
	 * @param compressListenerAdapter
	 */
	public static void compressVideo(String filePath,String mOutputPath, CompressListenerAdapter compressListenerAdapter){
		// The threshold is 5 MiB, or 5,242,880 bytes: a file one byte smaller is copied as is, and
		// this size or larger is compressed. A missing file has length 0 and takes the copy path.
		boolean needCompress = new File(filePath).length() >= 1024 * 1024 * 5;
		if (!needCompress) {
			boolean copied = FileUtils.copy(filePath, mOutputPath, new FileUtils.OnReplaceListener() {
				@Override
				public boolean onReplace(File srcFile, File destFile) {
					// On the copy path onStart is never called. Returning true replaces the
					// existing destination.
					return true;
				}
			});
			if (copied) {
				// On the copy path the listener is called on the caller's thread before this
				// method returns.
				compressListenerAdapter.onSuccess();
			} else {
				compressListenerAdapter.onFail();
			}
		} else {
			VideoCompress.compressVideoLow(filePath, mOutputPath, compressListenerAdapter);
		}
	}
	
	  public static String getRingDuring(String mUri){
	         String duration=null;
	         MediaMetadataRetriever mmr = new MediaMetadataRetriever();

	         try {
	             mmr.setDataSource(mUri);
	             // The duration comes back as a millisecond string; any failure leaves null.
	             duration =  mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);

	         } catch (Exception ex) {
	         } finally {
	             try {
	                 // release is declared to throw IOException, hence the inner catch.
	                 mmr.release();
	             } catch (java.io.IOException e) {
	             }
	         }
	         return duration;
	     }
	
	public static String getPlayTiems(String mUri){
		String durationStr=getRingDuring(mUri);
		if(durationStr!=null){
		 // GMT keeps the local offset out, so 83000 ms prints 01:23. Minutes wrap past an hour, so
		 // 3,723,000 ms prints 02:03.
		 SimpleDateFormat formatter = new SimpleDateFormat ("mm:ss");   
         formatter.setTimeZone(TimeZone.getTimeZone("GMT+0"));   
         return formatter.format(Integer.valueOf(durationStr));   
		}
		return "";
	}
	
	public  static String  getHeight(String mUri){
         MediaMetadataRetriever mmr = new MediaMetadataRetriever();
         try{
             mmr.setDataSource(mUri);
             // Returns the pixel height as text, or null if the key is absent; only a thrown
             // exception gives "0".
             return mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        } catch (Exception ex) {
        return "0";
         } finally {
             try {
                 mmr.release();
             } catch (java.io.IOException e) {
             }
         }
    }
    
    public  static String  getWidth(String mUri){
         MediaMetadataRetriever mmr = new MediaMetadataRetriever();
         try{
             mmr.setDataSource(mUri);

             return mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);

         } catch (Exception ex) {
         return "0";
          } finally {
             try {
                 mmr.release();
             } catch (java.io.IOException e) {
             }
         }

     }
    
    private void setVideo(final String url, final ImageView imageView){
        // Frame extraction runs on a background task, and the bitmap is handed to the main thread
        // because views may only be touched there.
        RxTaskUtils.sendAnsyc(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                try {
                    MediaMetadataRetriever media = new MediaMetadataRetriever();
                    media.setDataSource(url, new HashMap<String, String>());
                    //获取第一帧图像的bitmap对象
                    final Bitmap bitmap = media.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    RxTaskUtils.sendMain(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            imageView.setImageBitmap(bitmap);//bitmap--->imageview
                        }
                    });
                }catch (Exception e){
                }
            }
        });
    }

	public static String getThumbnailPathForLocalFile(Context context, long fileId) {
		ContentResolver contentResolver = context.getContentResolver();

		// Asks MediaStore to build the micro thumbnail if it does not exist yet, so the query
		// below can find its row; the returned bitmap is discarded.
		MediaStore.Video.Thumbnails.getThumbnail(contentResolver, fileId, MediaStore.Video.Thumbnails.MICRO_KIND,null);

		Cursor cursor = null;
		String path = null;

		try {

			cursor = context.getContentResolver().query(
					MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
					thumbColumns, MediaStore.Video.Thumbnails.VIDEO_ID + " = "
							+ fileId, null, null);
			// No cursor or no matching row gives null; the finally block still closes the cursor.
			if (cursor == null || cursor.moveToFirst() == false) {
				return null;
			}

			int column_index = cursor
					.getColumnIndex(MediaStore.Video.Thumbnails.DATA);
			path = cursor.getString(column_index);
			

		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		return path;
	}


	/**
	 * Empty implementations of every callback, so a subclass overrides only what it uses.
	 */
	public static class CompressListenerAdapter implements VideoCompress.CompressListener{

		@Override
		public void onStart() {

		}

		@Override
		public void onSuccess() {

		}

		@Override
		public void onFail() {

		}

		@Override
		public void onProgress(float percent) {

		}
	}
    
}
