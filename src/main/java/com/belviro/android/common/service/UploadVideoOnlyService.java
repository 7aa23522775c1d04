/*
 * Uploads one video to the server in chunks and can resume from block records kept in a local
 * store. onHandleIntent reads the callback extra and asks the store for pending blocks of the
 * original path; if there are none, it compresses the video into a cache file, hashes it and asks
 * the server whether that hash is known. A known hash leads to a success event, or first to a
 * poster upload when no poster URL came back; an unknown hash splits the file into block records,
 * saves them and queues one runnable per block on the shared pool. Each runnable posts its chunk
 * and writes the outcome back to the store, and the server's completion state starts the poster
 * upload. All results reach listeners as events on the event bus.
 */
package com.belviro.android.common.service;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.danikula.videocache.file.Md5FileNameGenerator;
import com.belviro.android.circle.release.CheckFileVo;
import com.belviro.android.circle.release.FileAccessI;
import com.belviro.android.circle.release.upload.OnThreadResultListener;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.dao.FileBlockDaoInstance;
import com.belviro.android.common.entity.FileBlock;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.VideoUtil;
import com.belviro.android.data.bean.BaseResultBeanObj;
import com.belviro.android.hmt.util.BitmapUtils;
import com.belviro.android.news.tool.SdcardTool;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UploadVideoOnlyService extends IntentServiceCompatO {
    /**
     * The hash lookup, chunk upload and poster upload endpoints, used in that order for a video
     * the server has not seen.
     */
    private String getMd5Url = MyApplication.EXHIBATION_HOST + "/fc/upload/getMd5.do";
    private String uploadVideoChunkUrl = MyApplication.EXHIBATION_HOST + "/fc/upload/video.do";
    private String picUploadUrl = MyApplication.EXHIBATION_HOST + "/fc/upload/pic.do";

    /**
     * Replaced by each handled intent and read again inside network callbacks that run after
     * onHandleIntent returns, so a newer intent changes the original path those callbacks use.
     */
    private UVSuccessCallBack uvSuccessCallBack;

    private static final String tag = "UploadVideoOnlyService";

    public UploadVideoOnlyService() {
        super("UploadImageService");
    }

    /**
     * The callback object travels as an extra and is read back with getSerializableExtra, so its
     * type must be serializable.
     */
    public static void startService(Context context, UVSuccessCallBack uvSuccessCallBack) {
        Intent intent = new Intent(context, UploadVideoOnlyService.class);
        intent.putExtra("uvSuccessCallBack", uvSuccessCallBack);
        startService(context, intent);
    }

    @Override
    protected String getName() {
        return getClass().getName();
    }

    private static ExecutorService mExecutorService;

    @Override
    public void onCreate() {
        super.onCreate();
        setIntentRedelivery(true);
        // Pool size grows with core count; for example, 4 cores give 9 upload threads.
        // One pool for the process: chunks are queued from network callbacks after the service
        // has stopped, so the pool is kept rather than shut down in onDestroy.
        if (mExecutorService == null) {
            mExecutorService = Executors.newFixedThreadPool(NewApplication.CPU_COUNT * 2 + 1);
        }
        // Repeats the pool-size formula only for the log line below.
        int total = NewApplication.CPU_COUNT * 2 + 1;
        Log.e("count", "count-->" + NewApplication.CPU_COUNT + ",total--->" + total);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A user who is not logged in gets no event at all; the intent is dropped before its extra
        // is read.
        if (!NewApplication.instance.isLogin()) {
            return;
        }
        uvSuccessCallBack = (UVSuccessCallBack) intent.getSerializableExtra("uvSuccessCallBack");

        // Pending blocks for this original path mean an earlier run was cut off, so compression
        // and the hash check are skipped and only those blocks are sent again.
        List<FileBlock> filesToBlockList = FileBlockDaoInstance.getNoUpLoads(uvSuccessCallBack.getOriginalPath());
        if (filesToBlockList == null || filesToBlockList.isEmpty()) {
            // The target name is derived from the original path, so every run for the same video
            // writes to the same cache file.
            final String compressPath = getCompressPath(uvSuccessCallBack.getOriginalPath());
            VideoUtil.compressVideo(uvSuccessCallBack.getOriginalPath(), compressPath, new VideoUtil.CompressListenerAdapter() {
                //压缩成功
                @Override
                public void onSuccess() {
                    Log.e(tag, "compressPath-->" + compressPath);
                    checkWhetherUploaded(compressPath);
                }

                //压缩失败
                @Override
                public void onFail() {
                    EventBusUtils.getInstance().post(new UVSuccessCallBack.UVFailureEvent());
                }

                @Override
                public void onProgress(float percent) {
                    Log.e(tag, "compressPath percent-->" + percent);
                    // Values up to 1 are dropped: a percent of 1.0 gives 0 and returns, while 2.5
                    // gives 1.5, which is posted.
                    float progress = percent - 1;
                    if (progress <= 0) {
                        return;
                    }
                    EventBusUtils.getInstance().post(new UVSuccessCallBack.UVProgressEvent(progress));
                }

                @Override
                public void onStart() {

                }
            });
        } else {
            sendSomeBlockFile(filesToBlockList);
        }
    }

    /**
     * Builds the external-storage path "/.hongmeng/real/" plus the MD5 name of the original path,
     * creating the directory first.
     */
    private String getCompressPath(String originalPath) {
        String md5FileName = new Md5FileNameGenerator().generate(originalPath);
        String cachePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/.hongmeng/real";
        SdcardTool.checkCacheDirectory(cachePath);
        cachePath += "/" + md5FileName;
        return cachePath;
    }

    private void checkWhetherUploaded(String path) {
        Map<String, String> map = new HashMap<>();
        String fileMD5ToString = FileUtils.getFileMD5ToString(path);
        // An empty hash, for example when the file can't be read, ends the flow silently with no
        // failure event.
        if(TextUtils.isEmpty(fileMD5ToString)){
            return;
        }
        map.put("md5",fileMD5ToString );
        Log.e("UploadVideoOnlyService", "fileMD5ToString-->" + fileMD5ToString);
        HttpManager.getInstance().post(getMd5Url, map, new BaseCallBack<BaseResultBeanObj<CheckFileVo>>() {
            @Override
            public void onFailure(int errorNo, Exception e) {
                Log.e(tag, "checkWhetherUploaded 失败-->" + e.getMessage());
                // Resets the stored block statuses for this path to 0 before reporting the
                // failure.
                FileBlockDaoInstance.updateBlocksStatus(path, 0);
                EventBusUtils.getInstance().post(new UVSuccessCallBack.UVFailureEvent());
            }

            @Override
            public void onSuccess(BaseResultBeanObj<CheckFileVo> fileVoBaseResultBeanObj) {
                // State 0 means the server already holds a file with this hash; any other state
                // falls through to a full chunked upload.
                if (fileVoBaseResultBeanObj.getState() == 0) {
                    CheckFileVo.FcFileMd5Bean fcFileMd5 = fileVoBaseResultBeanObj.getResInfo().getFcFileMd5();
                    if (TextUtils.isEmpty(fcFileMd5.getVideoPicUrl())) {
                        //上传视频海报
                        uploadVideoPic(path, fcFileMd5.getVideoUrl());
                        return;
                    }
                    Log.e(tag, "checkWhetherUploaded success-->" + fcFileMd5.getVideoUrl() + "_" + fcFileMd5.getVideoPicUrl());
                    EventBusUtils.getInstance().post(new UVSuccessCallBack.UVSuccessEvent(path, fcFileMd5.getVideoUrl(), fcFileMd5.getVideoPicUrl()));
                } else {
                    uploadVideo(path);
                }
            }
        });
    }

    /**
     * Walks the file in chunk-size steps, advancing by the bytes actually read; assuming
     * getContent returns at most the chunk size, a chunk size of 1,000 and a 2,500-byte file give
     * blocks 0, 1 and 2 with 1,000, 1,000 and 500 bytes, and the loop stops once init reaches the
     * length.
     */
    private void uploadVideo(String path) {
        List<FileBlock> filesToBlockDtos = new ArrayList<>();
        FileAccessI fileAccessFile = null;
        try {
            fileAccessFile = new FileAccessI(path, 0L);
            Long size;
            int k = 0;
            long init = 0;
            Long end = fileAccessFile.getFileLength();
            while (init < end) {
                FileAccessI.Detail detal = fileAccessFile.getContent(init, fileAccessFile.getChunkSize());
                size = (long) detal.b.length;
                //片段下标，总片数，原始文件路径，实际文件路径，当前状态
                FileBlock fileToBlockDto = new FileBlock.Builder()
                        .chunk(k)
                        .chunks(fileAccessFile.getChunks().intValue())
                        .originalPath(uvSuccessCallBack.getOriginalPath())
                        .path(fileAccessFile.getPath())
                        .states(0)
                        .build();
                // Each block stores the original path for the resume lookup and the compressed
                // file path for reading its bytes later.
                filesToBlockDtos.add(fileToBlockDto);
                init += size;
                k++;
            }
            FileBlockDaoInstance.saveBatch(filesToBlockDtos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fileAccessFile != null) {
                // This reader only serves the split; sendSomeBlockFile opens a new reader for each
                // block.
                fileAccessFile.closeQuetly();
            }
        }
        try {
            sendSomeBlockFile(filesToBlockDtos);
        } catch (Exception e) {
            Log.e("UploadVideoOnlyService",e.getMessage());
            e.printStackTrace();
        }
    }

    private CountDownLatch downLatch;
    /**
     * Runs on the caller's thread: each block is marked status 1 in the store, then its bytes are
     * read here at offset chunk times chunk size (block 3 starts at three chunk sizes), so the
     * pooled runnable only has to send them.
     */
    private void sendSomeBlockFile(List<FileBlock> filesToBlockDtos) {
        if (filesToBlockDtos == null || filesToBlockDtos.isEmpty()) {
            return;
        }
        FileAccessI fileAccessFile;
        try {
            // One count per queued block, but the runnable counts down only on the completion
            // state 0.
            downLatch = new CountDownLatch(filesToBlockDtos.size());
            for (FileBlock fileToBlockDto : filesToBlockDtos) {
                fileToBlockDto.setStates(1);
                FileBlockDaoInstance.update(fileToBlockDto);
                fileAccessFile = new FileAccessI(fileToBlockDto.getPath(), 0L);
                int trunk = fileToBlockDto.getChunk();
                FileAccessI.Detail detal = null;
                //传入偏移量去获取对应位置的字节数组
                detal = fileAccessFile.getContent(trunk * fileAccessFile.getChunkSize(), fileAccessFile.getChunkSize());
                //创建一个runnable，线程池的线程数目由 CPU个数*2+1来决定
                mExecutorService.execute(new UploadVideoChunkRunnable(fileAccessFile, detal, trunk, fileToBlockDto, downLatch, new OnThreadResultListener() {
                    @Override
                    public void onChunkUploaded(String path, String currentTrunk) {
                        Log.e("lisenter", "所有线程，" + currentTrunk + "上传成功");
                    }

                    @Override
                    public void onChunkFailed(String path, String currentTrunk) {
                        Log.e("lisenter", "所有线程，" + currentTrunk + "上传失败");
                        // Every failed chunk posts its own failure event, so one upload can
                        // produce several.
                        EventBusUtils.getInstance().post(new UVSuccessCallBack.UVFailureEvent());
                    }

                    @Override
                    public void onFinish(String path, String currentTrunk) {
                        Log.e("lisenter", "视频文件，上传成功");
                    }
                }));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes a MINI_KIND thumbnail of the video, saves it under the external cache
     * "/.hongmeng/thumb" and uploads it with its MD5; the poster URL together with the video URL
     * makes the success event.
     */
    public void uploadVideoPic(String path, String videoUrl) {//上传海报
        Log.e("UploadVideoOnlyService", "uploadVideoPic-->" + path + "_" + videoUrl);
        Bitmap firstFrame = ThumbnailUtils.createVideoThumbnail(path,
                MediaStore.Video.Thumbnails.MINI_KIND);
        String cachePath = NewApplication.instance.getExternalCacheDir().getAbsolutePath();
        // The parent directory is checked before the thumb directory inside it.
        SdcardTool.checkCacheDirectory(cachePath + "/.hongmeng/");
        SdcardTool.checkCacheDirectory(cachePath + "/.hongmeng/thumb/");
        String realPath = BitmapUtils.saveBitmap(firstFrame, cachePath + "/.hongmeng/thumb", false);
        HashMap<String, String> map = new HashMap<>();
        File file = new File(realPath);
        // If the bitmap was not saved as a file, no request is made and no event is posted.
        if (file.exists() && file.isFile()) {
            map.put("md5", FileUtils.getFileMD5ToString(file));
            HttpManager.getInstance().
                    uploadImage(picUploadUrl, map, file, new BaseCallBack<BaseResultBeanObj<PicResult>>() {
                        @Override
                        public void onFailure(int errorNo, Exception e) {
                            Log.e(tag, "uploadVideoPic 失败-->" + e.getMessage());
                            FileBlockDaoInstance.updateBlocksStatus(path, 0);
                            EventBusUtils.getInstance().post(new UVSuccessCallBack.UVFailureEvent());
                        }

                        @Override
                        public void onSuccess(BaseResultBeanObj<PicResult> uploadImageResultBeanObj) {
                            if (uploadImageResultBeanObj.getState() == 0) {
                                Log.e(tag, "uploadVideoPic success-->" + videoUrl + "_" + uploadImageResultBeanObj.getResInfo().getPicUrl());
                                EventBusUtils.getInstance().post(new UVSuccessCallBack.UVSuccessEvent(path, videoUrl, uploadImageResultBeanObj.getResInfo().getPicUrl()));
                            } else {
                                Log.e(tag, "uploadVideoPic 失败-->" + videoUrl);
                                // A non-zero state resets the block statuses to 0 but posts no
                                // failure event.
                                FileBlockDaoInstance.updateBlocksStatus(path, 0);
                            }
                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //视频块Runnable
    class UploadVideoChunkRunnable implements Runnable {
        private FileAccessI fileAccessI;
        private FileAccessI.Detail detail;
        private String currentTrunk;
        private FileBlock localBlockDto;
        private CountDownLatch mDownLatch;
        private OnThreadResultListener mThreadResultListener;

        public UploadVideoChunkRunnable(FileAccessI fileAccessFile, FileAccessI.Detail detal, int trunk,
                                        FileBlock filesToBlockDto, CountDownLatch downLatch, OnThreadResultListener resultListener) {
            this.fileAccessI = fileAccessFile;
            this.detail = detal;
            // Kept as a string because it is sent as a form field; it is parsed back to an int for
            // each store update.
            this.currentTrunk = "" + trunk;
            this.localBlockDto = filesToBlockDto;
            this.mDownLatch = downLatch;
            this.mThreadResultListener = resultListener;
        }

        @Override
        public void run() {

            // Captured before the reader is closed at the end of run, because the callbacks may
            // fire after that.
            final String path = this.fileAccessI.getPath();
            HashMap<String, String> map = new HashMap<>();
            // The whole-file MD5, the block index, the block count and the chunk size go with
            // every chunk.
            map.put("md5", fileAccessI.getMd5());
            map.put("chunk", currentTrunk);
            map.put("chunks", String.valueOf(fileAccessI.getChunks()));
            map.put("chunkSize", String.valueOf(fileAccessI.getChunkSize()));
            Log.e("UploadVideoOnlyService", "上传-->" + currentTrunk);
            HttpManager.getInstance().uploadVideoChunk(uploadVideoChunkUrl, map, fileAccessI.getFileName(), detail.b, new BaseCallBack<BaseResultBeanObj<VideoResult>>() {
                @Override
                public void onFailure(int errorNo, Exception e) {
                    Log.e("UploadVideoOnlyService", "UploadVideoChunkRunnable 失败-->" + e.getMessage());
                    FileBlockDaoInstance.updateStatus(localBlockDto.getPath(), Integer.parseInt(currentTrunk), 0);
                    // 上传失败
                    mThreadResultListener.onChunkFailed(path, currentTrunk);
                }

                @Override
                public void onSuccess(BaseResultBeanObj<VideoResult> fileChunkResultBeanObj) {
                    // Only this state starts the poster upload, using the block's file path and
                    // the returned video URL.
                    if (fileChunkResultBeanObj.getState() == 0) {//返回0说明上传完毕
                        uploadVideoPic(localBlockDto.getPath(), fileChunkResultBeanObj.getResInfo().getVideoUrl());
                        mDownLatch.countDown();
                        // 上传文件块完成最后一块
                        mThreadResultListener.onFinish(path, currentTrunk);
                        return;
                    }
                    // State 2 is stored as status 2 for this block.
                    if (fileChunkResultBeanObj.getState() == 2) {//已经有块存在
                        FileBlockDaoInstance.updateStatus(localBlockDto.getPath(), Integer.parseInt(currentTrunk), 2);
                        mThreadResultListener.onChunkUploaded(path, currentTrunk);
                        return;
                    }
                    // State 3 leaves the block at status 1 and tells the listener nothing.
                    if (fileChunkResultBeanObj.getState() == 3) {//通信异常
                        return;
                    }
                    // Any other state resets the block to status 0 and reports a failure.
                    FileBlockDaoInstance.updateStatus(localBlockDto.getPath(), Integer.parseInt(currentTrunk), 0);
                    mThreadResultListener.onChunkFailed(path, currentTrunk);
                }
            });
            fileAccessI.closeQuetly();
        }
    }

    /**
     * The resInfo payload of the poster upload response; only picUrl is read.
     */
    private class PicResult {
        /**
         * 视频图片URL
         */
        private String picUrl;

        /**
         * 大图小图的路径
         */
        private String picShinkUrl;

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getPicShinkUrl() {
            return picShinkUrl;
        }

        public void setPicShinkUrl(String picShinkUrl) {
            this.picShinkUrl = picShinkUrl;
        }
    }

    /**
     * The resInfo payload of a chunk upload response; only videoUrl is read, on completion.
     */
    private class VideoResult {
        /**
         * 视频URL
         */
        private String videoUrl;

        /**
         * 视频图片URL
         */
        private String videoPicUrl;

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getVideoPicUrl() {
            return videoPicUrl;
        }

        public void setVideoPicUrl(String videoPicUrl) {
            this.videoPicUrl = videoPicUrl;
        }
    }

}
