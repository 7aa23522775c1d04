/*
 * Dialog that plays a video URL in a VideoView with a media controller and tells its
 * VideoDialogCallback when it is dismissed. The context-only constructor leaves the URL null, so
 * the layout shows without playback.
 */
package com.belviro.android.common.util;

import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import com.example.com.belviro.R;

public class VideoDialog extends AlertDialog {
    private Context context;
    private VideoDialogCallback callback;
    private String videoUrl;

    public VideoDialog(Context context, String videoUrl, VideoDialogCallback callback) {
        super(context);
        this.context = context;
        this.videoUrl = videoUrl;
        this.callback = callback;
    }

    public VideoDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_video);

        VideoView videoView = (VideoView) findViewById(R.id.videoView);

        // Registered before the URL check so the callback fires on dismiss even when nothing
        // plays.
        setOnDismissListener(di -> {
            if (callback != null){
                callback.onVideoDialogClosed();
            }
        });

        // With no URL the dialog stays empty and no controller is created.
        if (videoUrl == null) {
            return;
        }
        //1 准备好一个路径 准备好一个控制播放的控制条
        MediaController mediaController = new MediaController(context);
        mediaController.setAnchorView(videoView);//控制条作用在上面
        //2 准备资源
        Uri uri = Uri.parse(videoUrl);//直接转网络地址
        //3 关联起来 videoView
        videoView.setMediaController(mediaController);
        videoView.setVideoURI(uri);
        videoView.requestFocus();//获取焦点
        videoView.start();//开始播放

    }
}
