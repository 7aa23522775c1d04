/*
 * Uploads locally recorded videos that are not yet on the server, then hands each finished circle
 * entity to ReleaseService. onHandleWork loads the pending video records from
 * FilesToBlockDtoInstance and passes each one to checkWhetherUploaded, which posts the file's MD5.
 * A state-0 reply reuses the server's URLs; any other state sends the stored chunks through
 * UploadVideoChunkRunnable tasks on the shared fixed thread pool. A state-0 chunk reply stores the
 * video URL and calls uploadVideoPic, which builds and uploads a thumbnail, saves the entity with
 * state 4, removes its block records and starts ReleaseService.
 */
package com.belviro.android.circle.release;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.JobIntentService;

import com.blankj.utilcode.util.FileUtils;
import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.circle.dto.EnumLocalCircleType;
import com.belviro.android.circle.dto.VideoCircleEntity;
import com.belviro.android.circle.network.entity.FCSubjectPic;
import com.belviro.android.circle.network.entity.FCSubjectVideo;
import com.belviro.android.circle.release.upload.OnThreadResultListener;
import com.belviro.android.circle.utils.CircleEntityUtils;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.data.bean.BaseResultBeanObj;
import com.belviro.android.hmt.util.BitmapUtils;
import com.belviro.android.news.tool.SdcardTool;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 上传本地尚未上传的视频及其缩略图
 */
public class UploadVideoJobIntent extends JobIntentService {

    /**
     * Fixed pool shared by every chunk runnable; it is created in onCreate, which the service
     * lifecycle runs before onHandleWork.
     */
    private ExecutorService mExecutorService;
    /**
     * A new latch, sized to the block count, is made on each sendSomeBlockFile call and handed to
     * every runnable queued in that call.
     */
    private CountDownLatch downLatch;

    /**
     * Read again from the application instance at the start of each onHandleWork call.
     */
    private String mLoginUserName;

    /**
     * Enqueues an empty intent under job id 2; JobIntentService expects the same id on every
     * enqueue of this class, and onHandleWork reads nothing from the intent.
     */
    public static void startService(Context context) {
        enqueueWork(context, UploadVideoJobIntent.class, 2, new Intent(context, UploadVideoJobIntent.class));
    }

    /**
     * Sizes the pool at twice CPU_COUNT plus one, e.g. 4 cores give 9 threads, so that many chunk
     * uploads can be in flight at once.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        //创建合适大小的网络请求的线程池
        mExecutorService = Executors.newFixedThreadPool(NewApplication.CPU_COUNT * 2 + 1);
        int count = NewApplication.CPU_COUNT;
        Log.e("count", "count-->" + NewApplication.CPU_COUNT + ",total--->" + NewApplication.CPU_COUNT * 2 + "1");
    }

    @Override
    protected void onHandleWork(final Intent intent) {

        mLoginUserName = NewApplication.instance.getLoginUserName();
        // Pending records are looked up by the VIDEO type name; a null or empty list ends the work
        // at once.
        List<FilesToBlockDto> allVideoNoUpLoad = FilesToBlockDtoInstance.INSTANCE.getAllVideoNoUpLoad(EnumLocalCircleType.VIDEO.name());
        if (allVideoNoUpLoad == null || allVideoNoUpLoad.size() == 0) {
            return;
        }
        // Each record is handed to checkWhetherUploaded in list order.
        for (int i = 0; i < allVideoNoUpLoad.size(); i++) {
            FilesToBlockDto videoPath = allVideoNoUpLoad.get(i);
            checkWhetherUploaded(videoPath);
        }

    }


    /**
     * 检查文件是否已经在服务端存在
     *
     * @param videoPath
     */
    private void checkWhetherUploaded(FilesToBlockDto videoPath) {
        // Lets a file that already exists on the server, matched by content MD5, reuse the stored
        // URLs instead of being sent again.
        String url = MyApplication.EXHIBATION_HOST + "/fc/upload/getMd5.do";
        Map<String, String> params = new HashMap<>();
        String fileMD5ToString = FileUtils.getFileMD5ToString(videoPath.getPath());
        // An empty MD5 skips the record without touching its stored status.
        if(TextUtils.isEmpty(fileMD5ToString)){
            return;
        }
        params.put("md5", fileMD5ToString);
        HttpManager.getInstance()
                .post(url, params, new BaseCallBack<BaseResultBeanObj<CheckFileVo>>() {


                    @Override
                    public void onFailure(int errorNo, Exception e) {
                        Log.e("http", "失败-->" + e.getMessage());
                        // A failed request writes status 0 back for this subject and path.
                        FilesToBlockDtoInstance.INSTANCE.updateVideoBlocksStatus(videoPath.getSubjectId(), videoPath.getPath(), 0);


                    }

                    @Override
                    public void onSuccess(BaseResultBeanObj<CheckFileVo> result) {

                        // On state 0 the response's fcFileMd5 supplies the URLs; any other state
                        // sends the file through uploadVideo.
                        if (result.getState() == 0) {

                            CircleEntity entity = CircleEntityUtils.getInstance().getDataById(videoPath.getSubjectId());
                            // The entity must still exist and be a VIDEO circle before the cast;
                            // otherwise the reply is dropped and the block records stay as they
                            // are.
                            if (entity != null && EnumLocalCircleType.VIDEO.name().equals(entity.getCircleType())) {
                                CheckFileVo.FcFileMd5Bean fcFileMd5 = result.getResInfo().getFcFileMd5();
                                VideoCircleEntity circleEntity = (VideoCircleEntity) entity;
                                circleEntity.setCircleVideoUrl(fcFileMd5.getVideoUrl());
                                CircleEntityUtils.getInstance().updateData(circleEntity);
                                // Without a stored thumbnail URL, a thumbnail is generated and
                                // uploadVideoPic finishes the release; with one, the release steps
                                // run here directly.
                                if (TextUtils.isEmpty(fcFileMd5.getVideoPicUrl())) {
                                    uploadVideoPic(videoPath);
                                } else {
                                    circleEntity.setCircleVideoPic(fcFileMd5.getVideoPicUrl());
                                    //状态设置为准备发布状态
                                    circleEntity.setStates(4);
                                    CircleEntityUtils.getInstance().updateData(circleEntity);
                                    // The entity is saved with both URLs and state 4 before its
                                    // pending records are removed and ReleaseService is started.
                                    FilesToBlockDtoInstance.INSTANCE.remove(videoPath.getSubjectId(), videoPath.getPath());
                                    //启动发布到服务器的服务
                                    Log.e("UploadVideoJobIntent", "STATUS_OF_PRERELEASE<--checkWhetherUploaded--->" + circleEntity.getCircleTitle());
                                    ReleaseService.startService(UploadVideoJobIntent.this, circleEntity);
                                }

                            }
                        } else {
                            uploadVideo(videoPath);
                        }
                    }


                });
    }

    /**
     * 上传视频
     *
     * @param filesToBlockDto
     */
    private void uploadVideo(FilesToBlockDto filesToBlockDto) {

        sendSomeBlockFile(filesToBlockDto);
    }

    /**
     * 上传分片
     *
     * @param localBlockDto
     */
    private void sendSomeBlockFile(FilesToBlockDto localBlockDto) {

        // All stored chunk records for the subject are fetched, not just the one passed in;
        // localBlockDto only supplies the subject id and path for status writes.
        List<FilesToBlockDto> blocks = FilesToBlockDtoInstance.INSTANCE.getBlocksBySubjectId(localBlockDto.getSubjectId());

        if (blocks == null || blocks.isEmpty()) {
            return;
        }
        try {
            // The latch starts at the chunk count, e.g. 5 chunks give a count of 5, and a runnable
            // counts it down on a state-0 reply.
            downLatch = new CountDownLatch(blocks.size());//确认所有的分块均已传递完成

            for (FilesToBlockDto tmp : blocks) {


                Log.e("UploadVideoJobIntent", "取chunk-->" + tmp.getChunk());
                // Each chunk is marked with status 1 and saved before it is read; the runnable's
                // failure paths later write 0 back for that chunk number.
                tmp.setStates(1);
                FilesToBlockDtoInstance.INSTANCE.update(tmp);
                FileAccessI fileAccessI = new FileAccessI(tmp.getPath(), 0L);

                Integer trunk = tmp.getChunk();
                // The byte offset is chunk index times chunk size; with a 1048576-byte chunk size,
                // chunk 3 is read from offset 3145728 for one chunk size of bytes.
                FileAccessI.Detail detail = fileAccessI.getContent(trunk * fileAccessI.getChunkSize(), fileAccessI.getChunkSize());

                // The chunk bytes are read on this thread before the runnable is queued, so only
                // the HTTP upload runs on the pool.
                mExecutorService.execute(new UploadVideoChunkRunnable(fileAccessI, detail, trunk, localBlockDto, downLatch, new OnThreadResultListener() {

                    @Override
                    public void onChunkUploaded(String path, String trcunk) {
                        //这里上传部分块成功，但是可能有其他块失败
                        Log.e("lisenter", "所有线程，" + trcunk + "上传成功");
                    }


                    @Override
                    public void onChunkFailed(String path, String trcunk) {
                        Log.e("lisenter", "所有线程，" + trcunk + "上传失败");
                    }

                    @Override
                    public void onFinish(String path, String trcunk) {
                        Log.e("lisenter", "视频文件，上传成功");
                    }
                }));
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A read error stops queueing the remaining chunks and writes status 0 for the subject
            // and path; chunks already queued keep running.
            FilesToBlockDtoInstance.INSTANCE.updateVideoBlocksStatus(localBlockDto.getSubjectId(), localBlockDto.getPath(), 0);
        }
    }


    /**
     * 上传视频缩略图
     *
     * @param filesToBlockDto
     */
    public void uploadVideoPic(final FilesToBlockDto filesToBlockDto) {
        // The thumbnail is taken from the local video at MINI_KIND size and saved under the
        // external cache's .hongmeng/thumb folder, whose parent and child directories are checked
        // first.
        Bitmap videoThumbnail = ThumbnailUtils.createVideoThumbnail(filesToBlockDto.getPath(), MediaStore.Images.Thumbnails.MINI_KIND);


        String fileDirPath = NewApplication.instance.getExternalCacheDir().getAbsolutePath();
        SdcardTool.checkCacheDirectory(fileDirPath + "/.hongmeng/");
        SdcardTool.checkCacheDirectory(fileDirPath + "/.hongmeng/thumb/");
        String imagePath = BitmapUtils.saveBitmap(videoThumbnail, fileDirPath + "/.hongmeng/thumb", false);

        String url = MyApplication.EXHIBATION_HOST + "/fc/upload/pic.do";

        HashMap<String, String> params = new HashMap<>();

        File file = new File(imagePath);
        // If saving produced no regular file, nothing is uploaded and no status changes.
        if (file.exists() && file.isFile()) {

            // The thumbnail's own MD5 is sent with the file, not the video's.
            params.put("md5", FileUtils.getFileMD5ToString(file));

            HttpManager.getInstance()
                    .uploadImage(url, params, file, new BaseCallBack<BaseResultBeanObj<FCSubjectPic>>() {


                        @Override
                        public void onFailure(int errorNo, Exception e) {
                            Log.e("http", "失败-->" + e.getMessage());
                            FilesToBlockDtoInstance.INSTANCE.updateVideoBlocksStatus(filesToBlockDto.getSubjectId(), filesToBlockDto.getPath(), 0);

                        }

                        @Override
                        public void onSuccess(BaseResultBeanObj<FCSubjectPic> result) {
                            // On state 0 the returned picture URL finishes the release the same
                            // way as in checkWhetherUploaded; any other state writes status 0 for
                            // the subject and path.
                            if (result.getState() == 0) {
                                CircleEntity entity = CircleEntityUtils.getInstance().getDataById(filesToBlockDto.getSubjectId());
                                if (entity != null && EnumLocalCircleType.VIDEO.name().equals(entity.getCircleType())) {
                                    VideoCircleEntity circleEntity = (VideoCircleEntity) entity;
                                    circleEntity.setCircleVideoPic(result.getResInfo().getPicUrls());
                                    //状态设置为准备发布状态
                                    circleEntity.setStates(4);
                                    CircleEntityUtils.getInstance().updateData(circleEntity);
                                    FilesToBlockDtoInstance.INSTANCE.remove(filesToBlockDto.getSubjectId(), filesToBlockDto.getPath());
                                    //启动发布到服务器的服务
                                    ReleaseService.startService(UploadVideoJobIntent.this, circleEntity);
                                }
                            } else {
                                FilesToBlockDtoInstance.INSTANCE.updateVideoBlocksStatus(filesToBlockDto.getSubjectId(), filesToBlockDto.getPath(), 0);
                            }
                        }

                    });


        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("UploadVideoJobIntent", "onDestroy");
    }

    /**
     * Uploads one chunk that was read in advance and updates that chunk's stored status from the
     * reply; it runs on a pool thread and reports to a listener whose callbacks only log.
     */
    class UploadVideoChunkRunnable implements Runnable {
        private FileAccessI fileAccessI;
        private FileAccessI.Detail detail;
        private String currentTrunk;
        private FilesToBlockDto localBlockDto;
        private CountDownLatch mDownLatch;

        private OnThreadResultListener mThreadResultListener;

        public UploadVideoChunkRunnable(FileAccessI accessI, FileAccessI.Detail detail, int currentTrcunk, FilesToBlockDto localBlockDto, CountDownLatch mDownLatch, OnThreadResultListener threadResultListener) {
            this.fileAccessI = accessI;
            this.detail = detail;
            // The chunk index is kept as a string for the request parameters and parsed back to an
            // int for status updates.
            this.currentTrunk = "" + currentTrcunk;
            this.localBlockDto = localBlockDto;
            this.mDownLatch = mDownLatch;
            this.mThreadResultListener = threadResultListener;
        }

        @Override
        public void run() {
            final String path = fileAccessI.getPath();
            String url = MyApplication.EXHIBATION_HOST + "/fc/upload/video.do";

            HashMap<String, String> params = new HashMap<>();
            // Every chunk request carries the whole file's MD5, its chunk index, the total chunk
            // count and the chunk size, e.g. chunk 2 of 7 with size 1048576.
            params.put("md5", fileAccessI.getMd5());
            params.put("chunk", currentTrunk);
            params.put("chunks", String.valueOf(fileAccessI.getChunks()));
            params.put("chunkSize", String.valueOf(fileAccessI.getChunkSize()));
            Log.e("http", "上传-->" + currentTrunk);
            HttpManager.getInstance()
                    .uploadVideoChunk(url, params, fileAccessI.getFileName(), detail.b, new BaseCallBack<BaseResultBeanObj<FCSubjectVideo>>() {


                        @Override
                        public void onFailure(int errorNo, Exception e) {
                            Log.e("http", "失败-->" + e.getMessage());
                            //这里把标记的分块状态改回，没上传状态
                            FilesToBlockDtoInstance.INSTANCE.updateStatus(localBlockDto.getSubjectId(), localBlockDto.getPath(), Integer.parseInt(currentTrunk), 0);
                            mThreadResultListener.onChunkFailed(path, currentTrunk);
                        }

                        @Override
                        public void onSuccess(BaseResultBeanObj<FCSubjectVideo> result) {


                            // State 0 carries the video URL for the whole file; that reply stores
                            // the URL, starts the thumbnail upload and counts the latch down.
                            if (result.getState() == 0) {

                                CircleEntity entity = CircleEntityUtils.getInstance().getDataById(localBlockDto.getSubjectId());
                                if (entity != null && EnumLocalCircleType.VIDEO.name().equals(entity.getCircleType())) {
                                    VideoCircleEntity circleEntity = (VideoCircleEntity) entity;
                                    circleEntity.setCircleVideoUrl(result.getResInfo().getVideoUrl());
                                    CircleEntityUtils.getInstance().updateData(circleEntity);
                                    uploadVideoPic(localBlockDto);
                                    mDownLatch.countDown();
                                    mThreadResultListener.onFinish(path, currentTrunk);
                                }

                            } else if (result.getState() == 2) {
                                // State 2 writes status 2 for just this chunk; state 3 leaves its
                                // status untouched, and any other state writes 0 back.
                                FilesToBlockDtoInstance.INSTANCE.updateStatus(localBlockDto.getSubjectId(), localBlockDto.getPath(), Integer.parseInt(currentTrunk), 2);
                                mThreadResultListener.onChunkUploaded(path, currentTrunk);
                            } else if (result.getState() == 3) {
                                //这里已经包含的文件，就不管了交给服务器处理
                            } else {
                                //这里把标记的分块状态改回，没上传状态
                                FilesToBlockDtoInstance.INSTANCE.updateStatus(localBlockDto.getSubjectId(), localBlockDto.getPath(), Integer.parseInt(currentTrunk), 0);
                                mThreadResultListener.onChunkFailed(path, currentTrunk);
                            }
                        }


                    });
        }
    }
}
