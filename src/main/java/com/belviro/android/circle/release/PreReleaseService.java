/*
 * Prepares a locally saved circle post for upload and restarts pending work. For a picture post,
 * each existing image is compressed, the stored URL string is rewritten to the compressed paths
 * and one block record is saved per image. For a video post the file is compressed first and, only
 * on success, split into chunk records. A picture post with no image on disk, or a video that is
 * missing or fails to compress, is marked state 3. Afterwards, entries in state 0 move to 1,
 * entries in state 3 move to 4 and are handed to ReleaseService, and both upload services are
 * started. mLoginUserName is set in onHandleIntent before any helper builds block records.
 */
package com.belviro.android.circle.release;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.FileUtils;
import com.danikula.videocache.file.Md5FileNameGenerator;
import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.circle.dto.EnumLocalCircleType;
import com.belviro.android.circle.dto.PicCircleEntity;
import com.belviro.android.circle.dto.VideoCircleEntity;
import com.belviro.android.circle.utils.CircleEntityUtils;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.service.IntentServiceCompatO;
import com.belviro.android.common.util.VideoUtil;
import com.belviro.android.hmt.util.BitmapUtils;
import com.belviro.android.news.tool.SdcardTool;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 发表
 */
public class PreReleaseService extends IntentServiceCompatO {
    private ExecutorService mExecutorService = Executors.newFixedThreadPool(NewApplication.CPU_COUNT * 2 + 1);
    private CircleEntity mCircleEntity;
    private  String mLoginUserName;

    /**
     * Starts nothing when no user is signed in; onHandleIntent checks again because login state
     * can change before the intent is handled.
     */
    public static void startServiceCircle(Context context, CircleEntity circleEntity) {
        if (!NewApplication.instance.isLogin()) {
            return;
        }
        Intent intent = new Intent(context, PreReleaseService.class);
        intent.putExtra("circleEntity", circleEntity);
        startService(context, intent);
    }

    public PreReleaseService() {
        super("PreReleaseService");
    }

    @Override
    protected String getName() {
        return getClass().getName();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setIntentRedelivery(true);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (!NewApplication.instance.isLogin()) {
            return;
        }
        mLoginUserName = NewApplication.instance.getLoginUserName();

        // The entity travels as a Serializable extra. The casts below rely on circleType naming
        // the matching subclass: PIC for PicCircleEntity and VIDEO for VideoCircleEntity.
        mCircleEntity =  (CircleEntity) intent.getSerializableExtra("circleEntity");
        if(mCircleEntity != null)
        {
            if(EnumLocalCircleType.PIC.name().equals(mCircleEntity.getCircleType()))
            {
                PicCircleEntity picCircleEntity=(PicCircleEntity) mCircleEntity;
                initPicBlocks(picCircleEntity);

            }else if(EnumLocalCircleType.VIDEO.name().equals(mCircleEntity.getCircleType()))
            {
                final VideoCircleEntity videoCircleEntity=(VideoCircleEntity) mCircleEntity;
                // Video blocks are built only from the success callback, so a missing file or a
                // failed compression leaves no block records.
                compressVideo(videoCircleEntity, new Compress() {
                    @Override
                    public void success(String path) {
                        //初始化视频发表块
                        initVideoBlocks(videoCircleEntity);
                    }
                });
            }
        }

        // 状态 0 的置为 1
        List<CircleEntity> circleEntitys = CircleEntityUtils.getInstance().getDatasByStatus(0);
        if(!circleEntitys.isEmpty())
        {
            for (int i = 0; i < circleEntitys.size(); i++) {
                CircleEntity circleEntity = circleEntitys.get(i);
                circleEntity.setStates(1);
                CircleEntityUtils.getInstance().updateData(circleEntity);
            }
        }


        // 状态 3 的置为 4 并重新发表
        List<CircleEntity> circleEntitys2 = CircleEntityUtils.getInstance().getDatasByStatus(3);
        for (int i = 0; i < circleEntitys2.size(); i++) {
            CircleEntity circleEntity = circleEntitys2.get(i);
            circleEntity.setStates(4);
            CircleEntityUtils.getInstance().updateData(circleEntity);
            ReleaseService.startService(this, circleEntity);
        }

        // Started on every handled intent, even when no entity was passed or no blocks were saved.
        UploadVideoJobIntent.startService(this);
        UploadImageService.startService(this);

    }


    /**
     * Compresses each image listed in the semicolon-separated URL, rewrites the URL to point at
     * the compressed copies and saves one block record per compressed image; the returned list is
     * exactly what was saved.
     */
    private List<FilesToBlockDto> initPicBlocks(PicCircleEntity picCircleEntity) {
        String[] split = picCircleEntity.getCirclePicUrl().split(";");
        List<FilesToBlockDto> files = new ArrayList<FilesToBlockDto>();
        for (int i = 0; i < split.length; i++) {

            // Re-read on every pass so that earlier replacements are kept. For a.jpg;b.jpg where
            // only a.jpg exists and compresses to /c/x.jpg, the stored URL ends as /c/x.jpg;b.jpg.
            String oldCirclePicUrl = picCircleEntity.getCirclePicUrl();
            String orgPath = split[i];

            FilesToBlockDto dto = new FilesToBlockDto.Builder()
                    .userId(mLoginUserName)
                    .circleType(EnumLocalCircleType.PIC.name())
                    .subjectId(picCircleEntity.getId())
                    .orignalPath(orgPath)
                    .states(0)
                    .build();

            if(files.contains(dto))
            {
                continue;
            }
            File file = new File(orgPath);
            // A file that no longer exists stays in the URL unchanged and gets no block record.
            if (file.exists()) {
                String cacheCompressPath = BitmapUtils.compressFile(this, file, getCompressPath());
                String cirlclePicNewUrl = oldCirclePicUrl.replace(orgPath, cacheCompressPath);
                picCircleEntity.setCirclePicUrl(cirlclePicNewUrl);
                dto.setPath(cacheCompressPath);
                files.add(dto);
            }
        }
        // When no image is found on disk, the post is marked state 3 but is still saved, together
        // with an empty batch.
        if (files.size() == 0) {
            picCircleEntity.setStates(3);
        }
        CircleEntityUtils.getInstance().updateData(picCircleEntity);
        FilesToBlockDtoInstance.INSTANCE.saveBatch(files);
        return files;
    }

    private String getCompressPath() {
        String ysLocalPath = NewApplication.instance.getYSLocalPath("real");
        SdcardTool.checkCacheDirectory(ysLocalPath);
        return ysLocalPath;
    }

    /**
     * Builds the compressed video path from the compression directory plus an MD5-based name of
     * the source path, so the same source always maps to the same output file.
     */
    private String getCompressPath(String path) {
        Md5FileNameGenerator generator = new Md5FileNameGenerator();
        String nameString = generator.generate(path);
        return getCompressPath() + "/" + nameString;
    }

    /**
     * If the source file is missing or compression fails, the entity is set to state 3 and saved,
     * and compress is never called. On success, the video URL is switched to the compressed file
     * and saved before the callback runs, so initVideoBlocks reads the compressed copy.
     */
    private void compressVideo(final VideoCircleEntity videoCircleEntity,final Compress compress)
    {
        if(!FileUtils.isFileExists(videoCircleEntity.getCircleVideoUrl()))
        {
            videoCircleEntity.setStates(3);
            CircleEntityUtils.getInstance().updateData(videoCircleEntity);
            return;
        }

        final String compressPathFile = getCompressPath(videoCircleEntity.getCircleVideoUrl());
        VideoUtil.compressVideo(videoCircleEntity.getCircleVideoUrl(), compressPathFile, new VideoUtil.CompressListenerAdapter() {
            @Override
            public void onSuccess() {
                videoCircleEntity.setCircleVideoUrl(compressPathFile);

                CircleEntityUtils.getInstance().updateData(videoCircleEntity);

                compress.success(compressPathFile);
            }

            @Override
            public void onFail() {
                videoCircleEntity.setStates(3);
                CircleEntityUtils.getInstance().updateData(videoCircleEntity);
            }

        });
    }


    interface Compress
    {
        void success(String path);
    }

    /**
     * Splits the compressed video into chunk records numbered from 0. Each record carries the
     * total chunk count from FileAccessI and uses the file path as both its original path and its
     * upload path.
     */
    private void initVideoBlocks(final VideoCircleEntity videoCircleEntity)
    {
        FileAccessI fileAccess = null;
        try {
            //封装块集合
            fileAccess = new FileAccessI(videoCircleEntity.getCircleVideoUrl(), 0L);

            Long start = 0L;
            Long end = fileAccess.getFileLength();

            List<FilesToBlockDto> files = new ArrayList<>();
            Integer chunk=0;
            while (start < end) {
                // Advances by the number of bytes getContent actually returned, so a shorter last
                // read ends the loop at the file length.
                int length = fileAccess.getContent(start, fileAccess.getChunkSize()).length;//计算并封装到对象
                files.add(new FilesToBlockDto.Builder()
                        .userId(mLoginUserName)
                        .circleType(EnumLocalCircleType.VIDEO.name())
                        .subjectId(videoCircleEntity.getId())
                        .chunk(chunk)
                        .chunks(fileAccess.getChunks().intValue())
                        .orignalPath(fileAccess.getPath())
                        .path(fileAccess.getPath())
                        .states(0)
                        .build());
                start += length;
                chunk++;
            }
            FilesToBlockDtoInstance.INSTANCE.saveBatch(files);

        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            if(fileAccess != null) {
                fileAccess.closeQuetly();
            }

            UploadVideoJobIntent.startService(this);
        }

    }
}
