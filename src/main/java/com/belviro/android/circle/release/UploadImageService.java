/*
 * Uploads the local picture files of circle posts, and publishes each post once none of its
 * pictures is local any more. onHandleIntent loads the not-uploaded picture records, marks each
 * one as uploading (state 1) and hands it to a thread pool. Each UploadImageRunnable posts its
 * file together with the file's MD5. On success, the local path in the stored picture URL string
 * of the post is replaced by the server URL and the record is removed; when no local path remains,
 * the post moves to state 4 and ReleaseService is started. A failed upload puts the record back to
 * state 0.
 */
package com.belviro.android.circle.release;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.circle.dto.EnumLocalCircleType;
import com.belviro.android.circle.dto.PicCircleEntity;
import com.belviro.android.circle.network.entity.FCSubjectPic;
import com.belviro.android.circle.utils.CircleEntityUtils;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PicUrlEntity;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.service.IntentServiceCompatO;
import com.belviro.android.common.tool.PicUrlEntityUtls;
import com.belviro.android.data.bean.BaseResultBeanObj;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 先判断本地的数据库是否有存在未上传的数据，做逻辑判断
 */

public class UploadImageService extends IntentServiceCompatO {

    /**
     * Created in onCreate and shut down in onDestroy; shutdown lets uploads already queued finish
     * but accepts no new ones.
     */
    private ExecutorService mExecutorService;
    private List<FilesToBlockDto> mAllNoUpLoad;
    private String mLoginUserName;

    public UploadImageService() {
        super("UploadImageService");
    }

    public static void startService(Context context){
        Intent intent = new Intent(context, UploadImageService.class);
        startService(context, intent);
    }
    @Override
    protected String getName() {
        return getClass().getName();
    }

    @Override
    public void onCreate(){
        super.onCreate();
        setIntentRedelivery(true);
        // The pool size grows with the CPU count: 4 cores give 4 * 2 + 1 = 9 threads.
        mExecutorService = Executors.newFixedThreadPool(NewApplication.CPU_COUNT * 2 + 1);
    }

    @Override
    public void onDestroy() {
        mExecutorService.shutdown();
        super.onDestroy();
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        if(!NewApplication.instance.isLogin())return;

        mLoginUserName = NewApplication.instance.getLoginUserName();

        mAllNoUpLoad = FilesToBlockDtoInstance.INSTANCE.getAllNoUpLoad(EnumLocalCircleType.PIC.name());
        if(mAllNoUpLoad == null || mAllNoUpLoad.size() == 0) return;

        for(int i = 0; i < mAllNoUpLoad.size(); i++) {
            FilesToBlockDto filesToBlockDtoTemp = mAllNoUpLoad.get(i);
            // The record is marked uploading and saved before it is queued; changeToNoUploadStatus
            // sets it back to 0 if the upload fails.
            filesToBlockDtoTemp.setStates(1);//转为上传中
            FilesToBlockDtoInstance.INSTANCE.update(filesToBlockDtoTemp);
            mExecutorService.execute(new UploadImageRunnable(filesToBlockDtoTemp));
        }
    }

    class UploadImageRunnable implements Runnable{
        FilesToBlockDto filesToBlockDto;

        public UploadImageRunnable(FilesToBlockDto filesToBlockDto) {
            this.filesToBlockDto = filesToBlockDto;
        }

        @Override
        public void run() {
            String url = MyApplication.EXHIBATION_HOST + "/fc/upload/pic.do";
            HashMap<String, String> map = new HashMap<>();
            File file = new File(filesToBlockDto.getPath());

            // A missing or non-regular file ends the task without any callback, which leaves the
            // record at state 1 until UploadImageFailtureService resets it.
            if(!file.exists() || !file.isFile())return;
            // The MD5 of the file is sent as a form field along with the file itself.
            map.put("md5", FileUtils.getFileMD5ToString(file));

            HttpManager.getInstance().uploadImage(url, map, file, new BaseCallBack<BaseResultBeanObj<FCSubjectPic>>() {
                @Override
                public void onSuccess(final BaseResultBeanObj<FCSubjectPic> beanObj) {
                   if( beanObj.getState() == 0){
                       //上传成功
                       
                       RxTaskUtils.sendMain(new Consumer<Long>() {
                           @Override
                           public void accept(Long aLong) throws Exception {
                               // The circle is reread on each success, so URL replacements from
                               // earlier uploads of the same circle are kept. The record of a deleted
                               // circle is removed. A non-picture circle returns before the record is
                               // removed, so that record stays in state 1.
                               CircleEntity dataById = CircleEntityUtils.getInstance().getDataById(filesToBlockDto.getSubjectId());
                               if(dataById == null){
                                   FilesToBlockDtoInstance.INSTANCE.remove(filesToBlockDto);
                                   return;
                               }
                               if(!EnumLocalCircleType.PIC.name().equals(dataById.getCircleType())) return;
                               PicCircleEntity picCircleEntity = (PicCircleEntity) dataById;
                               FCSubjectPic fcSubjectPic = beanObj.getResInfo();
                               //原地址  替换本地地址位网络地址
                               String oldPicUrl = picCircleEntity.getCirclePicUrl();
                               // Every occurrence of the local path in the stored string is
                               // replaced. With two local pictures, the first success leaves the
                               // other path in place, so the check below still finds a local path
                               // and the release waits for the second upload.
                               String newPicUrl = oldPicUrl.replace(filesToBlockDto.getPath(),fcSubjectPic.getPicUrls());
                               // Keeps a pairing of the server URL with the local path it came
                               // from.
                               PicUrlEntityUtls.saveOrUpdate(new PicUrlEntity(fcSubjectPic.getPicUrls(),filesToBlockDto.getPath()));
                               picCircleEntity.setCirclePicUrl(newPicUrl);
                               //不再包含本地图片路径时，转为发布中并通知发布
                               if(!newPicUrl.contains(NewApplication.instance.getYSLocalPath("real"))){
                                   picCircleEntity.setStates(4);
                                   // ReleaseService receives this entity with the new URLs and
                                   // state 4, even though the entity is saved only afterwards; it
                                   // rereads the row only to check that the row exists and is not
                                   // at state 2.
                                   ReleaseService.startService(UploadImageService.this, picCircleEntity);
                               }
                               CircleEntityUtils.getInstance().updateData(picCircleEntity);

                               //如果本地路径上传成功，则移除记录
                               FilesToBlockDtoInstance.INSTANCE.remove(filesToBlockDto);

                           }
                       });

                   } else{
                       //上传失败
                       changeToNoUploadStatus();
                   }
                }

                @Override
                public void onFailure(int statusCode, Exception error) {
                    // The failure is logged with the exception message before the record is reset.
                    Log.e("http", "失败-->" + error.getMessage());
                    changeToNoUploadStatus();
                }
            });
        }

        /**
         * 转为未上传
         */
        private void changeToNoUploadStatus() {
            // Matches the record by circle id and file path rather than by the record object, and
            // sets it to 0 so that a later run of the service submits it again.
            FilesToBlockDtoInstance.INSTANCE.updateStatus(filesToBlockDto.getSubjectId(), filesToBlockDto.getPath(),0);
        }
    }
}
