/*
 * Plays one video full screen with an optional cover image, reading the cover URL, the video URL
 * and a clickFinish flag from the launch intent. start builds that intent, initView reads it and
 * sets up the player, and the lifecycle callbacks pause, resume and release playback. clickFinish
 * decides whether the full-screen button and the back key rotate the screen or close the activity.
 * Leaving through onBackPressed posts a video-closed event on the event bus.
 */
package com.belviro.collect_library.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.belviro.base_library.activity.BaseActivity;
import com.belviro.base_library.manager.EventBusManager;
import com.belviro.base_library.utils.ImageLoadUtil;
import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.EventMsg;
import com.belviro.collect_library.widget.HmCSampleCoverVideo;

public class FullScreenVideoActivity extends BaseActivity {


    OrientationUtils orientationUtils;

    HmCSampleCoverVideo videoPlayer;

    /**
     * When true, the full-screen button closes the activity instead of rotating it, and back
     * forces portrait before closing; it defaults to false.
     */
    private boolean clickFinish = false;

    public static void start(Context context, String imagUrl, String videoUrl) {
        Intent intent = new Intent(context, FullScreenVideoActivity.class);
        intent.putExtra("imagUrl", imagUrl);
        intent.putExtra("videoUrl", videoUrl);
        context.startActivity(intent);
    }

    public static void start(Context context, String imagUrl, String videoUrl, boolean clickFinish) {
        Intent intent = new Intent(context, FullScreenVideoActivity.class);
        intent.putExtra("imagUrl", imagUrl);
        intent.putExtra("videoUrl", videoUrl);
        intent.putExtra("clickFinish", clickFinish);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hm_c_activity_full_screen_video;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        videoPlayer = (HmCSampleCoverVideo) findViewById(R.id.video_player);
        Intent intent = getIntent();
        String imagUrl = intent.getStringExtra("imagUrl");
        String videoUrl = intent.getStringExtra("videoUrl");
        initVideo(imagUrl, videoUrl);
        // Reading the flag after initVideo works because the listeners check the field only when
        // clicked.
        clickFinish = intent.getBooleanExtra("clickFinish", false);
    }

    private void initVideo(String imagUrl, String videoUrl) {
         //初始化VideoSource
        videoPlayer.setUp(videoUrl, true, "");
        // A null cover URL leaves the player's default thumbnail in place.
        if (imagUrl != null) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoadUtil.INSTANCE.load(this, imagUrl, imageView);
            //增加封面
            videoPlayer.setThumbImageView(imageView);
        }

        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        //设置返回键
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        // orientationUtils is created only here, and both the full-screen button and onBackPressed
        // depend on it.
        orientationUtils = new OrientationUtils(this, videoPlayer);
        //设置全屏按键功能
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickFinish) {
                    onBackPressed();
                } else {
                    orientationUtils.resolveByClick();
                }


            }
        });
        videoPlayer.setIsTouchWiget(true);
        //设置返回按键功能
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        videoPlayer.startPlayLogic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Release goes through the static GSYVideoManager rather than through this player.
        GSYVideoManager.releaseAllVideos();
        // The null check covers destruction before initVideo has assigned orientationUtils.
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (!clickFinish && orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            videoPlayer.getFullscreenButton().performClick();
            return;
        }
        if (clickFinish) {
            // With clickFinish, both the orientation helper and the activity are set to portrait
            // before closing.
            orientationUtils.setScreenType(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Callbacks are cleared and the close event is posted before super.onBackPressed finishes
        // the activity.
        videoPlayer.setVideoAllCallBack(null);
        EventBusManager.INSTNNCE.post(new EventMsg.OnVideoCloseEvent());
        super.onBackPressed();
    }
}
