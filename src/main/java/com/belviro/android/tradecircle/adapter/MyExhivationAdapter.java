/*
 * Binds a list of exhibitions to ListView rows and reuses each inflated row through a ViewHolder
 * stored as the view's tag. For each row, getView first sets the layout state from the item's
 * status code: the label, the countdown, the booth or seller counts, and a close marker. It then
 * chooses between a video thumbnail and an image grid, and finally styles the action button as
 * either delete or follow. The adapter does no data work itself: button taps go to an
 * AttentionExhabationInterface that the host must register before the first tap. The type string
 * given at construction only decides who sees the delete button.
 */
package com.belviro.android.tradecircle.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class MyExhivationAdapter extends BaseAdapter implements ImageNineGridLayout
        .clickNineLayoutImage {
    private static final String MY_ATTENTION = "attention";
    private static final String MY_CREATE = "create";
    private static final String MY_JOIN = "join";
    /**
     * Backing rows are read directly by getCount and getItem, so a change to this list only
     * appears after the host calls notifyDataSetChanged.
     */
    private List<Exhibation> list;
    private Context context;
    private View view;
    private AttentionExhabationInterface attentionExhabationInterface;
    private String type;//区分是创建的还是收藏的展会

    /**
     * Stores the references exactly as given; the list is shared with the caller rather than held
     * separately.
     */
    public MyExhivationAdapter(List<Exhibation> list, Context context, View view,String type) {
        this.list = list;
        this.context = context;
        this.view = view;
        this.type=type;
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(final int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids shift whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_exhibition, null);
            holder.head_pic = (ImageView) convertView.findViewById(R.id.head_pic);
            holder.userName = (TextView) convertView.findViewById(R.id.userName);
            holder.time = (TextView) convertView.findViewById(R.id.time);

            holder.attention = (Button) convertView.findViewById(R.id.attention);
            // Captures the button's text colors as inflated, before any branch recolors it;
            // status-2 rows restore these colors so that a recycled row previously styled for
            // follow gets the layout's default colors back.
            holder.deleteTextColor = holder.attention.getTextColors();

            holder.iv_ngrid_layout = (ImageNineGridLayout) convertView.findViewById(R.id
                    .iv_ngrid_layout);
            holder.area_name= (TextView) convertView.findViewById(R.id.area_name);
            holder.ll_read = (LinearLayout) convertView.findViewById(R.id.ll_read);
            holder.ll_share = (LinearLayout) convertView.findViewById(R.id.ll_share);
            holder.tv_attention_count = (TextView) convertView.findViewById(R.id
                    .tv_attention_count);
            holder.tv_share_count = (TextView) convertView.findViewById(R.id.tv_share_count);
            holder.attention_status = (ImageView) convertView.findViewById(R.id.attention_status);
            holder.share_status = (ImageView) convertView.findViewById(R.id.share_status);
            holder.summary = (TextView) convertView.findViewById(R.id.summary);
            holder.exhibition_men = (TextView) convertView.findViewById(R.id.exhibition_men);
            holder.exhibition_count = (TextView) convertView.findViewById(R.id.exhibition_count);
            //倒计时
            holder.status = (TextView) convertView.findViewById(R.id.status);
            holder.cv_countdownView = (CountdownView) convertView.findViewById(R.id.cv_countdownView);
            holder.ll_counttime = (LinearLayout) convertView.findViewById(R.id.ll_counttime);
            holder.close_exhibition= (TextView) convertView.findViewById(R.id.close_exhibition);
            holder.rlVideo = convertView.findViewById(R.id.rl_video);
            holder.ivVideo = convertView.findViewById(R.id.iv_video);
            holder.ivVideoPlay = convertView.findViewById(R.id.iv_video_play);
            // Done once per inflated row; grid image taps are routed to this adapter's clickImage.
            holder.iv_ngrid_layout.setClickNineLayoutImage(this);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // getItem returns Object, so the item is cast back here; position must be within the
        // list's bounds.
        final Exhibation exhibation = (Exhibation) getItem(position);

        //复用的条目可能已被隐藏
        holder.exhibition_men.setVisibility(View.VISIBLE);
        holder.exhibition_count.setVisibility(View.VISIBLE);

        // Every status branch sets each view it uses, whether shown or hidden, because the row may
        // be recycled from an item in another state. Status 0 shows the preparing label, the
        // countdown and the booth figures.
        if(exhibation.getStatus()==0){
            holder.status.setVisibility(View.VISIBLE);
            holder.status.setText("/筹展中");
            holder.ll_counttime.setVisibility(View.VISIBLE);
            //计算倒计时时间
            long countTime=exhibation.getStarttime()-2*24*3600*1000-System.currentTimeMillis();
            // The countdown length is starttime minus two days (2*24*3600*1000 = 172,800,000 ms,
            // which fits in an int) minus now. Example: a start exactly 3 days away gives
            // 86,400,000 ms, so the countdown shows one day.
            holder.cv_countdownView.start(countTime);

            holder.exhibition_men.setText("总展位：" + exhibation.getBoothnum());
            // Remaining booths are total booths minus getValidBoothCount; for example, 20 total
            // with 5 counted shows 15.
            holder.exhibition_count.setText("剩余展位：" + (exhibation.getBoothnum()-exhibation.getValidBoothCount()));

            holder.close_exhibition.setVisibility(View.GONE);
            holder.iv_ngrid_layout.setVisibility(View.VISIBLE);


        }else if(2==exhibation.getStatus()){

            // Status 2 hides the label, the countdown, the grid and both counters and shows
            // close_exhibition instead; the media block below also keeps the grid and video hidden
            // for this status.
            holder.status.setVisibility(View.GONE);
            holder.ll_counttime.setVisibility(View.GONE);
            holder.iv_ngrid_layout.setVisibility(View.GONE);
            holder.exhibition_men.setVisibility(View.GONE);
            holder.exhibition_count.setVisibility(View.GONE);

            holder.close_exhibition.setVisibility(View.VISIBLE);


        }else if(-2==exhibation.getStatus()){

            holder.status.setVisibility(View.VISIBLE);
            // The label depends on whether the item's username equals the current user's name: the
            // owner sees the not-approved text and everyone else sees the under-review text. This
            // requires a non-null username and a logged-in current user.
            if(exhibation.getUsername().equals(NewApplication.instance.getCurrentUser().getName())){
                holder.status.setVisibility(View.VISIBLE);
                holder.status.setText("/审核未通过");
            }else{
                holder.status.setVisibility(View.VISIBLE);
                holder.status.setText("/审核中");
            }

            holder.ll_counttime.setVisibility(View.VISIBLE);
            //计算倒计时时间
            long countTime=exhibation.getStarttime()-2*24*3600*1000-System.currentTimeMillis();
            holder.cv_countdownView.start(countTime);
            // Non-zero statuses show seller and exhibit counts in the same two TextViews that
            // status 0 fills with booth figures.
            holder.exhibition_men.setText("展商：" + exhibation.getSellerCount());
            holder.exhibition_count.setText("展品：" + exhibation.getValidBoothCount());

            holder.close_exhibition.setVisibility(View.GONE);
            holder.iv_ngrid_layout.setVisibility(View.VISIBLE);


        }else if(-1==exhibation.getStatus()){
            // Same layout as the previous branch, but the label is always the under-review text,
            // whoever the owner is.
            holder.status.setVisibility(View.VISIBLE);
            holder.status.setText("/审核中");
            holder.ll_counttime.setVisibility(View.VISIBLE);
            //计算倒计时时间
            long countTime=exhibation.getStarttime()-2*24*3600*1000-System.currentTimeMillis();
            holder.cv_countdownView.start(countTime);
            holder.exhibition_men.setText("展商：" + exhibation.getSellerCount());
            holder.exhibition_count.setText("展品：" + exhibation.getValidBoothCount());
            holder.close_exhibition.setVisibility(View.GONE);
            holder.iv_ngrid_layout.setVisibility(View.VISIBLE);
        }else{
            // Any other status shows no label and no countdown but keeps the counts and the grid.
            holder.status.setVisibility(View.GONE);
            holder.ll_counttime.setVisibility(View.GONE);
            holder.exhibition_men.setText("展商：" + exhibation.getSellerCount());
            holder.exhibition_count.setText("展品：" + exhibation.getValidBoothCount());
            holder.close_exhibition.setVisibility(View.GONE);
            holder.iv_ngrid_layout.setVisibility(View.VISIBLE);
        }


        // The avatar loads with RGB_565 and the memory cache, and pic_load_failue is drawn if
        // loading fails.
        ImageOptions options = new ImageOptions.Builder()
                .setFailureDrawableId(R.mipmap.pic_load_failue)
                .setConfig(Bitmap.Config.RGB_565)
                .setUseMemCache(true).build();
        x.image().bind(holder.head_pic, exhibation.getHeadpic
                (), options);
        holder.userName.setText(exhibation.getName());
        // The range is rendered as two yyyy-MM-dd dates joined by three dashes.
        holder.time.setText(changeLongToDate(exhibation.getStarttime()) + "---" +
                changeLongToDate(exhibation.getEndtime()));

        // This block runs after the status block and overrides its grid visibility. Status 2 hides
        // all media; a publicity way exactly equal to "VIDEO" shows the thumbnail with a play
        // button; otherwise the grid shows only when the image list is non-empty.
        if(2==exhibation.getStatus()){
            holder.rlVideo.setVisibility(View.GONE);
            holder.iv_ngrid_layout.setVisibility(View.GONE);
        }else if("VIDEO".equals(exhibation.getPublicityway())){
            holder.rlVideo.setVisibility(View.VISIBLE);
            holder.iv_ngrid_layout.setVisibility(View.GONE);
            GlideImageUtils.loadImage(context, exhibation.getVideoPic(),holder.ivVideo);
            // The consumer captures the item bound in this call and opens the full-screen player
            // with its cover and video URLs.
            RxViewUtils.aviodDoubleClick(holder.ivVideoPlay, new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    FullScreenVideoActivity.start(context, exhibation.getVideoPic(),exhibation.getVideo());
                }
            });
        } else{
            holder.rlVideo.setVisibility(View.GONE);
            if (exhibation.getImages() != null && !exhibation.getImages().isEmpty()) {
                holder.iv_ngrid_layout.setVisibility(View.VISIBLE);
                //图片是否显示全部  false为不显示全部
                holder.iv_ngrid_layout.setIsShowAll(false);
                //图片的间距
                holder.iv_ngrid_layout.setSpacing(10);
                holder.iv_ngrid_layout.setUrlList(exhibation.getImages());
            } else {
                holder.iv_ngrid_layout.setVisibility(View.GONE);
            }
        }




        holder.area_name.setText(exhibation.getKqName
                ());
        // The look count is converted to text by concatenating it with an empty string.
        holder.tv_attention_count.setText("" + exhibation.getLookcount());

        // For status 2 the button becomes delete, with its default colors restored. In the create
        // list it is always shown; elsewhere it is shown only to the item's owner.
        if(2==exhibation.getStatus()){
            holder.attention.setTextColor(holder.deleteTextColor);
            if(MY_CREATE.equals(type)){
                holder.attention.setVisibility(View.VISIBLE);
                holder.attention.setText("删除");
                holder.attention.setBackgroundResource(R.drawable.shape_delete_my_exhibition);
            }else{
                if(exhibation.getUsername().equals(NewApplication.instance.getCurrentUser().getName())){
                    holder.attention.setVisibility(View.VISIBLE);
                    holder.attention.setText("删除");
                    holder.attention.setBackgroundResource(R.drawable.shape_delete_my_exhibition);
                }else{
                    holder.attention.setVisibility(View.GONE);
                }

            }
        }else{
            // All other statuses always show a follow toggle driven by isFollow; both branches set
            // text, color and background so a recycled row keeps nothing from its previous state.
            holder.attention.setVisibility(View.VISIBLE);
            if (exhibation.isFollow()) {
                holder.attention.setText("已关注");
                holder.attention.setTextColor(context.getResources().getColor(R.color.white));
                holder.attention.setBackgroundResource(R.drawable.shape_attention_selected);
            } else {
                holder.attention.setText("关注");
                holder.attention.setTextColor(context.getResources().getColor(R.color
                        .recom_promo_text_color));
                holder.attention.setBackgroundResource(R.drawable.shape_attention_normal);
            }
        }

        holder.summary.setText(exhibation.getSummary());


        // Rebound on each getView so the captured item and position match the row's current data.
        // Status 2 taps call delete and all others call attention; the callback is read at click
        // time, so it must be set by then.
        holder.attention.setOnClickListener
                (new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(2==exhibation.getStatus()){
                            attentionExhabationInterface.delete(exhibation,position);
                        }else{
                            attentionExhabationInterface.attention(exhibation,position);
                        }

                    }
                });

        return convertView;
    }


    /**
     * Formats epoch milliseconds as yyyy-MM-dd in the device's default time zone, building a new
     * SimpleDateFormat on each call. Example: 0 in a UTC zone gives 1970-01-01.
     */
    private String changeLongToDate(long longDate) {
        Date date = new Date(longDate);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String format = simpleDateFormat.format(date);
        return format;
    }

    /**
     * Per-row cache of view lookups kept as the convertView tag; deleteTextColor holds the
     * button's default text colors.
     */
    class ViewHolder {
        ImageView head_pic;
        TextView userName;
        TextView time;
        Button attention;
        ColorStateList deleteTextColor;
        TextView area_name;
        ImageNineGridLayout iv_ngrid_layout;

        LinearLayout ll_read, ll_share,ll_counttime;
        TextView tv_attention_count, tv_share_count,summary;
        ImageView attention_status, share_status;
        TextView exhibition_men, exhibition_count,status,close_exhibition;
        CountdownView cv_countdownView;
        RelativeLayout rlVideo;
        ImageView ivVideo;
        ImageView ivVideoPlay;
    }

    @Override
    public void clickImage(int position, List<String> imgList) {

    }



    /**
     * 注册接口回调
     *
     * @param attention
     */
    public void setAttentionExhabationInterface(AttentionExhabationInterface attention) {
        // Replaces any earlier callback; row listeners read this field when tapped, so setting it
        // after rows are drawn still takes effect.
        this.attentionExhabationInterface = attention;
    }

    /**
     * 关注\已关注接口
     */
    public interface AttentionExhabationInterface {
        void attention(Exhibation exhibation,int position);
        void delete(Exhibation exhibation,int position);
    }
}
