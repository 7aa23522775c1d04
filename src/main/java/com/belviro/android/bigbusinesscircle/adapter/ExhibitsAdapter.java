/*
 * Renders exhibition cards and manages one shared action panel that slides out beside a card's
 * share button. Each card shows either an upcoming-exhibition countdown with booth counts or
 * seller and exhibit counts, plus a video cover or image grid and follow state. Follow taps go out
 * through AttentionExhabationInterface with the item and its position. The panel view is inflated
 * once; addPupView moves it between rows, tracking its current row in rlPupContainer and the shown
 * item in the view's tag, and clickRemovePupView takes it down, so these pieces of state must stay
 * in step.
 */
package com.belviro.android.bigbusinesscircle.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.common.view.CountdownView;
import com.belviro.android.hmt.im.utils.GlideImageUtils;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.android.tradecircle.entity.Exhibation;
import com.belviro.android.tradecircle.view.ImageNineGridLayout;
import com.belviro.collect_library.view.FullScreenVideoActivity;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class ExhibitsAdapter extends BaseQuickAdapter<Exhibation, BaseViewHolder> {

    /**
     * Receives follow taps; it has to be set through setAttentionExhabationInterface before a user
     * taps follow, since the click handlers call it directly.
     */
    private AttentionExhabationInterface attentionExhabationInterface;
    private PopupWindow positionPupWindow;
    /**
     * Single panel view shared by all rows: as an Android view it can sit in only one row
     * container at a time and is re-parented when another row opens it.
     */
    private View pupView;

    /**
     * The panel is inflated from the passed activity at construction, before any row is bound.
     */
    public ExhibitsAdapter(List<Exhibation> data, Activity activity) {
        super(R.layout.item_trdecircle_home, data);
        initPopWindow(activity);
    }

    private void initPopWindow(Activity activity) {
        pupView = View.inflate(activity, R.layout.adapter_tradecircle_adapter_exhivationadapter_pop, null);
        // Wraps the shared panel in a wrap-content PopupWindow with the dialog animation style, a
        // background drawable and focus enabled.
        positionPupWindow = new PopupWindow(pupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        positionPupWindow.setAnimationStyle(android.R.style.Animation_Dialog);//动画
        positionPupWindow.setBackgroundDrawable(new BitmapDrawable());
        positionPupWindow.setFocusable(true);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final Exhibation exhibation) {
        ImageView headPic = helper.getView(R.id.head_pic);
        TextView userName = helper.getView(R.id.userName);
        TextView time = helper.getView(R.id.time);
        Button attentionBtn = helper.getView(R.id.attention);
        ImageNineGridLayout imageNineGridLayout = helper.getView(R.id.iv_ngrid_layout);
        RelativeLayout rlVideo = helper.getView(R.id.rl_video);
        ImageView ivVideo = helper.getView(R.id.iv_video);
        ImageView ivVideoPlay = helper.getView(R.id.iv_video_play);
        TextView mExhibitionRegion = helper.getView(R.id.area_name);
        LinearLayout llAttionetion = helper.getView(R.id.ll_read);
        LinearLayout llShare = helper.getView(R.id.ll_share);
        TextView readCount = helper.getView(R.id.tv_attention_count);
        TextView forwardCount = helper.getView(R.id.tv_share_count);
        ImageView viewCountImg = helper.getView(R.id.attention_status);
        ImageView forwardCountImg = helper.getView(R.id.share_status);
        TextView summary = helper.getView(R.id.summary);
        TextView exhibitionMen = helper.getView(R.id.exhibition_men);
        TextView exhibitionCount = helper.getView(R.id.exhibition_count);
        TextView status = helper.getView(R.id.status);
        CountdownView cvCountdownView = helper.getView(R.id.cv_countdownView);
        LinearLayout ll_counttime = helper.getView(R.id.ll_counttime);
        ImageView top = helper.getView(R.id.top);
        ImageView attentionIv = helper.getView(R.id.attention_iv);
        ImageView slash = helper.getView(R.id.slash);
        LinearLayout lyShowSharePup = helper.getView(R.id.ly_show_Share_pup);
        ImageView ivShowSharePup = helper.getView(R.id.iv_showSharePup);
        final RelativeLayout rlPupShowContainer = helper.getView(R.id.rl_pup_Show_container);
        // A recycled row may still hold the shared panel from an earlier item; removing it here
        // keeps the panel from showing on the item now being bound.
        if (pupView.getParent() == rlPupShowContainer) {
            rlPupShowContainer.removeView(pupView);
        }
        // Status 0 takes the countdown branch with booth figures; any other status hides the
        // countdown and shows seller and exhibit counts.
        if (exhibation.getStatus() == 0) {
            status.setVisibility(View.VISIBLE);
            ll_counttime.setVisibility(View.VISIBLE);
            // Counts down to two days before the start time, measured from the current time.
            // 2*24*60*60*1000 = 172,800,000 ms, so a start five days from now gives a
            // three-day countdown.
            cvCountdownView.start(exhibation.getStarttime() - 2 * 24 * 60 * 60 * 1000 - System.currentTimeMillis());
            slash.setVisibility(View.VISIBLE);
            exhibitionMen.setText("总展位：" + exhibation.getBoothnum());
            // Remaining booths are total minus valid booths, e.g. 40 booths with 15 valid shows
            // 25.
            exhibitionCount.setText("剩余展位：" + (exhibation.getBoothnum() - exhibation.getValidBoothCount()));
        } else {
            status.setVisibility(View.GONE);
            ll_counttime.setVisibility(View.GONE);
            slash.setVisibility(View.GONE);
            exhibitionMen.setText("展商：" + exhibation.getSellerCount());
            exhibitionCount.setText("展品：" + exhibation.getExhibitCount());
        }
        /*------------置顶的展会----------------*/
        if ("FIXED_EXHIBITION".equals(exhibation.getType())) {
            // Only items of type FIXED_EXHIBITION show the pinned marker.
            top.setVisibility(View.VISIBLE);
        } else {
            top.setVisibility(View.GONE);
        }
        /*-------------end---------------------*/
        ImageOptions imageOptions = new ImageOptions.Builder().setFailureDrawableId(R.mipmap.pic_load_failue).setConfig(Bitmap.Config.RGB_565).setUseMemCache(true).build();
        // RGB_565 stores two bytes per pixel instead of four, and a failed load shows the
        // pic_load_failue image.
        x.image().bind(headPic, exhibation.getHeadpic(), imageOptions);
        userName.setText(exhibation.getName());
        // Start and end times in milliseconds are each formatted as yyyy.MM.dd and joined with
        // three dashes.
        time.setText(changeLongToDate(exhibation.getStarttime()) + "---" + changeLongToDate(exhibation.getEndtime()));
        /*-----------处理发布的是视频还是图片----------*/
        if ("VIDEO".equals(exhibation.getPublicityway())) {
            // A VIDEO publicity way shows the video cover and hides the image grid; any other
            // value takes the image branch.
            rlVideo.setVisibility(View.VISIBLE);
            imageNineGridLayout.setVisibility(View.GONE);
            GlideImageUtils.loadImage(mContext, exhibation.getVideoPic(), ivVideo);

            //全屏播放
            RxViewUtils.aviodDoubleClick(ivVideoPlay, new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // The play button opens full-screen playback with the cover picture and video
                    // address, with repeat taps filtered by aviodDoubleClick.
                    FullScreenVideoActivity.start(mContext, exhibation.getVideoPic(),exhibation.getVideo());
                }
            });
        } else {
            rlVideo.setVisibility(View.GONE);
            // The grid is shown only when the image list is non-null and non-empty.
            if (exhibation.getImages() != null && !exhibation.getImages().isEmpty()) {
                imageNineGridLayout.setVisibility(View.VISIBLE);
                imageNineGridLayout.setIsShowAll(false);
                imageNineGridLayout.setSpacing(10);
                imageNineGridLayout.setUrlList(exhibation.getImages());
            } else {
                imageNineGridLayout.setVisibility(View.GONE);
            }
        }

        mExhibitionRegion.setText(exhibation.getKqName());
        // Empty-string concatenation hands setText text, so a numeric count is never read as a
        // resource ID.
        readCount.setText("" + exhibation.getLookcount());
        /*--------------------关注相关-------------*/
        if (exhibation.isFollow()) {
            // Followed and unfollowed states each set the count icon, the button text, colour and
            // background, and the follow icon; the second setBackgroundResource call is the one
            // that takes effect.
            viewCountImg.setImageResource(R.mipmap.has_attention_exhibation);
            attentionBtn.setText("已关注");
            attentionBtn.setBackgroundResource(R.drawable.followed);
            attentionBtn.setTextColor(mContext.getResources().getColor(R.color.white));
            attentionBtn.setBackgroundResource(R.drawable.shape_attention_selected);
            attentionIv.setImageResource(R.drawable.followed);
        } else {
            viewCountImg.setImageResource(R.mipmap.read_count_exhibation);
            attentionBtn.setText("关注");
            attentionBtn.setBackgroundResource(R.drawable.followed);
            attentionBtn.setTextColor(mContext.getResources().getColor(R.color.recom_promo_text_color));
            attentionBtn.setBackgroundResource(R.drawable.shape_attention_normal);
            attentionIv.setImageResource(R.drawable.follow);
        }
        /*-----------------摘要-------------------*/
        summary.setText(exhibation.getSummary());
        // The follow icon and button share one callback; getLayoutPosition is read at tap time, so
        // it reflects the row's position then rather than at bind.
        RxViewUtils.aviodDoubleClick(attentionIv, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                attentionExhabationInterface.attention(exhibation, helper.getLayoutPosition());
            }
        });
        RxViewUtils.aviodDoubleClick(attentionBtn, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                attentionExhabationInterface.attention(exhibation, helper.getLayoutPosition());
            }
        });
        // Tapping the share area opens or closes the shared panel inside this row's container.
        lyShowSharePup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addPupView(rlPupShowContainer,exhibation);
            }
        });
    }


    /**
     * Row container that last received the shared panel; null until the panel is first opened.
     */
    private RelativeLayout rlPupContainer;

    /**
     * 添加popview，显示收藏、转发、备注之类的
     *
     * @param subjectVo 转发subjectVO
     */
    private void addPupView(RelativeLayout container, Exhibation subjectVo) {
        // Scans the previous container for the panel: if it shows the same item, matched by id, it
        // is animated closed and the call ends; otherwise it is removed at once and opened for the
        // new item below.
        if (rlPupContainer != null) {
            for (int i = 0; i < rlPupContainer.getChildCount(); i++) {
                View childAt = rlPupContainer.getChildAt(i);
                if (pupView.equals(childAt)) {
                    Exhibation exhibation = (Exhibation) pupView.getTag();
                    boolean isSameItem = exhibation != null && exhibation.getId() == subjectVo.getId();
                    clickRemovePupView(isSameItem);
                    if (isSameItem) {
                        return;
                    }
                }
            }
        }
        // The panel is refilled and its container recorded before it is added, so later calls
        // compare against this row.
        resetPupView(subjectVo);
        rlPupContainer = container;
        // Scales width from 0 to full while height stays full, pivoting on the panel's own right
        // edge, so over 150 ms it grows leftward from the share button.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0f, 1f, 1f, 1f, Animation.RELATIVE_TO_SELF, 1f, Animation.ABSOLUTE, 1f);
        scaleAnimation.setDuration(150);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Placed to the left of the share button inside the container.
        lp.addRule(RelativeLayout.LEFT_OF, R.id.ly_show_Share_pup);
        // The tag keeps the shown item so the next call can tell a repeat tap on the same item
        // from a tap on another.
        pupView.setTag(subjectVo);
        rlPupContainer.addView(pupView, lp);

        pupView.startAnimation(scaleAnimation);
    }

    /**
     * @param isSameItem 判断是否为同一个item
     *                   如果是，则点击移除
     *                   不是直接进行移除
     */
    private void clickRemovePupView(boolean isSameItem) {
        if (!isSameItem) {
            rlPupContainer.removeView(pupView);
            return;
        }
        // The current container is captured so the removal after the 150 ms close animation
        // targets the row that held the panel, even if rlPupContainer changes meanwhile.
        final RelativeLayout closingContainer = rlPupContainer;
        // Mirror of the opening animation: width shrinks from full to 0 toward the right edge.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 0f, 1f, 1f, Animation.RELATIVE_TO_SELF, 1f, Animation.ABSOLUTE, 1f);
        scaleAnimation.setDuration(150);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                closingContainer.removeView(pupView);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        pupView.startAnimation(scaleAnimation);
    }

    /**
     * @param subjectVo 填写收藏、备注、转发信息
     */
    private void resetPupView(final Exhibation subjectVo) {
        LinearLayout lyCollect = pupView.findViewById(R.id.ly_collect);
        LinearLayout lyRecord = pupView.findViewById(R.id.ly_record);
        LinearLayout lyShare = pupView.findViewById(R.id.ly_share);
        ImageView ivCollect = pupView.findViewById(R.id.iv_collect);
        TextView tvCollect = pupView.findViewById(R.id.tv_collect);
        ImageView ivShare = pupView.findViewById(R.id.iv_share);
        tvCollect.setText("" + subjectVo.getLookcount());

        lyRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        lyShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Formats epoch milliseconds as yyyy.MM.dd in the device's default time zone, creating a new
     * formatter on each call.
     */
    private String changeLongToDate(long data) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");
        Date date = new Date(data);
        String format = simpleDateFormat.format(date);
        return format;
    }


    public void setAttentionExhabationInterface(AttentionExhabationInterface attentionExhabationInterface) {
        this.attentionExhabationInterface = attentionExhabationInterface;
    }

    /**
     * Implemented by the host screen to handle follow taps for the given item and adapter
     * position.
     */
    public interface AttentionExhabationInterface {
        void attention(Exhibation exhibation,int position);
    }


}
