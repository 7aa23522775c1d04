/*
 * Uploads locally recorded videos to the server in chunks, then uploads a cover thumbnail and
 * hands the finished entity to ReleaseService. onHandleIntent loads pending video block records
 * and, for each one, hashes the file and asks getMd5.do whether the server already has it. If the
 * server has it, the stored URL is reused and only the cover may be uploaded. Otherwise each block
 * is marked 1 and its byte range is queued on a shared static pool as a runnable that posts it to
 * video.do. Block statuses (0, 1, 2) live in FilesToBlockDtoInstance, and every failure path sets
 * them back to 0 so a later run can retry.
 */
package com.belviro.android.circle.release;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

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
import com.belviro.android.common.service.IntentServiceCompatO;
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

public class UploadVideoService extends IntentServiceCompatO {

    /**
     * 当前用户名
     */
    private String mLoginUserName;

    /**
     * 同步发送文件到服务器的CountDownLatch
     */
    private CountDownLatch downLatch;
    /**
     * Static, so it outlives each service instance and is created once by the first onCreate;
     * nothing in this class shuts it down.
     */
    private static ExecutorService mExecutorService;


    public UploadVideoService() {
        super("UploadImageService");
    }

    /**
     * The intent carries no extras, because onHandleIntent reads all its work from the local block
     * store.
     */
    public static void startService(Context context) {
        startService(context, new Intent(context, UploadVideoService.class));
    }

    @Override
    protected String getName() {
        // Returns the runtime class name, so a subclass would report its own name here.
        return getClass().getName();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setIntentRedelivery(true);//如果service进程被kill掉，系统会重新启动service，并为其重新传递最后一个 Intent。
        // The pool holds 2 × CPU + 1 threads, so 9 on a 4-core device. Chunk uploads run here, so
        // onHandleIntent returns before they finish. The replies that queue them arrive after
        // onDestroy, so one pool is shared by every start.
        if (mExecutorService == null) {
            mExecutorService = Executors.newFixedThreadPool(NewApplication.CPU_COUNT * 2 + 1);
        }
        int count = NewApplication.CPU_COUNT;
        Log.e("count", "count-->" + NewApplication.CPU_COUNT + ",total--->" + (NewApplication.CPU_COUNT * 2 + 1));
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Without a logged-in user nothing is processed, and pending records stay as they are.
        if (!NewApplication.instance.isLogin()) return;
        mLoginUserName = NewApplication.instance.getLoginUserName();
        // Records are selected by the VIDEO type name, so other circle types are never touched
        // here.
        List<FilesToBlockDto> videoPaths = FilesToBlockDtoInstance.INSTANCE.getAllVideoNoUpLoad(EnumLocalCircleType.VIDEO.name());
        if (videoPaths == null || videoPaths.size() == 0) {
            return;
        }
        // Each check is an asynchronous HTTP call, so this loop only starts the checks and returns
        // without waiting for any reply.
        for (int i = 0; i < videoPaths.size(); i++) {
            checkWhetherUploaded(videoPaths.get(i));
        }
    }

    /**
     * 校验文件是否已存在
     */
    private void checkWhetherUploaded(final FilesToBlockDto videoPath) {
        String url = MyApplication.EXHIBATION_HOST + "/fc/upload/getMd5.do";
        Map<String, String> params = new HashMap<>();

        // The whole local file is hashed, and the server matches on this hash; a null or empty
        // hash skips the record and leaves its status unchanged.
        String md5 = FileUtils.getFileMD5ToString(videoPath.getPath());
        if (TextUtils.isEmpty(md5)) return;
        params.put("md5", md5);

        HttpManager.getInstance().post(url, params, new BaseCallBack<BaseResultBeanObj<CheckFileVo>>() {
            @Override
            public void onFailure(int code, Exception e) {
                Log.e("http", "失败-->" + e.getMessage());
                // A failed check resets every block of this video to 0.
                FilesToBlockDtoInstance.INSTANCE.updateVideoBlocksStatus(videoPath.getSubjectId(), videoPath.getPath(), 0);
            }

            @Override
            public void onSuccess(final BaseResultBeanObj<CheckFileVo> beanObj) {
                // State 0 means the server already holds this file; any other state falls through
                // to a full chunk upload.
                if (beanObj.getState() == 0) {//已上传
                    final CircleEntity dataById = CircleEntityUtils.getInstance().getDataById(videoPath.getSubjectId());
                    // If the entity is gone or is no longer a video, the reply is dropped and the
                    // block records are kept.
                    if (dataById == null || !EnumLocalCircleType.VIDEO.name().equals(dataById.getCircleType())) return;
                    CheckFileVo.FcFileMd5Bean fcFileMd5 = beanObj.getResInfo().getFcFileMd5();
                    ((VideoCircleEntity) dataById).setCircleVideoUrl(fcFileMd5.getVideoUrl());
                    CircleEntityUtils.getInstance().updateData(((VideoCircleEntity) dataById));

                    // With no cover URL on the server, a thumbnail is built and uploaded;
                    // otherwise the entity is completed right away with state 4.
                    if (TextUtils.isEmpty(fcFileMd5.getVideoPicUrl())) {
                        uploadVideoPic(videoPath);//图片没有上传
                    } else {
                        ((VideoCircleEntity) dataById).setCircleVideoPic(fcFileMd5.getVideoPicUrl());
                        ((VideoCircleEntity) dataById).setStates(4);
                        CircleEntityUtils.getInstance().updateData(((VideoCircleEntity) dataById));
                        // Removing the block records keeps the next run from picking this video up
                        // again.
                        FilesToBlockDtoInstance.INSTANCE.remove(videoPath.getSubjectId(), videoPath.getPath());

                        Log.e("UploadVideoService","STATUS_OF_PRERELEASE<--checkWhetherUploaded--->"+((VideoCircleEntity) dataById).getCircleTitle());
                        ReleaseService.startService(UploadVideoService.this, (VideoCircleEntity) dataById);
                    }
                } else {//未上传
                    uploadVideo(videoPath);
                }
            }
        });
    }

    /**
     * 视频上传
     *
     * @param filesToBlockDto
     */
    private void uploadVideo(FilesToBlockDto filesToBlockDto) {
        sendSomeBlockFile(filesToBlockDto);
    }

    private void sendSomeBlockFile(FilesToBlockDto localBlockDto) {
        // All blocks of the subject are fetched, so one call sends every chunk of that video, not
        // just the record passed in.
        List<FilesToBlockDto> fileBlocks = FilesToBlockDtoInstance.INSTANCE.getBlocksBySubjectId(localBlockDto.getSubjectId());
        if (fileBlocks == null || fileBlocks.isEmpty()) {
            return;
        }
        // An IOException stops the loop and resets this video's blocks to 0 for a later run.
        // Chunks queued before it keep running.
        try {
            // The latch is sized to the block count and replaces the field on every call, so calls
            // for several videos share one field.
            downLatch = new CountDownLatch(fileBlocks.size());
            for (FilesToBlockDto item : fileBlocks) {
                Log.e("UploadVideoService", "取chunk-->" + item.getChunk());
                // Each block is stored as 1 before its runnable is queued; the reply later sets it
                // to 2 on chunk success or 0 on failure.
                item.setStates(1);
                FilesToBlockDtoInstance.INSTANCE.update(item);

                FileAccessI fileAccessI = new FileAccessI(item.getPath(), 0L);
                Integer currentTrunk = item.getChunk();
                // The offset is chunk × chunkSize; for example, with a chunk size of 1,048,576,
                // chunk 3 is read starting at byte 3,145,728.
                FileAccessI.Detail detail = fileAccessI.getContent(currentTrunk * fileAccessI.getChunkSize(), fileAccessI.getChunkSize());
                // The listener only logs, so all real state changes happen inside the runnable's
                // HTTP callbacks.
                mExecutorService.execute(new UploadVideoChunkRunnable(fileAccessI, detail, currentTrunk, localBlockDto, downLatch, new OnThreadResultListener() {
                    @Override
                    public void onChunkUploaded(String videoUrl, String currentChunk) {
                        Log.e("lisenter", "所有线程，" + currentChunk + "上传成功");
                    }

                    @Override
                    public void onChunkFailed(String videoUrl, String currentChunk) {
                        Log.e("lisenter", "所有线程，" + currentChunk + "上传失败");
                    }

                    @Override
                    public void onFinish(String videoUrl, String currentChunk) {
                        Log.e("lisenter", "视频文件，上传成功");
                    }
                }));
            }
        } catch (IOException e) {
            e.printStackTrace();
            FilesToBlockDtoInstance.INSTANCE.updateVideoBlocksStatus(localBlockDto.getSubjectId(), localBlockDto.getPath(), 0);
        }
    }


    /**
     * Inner (non-static) class, so its callbacks can call uploadVideoPic and the store on behalf
     * of the service.
     */
    class UploadVideoChunkRunnable implements Runnable {

        private FileAccessI fileAccessI;
        private FileAccessI.Detail detail;
        private String currentTrunk;
        private FilesToBlockDto localBlockDto;
        private CountDownLatch mDownLatch;
        private OnThreadResultListener mThreadResultListener;


        public UploadVideoChunkRunnable(FileAccessI fileAccessI, FileAccessI.Detail detail, int currentTrunk, FilesToBlockDto localBlockDto, CountDownLatch downLatch, OnThreadResultListener threadResultListener) {
            this.fileAccessI = fileAccessI;
            this.detail = detail;
            // The chunk index is kept as a string for the request parameters and parsed back to an
            // int for status updates.
            this.currentTrunk = "" + currentTrunk;
            this.localBlockDto = localBlockDto;
            this.mDownLatch = downLatch;
            this.mThreadResultListener = threadResultListener;
        }

        @Override
        public void run() {
            String path = fileAccessI.getPath();
            String url = MyApplication.EXHIBATION_HOST + "/fc/upload/video.do";

            HashMap<String, String> params = new HashMap();
            // The file hash, the chunk index, the total chunk count and the chunk size are all
            // sent, so the server can place this piece within the whole file.
            params.put("md5", fileAccessI.getMd5());
            params.put("chunk", currentTrunk);
            params.put("chunks", String.valueOf(fileAccessI.getChunks()));
            params.put("chunkSize", String.valueOf(fileAccessI.getChunkSize()));
            Log.e("http", "上传-->" + currentTrunk);
            HttpManager.getInstance().uploadVideoChunk(url, params, fileAccessI.getFileName(), detail.b, new BaseCallBack<BaseResultBeanObj<FCSubjectVideo>>() {
                @Override
                public void onFailure(int code, Exception e) {
                    Log.e("http", "失败-->" + e.getMessage());
                    // Only this chunk's block is reset to 0; the other chunks keep their own
                    // statuses.
                    FilesToBlockDtoInstance.INSTANCE.updateStatus(localBlockDto.getSubjectId(), localBlockDto.getPath(),
                            Integer.parseInt(currentTrunk), 0);
                    mThreadResultListener.onChunkFailed(path, currentTrunk);
                }

                @Override
                public void onSuccess(final BaseResultBeanObj<FCSubjectVideo> beanObj) {
                    // State 0 means the server has assembled the whole file; this is the only
                    // branch that counts the latch down.
                    if (beanObj.getState() == 0) {//上传完成
                        final CircleEntity dataById = CircleEntityUtils.getInstance().getDataById(localBlockDto.getSubjectId());
                        // As in checkWhetherUploaded, a missing or non-video entity ends handling
                        // without touching the block records.
                        if (dataById == null || !EnumLocalCircleType.VIDEO.name().equals(dataById.getCircleType())) return;
                        ((VideoCircleEntity) dataById).setCircleVideoUrl(beanObj.getResInfo().getVideoUrl());
                        CircleEntityUtils.getInstance().updateData(((VideoCircleEntity) dataById));

                        // The cover upload starts only after the video URL has been saved to the
                        // entity.
                        uploadVideoPic(localBlockDto);//视频上传成功,继续上传图片

                        mDownLatch.countDown();
                        mThreadResultListener.onFinish(path, currentTrunk);
                    } else if (beanObj.getState() == 2) {//块上传完成
                        FilesToBlockDtoInstance.INSTANCE.updateStatus(localBlockDto.getSubjectId(), localBlockDto.getPath(),
                                Integer.parseInt(currentTrunk), 2);
                        mThreadResultListener.onChunkUploaded(path, currentTrunk);
                    } else if (beanObj.getState() != 3) {
                        FilesToBlockDtoInstance.INSTANCE.updateStatus(localBlockDto.getSubjectId(), localBlockDto.getPath(),
                                Integer.parseInt(currentTrunk), 0);
                        mThreadResultListener.onChunkFailed(path, currentTrunk);
                    }
                }
            });

        }
    }

    /**
     * 上传视频封面
     *
     * @param filesToBlockDto
     */
    public void uploadVideoPic(final FilesToBlockDto filesToBlockDto) {
        /**
         * MINI_KIND: 512 x 384，截取
         * */
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(filesToBlockDto.getPath(), MediaStore.Video.Thumbnails.MINI_KIND);
        // The thumbnail is cached under the app's external cache directory in a hidden thumb
        // folder.
        String cacheDir = NewApplication.instance.getExternalCacheDir().getAbsolutePath();
        // The parent folder is ensured before the thumb subfolder, so both exist before the bitmap
        // is saved.
        SdcardTool.checkCacheDirectory(cacheDir + "/.hongmeng/");
        SdcardTool.checkCacheDirectory(cacheDir + "/.hongmeng/" + "thumb/");
        String thumPath = BitmapUtils.saveBitmap(bitmap, cacheDir + "/.hongmeng/thumb", false);

        String url = MyApplication.EXHIBATION_HOST + "/fc/upload/pic.do";
        final HashMap<String, String> params = new HashMap<>();
        File file = new File(thumPath);
        // If no thumbnail file was written, the method returns without any upload or status
        // change.
        if (!file.exists() || !file.isFile()) return;
        // The thumbnail's own hash goes with the image, separate from the video hash.
        String md5 = FileUtils.getFileMD5ToString(file);
        params.put("md5", md5);
        HttpManager.getInstance().uploadImage(url, params, file, new BaseCallBack<BaseResultBeanObj<FCSubjectPic>>() {
            @Override
            public void onFailure(int code, Exception e) {
                Log.e("http", "失败-->" + e.getMessage());
                // A failed cover upload resets every block of the video to 0, so the next run
                // checks the whole video again.
                FilesToBlockDtoInstance.INSTANCE.updateVideoBlocksStatus(filesToBlockDto.getSubjectId(), filesToBlockDto.getPath(), 0);
            }

            @Override
            public void onSuccess(final BaseResultBeanObj<FCSubjectPic> beanObj) {
                // On success the cover URL is stored, state 4 is set, the block records are
                // removed and the entity is passed to ReleaseService, in that order.
                if (beanObj.getState() == 0) {
                    final CircleEntity dataById = CircleEntityUtils.getInstance().getDataById(filesToBlockDto.getSubjectId());
                    if (dataById == null || !EnumLocalCircleType.VIDEO.name().equals(dataById.getCircleType())) return;
                    ((VideoCircleEntity) dataById).setCircleVideoPic(beanObj.getResInfo().getPicUrls());
                    ((VideoCircleEntity) dataById).setStates(4);
                    CircleEntityUtils.getInstance().updateData(((VideoCircleEntity) dataById));
                    FilesToBlockDtoInstance.INSTANCE.remove(filesToBlockDto.getSubjectId(), filesToBlockDto.getPath());

                    ReleaseService.startService(UploadVideoService.this, (VideoCircleEntity) dataById);
                } else {
                    // Any non-zero state is handled like a network failure.
                    FilesToBlockDtoInstance.INSTANCE.updateVideoBlocksStatus(filesToBlockDto.getSubjectId(), filesToBlockDto.getPath(), 0);
                }
            }
        });
    }


    /**
     * Only logs; queued chunk runnables keep running on the static pool after the service is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("UploadVideoService", "onDestroy");
    }
}
