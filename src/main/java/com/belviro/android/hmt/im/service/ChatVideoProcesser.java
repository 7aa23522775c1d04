/*
 * Renders short video messages for both private and group chats: a thumbnail, the upload progress
 * and a cancel button on sent items, and a full-screen player on tap. msgInit works out the
 * thumbnail address into the shared imageUrl field, and setChildView loads it straight away. Each
 * path is used as it stands when its flag is "NO" or it already contains the http marker.
 * Otherwise it is turned into a server URL by adding the host in front and a query with the chat
 * type, the mark values and the ticket key. playVideo builds the video and image addresses the
 * same way from a separate flag. downloadVideoNetwork saves a remote video locally and writes the
 * local path back through dm. The pop-menu methods offer recall on sent videos only after their
 * upload has finished.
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

/**
 * 短视频
 *
 */
@ChatMessageProcesserAnnotation(subType = EnumLocalMessageType.VIDEO)
public class ChatVideoProcesser extends AbstractChatMessageSameProcesser {
    /**
     * Database handle fetched in loadType and used by the download callback to save the updated
     * entity.
     */
    protected DbManager dm;
    /**
     * Thumbnail address for the item set up most recently; written in msgInit and read in
     * setChildView.
     */
    private String imageUrl;

    @Override
    public void loadType(MyBaseMultiItemQuickAdapter mQuickAdapter) {
        // The database handle is taken here, so dm is only set once loadType has run.
        dm = Dbutils.getInstance().getDM();
        mQuickAdapter.addItemType((EnumLocalMessageType.VIDEO.name()+EnumLocalMessageType.MESSAGE_RECEIEVE.name()).hashCode(),R.layout.item_chatlist_video_left_new);
        mQuickAdapter.addItemType((EnumLocalMessageType.VIDEO.name()+EnumLocalMessageType.MESSAGE_SEND.name()).hashCode(),R.layout.item_chatlist_video_right_new);
    }

    @Override
    protected void msgInit(Context context,BaseQuickAdapter mQuickAdapter,final BaseViewHolder helper,
                           ChatEntity chatEntity,boolean isPrivate,boolean isSendMsg) {

        if (isPrivate) {
            PrivateChatVideo chatVideo = (PrivateChatVideo)chatEntity;
            // When isGetNet is "NO" the thumbnail path is used as it stands. Otherwise the path is
            // used as it is if it already contains httpStar, or else becomes an address built from
            // the host plus the private query parameters.
            if ("NO".equals(chatVideo.getIsGetNet()))
                imageUrl = chatVideo.getVideoImageFilePath();
            else {
                if (chatVideo.getVideoImageFilePath().contains(httpStar))
                    imageUrl = chatVideo.getVideoImageFilePath();
                else
                    imageUrl = MyApplication.HMT_HOST+chatVideo.getVideoImageFilePath()+"?type=PRIVATE"+
                            "&mark="+chatVideo.getUserName()+"&friendMark="+chatVideo.getFriendName()
                            +"&ticketKey="+NewApplication.instance.getTicketKey();
            }
        }else {
            GroupChatVideo chatVideo = (GroupChatVideo)chatEntity;
            if ("NO".equals(chatVideo.getIsGetNet()))
                imageUrl = chatVideo.getVideoImageFilePath();
            else {
                // The group branch checks for the literal "http" where the private branch uses
                // httpStar, and its query carries the group id as mark and has no friendMark.
                if (chatVideo.getVideoImageFilePath().contains("http"))
                    imageUrl = chatVideo.getVideoImageFilePath();
                else
                    imageUrl = MyApplication.HMT_HOST + chatVideo.getVideoImageFilePath() +"?type=GROUP&" +
                            "mark="+chatVideo.getGroupId()+"&ticketKey="+NewApplication.instance.getTicketKey();
            }
        }
    }

    @Override
    protected void setChildView(final Context context,final BaseQuickAdapter mQuickAdapter, final BaseViewHolder helper,
                                final ChatEntity chatEntity, final boolean isPrivate, boolean isSendMsg) {


        PhotoView photoView = helper.getView(R.id.video_image);
        // Shows the video_bg image while the thumbnail loads, with rounded corners of value 10.
        GlideImageUtils.loadRoundImage(context, imageUrl, R.mipmap.video_bg,10,photoView);

        // Only sent videos get the progress overlay and cancel button.
        if (isSendMsg)
            setSendView(context,helper,chatEntity,isPrivate);

        helper.getView(R.id.child_view_wrap).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (RxViewUtils.isFastDoubleClick(helper.getAdapterPosition(),500))
                    return;
                playVideo(context,chatEntity,isPrivate);
            }
        });
    }

    private void setSendView(final Context context,final BaseViewHolder helper,
                             final ChatEntity chatEntity, final boolean isPrivate){
        // Entity state is read into locals first so that both the private and group cases share
        // the view code below.
        boolean isFinish = false;
        int progress = 0;
        if (isPrivate) {
            PrivateChatVideo chatVideo = (PrivateChatVideo)chatEntity;
            isFinish = chatVideo.isFinish();
            progress = chatVideo.getUploadProgress();
        }else {
            GroupChatVideo chatVideo = (GroupChatVideo)chatEntity;
            isFinish = chatVideo.isFinish();
            progress = chatVideo.getUploadProgress();
        }
        TasksCompletedView loadingView = helper.getView(R.id.to_video_loadingView);
        // A progress of 0 or less resets the ring to 0 and shows it as a loading state.
        if(progress > 0) {
            loadingView.setProgress(progress);
        }else {
            //加载中
            loadingView.setProgress(0);
            helper.setVisible(R.id.to_video_loadingView, true);
        }

        // Visibility is decided here whatever happened above: the ring and the close button show
        // only while the upload is unfinished.
        helper.setVisible(R.id.to_video_loadingView, !isFinish);
        helper.setVisible(R.id.to_video_sent_closeImageview, !isFinish);

        // The play button shows only once the upload has finished, the opposite of the ring.
        helper.setVisible(R.id.to_video_play_button,isFinish);
        helper.getView(R.id.to_video_sent_closeImageview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing an unfinished upload removes the message from MessageContext, asks
                // listeners to drop the row at this adapter position, and only then cancels the
                // request if a handle exists.
                Callback.Cancelable cancelable = null;
                if (isPrivate) {
                    PrivateChatVideo chatVideo = (PrivateChatVideo)chatEntity;
                    cancelable = chatVideo.getCancelable();
                }else {
                    GroupChatVideo chatVideo = (GroupChatVideo)chatEntity;
                    cancelable = chatVideo.getCancelable();
                }

                MessageContext.INSTANCE.remove(chatEntity);
                EventBusUtils.getInstance().post(new SendMessageEvent.OnDeleteChatHistoryEvent(helper.getAdapterPosition(),chatEntity));
                if(cancelable!=null) {
                    cancelable.cancel();
                }
            }
        });
    }

    public void playVideo(Context context,ChatEntity chatEntity,boolean isPrivate){
        String imageStr,videoStr;
        ((BaseActivity) context).hideSoftInputViewNew();
        if (isPrivate) {
            PrivateChatVideo chatVideo = (PrivateChatVideo)chatEntity;
            // Playback checks isVideoGetNet, which is separate from the isGetNet flag used for the
            // thumbnail. "NO" means both paths are used as they stand.
            if("NO".equals(chatVideo.getIsVideoGetNet())){
                videoStr = chatVideo.getVideoFilePath();
                imageStr = chatVideo.getVideoImageFilePath();
            }else {
                // Only the video path is tested for httpStar; when it matches, the image path is
                // passed on unchanged as well.
                if (chatVideo.getVideoFilePath().contains(httpStar)){
                    videoStr = chatVideo.getVideoFilePath();
                    imageStr = chatVideo.getVideoImageFilePath();
                }else {
                    imageStr = MyApplication.HMT_HOST+chatVideo.getVideoImageFilePath()+"?type=PRIVATE"+
                            "&mark="+chatVideo.getUserName()+"&friendMark="+chatVideo.getFriendName()
                            +"&ticketKey="+NewApplication.instance.getTicketKey();

                    videoStr = MyApplication.HMT_HOST+chatVideo.getVideoFilePath()+"?type=PRIVATE"+
                            "&mark="+chatVideo.getUserName()+"&friendMark="+chatVideo.getFriendName()
                            +"&ticketKey="+NewApplication.instance.getTicketKey();
                }
            }

        }else {
            GroupChatVideo chatVideo = (GroupChatVideo)chatEntity;
            if("NO".equals(chatVideo.getIsVideoGetNet())){
                imageStr = chatVideo.getVideoImageFilePath();
                videoStr = chatVideo.getVideoFilePath();
            }else {
                if (chatVideo.getVideoFilePath().contains(httpStar)){
                    videoStr = chatVideo.getVideoFilePath();
                    imageStr = chatVideo.getVideoImageFilePath();
                }else {
                    imageStr = MyApplication.HMT_HOST + chatVideo.getVideoImageFilePath() +"?type=GROUP&" +
                            "mark="+chatVideo.getGroupId()+"&ticketKey="+NewApplication.instance.getTicketKey();

                    videoStr = MyApplication.HMT_HOST + chatVideo.getVideoFilePath() +"?type=GROUP&" +
                            "mark="+chatVideo.getGroupId()+"&ticketKey="+NewApplication.instance.getTicketKey();
                }
            }
        }
        // The full-screen player receives the cover image and the video address, each either a
        // path or a built URL.
        FullScreenVideoActivity.start(context,imageStr,videoStr);

    }

    /**
     * 下载网络视频
     */
    private void downloadVideoNetwork(final ChatEntity chatEntity,String filePath, final boolean isPrivate){
        // Files go into an hmt_videos folder on external storage, created if needed, and each gets
        // a random UUID name so downloads never overwrite each other.
        String path = Environment.getExternalStorageDirectory() + "/hmt_videos/";
        FileTools.createFolder(path);
        String videoFilePath = path + UUID.randomUUID().toString() + ".mp4";
        RequestParams params = new RequestParams(filePath);
        params.setSaveFilePath(videoFilePath);
        // The connect timeout is 1000 × 60 ms, which is 60 seconds.
        params.setConnectTimeout(1000 * 60);
        x.http().get(params, new Callback.ProgressCallback<File>() {
            @Override
            public void onSuccess(File result) {
                //成功，已保存到本地
                if (isPrivate) {
                    PrivateChatVideo chatVideo = (PrivateChatVideo)chatEntity;
                    // Setting isVideoGetNet to "NO" and storing the absolute local path means
                    // playVideo will use the local file from now on; saveOrUpdate makes this last.
                    chatVideo.setIsVideoGetNet("NO");
                    chatVideo.setVideoFilePath(result.getAbsolutePath());
                    try {
                        dm.saveOrUpdate(chatEntity);
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                }else {
                    GroupChatVideo chatVideo = (GroupChatVideo)chatEntity;
                    chatVideo.setIsVideoGetNet("NO");
                    chatVideo.setVideoFilePath(result.getAbsolutePath());
                    try {
                        dm.saveOrUpdate(chatEntity);
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                }

            }

            // The error, cancel and progress callbacks do nothing, so a failed download leaves the
            // entity on its remote path.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onWaiting() {
            }

            @Override
            public void onStarted() {
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
            }
        });

    }

    @Override
    public View getLongClickView(BaseViewHolder helper) {
        // Long presses are detected on the whole bubble wrapper.
        return helper.getView(R.id.child_view_wrap);
    }

    @Override
    public List<String> getGroupReceivePopTitle(ChatEntity chatEntity) {
        // Received videos offer delete, save, share and multi-select.
        return Arrays.asList("删除","保存","分享","多选");
    }

    @Override
    public List<String> getGroupSendPopTitle(ChatEntity chatEntity) {
        // The cast expects a GroupChatVideo. An unfinished upload returns null instead of a menu;
        // a finished one adds recall ("撤回").
        if (((GroupChatVideo)chatEntity).isFinish())
            return Arrays.asList("删除","保存","撤回","分享","多选");
        else
            return null;
    }

    @Override
    public List<String> getPrivateReceivePopTitle(ChatEntity chatEntity) {
        return Arrays.asList("删除","保存","分享","多选");
    }

    @Override
    public List<String> getPrivateSendPopTitle(ChatEntity chatEntity) {
        // Same rule for private videos: a menu with recall only once the upload has finished,
        // otherwise null.
        if (((PrivateChatVideo)chatEntity).isFinish())
            return Arrays.asList("删除","保存","撤回","分享","多选");
        else
            return null;
    }
}
