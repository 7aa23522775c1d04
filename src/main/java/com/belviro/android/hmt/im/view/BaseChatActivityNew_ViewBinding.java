/*
 * Binds the views and resources of BaseChatActivityNew and releases them again. The constructor
 * looks up each view by id in a source view, checks its type and stores it in a target field. It
 * routes clicks on ten of those views to target.onClick through debouncing listeners, then loads
 * two colors and two drawables from the source's context. unbind clears every view field and
 * detaches the listeners, and it may run only once per binding. The target's fields must not be
 * private, because this class assigns them directly.
 */
package com.belviro.android.hmt.im.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belviro.android.hmt.view.ChatRecordLayout;
import com.belviro.android.hmt.view.MyEmotionLayout;

public class BaseChatActivityNew_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear it; it is null after unbind, which unbind uses to reject a
   * second call.
   */
  private BaseChatActivityNew target;

  /**
   * Each of these ten fields keeps a view that received a click listener, so unbind can remove
   * that listener later.
   */
  private View llBackView;

  private View tvSendCardView;

  private View ivCardBackView;

  private View tvJoinGroupView;

  private View ivBottomEmotionView;

  private View noReadMessageCountView;

  private View ivTextFullView;

  private View ivSendAddView;

  private View ivBottomAudioView;

  private View ivEnableView;

  /**
   * Uses the window's decor view as the source, so ids are searched across the whole activity
   * window. The content must already be set when this runs, or the required lookups fail.
   */
  public BaseChatActivityNew_ViewBinding(BaseChatActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. Utils throws an IllegalStateException naming the quoted field
   * when an id is missing, and castView or findRequiredViewAsType does the same when the view has
   * another type. A layout change that drops or retypes one of these views therefore fails here,
   * at construction.
   */
  public BaseChatActivityNew_ViewBinding(final BaseChatActivityNew target, View source) {
    this.target = target;

    View view;
    target.mRlChatContainer = Utils.findRequiredViewAsType(source, R.id.rl_chat_all, "field 'mRlChatContainer'", ConstraintLayout.class);
    // A numeric resource id is used here and for mTvBack, mTopTitle and pic. It must equal the id
    // the layout assigns, since no R constant ties them together.
    view = Utils.findRequiredView(source, 2131366783, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, 2131366783, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // DebouncingOnClickListener shares one static enabled flag across all its instances. After one
    // click is handled, further clicks on any of these views are dropped until the main thread
    // re-enables the flag.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views go to the same target.onClick, which has to tell them apart by the
        // view it receives.
        target.onClick(p0);
      }
    });
    target.mTvBack = Utils.findRequiredViewAsType(source, 2131371468, "field 'mTvBack'", TextView.class);
    target.mIvMultiSend = Utils.findRequiredViewAsType(source, R.id.iv_multi_send, "field 'mIvMultiSend'", ImageView.class);
    target.mTopTitle = Utils.findRequiredViewAsType(source, 2131370825, "field 'mTopTitle'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, 2131370813, "field 'pic'", ImageView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // This id comes from another package's R class rather than the app's own, so the layout must
    // use that same resource.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.belviro.base_library.R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.llNotReadMore = Utils.findRequiredViewAsType(source, R.id.include_not_read, "field 'llNotReadMore'", LinearLayout.class);
    target.tvPopNotTead = Utils.findRequiredViewAsType(source, R.id.tv_pop_not_read, "field 'tvPopNotTead'", TextView.class);
    target.chart_recoder_container = Utils.findRequiredViewAsType(source, R.id.chart_recoder_container, "field 'chart_recoder_container'", ChatRecordLayout.class);
    target.bottomTab = Utils.findRequiredViewAsType(source, R.id.id_bottom_tab, "field 'bottomTab'", LinearLayout.class);
    target.chat_bottom = Utils.findRequiredViewAsType(source, R.id.layout_chat_bottom_include, "field 'chat_bottom'", LinearLayout.class);
    target.rv_chat_types = Utils.findRequiredViewAsType(source, R.id.rv_chat_types, "field 'rv_chat_types'", RecyclerView.class);
    target.rlSelfCard = Utils.findRequiredViewAsType(source, R.id.include_self_card, "field 'rlSelfCard'", RelativeLayout.class);
    target.mRvCards = Utils.findRequiredViewAsType(source, R.id.rv_cards, "field 'mRvCards'", RecyclerView.class);
    // For click views, findRequiredView and castView are separate steps, so the same view can be
    // cast into the target field and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_send_card, "field 'mTvSendCard' and method 'onClick'");
    target.mTvSendCard = Utils.castView(view, R.id.tv_send_card, "field 'mTvSendCard'", TextView.class);
    tvSendCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card_back, "field 'mIvCardBack' and method 'onClick'");
    target.mIvCardBack = Utils.castView(view, R.id.iv_card_back, "field 'mIvCardBack'", ImageView.class);
    ivCardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlJoinGroup = Utils.findRequiredViewAsType(source, R.id.rl_join_group, "field 'mRlJoinGroup'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_join_group, "field 'mTvJoinGroup' and method 'onClick'");
    target.mTvJoinGroup = Utils.castView(view, R.id.tv_join_group, "field 'mTvJoinGroup'", TextView.class);
    tvJoinGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bottom_emotion, "field 'iv_bottom_emotion' and method 'onClick'");
    target.iv_bottom_emotion = Utils.castView(view, R.id.iv_bottom_emotion, "field 'iv_bottom_emotion'", ImageView.class);
    ivBottomEmotionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.noReadMessage_count, "field 'noReadMessage_count' and method 'onClick'");
    // Cast as FrameLayout, so the element with this id must be a FrameLayout or a subclass of it.
    target.noReadMessage_count = Utils.castView(view, R.id.noReadMessage_count, "field 'noReadMessage_count'", FrameLayout.class);
    noReadMessageCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNoReadMessage_count = Utils.findRequiredViewAsType(source, R.id.tv_noReadMessage_count, "field 'tvNoReadMessage_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivTextFull, "field 'ivTextFull' and method 'onClick'");
    target.ivTextFull = Utils.castView(view, R.id.ivTextFull, "field 'ivTextFull'", ImageView.class);
    ivTextFullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // input and send are bound without listeners; this binding attaches no handling to them.
    target.input = Utils.findRequiredViewAsType(source, R.id.input_sms, "field 'input'", EditText.class);
    target.send = Utils.findRequiredViewAsType(source, R.id.send_sms, "field 'send'", Button.class);
    view = Utils.findRequiredView(source, R.id.iv_send_add, "field 'iv_send_add' and method 'onClick'");
    target.iv_send_add = Utils.castView(view, R.id.iv_send_add, "field 'iv_send_add'", ImageView.class);
    ivSendAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LinearLayout.class);
    target.chat_face_container = Utils.findRequiredViewAsType(source, R.id.chat_face_container, "field 'chat_face_container'", MyEmotionLayout.class);
    target.joinGroup = Utils.findRequiredViewAsType(source, R.id.join_group, "field 'joinGroup'", ImageView.class);
    // bottom, line and whiteColor also resolve through R classes of other packages.
    target.bottom = Utils.findRequiredViewAsType(source, com.meari.sdk.R.id.bottom, "field 'bottom'", ConstraintLayout.class);
    target.llbottom = Utils.findRequiredViewAsType(source, R.id.llbottom, "field 'llbottom'", ConstraintLayout.class);
    target.ll_send = Utils.findRequiredViewAsType(source, R.id.rl_select_tool, "field 'll_send'", ConstraintLayout.class);
    // Bound as a plain View with no type check, so a view of any type with this id is accepted.
    target.line = Utils.findRequiredView(source, com.huawei.hms.scankit.R.id.line, "field 'line'");
    target.ivNoDisturb = Utils.findRequiredViewAsType(source, R.id.iv_no_disturb, "field 'ivNoDisturb'", ImageView.class);
    target.ivNoDisturbArea = Utils.findRequiredViewAsType(source, R.id.iv_no_disturb_area, "field 'ivNoDisturbArea'", ImageView.class);
    target.ivAIFunctionalArea = Utils.findRequiredViewAsType(source, R.id.ivAIFunctionalArea, "field 'ivAIFunctionalArea'", LinearLayout.class);
    target.ivEvaluate = Utils.findRequiredViewAsType(source, R.id.ivEvaluate, "field 'ivEvaluate'", TextView.class);
    target.ivEnd = Utils.findRequiredViewAsType(source, R.id.ivEnd, "field 'ivEnd'", TextView.class);
    target.ivTransfer = Utils.findRequiredViewAsType(source, R.id.ivTransfer, "field 'ivTransfer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_bottom_audio, "field 'addAudio' and method 'onClick'");
    target.addAudio = Utils.castView(view, R.id.iv_bottom_audio, "field 'addAudio'", ImageView.class);
    ivBottomAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivEnable, "field 'ivEnable' and method 'onClick'");
    // Stored without castView, so the target field receives the plain View.
    target.ivEnable = view;
    ivEnableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Colors and drawables are resolved through ContextCompat from the source view's context,
    // which works across API levels.
    Context context = source.getContext();
    target.c4c93fdColor = ContextCompat.getColor(context, R.color.c4c93fd);
    target.whiteColor = ContextCompat.getColor(context, com.mingle.headsUp.R.color.white);
    // The drawables are read once here and kept in target fields, so the activity can reuse them
    // without loading them again.
    target.mLeftDrawable = ContextCompat.getDrawable(context, R.drawable.shape_4c93fd_stroke_white_solid_50_corners);
    target.mRightDrawable = ContextCompat.getDrawable(context, R.drawable.shape_4c93fd_gradient_50_corners);
  }

  /**
   * Clears the binding; a second call throws IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    BaseChatActivityNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else makes any later call fail fast, even if a step below
    // throws.
    this.target = null;

    // Dropping these references means the activity object no longer holds the bound views after
    // unbind.
    target.mRlChatContainer = null;
    target.llBack = null;
    target.mTvBack = null;
    target.mIvMultiSend = null;
    target.mTopTitle = null;
    target.pic = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.llNotReadMore = null;
    target.tvPopNotTead = null;
    target.chart_recoder_container = null;
    target.bottomTab = null;
    target.chat_bottom = null;
    target.rv_chat_types = null;
    target.rlSelfCard = null;
    target.mRvCards = null;
    target.mTvSendCard = null;
    target.mIvCardBack = null;
    target.mRlJoinGroup = null;
    target.mTvJoinGroup = null;
    target.iv_bottom_emotion = null;
    target.noReadMessage_count = null;
    target.tvNoReadMessage_count = null;
    target.ivTextFull = null;
    target.input = null;
    target.send = null;
    target.iv_send_add = null;
    target.header = null;
    target.chat_face_container = null;
    target.joinGroup = null;
    target.bottom = null;
    target.llbottom = null;
    target.ll_send = null;
    target.line = null;
    target.ivNoDisturb = null;
    target.ivNoDisturbArea = null;
    target.ivAIFunctionalArea = null;
    target.ivEvaluate = null;
    target.ivEnd = null;
    target.ivTransfer = null;
    target.addAudio = null;
    // The colors and drawables loaded in the constructor are left as they are; only view fields
    // are cleared.
    target.ivEnable = null;

    // Each anonymous listener captured target, so it is removed from its view before the reference
    // is dropped. Otherwise a view that outlives the binding would keep the activity reachable.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvSendCardView.setOnClickListener(null);
    tvSendCardView = null;
    ivCardBackView.setOnClickListener(null);
    ivCardBackView = null;
    tvJoinGroupView.setOnClickListener(null);
    tvJoinGroupView = null;
    ivBottomEmotionView.setOnClickListener(null);
    ivBottomEmotionView = null;
    noReadMessageCountView.setOnClickListener(null);
    noReadMessageCountView = null;
    ivTextFullView.setOnClickListener(null);
    ivTextFullView = null;
    ivSendAddView.setOnClickListener(null);
    ivSendAddView = null;
    ivBottomAudioView.setOnClickListener(null);
    ivBottomAudioView = null;
    ivEnableView.setOnClickListener(null);
    ivEnableView = null;
  }
}
