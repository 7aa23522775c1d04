/*
 * Feeds a ListView of exhibitions. Each row shows a cover picture, name and date range, then
 * either a countdown or visitor statistics depending on status, a video thumbnail or an image
 * grid, a follow button and a share toggle. A single pop-up view is inflated once at construction
 * and shared by all rows. Tapping a row's share control moves it into that row's container with a
 * widening animation, and tapping the same exhibition again collapses and removes it. pupView and
 * rlPupContainer hold this shared state, and getView detaches the pop-up whenever a recycled
 * holder that contains it is rebound. Follow taps go to the AttentionExhabationInterface set by
 * the caller, with the exhibition and its position.
 */
package com.belviro.android.tradecircle.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.NewApplication;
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

public class ExhivationAdapter extends BaseAdapter implements ImageNineGridLayout.clickNineLayoutImage {
    private List<Exhibation> list;
    private Context context;
    private View view;
    private AttentionExhabationInterface attentionExhabationInterface;
    /**
     * context must be an Activity, because initPopWindow casts it to inflate the shared pop-up
     * view before the first getView.
     */
    public ExhivationAdapter(List<Exhibation> list, Context context,View view){
        this.list = list;
        this.context = context;
        this.view = view;
        initPopWindow();
    }
    /**
     * pupView is inflated with a null parent so it can later be added to any row container.
     */
    private void initPopWindow(){
        Activity activity = (Activity)context;
        pupView = activity.getLayoutInflater().inflate(R.layout.adapter_tradecircle_adapter_exhivationadapter_pop, null);
        positionPupWindow = new PopupWindow(pupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        positionPupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        positionPupWindow.setBackgroundDrawable(new BitmapDrawable());
        positionPupWindow.setFocusable(true);
    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        final ViewHolder holder;
        // A row is inflated only when none can be recycled. Its children are cached in the holder,
        // and the adapter is registered once as the nine-grid image click handler, because the
        // same grid is reused with the row.
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_trdecircle_home, null);
            holder.head_pic = ((ImageView) view.findViewById(R.id.head_pic));
            holder.userName = ((TextView) view.findViewById(R.id.userName));
            holder.time = ((TextView) view.findViewById(butterknife.R.id.time));
            holder.attention = (Button) view.findViewById(R.id.attention);
            holder.iv_ngrid_layout = (ImageNineGridLayout) view.findViewById(R.id.iv_ngrid_layout);
            holder.rlVideo = view.findViewById(R.id.rl_video);
            holder.ivVideo = view.findViewById(R.id.iv_video);
            holder.ivVideoPlay = view.findViewById(R.id.iv_video_play);
            holder.area_name = (TextView) view.findViewById(R.id.area_name);
            holder.ll_read = view.findViewById(R.id.ll_read);
            holder.ll_share = view.findViewById(R.id.ll_share);
            holder.tv_attention_count = view.findViewById(R.id.tv_attention_count);
            holder.tv_share_count = view.findViewById(R.id.tv_share_count);
            holder.attention_status = view.findViewById(R.id.attention_status);
            holder.share_status = view.findViewById(R.id.share_status);
            holder.summary = (TextView) view.findViewById(R.id.summary);
            holder.exhibition_men = (TextView) view.findViewById(R.id.exhibition_men);
            holder.exhibition_count = (TextView) view.findViewById(R.id.exhibition_count);
            holder.cv_countdownView = (CountdownView) view.findViewById(R.id.cv_countdownView);
            holder.ll_counttime= (LinearLayout) view.findViewById(R.id.ll_counttime);
            holder.top= (ImageView) view.findViewById(com.meari.sdk.R.id.top);
            holder.attention_iv= (ImageView) view.findViewById(R.id.attention_iv);
            holder.showSharePup= (LinearLayout) view.findViewById(R.id.ly_show_Share_pup);
            holder.iv_showSharePup= (ImageView) view.findViewById(R.id.iv_showSharePup);
            holder.rlPupContainer= (RelativeLayout) view.findViewById(R.id.rl_pup_Show_container);
            holder.iv_ngrid_layout.setClickNineLayoutImage(this);

            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        // The shared pop-up sits in at most one container. If this recycled row's container holds
        // it, it is taken out at once so it doesn't appear next to a different exhibition.
        // rlPupContainer still points here afterwards, and addPupView's child scan then finds no
        // pop-up in it.
        if (pupView.getParent() == holder.rlPupContainer) {
            holder.rlPupContainer.removeView(pupView);
        }
        final Exhibation exhibation = (Exhibation)getItem(position);


        // Example: 20 booths with 15 valid gives a remaining count of 5.
        if (exhibation.getStatus()==0){//展会未开始
            holder.ll_counttime.setVisibility(View.VISIBLE);//显示时间

            // Counts down to two days (172,800,000 ms) before the start time. A start 3 days from
            // now gives 86,400,000 ms, and a start less than two days away gives a negative value,
            // which is passed to start unchanged.
            long countTime = exhibation.getStarttime()-2*24*3600*1000-System.currentTimeMillis();

            holder.cv_countdownView.start(countTime);
            holder.exhibition_men.setText("总展位："+exhibation.getBoothnum());
            holder.exhibition_count.setText("剩余展位："+(exhibation.getBoothnum()-exhibation.getValidBoothCount()));
        }else {//展会已开始
            holder.ll_counttime.setVisibility(View.GONE);//不显示时间
            holder.exhibition_men.setText("展商："+exhibation.getSellerCount());
            holder.exhibition_count.setText("展品："+exhibation.getExhibitCount());
        }

        // The top marker is hidden explicitly in the other branch, so a recycled row doesn't keep
        // it.
        if("FIXED_EXHIBITION".equals(exhibation.getType())){//常年展会
            holder.top.setVisibility(View.VISIBLE);
        }else {
            holder.top.setVisibility(View.GONE);
        }
        GlideImageUtils.loadImage(NewApplication.instance, R.mipmap.pic_load_failue, exhibation.getHeadpic(),holder.head_pic);

        holder.userName.setText(exhibation.getName());
        // Both ends are formatted by changeLongToDate as yyyy.MM.dd and joined with "---".
        holder.time.setText(changeLongToDate(exhibation.getStarttime()) + "---" + changeLongToDate(exhibation.getEndtime()));
        // The VIDEO publicity way hides the image grid and shows the thumbnail. The play tap opens
        // FullScreenVideoActivity with the thumbnail and video URLs. The handler is registered
        // again on each bind so it uses this row's exhibition.
        if ("VIDEO".equals(exhibation.getPublicityway())) {
            holder.rlVideo.setVisibility(View.VISIBLE);
            holder.iv_ngrid_layout.setVisibility(View.GONE);
            GlideImageUtils.loadImage(context,exhibation.getVideoPic() , holder.ivVideo);
            RxViewUtils.aviodDoubleClick(holder.ivVideoPlay, new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    FullScreenVideoActivity.start(context, exhibation.getVideoPic(), exhibation.getVideo());
                }
            });
        }else {
            holder.rlVideo.setVisibility(View.GONE);
            // A null or empty image list hides the grid instead of handing it an empty list.
            if (exhibation.getImages() != null && !exhibation.getImages().isEmpty()) {
                holder.iv_ngrid_layout.setVisibility(View.VISIBLE);
                holder.iv_ngrid_layout.setIsShowAll(false); // 是否全屏显示
                holder.iv_ngrid_layout.setSpacing(10.0f); // 图片之间的间距
                holder.iv_ngrid_layout.setUrlList(exhibation.getImages());
            } else {
                holder.iv_ngrid_layout.setVisibility(View.GONE);
            }
        }


        holder.area_name.setText(exhibation.getKqName());
        // The look count is turned into text by concatenation, because passing an int straight to
        // setText would be read as a string resource id.
        holder.tv_attention_count.setText(""+exhibation.getLookcount());
        // Both branches set the label, text color, background and icons, so a recycled row always
        // shows the current follow state.
        if (exhibation.isFollow()) {
            holder.attention_status.setImageResource(R.mipmap.has_attention_exhibation);
            holder.attention.setText("已关注");
            holder.attention.setBackgroundResource(R.drawable.followed);
            holder.attention.setTextColor(context.getResources().getColor(com.mingle.headsUp.R.color.white));
            holder.attention.setBackgroundResource(R.drawable.shape_attention_selected);
            holder.attention_iv.setImageResource(R.drawable.followed);
        } else {
            holder.attention_status.setImageResource(R.mipmap.read_count_exhibation);
            holder.attention.setText("关注");
            holder.attention.setBackgroundResource(R.drawable.followed);
            holder.attention.setTextColor(context.getResources().getColor(R.color.recom_promo_text_color));
            holder.attention.setBackgroundResource(R.drawable.shape_attention_normal);
            holder.attention_iv.setImageResource(R.drawable.follow);
        }

        holder.summary.setText(exhibation.getSummary());

        // The icon and the button call the same callback. setAttentionExhabationInterface must be
        // called before either is tapped, because the callback is invoked without a null check.
        // The adapter doesn't change isFollow itself, so the implementer updates the data and
        // refreshes.
        holder.attention_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attentionExhabationInterface.attention(exhibation,position);
            }
        });
        holder.attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attentionExhabationInterface.attention(exhibation,position);
            }
        });
        final ViewHolder viewHolder = holder;
        // The row's own container, taken from the holder at bind time, is passed so the pop-up
        // attaches next to the share control that was tapped.
        holder.showSharePup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addPupView(viewHolder.rlPupContainer,exhibation);
            }
        });
        return view;
    }

    /**
     * pupView is the one pop-up shared by all rows. rlPupContainer is the row container that last
     * received it, and is null before the first share tap.
     */
    private View pupView;
    private PopupWindow positionPupWindow;
    private RelativeLayout rlPupContainer;
    //点击移除浮动框
    private void clickRemovePupView(boolean isRemove) {



        // Animated removal scales the width from 1 to 0 around the view's right edge (pivot x at
        // 1.0 of its width) while the height stays the same, so it shrinks toward the share
        // control. The container is held in a local so the removal at animation end, 150 ms later,
        // targets the container that held the view when the close began.
        if(isRemove){
            final RelativeLayout closingContainer = rlPupContainer;
            ScaleAnimation scaleAnimation = new ScaleAnimation(1f,0f,1f,1f,Animation.RELATIVE_TO_SELF,1f,Animation.ABSOLUTE,1f);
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
        }else{
            // Removal is immediate because re-adding a view that still has a parent throws
            // IllegalStateException, and addPupView attaches it to another container right after
            // this call.
            rlPupContainer.removeView(pupView);
        }


    }

    /**
     * Toggles the shared pop-up for one exhibition. If the previous container still holds the
     * pop-up and its tag has subjectVo's id, it closes with animation and the method returns. With
     * a different id it is removed at once, rebuilt for subjectVo and attached to container.
     * Example: share on A opens it, share on A again closes it, and share on B while A's is open
     * moves it to B's row.
     */
    private void addPupView(RelativeLayout container,Exhibation subjectVo){

        if(rlPupContainer!=null){
            for (int i = 0; i < rlPupContainer.getChildCount(); i++) {
                View childAt = rlPupContainer.getChildAt(i);
                if(pupView.equals(childAt)){
                    Exhibation pupViewTag = (Exhibation)pupView.getTag();
                    boolean isRemove = false;
                    // Matching is by getId() rather than object identity, so a reloaded exhibition
                    // with the same id still counts as the open one.
                    if(pupViewTag!=null&&pupViewTag.getId()==subjectVo.getId()){
                        isRemove = true;
                    }
                    clickRemovePupView(isRemove);
                    if(isRemove)
                        return;
                }
            }

        }
        resetPupView(subjectVo);
        rlPupContainer = container;



        // Opening mirrors the close animation, widening from 0 to full width around the right edge
        // over 150 ms.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0f,1f,1f,1f,Animation.RELATIVE_TO_SELF,1f,Animation.ABSOLUTE,1f);
        scaleAnimation.setDuration(150);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());


        final RelativeLayout.LayoutParams layoutParams = new  RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // LEFT_OF the share control places the pop-up directly to its left in the row's
        // RelativeLayout, which matches the right-edge pivot of both animations.
        layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.ly_show_Share_pup);

        // The tag records which exhibition the pop-up belongs to. It is read back on the next
        // share tap for the toggle check.
        pupView.setTag(subjectVo);
        container.addView(pupView,layoutParams);

        pupView.startAnimation(scaleAnimation);




    }

    /**
     * Rebinds the shared view for subjectVo. The collect label shows its look count, converted to
     * text by concatenation.
     */
    private void resetPupView(final Exhibation subjectVo) {
        LinearLayout lyCollect = pupView.findViewById(R.id.ly_collect);
        LinearLayout lyRecord = pupView.findViewById(R.id.ly_record);
        LinearLayout lyShare = pupView.findViewById(R.id.ly_share);

        ImageView iv_collect = pupView.findViewById(R.id.iv_collect);
        TextView tv_collect = pupView.findViewById(R.id.tv_collect);
        ImageView iv_share = pupView.findViewById(R.id.iv_share);


        tv_collect.setText(subjectVo.getLookcount()+"");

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

    public class ViewHolder {
        public RelativeLayout rlPupContainer;
        ImageView head_pic;
        TextView userName;
        TextView time;
        TextView area_name;//地址
        Button attention;//是否关注
        ImageNineGridLayout iv_ngrid_layout;//循环展示照片
        RelativeLayout rlVideo;
        ImageView ivVideo;
        ImageView ivVideoPlay;
        LinearLayout ll_read;//阅读
        LinearLayout ll_share;//分享
        TextView tv_share_count;//分享人数
        TextView tv_attention_count;//阅读人数
        ImageView attention_status;//阅读status
        ImageView share_status;//分享status
        TextView summary;//内容
        TextView exhibition_men;
        TextView exhibition_count;
        CountdownView cv_countdownView;
        LinearLayout ll_counttime;//展会时间layout

        ImageView top;

        ImageView attention_iv;
        LinearLayout showSharePup;//显示分享
        ImageView iv_showSharePup;//显示分享
    }

    @Override
    public void clickImage(int position, List<String> images) {



    }

    //展会时间
    private String changeLongToDate(long time) {
        // Formats epoch milliseconds as yyyy.MM.dd in the device's default time zone, with a new
        // formatter created on each call.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        String date = sdf.format(new Date(time));
        return date;
    }
    /**
     * Receives follow taps from either the follow icon or the follow button, with the exhibition
     * and its list position.
     */
    public interface AttentionExhabationInterface {
        void attention(Exhibation exhibation,int position);

    }

    public void setAttentionExhabationInterface(AttentionExhabationInterface attentionExhabationInterface) {
        this.attentionExhabationInterface = attentionExhabationInterface;
    }
}
