/*
 * Connects RealPlayActivity to its layout: the constructor finds every required view by id,
 * assigns it to the activity's field, and for the clickable ones installs a debouncing listener
 * that forwards the tap to the activity's single onViewClicked handler. The binder keeps its own
 * reference to each view carrying a listener, so unbind can detach the listeners after clearing
 * the activity's fields. A dimension resource is also read into cloundMargin at construction.
 * Construction fails if any required view is missing or of the wrong type, and unbind may run only
 * once.
 */
package com.belviro.android.ezsdk.realplay;

import android.content.Context;
import android.view.SurfaceView;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;
import com.videogo.widget.CheckTextButton;

public class RealPlayActivity_ViewBinding implements Unbinder {
  private RealPlayActivity target;

  /**
   * Views holding listeners installed here; unbind uses these references to remove the listeners,
   * since the activity's fields are nulled first and two of these views have no activity field at
   * all.
   */
  private View voiceVolumeView;
  private View cameraPictureView;
  private View cameraVideoView;
  private View realplayPlayView;
  private View powerOffView;
  private View ivCameraPictureView;
  private View ivCloundControlView;
  private View ivCameraVideoView;
  private View ivVoiceVolumeView;
  private View clickableView;
  private View cloundControlTvView;

  public RealPlayActivity_ViewBinding(RealPlayActivity target) {
    // Uses the activity window's decor view as the search root, so the content view must already
    // be set before this is constructed.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it and call its onViewClicked.
   */
  public RealPlayActivity_ViewBinding(final RealPlayActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType both locates the view under source and casts it to the named class;
    // the quoted string only names the field in the error raised when the lookup or cast fails.
    target.rlTop = Utils.findRequiredViewAsType(
        source, R.id.top_title, "field 'rlTop'", RelativeLayout.class);
    target.topTitle = Utils.findRequiredViewAsType(
        source, R.id.text_top_title, "field 'topTitle'", TextView.class);
    target.svRealPlay = Utils.findRequiredViewAsType(
        source, R.id.sv_real_play, "field 'svRealPlay'", SurfaceView.class);
    // Clickable views are found untyped first so the same View instance can receive the listener
    // and be kept for unbind, then castView gives the activity its typed field.
    View viewVoiceVolume = Utils.findRequiredView(source, R.id.voice_volume_img, "field 'voiceVolume' and method 'onViewClicked'");
    target.voiceVolume = Utils.castView(viewVoiceVolume,R.id.voice_volume_img, "field 'voiceVolume'", TextView.class);
    voiceVolumeView = viewVoiceVolume;
    // DebouncingOnClickListener collapses rapid repeat taps, and doClick passes the tapped view so
    // onViewClicked can tell which view was hit by its id.
    viewVoiceVolume.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View viewCameraPicture = Utils.findRequiredView(source, R.id.camera_picture_img, "field 'cameraPicture' and method 'onViewClicked'");
    target.cameraPicture = Utils.castView(viewCameraPicture, R.id.camera_picture_img, "field 'cameraPicture'", TextView.class);
    cameraPictureView = viewCameraPicture;
    viewCameraPicture.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View viewCameraVideo = Utils.findRequiredView(source, R.id.camera_video_img, "field 'cameraVideo' and method 'onViewClicked'");
    target.cameraVideo = Utils.castView(viewCameraVideo, R.id.camera_video_img, "field 'cameraVideo'", TextView.class);
    cameraVideoView = viewCameraVideo;
    viewCameraVideo.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Non-clickable views are bound as plain typed fields with no listener and so need no retained
    // reference in the binder.
    target.mRealPlayRecordLy = Utils.findRequiredViewAsType(
        source, R.id.realplay_record_ly, "field 'mRealPlayRecordLy'", LinearLayout.class);
    target.mRealPlayRecordTv = Utils.findRequiredViewAsType(
        source, R.id.realplay_record_tv, "field 'mRealPlayRecordTv'", TextView.class);
    target.mRealPlayRecordIv = Utils.findRequiredViewAsType(
        source, R.id.realplay_record_iv, "field 'mRealPlayRecordIv'", ImageView.class);
    target.mRealPlayRecordTv2 = Utils.findRequiredViewAsType(
        source, R.id.realplay_record_tv2, "field 'mRealPlayRecordTv2'", TextView.class);
    target.mRealPlayRecordIv2 = Utils.findRequiredViewAsType(
        source, R.id.realplay_record_iv2, "field 'mRealPlayRecordIv2'", ImageView.class);
    target.cloundControlContainer = Utils.findRequiredViewAsType(
        source, R.id.clound_control, "field 'cloundControlContainer'", GridLayout.class);
    target.mRealPlayFlowTv = Utils.findRequiredViewAsType(
        source, R.id.realplay_flow_tv, "field 'mRealPlayFlowTv'", TextView.class);
    target.realplayTipTv = Utils.findRequiredViewAsType(
        source, R.id.realplay_tip_tv, "field 'realplayTipTv'", TextView.class);
    // The play image follows the same pattern: a typed field for the activity plus a retained View
    // for unbinding.
    View viewRealplayPlay = Utils.findRequiredView(source, R.id.realplay_play_iv, "field 'realplayPlayIv' and method 'onViewClicked'");
    target.realplayPlayIv = Utils.castView(viewRealplayPlay, R.id.realplay_play_iv, "field 'realplayPlayIv'", ImageView.class);
    realplayPlayView = viewRealplayPlay;
    viewRealplayPlay.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.realplayLoading = Utils.findRequiredViewAsType(
        source, R.id.realplay_loading, "field 'realplayLoading'", ImageView.class);
    target.realplayLoadingRl = Utils.findRequiredViewAsType(
        source, R.id.realplay_loading_rl, "field 'realplayLoadingRl'", RelativeLayout.class);
    // power_off is bound as a RelativeLayout, and the listener sits on that container, so a tap
    // anywhere inside it is forwarded.
    View viewPowerOff =  Utils.findRequiredView(source, R.id.power_off, "field 'powerOffRl' and method 'onViewClicked'");
    target.powerOffRl = Utils.castView(viewPowerOff, R.id.power_off, "field 'powerOffRl'", RelativeLayout.class);
    powerOffView = viewPowerOff;
    viewPowerOff.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.landscapeTitle = Utils.findRequiredViewAsType(
        source, R.id.landscape_title, "field 'landscapeTitle'", TextView.class);
    target.titleBarLandscape = Utils.findRequiredViewAsType(
        source, R.id.title_bar_landscape, "field 'titleBarLandscape'", RelativeLayout.class);
    target.realplayPromptRl = Utils.findRequiredViewAsType(
        source, R.id.realplay_prompt_rl, "field 'realplayPromptRl'", RelativeLayout.class);
    // landscapeBack and mFullscreenButton are CheckTextButton widgets from the videogo library and
    // get no listener from this binder.
    target.landscapeBack = Utils.findRequiredViewAsType(
        source, R.id.landscape_back, "field 'landscapeBack'", CheckTextButton.class);
    target.mFullscreenButton = Utils.findRequiredViewAsType(
        source, R.id.fullscreen, "field 'mFullscreenButton'", CheckTextButton.class);
    target.middleSelections = Utils.findRequiredViewAsType(
        source, R.id.middle_selections, "field 'middleSelections'", LinearLayout.class);
    target.rlControl = Utils.findRequiredViewAsType(
        source, R.id.rl_control, "field 'rlControl'", RelativeLayout.class);
    target.mRealPlayPtzDirectionIv = Utils.findRequiredViewAsType(
        source, R.id.realplay_ptz_direction_iv, "field 'mRealPlayPtzDirectionIv'", ImageView.class);
    // These iv-prefixed images get the same forwarding listener as the text views above, so
    // onViewClicked sees taps from either view of each pair under its own id.
    View viewIvCameraPicture = Utils.findRequiredView(source, R.id.iv_camera_picture_img, "field 'ivCameraPictureImg' and method 'onViewClicked'");
    target.ivCameraPictureImg = Utils.castView(viewIvCameraPicture, R.id.iv_camera_picture_img, "field 'ivCameraPictureImg'", ImageView.class);
    ivCameraPictureView = viewIvCameraPicture;
    viewIvCameraPicture.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View viewIvCloundControl = Utils.findRequiredView(source, R.id.iv_clound_control, "field 'ivCloundControl' and method 'onViewClicked'");
    target.ivCloundControl = Utils.castView(viewIvCloundControl,R.id.iv_clound_control, "field 'ivCloundControl'", ImageView.class);
    ivCloundControlView = viewIvCloundControl;
    viewIvCloundControl.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View viewIvCameraVideo = Utils.findRequiredView(source, R.id.iv_camera_video_img, "field 'ivCameraVideoImg' and method 'onViewClicked'");
    target.ivCameraVideoImg = Utils.castView(viewIvCameraVideo, R.id.iv_camera_video_img, "field 'ivCameraVideoImg'", ImageView.class);
    ivCameraVideoView = viewIvCameraVideo;
    viewIvCameraVideo.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View viewIvVoiceVolume = Utils.findRequiredView(source, R.id.iv_voice_volume_img, "field 'ivVoiceVolumeImg' and method 'onViewClicked'");
    target.ivVoiceVolumeImg = Utils.castView(viewIvVoiceVolume,R.id.iv_voice_volume_img, "field 'ivVoiceVolumeImg'", ImageView.class);
    ivVoiceVolumeView = viewIvVoiceVolume;
    viewIvVoiceVolume.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // landCapture and rlLandCapture are bound without listeners.
    target.landCapture = Utils.findRequiredViewAsType(source, R.id.iv_land_capture, "field 'landCapture'", ImageView.class);
    target.rlLandCapture = Utils.findRequiredViewAsType(source, R.id.rl_land_capture, "field 'rlLandCapture'", RelativeLayout.class);
    // This view is looked up by a raw numeric id rather than an R constant and has no activity
    // field; it only forwards clicks, so clickableView is the sole handle used to detach its
    // listener.
    clickableView = Utils.findRequiredView(source, 2131365327, "method 'onViewClicked'");
    clickableView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_clound_control likewise has no field and only forwards taps to onViewClicked.
    cloundControlTvView = Utils.findRequiredView(source, R.id.tv_clound_control, "method 'onViewClicked'");
    cloundControlTvView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    Context context = source.getContext();
    // getDimensionPixelSize converts the dimen7 resource to whole pixels for the current display
    // density; reading it here makes cloundMargin available as soon as binding finishes.
    target.cloundMargin = context.getResources().getDimensionPixelSize(R.dimen.dimen7);
  }

  @Override
  public void unbind() {
    RealPlayActivity target = this.target;
    // A second call throws, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are cleared first; the binder's own view references below stay intact so
    // their listeners can still be detached.
    target.rlTop = null;
    target.topTitle = null;
    target.svRealPlay = null;
    target.voiceVolume = null;
    target.cameraPicture = null;
    target.cameraVideo = null;
    target.mRealPlayRecordLy = null;
    target.mRealPlayRecordTv = null;
    target.mRealPlayRecordIv = null;
    target.mRealPlayRecordTv2 = null;
    target.mRealPlayRecordIv2 = null;
    target.cloundControlContainer = null;
    target.mRealPlayFlowTv = null;
    target.realplayTipTv = null;
    target.realplayPlayIv = null;
    target.realplayLoading = null;
    target.realplayLoadingRl = null;
    target.powerOffRl = null;
    target.landscapeTitle = null;
    target.titleBarLandscape = null;
    target.realplayPromptRl = null;
    target.landscapeBack = null;
    target.mFullscreenButton = null;
    target.middleSelections = null;
    target.rlControl = null;
    target.mRealPlayPtzDirectionIv = null;
    target.ivCameraPictureImg = null;
    target.ivCloundControl = null;
    target.ivCameraVideoImg = null;
    target.ivVoiceVolumeImg = null;
    target.landCapture = null;
    target.rlLandCapture = null;

    // Each retained view loses its listener before its reference is dropped, so the views stop
    // forwarding taps to an activity whose fields are now null.
    voiceVolumeView.setOnClickListener(null);
    voiceVolumeView = null;
    cameraPictureView.setOnClickListener(null);
    cameraPictureView = null;
    cameraVideoView.setOnClickListener(null);
    cameraVideoView = null;
    realplayPlayView.setOnClickListener(null);
    realplayPlayView = null;
    powerOffView.setOnClickListener(null);
    powerOffView = null;
    ivCameraPictureView.setOnClickListener(null);
    ivCameraPictureView = null;
    ivCloundControlView.setOnClickListener(null);
    ivCloundControlView = null;
    ivCameraVideoView.setOnClickListener(null);
    ivCameraVideoView = null;
    ivVoiceVolumeView.setOnClickListener(null);
    ivVoiceVolumeView = null;
    // clickableView and cloundControlTvView are cleared here too, although no activity field
    // points at them.
    clickableView.setOnClickListener(null);
    clickableView = null;
    cloundControlTvView.setOnClickListener(null);
    cloundControlTvView = null;
  }
}
