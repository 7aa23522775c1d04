package com.belviro.android.hmt.live;

import android.app.Activity;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.util.DisplayMetrics;

import java.util.ArrayList;
import java.util.List;

import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.ScreenCapturerAndroid;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;
import org.webrtc.audio.JavaAudioDeviceModule;

/***
 * @desc ：录屏管理
 */

public class ScreenCaptureManager {
    private static ScreenCaptureManager instance;
    private Activity activity;
    private Peer.IPeerEvent iPeerEvent;
    private EglBase mRootEglBase;
    private PeerConnectionFactory mPeerConnectionFactory;
    private List<PeerConnection.IceServer> mIceServers = new ArrayList<>();
    private MediaStream mMediaStream;
    private VideoSource mVideoSource;
    private VideoCapturer mVideoCapturer;
    private SurfaceTextureHelper mSurfaceTextureHelper;
    private int videoHeight = 480,videoWidth=640;
    private Peer mPeer;

    public  static ScreenCaptureManager getInstance(){
        if (instance == null){
            instance = new ScreenCaptureManager();
        }
        return instance;
    }

    public void init(Activity activity, Peer.IPeerEvent iPeerEvent){
        this.activity = activity;
        this.iPeerEvent = iPeerEvent;
        //获取屏幕宽高
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The names are swapped on purpose in effect: videoHeight holds the screen width and
        // videoWidth the height, and startCapture takes width first, so capture runs at width by
        // height, e.g. 1080 by 2340.
        videoHeight = dm.widthPixels;
        videoWidth = dm.heightPixels;
    }

    /**
     * Each call appends another copy of the STUN entry to mIceServers; the EGL base, factory and
     * stream are built only when null, so a repeat call after stop() rebuilds them.
     */
    public void start(Intent intent) {
        PeerConnection.IceServer iceServer = PeerConnection.IceServer.builder("stun:203.0.113.10:3478")
                .createIceServer();
        mIceServers.add(iceServer);
        if (mRootEglBase == null)
            mRootEglBase = EglBase.create();
        if (mPeerConnectionFactory == null)
            createConnectionFactory();

        if (mMediaStream == null)
            createLocalStream(intent);
    }

    private void createConnectionFactory() {
        PeerConnectionFactory.InitializationOptions initializationOptions = PeerConnectionFactory.InitializationOptions.builder(activity).createInitializationOptions();
        PeerConnectionFactory.initialize(initializationOptions);
        // The two flags are WebRTC's Intel VP8 and H.264 High Profile switches, and the shared EGL
        // context is what allows hardware codecs.
        DefaultVideoEncoderFactory defaultVideoEncoderFactory = new DefaultVideoEncoderFactory(mRootEglBase.getEglBaseContext(), true, true);
        DefaultVideoDecoderFactory defaultVideoDecoderFactory = new DefaultVideoDecoderFactory(mRootEglBase.getEglBaseContext());
        final JavaAudioDeviceModule audioDeviceModule = JavaAudioDeviceModule.builder(activity).createAudioDeviceModule();
        mPeerConnectionFactory = PeerConnectionFactory.builder()
                .setAudioDeviceModule(audioDeviceModule)
                .setVideoEncoderFactory(defaultVideoEncoderFactory)
                .setVideoDecoderFactory(defaultVideoDecoderFactory)
                .createPeerConnectionFactory();
    }

    private void createLocalStream(Intent intent) {
        mMediaStream = mPeerConnectionFactory.createLocalMediaStream("ARDAMS");
        mVideoCapturer=new ScreenCapturerAndroid(intent, new MediaProjection.Callback() {
            @Override
            public void onStop() {
                super.onStop();
            }
        });
        mSurfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", mRootEglBase.getEglBaseContext());
        mVideoSource = mPeerConnectionFactory.createVideoSource(mVideoCapturer.isScreencast());

        mSurfaceTextureHelper = SurfaceTextureHelper.create("surface_texture_thread", mRootEglBase.getEglBaseContext());
        // The capturer is initialized with the second helper; the one created above stays unused.
        mVideoCapturer.initialize(mSurfaceTextureHelper, activity.getApplicationContext(), mVideoSource.getCapturerObserver());
        // Width, height, then 10 frames per second; init() must have run, or the 640/480 defaults
        // are used.
        mVideoCapturer.startCapture(videoHeight, videoWidth, 10);

        VideoTrack videoTrack = mPeerConnectionFactory.createVideoTrack("video0", mVideoSource);
        mMediaStream.addTrack(videoTrack);

        // The peer is built only after the track is in the stream, so addLocalStream passes on a
        // stream that already has video.
        mPeer = new Peer(mPeerConnectionFactory, mIceServers, "111",iPeerEvent);
        mPeer.setOffer(false);
        mPeer.addLocalStream(mMediaStream);
        mPeer.createRender(mRootEglBase,activity,true);
        mPeer.createOffer();
    }

    public Peer getPeer(){
        return mPeer;
    }

    /**
     * With need false nothing is released.
     */
    public void stop(boolean need) {
        if (!need) return;
        if(mPeer!=null){
            mPeer.close();
            mPeer=null;
        }
        if (mPeerConnectionFactory != null) {
            mPeerConnectionFactory.dispose();
            mPeerConnectionFactory = null;
        }
        if (mRootEglBase != null) {
            mRootEglBase.release();
            mRootEglBase = null;
        }
        if (mVideoCapturer != null) {
            try {
                mVideoCapturer.stopCapture();
                mVideoCapturer.dispose();

                mVideoCapturer = null;
            } catch (InterruptedException e) {
                // An interrupt during stopCapture surfaces as an unchecked exception, leaving the
                // helper, source and stream unreleased.
                throw new RuntimeException(e);
            }
        }
        if (mSurfaceTextureHelper != null) {
            mSurfaceTextureHelper.dispose();
            mSurfaceTextureHelper = null;
        }
        if (mVideoSource != null) {
            mVideoSource.dispose();
            mVideoSource = null;
        }
        if(mMediaStream != null){
            // Clearing the stream makes the next start() create a new capturer and peer.
            mMediaStream = null;
        }
    }
}
