/*
 * Binds AI-service video messages in the chat list, for both private and group conversations.
 * loadType registers one layout per direction and opens the database handle. msgInit then works
 * out the thumbnail address into the shared imageUrl field, which setChildView reads, so the two
 * must run in that order for the same row. Sent rows also show upload progress and a stop button
 * that cancels the upload and deletes the row, and a tap on any row resolves the video and
 * thumbnail locations and opens the full-screen player. A finished download writes the local file
 * path back to the entity and saves it.
 */
package com.belviro.android.hmt.im.service;

import android.content.Context;
import android.os.Environment;
import android.view.View;

import com.bm.library.PhotoView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.view.TasksCompletedView;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GroupChatVideo;
import com.belviro.android.hmt.entity.PrivateChatVideo;
import com.belviro.android.hmt.im.ChatMessageProcesserAnnotation;
import com.belviro.android.hmt.im.adapter.MyBaseMultiItemQuickAdapter;
import com.belviro.android.hmt.im.event.SendMessageEvent;
import com.belviro.android.hmt.im.impl.AbstractChatMessageSameProcesser;
import com.belviro.android.hmt.im.utils.GlideImageUtils;
import com.belviro.android.hmt.model.MessageContext;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.collect_library.view.FullScreenVideoActivity;
import com.belviro.tools.FileTools;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.xutils.DbManager;
import org.xutils.common.Callback;
import org.xutils.ex.DbException;
import org.xutils.http.RequestParams;
import org.xutils.x;

@ChatMessageProcesserAnnotation(subType = EnumLocalMessageType.AI_SERVICE_GROUP_VIDEO)
public class ChatAIVideoProcesser extends AbstractChatMessageSameProcesser {
    /**
     * Database handle assigned in loadType and used by downloadVideoNetwork to save entities, so
     * it is null until loadType has run.
     */
    protected DbManager dm;
    /**
     * Thumbnail address computed by msgInit for the row being bound and read back by setChildView;
     * it is overwritten for every row.
     */
    private String imageUrl;

    @Override
    public void loadType(MyBaseMultiItemQuickAdapter adapter) {
        dm = Dbutils.getInstance().getDM();
        // View type keys are the hash of the subtype name joined with the direction name, so
        // received and sent rows map to the left and right layouts.
        adapter.addItemType((EnumLocalMessageType.AI_SERVICE_GROUP_VIDEO.name() + EnumLocalMessageType.MESSAGE_RECEIEVE.name()).hashCode(),R.layout.item_chatlist_video_left_new);
        adapter.addItemType((EnumLocalMessageType.AI_SERVICE_GROUP_VIDEO.name() + EnumLocalMessageType.MESSAGE_SEND.name()).hashCode(),R.layout.item_chatlist_video_right_new);
    }

    @Override
    protected void msgInit(Context context, BaseQuickAdapter adapter, BaseViewHolder helper, final ChatEntity chatEntity, boolean isPrivate, boolean isSender) {
            if (isPrivate) {
                PrivateChatVideo video = (PrivateChatVideo) chatEntity;

                // An isGetNet of "NO" means the stored path is used as it is; otherwise a path
                // already containing httpStar is taken as a full address, and anything else is a
                // relative server path that gets the host prefix and query parameters.
                if ("NO".equals(video.getIsGetNet())){
                    imageUrl = video.getVideoImageFilePath();
                }else if (video.getVideoImageFilePath().contains(httpStar)){
                    imageUrl = video.getVideoImageFilePath();
                }else {
                    // Private rows pass type=PRIVATE, the user name as mark, the friend name as
                    // friendMark and the current ticket key.
                    imageUrl = MyApplication.HMT_HOST + video.getVideoImageFilePath() + "?type=PRIVATE" + "&mark=" + video.getUserName() + "&friendMark=" + video.getFriendName() + "&ticketKey=" + NewApplication.instance.getTicketKey();
                }

            } else {

                GroupChatVideo video = (GroupChatVideo) chatEntity;
                if ("NO".equals(video.getIsGetNet())){
                    imageUrl = video.getVideoImageFilePath();
                }else if (video.getVideoImageFilePath().contains("http")){
                    imageUrl = video.getVideoImageFilePath();
                }else {
                    // Group rows pass type=GROUP with the group id as mark and no friendMark
                    // parameter.
                    imageUrl = MyApplication.HMT_HOST  + video.getVideoImageFilePath() + "?type=GROUP" + "&mark=" + video.getGroupId() + "&ticketKey=" + NewApplication.instance.getTicketKey();
                }
            }
    }

    @Override
    protected void setChildView(final Context context, final BaseQuickAdapter adapter, final BaseViewHolder helper, final ChatEntity entity, final boolean isPrivate, boolean isSender) {
        PhotoView view = helper.getView(R.id.video_image);
        // Loads the imageUrl left by the preceding msgInit, with corners rounded by 10 and
        // video_bg as the placeholder.
        GlideImageUtils.loadRoundImage(context, imageUrl, R.mipmap.video_bg, 10, view);
        if (isSender) {
            setSendView(context,helper,entity,isPrivate);
        }
        helper.getView(R.id.child_view_wrap).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a second tap at the same adapter position within 500 ms, so one tap
                // opens one player.
                if (RxViewUtils.isFastDoubleClick(helper.getAdapterPosition(),500)){
                    return;
                }
                playVideo(context, entity, isPrivate);
            }
        });
    }

    /**
     * Shows upload state for a sent video: the progress ring and stop button while the entity is
     * not finished, the play button once it is, and wires the stop button to abort and remove the
     * message.
     */
    private void setSendView(final Context context,final BaseViewHolder helper, final ChatEntity entity, final boolean isPrivate) {
        boolean isFinish = false;
        int uploadProgress = 0;
        if (isPrivate) {

            PrivateChatVideo video = (PrivateChatVideo) entity;
            isFinish = video.isFinish();
            uploadProgress = video.getUploadProgress();

        } else {

            GroupChatVideo video = (GroupChatVideo) entity;
            isFinish = video.isFinish();
            uploadProgress = video.getUploadProgress();
        }

        TasksCompletedView loadingView = helper.getView(R.id.to_video_loadingView);
        //设置进度，第一次发送的时候，默认为0
        if (uploadProgress > 0){
            loadingView.setProgress(uploadProgress);
        }else {
            loadingView.setProgress(0);
            helper.setVisible(R.id.to_video_loadingView,true);
        }

        // Visibility is finally decided by isFinish alone, so a finished upload hides the ring
        // whatever the progress branch set.
        helper.setVisible(R.id.to_video_loadingView,!isFinish);
        helper.setVisible(R.id.to_video_stop,!isFinish);
        helper.setVisible(R.id.to_video_play_button,isFinish);


        helper.getView(R.id.to_video_stop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.Cancelable cancelable = null;
                if (isPrivate){
                    cancelable = ((PrivateChatVideo) entity).getCancelable();
                }else {
                    cancelable = ((GroupChatVideo) entity).getCancelable();
                }
                // The entity is removed and the delete event posted before the cancel, so the row
                // goes away even when no request is held.
                MessageContext.INSTANCE.remove(entity);
                EventBusUtils.getInstance().post(new SendMessageEvent.OnDeleteChatHistoryEvent(helper.getAdapterPosition(), entity));
                // The cancelable is null when the entity holds no request, and then only the
                // removal happens.
                if (cancelable != null){
                    cancelable.cancel();
                }
            }
        });
    }

    /**
     * Resolves the video and thumbnail locations with the same three cases as msgInit, but keyed
     * on isVideoGetNet and the video path, then starts the full-screen player. The context must be
     * a BaseActivity, since it is cast to hide the soft keyboard first.
     */
    public void playVideo(Context context, ChatEntity chatEntity, boolean isPrivate) {
        ((BaseActivity) context).hideSoftInputViewNew();
        //播放视频
        String videoPath = "";
        String videoImage = "";
        if (isPrivate) {

            PrivateChatVideo video = (PrivateChatVideo) chatEntity;
            if ("NO".equals(video.getIsVideoGetNet())){
                videoPath = video.getVideoFilePath();
                videoImage = video.getVideoImageFilePath();
            }else if (video.getVideoFilePath().contains(httpStar)){
                videoPath = video.getVideoFilePath();
                videoImage = video.getVideoImageFilePath();
            }else {
                // Both addresses are built from relative paths with the same host and query
                // parameters as the thumbnail in msgInit.
                videoImage = MyApplication.HMT_HOST + video.getVideoImageFilePath() + "?type=PRIVATE" + "&mark=" + video.getUserName() + "&friendMark=" + video.getFriendName() + "&ticketKey=" + NewApplication.instance.getTicketKey();
                videoPath = MyApplication.HMT_HOST + video.getVideoFilePath() + "?type=PRIVATE" + "&mark=" + video.getUserName() + "&friendMark=" + video.getFriendName() + "&ticketKey=" + NewApplication.instance.getTicketKey();
            }

        } else {

            GroupChatVideo video = (GroupChatVideo) chatEntity;
            if ("NO".equals(video.getIsVideoGetNet())){
                videoImage = video.getVideoImageFilePath();
                videoPath = video.getVideoFilePath();
            }else if (video.getVideoFilePath().contains(httpStar)){
                videoPath = video.getVideoFilePath();
                videoImage = video.getVideoImageFilePath();
            }else {
                videoImage = MyApplication.HMT_HOST + video.getVideoImageFilePath() + "?type=GROUP" + "&mark=" + video.getGroupId() + "&ticketKey=" + NewApplication.instance.getTicketKey();
                videoPath = MyApplication.HMT_HOST + video.getVideoFilePath() + "?type=GROUP" + "&mark=" + video.getGroupId() + "&ticketKey=" + NewApplication.instance.getTicketKey();
            }
        }
        FullScreenVideoActivity.start(context, videoImage, videoPath);
    }
    /**
     * Downloads a video into a new file named by a random UUID with an .mp4 suffix inside an
     * hmt_videos folder on external storage, with a 60000 ms connect timeout.
     */
    private void downloadVideoNetwork(final ChatEntity chatEntity , String videoFilePathNet, final boolean isPrivate){
        String videoPathUUID = Environment.getExternalStorageDirectory() + "/hmt_videos/" ;
        // The folder is created before the file name is appended, so createFolder receives only
        // the directory path.
        FileTools.createFolder(videoPathUUID);
        videoPathUUID +=  UUID.randomUUID().toString()+".mp4" ;
        RequestParams requestParams =  new RequestParams(videoFilePathNet);
        requestParams.setSaveFilePath(videoPathUUID);
        requestParams.setConnectTimeout(60000);
        x.http().get(requestParams, new Callback.ProgressCallback<File>() {
            @Override
            public void onWaiting() {

            }

            @Override
            public void onStarted() {

            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {

            }

            // Sets isVideoGetNet to "NO" and stores the absolute local path, so a later playVideo
            // takes the first branch and plays the local file; the entity is then saved through
            // dm.
            @Override
            public void onSuccess(File result) {
                if (isPrivate){

                    ((PrivateChatVideo)chatEntity).setIsVideoGetNet("NO");
                    ((PrivateChatVideo)chatEntity).setVideoFilePath(result.getAbsolutePath());
                    try {
                        dm.saveOrUpdate(chatEntity);
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                }else {

                    ((GroupChatVideo) chatEntity).setIsVideoGetNet("NO");
                    ((GroupChatVideo) chatEntity).setVideoFilePath(result.getAbsolutePath());
                    try {
                        dm.saveOrUpdate(chatEntity);
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Errors and cancellation change nothing, so the entity keeps its network path and
            // flag.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
    @Override
    public View getLongClickView(BaseViewHolder helper) {
        return helper.getView(R.id.child_view_wrap);
    }

    @Override
    public List<String> getGroupReceivePopTitle(ChatEntity entity) {
        // Received videos offer delete, save, share and multi-select.
        return Arrays.asList("删除","保存","分享","多选");
    }

    @Override
    public List<String> getGroupSendPopTitle(ChatEntity entity) {
        // A sent video gets the menu, with recall added, only once its upload is finished; while
        // sending, null is returned instead of a list.
        if (((GroupChatVideo)entity).isFinish()){
           return Arrays.asList("删除","保存","撤回","分享","多选");
        }
        return null;
    }

    @Override
    public List<String> getPrivateReceivePopTitle(ChatEntity entity) {
        return Arrays.asList("删除","保存","分享","多选");
    }

    @Override
    public List<String> getPrivateSendPopTitle(ChatEntity entity) {
        // Same rule for private chats: the menu exists only after the upload finishes.
        if (((PrivateChatVideo)entity).isFinish()){
            return Arrays.asList("删除","保存","撤回","分享","多选");
        }
        return null;
    }

}
