/*
 * Binds a grid of picture cards, scaling each card's image to one column width computed from the
 * display. Each bind fills the title, publisher name, round avatar and category text, then loads
 * the picture asynchronously. The load callback derives the card height from the picture's aspect
 * ratio, stores width and height on the item, and applies the picture only if the holder still
 * shows that item. Stored sizes let a later bind size the view before its picture arrives.
 */
package com.belviro.android.news.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.news.entity.InfoItemObj1;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class FascAdapter extends RecyclerView.Adapter<FascAdapter.FascHolder> {

    /**
     * Base for relative card images; LOGIN_HOST below is the base for relative avatar paths, and
     * both add the trailing slash.
     */
    private  String INFO_IMG= MyApplication.INFO_IMG+"/";
    private  String LOGIN_HOST=MyApplication.LOGIN_HOST+"/";
    private Context context;
    /**
     * Card images are center-cropped; avatars use a separate circular option set.
     */
    private ImageOptions imageOptions = new ImageOptions.Builder().setImageScaleType(ImageView.ScaleType.CENTER_CROP).build();
    private ImageOptions circleImageOptions = new ImageOptions.Builder().setCircular(true).build();

    /**
     * Fixed at construction; every loaded card image is scaled to this width.
     */
    private int ivWidth;

    private List<InfoItemObj1> list;

    public FascAdapter(List<InfoItemObj1> list, Context context){
        this.list = list;
        this.context = context;
        ivWidth = getitemWidth();
    }
    private int getitemWidth(){
        int width = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        int widthPadding = (int) context.getResources().getDimension(R.dimen.dimen8);
        int cornerMargin = (int) context.getResources().getDimension(R.dimen.dimen4);
        // Subtracts padding on both sides and four corner margins, then halves for two columns.
        // For example, width 1080, padding 16 and margin 8 give (1080 - 32 - 32) / 2 = 508.
        int itemWidth = (int) ((width - widthPadding * 2 - cornerMargin * 4) / 2f);
        Log.i("widthhhhhhhhhh",""+width+","+widthPadding+","+cornerMargin+","+itemWidth);
        return itemWidth;

    }
    /**
     * Neither addDatas nor setDatas notifies the RecyclerView, so the caller must trigger the
     * refresh. addDatas appends into the list passed in earlier, so that list must accept
     * additions.
     */
    public void addDatas(List<InfoItemObj1> list){
        this.list.addAll(list);
    }
    public void setDatas(List<InfoItemObj1> list){
        this.list = list;
    }
    @Override
    public FascHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.news_fasc_item, parent, false);
        FascHolder holder = new FascHolder(view);
        holder.ivFasc = (ImageView) view.findViewById(R.id.iv_fasc);
        holder.tvTit = (TextView) view.findViewById(R.id.title);
        holder.tvFascType = (TextView) view.findViewById(R.id.tv_fasc_type);
        holder.tvReleaser = (TextView) view.findViewById(R.id.tv_releaser);
        holder.ivHead = (ImageView) view.findViewById(R.id.iv_head);
        return holder;
    }

    @Override
    public void onBindViewHolder(final FascHolder holder, final int position) {
        String addImg = list.get(position).getImageLink();
        // b is the item this bind is for; the load callback writes its size into it and compares
        // it with the image view's tag.
        final InfoItemObj1 b = list.get(position);

        // Only non-null links without "http:" or "https:" get the INFO_IMG prefix.
        if (addImg != null && addImg.indexOf("http:") < 0 && addImg.indexOf("https:") < 0) {
            String addLu = INFO_IMG + addImg;
            addImg = addLu;
        }
        list.get(position).getViewType();

        holder.tvTit.setText(list.get(position).getTitle());
        Log.i("Infoimg", "" + list.get(position).getTitle());
        Log.i("Infoimg", "" + addImg);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) holder.ivFasc.getLayoutParams(); //取控件当前的布局参数

        holder.tvReleaser.setText(list.get(position).getUserName());
        String userPic = list.get(position).getUserPic();
        // Avatars follow the same relative-path rule as card images, but with LOGIN_HOST; a null
        // avatar stays null.
        if (userPic != null && (userPic.indexOf("http:") < 0) && (userPic.indexOf("https:") < 0)) {
            userPic = LOGIN_HOST + userPic;
        }
        x.image().bind(holder.ivHead, userPic, circleImageOptions);

        // Uses the size stored by an earlier load of this item, so the card keeps its height while
        // the picture reloads; items not yet loaded wrap their content.
        if (list.get(position).width != null) {
            linearParams.width = list.get(position).width;
        } else {
            linearParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        if (list.get(position).height != null) {
            linearParams.height = list.get(position).height;
        } else {
            linearParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        String xiaoClassName = null;
        xiaoClassName = selectClass(list.get(position));
        holder.tvFascType.setText(xiaoClassName);
        // Clearing the drawable and tagging the view with this item keep a recycled holder from
        // showing, or later receiving, another item's picture.
        holder.ivFasc.setImageDrawable(new BitmapDrawable());
        holder.ivFasc.setTag(b);

        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the one captured at bind time, not re-read on click.
                    mOnItemClickListener.onItemClick(holder.itemView, position, list.get(position));
                }
            });
        }
        x.image().loadDrawable(addImg, imageOptions, new Callback.CacheCallback<Drawable>() {
            @Override
            public boolean onCache(Drawable drawable) {
                // Height follows the picture's aspect ratio at the fixed width: a 1000 x 750
                // picture with ivWidth 508 gives ratio 0.508 and height 381.
                int srcWidth = drawable.getIntrinsicWidth();
                int srcHeight = drawable.getIntrinsicHeight();
                double scaleRatio = ivWidth / (srcWidth * 1.0);
                int newHeight = (int) (srcHeight * scaleRatio);
                b.width = ivWidth;
                b.height = newHeight;
                if (holder.ivFasc.getTag() == b) {
                    holder.ivFasc.setImageDrawable(drawable);
                }
                // Returning true tells xUtils to use this cached drawable.
                return true;
            }

            @Override
            public void onSuccess(Drawable drawable) {
                // Same scaling and tag check as onCache, for a load delivered through onSuccess.
                int srcWidth = drawable.getIntrinsicWidth();
                int srcHeight = drawable.getIntrinsicHeight();
                double scaleRatio = ivWidth / (srcWidth * 1.0);
                int newHeight = (int) (srcHeight * scaleRatio);
                b.width = ivWidth;
                b.height = newHeight;
                if (holder.ivFasc.getTag() == b) {
                    holder.ivFasc.setImageDrawable(drawable);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });


    }

    /**
     * Returns the third-level class when the item has one, otherwise the xiao class name, which
     * may itself be null.
     */
    public String selectClass(InfoItemObj1 itemObj) {
        String xiaoClassName = itemObj.getXiaoClassName();
        if (itemObj.getThreeClass() != null) {
            xiaoClassName = itemObj.getThreeClass();
            return xiaoClassName;
        }
        return xiaoClassName;
    }

    @Override
    public int getItemCount() {
        return this.list != null ? this.list.size() : 0;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, Object o);
    }

    /**
     * Only read during binding; setting it after rows are bound leaves those rows without a click
     * handler until they bind again.
     */
    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    class FascHolder extends RecyclerView.ViewHolder {

        public ImageView ivFasc;
        public TextView tvTit;
        public TextView tvFascType;
        public TextView tvReleaser;
        public ImageView ivHead;

        public FascHolder(View itemView) {
            super(itemView);
        }
    }
}
