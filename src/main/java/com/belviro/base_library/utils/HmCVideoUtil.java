/*
 * Reads a video's duration, width and height through MediaMetadataRetriever, and compresses videos
 * of 5 MiB or more to a 640-pixel width with SiliCompressor. The height is scaled to keep the
 * aspect ratio. The source path is returned whenever compression is skipped, fails or gives a
 * larger file. The same duration lookup is formatted as minutes and seconds, and a video's micro
 * thumbnail path is looked up in MediaStore by the video's id.
 */
package com.belviro.base_library.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.provider.MediaStore;

import com.iceteck.silicompressorr.SiliCompressor;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * 视频压缩、获取时长、播放时间等
 */
public class HmCVideoUtil {
    /**
     * Every compressed video gets this width, and its height is derived from it, so each output
     * has the same width whatever the source size.
     */
    public static final Integer DEFAULT_OUTWIDTH = 640;      //输出到文件的视频的宽
    /**
     * 压缩后输出的视频地址
     */
    public static String compressVideo(String srcFilePath, String outPath, Context context){

        // The limit is 5 * 1024 * 1024 = 5,242,880 bytes. Smaller files are returned as they are,
        // and so is a path with no file, since File.length() gives 0 for it.
        if(new File(srcFilePath).length() < 5*1024 * 1024){
            return srcFilePath;
        }

        // getWidth and getHeight give "0" when the metadata can't be read, so a width that can't
        // be read ends up as 0 here.
        Integer width = Integer.parseInt(getWidth(srcFilePath));
        Integer hight = Integer.parseInt(getHeight(srcFilePath));
        // Returning on a zero width skips the division below, which would otherwise throw
        // ArithmeticException.
        if(width == 0){
            return srcFilePath;
        }
        //计算输出视频的高度（保持比例）
        Integer outHeight = hight * DEFAULT_OUTWIDTH / width;
        //输出视频的高取偶数
        if(outHeight % 2 != 0){
            // Integer arithmetic truncates the height first. For example, 1280x722 gives 722 * 640
            // / 1280 = 361, which becomes 360, while 1920x1080 gives 360 directly.
            outHeight = outHeight - 1;
        }
        try {
            // The last argument is the bitrate, 1800000. The path SiliCompressor returns replaces
            // outPath, so the size check below reads the file that was actually written.
            String compressedFilePath = SiliCompressor.with(context).compressVideo(srcFilePath, outPath, DEFAULT_OUTWIDTH,
                    outHeight, 1800000);
            outPath = compressedFilePath;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure in compression is printed and the source is used in its place, so
            // callers always get a usable path.
            return srcFilePath;
        }

        long fileSize1 = new File(srcFilePath).length();
        long fileSize2 = new File(outPath).length();
        // The source is kept only when it is strictly smaller; if both files are the same size,
        // the compressed path is returned.
        if(fileSize1 < fileSize2){
            return srcFilePath;
        }
        return outPath;
    }


    /**
     * 获取视频时间
     * @param mUri
     * @return
     */
    public static String getRingDuring(String mUri){
        // Stays null if setDataSource or extraction throws, and getPlayTiems checks for that null.
        String duration = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();

        try{
            retriever.setDataSource(mUri);
            // The duration comes back as a decimal string of milliseconds.
            duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        }catch(Exception ex){

        }finally{
            try { retriever.release(); } catch (java.io.IOException ignored) { } // API 29+ declares IOException
        }
        return duration;
    }

    /**
     * Turns the duration into "mm:ss", or "" when it is unknown. For example, "125000" ms becomes
     * "02:05".
     */
    public static String getPlayTiems(String mUri){
        String totalTime = getRingDuring(mUri);
        if (totalTime != null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss");
            // Formatting in GMT treats the milliseconds as time since the epoch with no zone
            // offset, so a local zone can't shift the minutes shown.
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+0"));
            // DateFormat.format(Object) takes a Number as epoch milliseconds, so the parsed
            // duration is formatted directly as a time.
            return simpleDateFormat.format(Integer.valueOf(totalTime));
        } else {
            return "";
        }
    }

    /** 获取视频的高  */
    public  static  String getHeight(String mUri){
        // The "0" default makes a failed read parse to zero, which compressVideo treats as an
        // unknown size.
        String height = "0";
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try{
            retriever.setDataSource(mUri);
            height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        }catch(Exception ex){

        }finally{
            try { retriever.release(); } catch (java.io.IOException ignored) { } // API 29+ declares IOException
        }
        return height ;
    }

    /**  获取视频的宽 */
    public  static  String getWidth(String mUri){
        // Uses the same "0" fallback as getHeight; compressVideo relies on a zero width here to
        // stop before dividing.
        String width = "0";
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try{
            retriever.setDataSource(mUri);
            width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        }catch(Exception ex){

        }finally{
            try { retriever.release(); } catch (java.io.IOException ignored) { } // API 29+ declares IOException
        }
        return width;
    }

    /**
     * The query below projects only this file-path column.
     */
    public static String[] thumbColumns = { MediaStore.Video.Media.DATA};

    /**
     * 获取视频缩略图路径
     */
    public static String getThumbnailPathForLocalFile(Context context, long fileId) {
        ContentResolver contentResolver = context.getContentResolver();
        // The returned bitmap is dropped. The call is made so that the micro thumbnail exists
        // before the table is queried for its file path.
        MediaStore.Video.Thumbnails.getThumbnail(contentResolver, fileId,
                MediaStore.Video.Thumbnails.MICRO_KIND, null);
        Cursor thumbCursor = null;

        try {
            // Selects thumbnail rows whose VIDEO_ID equals fileId. The id is a long, so it is
            // joined into the selection directly with no arguments.
            thumbCursor = context.getContentResolver().query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                    thumbColumns, MediaStore.Video.Thumbnails.VIDEO_ID + " = " + fileId, null, null);

            // Only the first matching row is read; with no rows the method falls through and
            // returns null.
            if (thumbCursor.moveToFirst()) {
                String thumbPath = thumbCursor
                        .getString(thumbCursor.getColumnIndex(MediaStore.Video.Thumbnails.DATA));

                return thumbPath;
            }
        } finally {
            // Closing in finally releases the cursor on both the early return and the fall-through
            // path.
            thumbCursor.close();
        }

        return null;
    }
}
