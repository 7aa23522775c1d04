/*
 * Drives the list of document photos to upload, one row per ImageMessage with a caption and a
 * preview. The list starts with five fixed entries: the store front, the business licence, the two
 * sides of the ID card and a handheld ID photo. setFourOrFive can drop the licence, setExistImg
 * prefills paths, and setImgPath records a newly chosen image and redraws that row. Tapping a
 * preview reports the view, the entry's type key and its position to OnSelectImgListener.
 * isUploadAllImg says whether every entry has a path.
 */
package com.belviro.android.seller.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.com.belviro.R;
import com.belviro.base_library.utils.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

public class UploadImgAdapter extends RecyclerView.Adapter<UploadImgAdapter.Holder> {

    private OnSelectImgListener mOnSelectImgListener;
    /**
     * Positions given to setImgPath, and those passed to the listener, index into this fixed
     * order.
     */
    private List<ImageMessage> list = new ArrayList<>();
    private Context mContext;

    public UploadImgAdapter(Context context) {
        list.add(new ImageMessage("商城门脸照", "storeImage"));
        list.add(new ImageMessage("营业执照", "businessImage"));
        list.add(new ImageMessage("身份证正面照", "cardFrontImage"));
        list.add(new ImageMessage("身份证反面照", "cardBackImage"));
        list.add(new ImageMessage("手持身份证照", "cardSelfImage"));
        mContext = context;
    }

    /**
     * Passing 4 removes index 1, the business licence entry, leaving four; any other value keeps
     * five. Call it at most once, before setExistImg or setImgPath, since it shifts later
     * positions and does not notify the adapter.
     */
    public void setFourOrFive(int fourOrFive){
        if(fourOrFive == 4 ){
            list.remove(1);
        }
    }

    /**
     * An empty list leaves all paths unset. Otherwise existImg needs at least as many entries as
     * the list, because paths are copied by index in order. Nothing is redrawn, so call this
     * before display or notify afterwards.
     */
    public void setExistImg(List<String> existImg) {
        if(existImg.size() == 0 ){
            return;
        }
        for (int i=0 ;i< list.size() ; i++){
            String s = existImg.get(i);
            list.get(i).setImgPath(s);
        }
    }

    /**
     * Returns false at the first entry whose path is null or empty.
     */
    public boolean isUploadAllImg(){
        for (ImageMessage imageMessage : list){
            if(TextUtils.isEmpty(imageMessage.getImgPath())){
                return false;
            }
        }
        return true;
    }

    /**
     * notifyItemChanged rebinds only this row, so only its preview reloads.
     */
    public void setImgPath(int position,String imgPath) {
        list.get(position).setImgPath(imgPath);
        notifyItemChanged(position);
    }

    //上传证件照片的实体类
    class ImageMessage{
        private String tag;
        private String type;
        /**
         * Stays null until a path is set; binding treats null and empty alike.
         */
        private String imgPath;

        public ImageMessage(String tag,String type){
            this.tag = tag;
            this.type = type;
        }

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_upload_img, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        final ImageMessage imageMessage = list.get(position);
        holder.mTvImg.setText(imageMessage.tag);
        String imgPath = imageMessage.getImgPath();
        // The placeholder is set in the else branch as well, since a recycled holder may still
        // show another entry's photo.
        if (!TextUtils.isEmpty(imgPath)) {
            ImageLoadUtil.INSTANCE.load(mContext, imgPath, holder.mIvImg, R.mipmap.apply_voucher_bg);
        } else {
            holder.mIvImg.setImageResource(R.mipmap.apply_voucher_bg);
        }

        holder.mIvImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type key, such as cardFrontImage, tells the listener which document was
                // tapped; taps are ignored while no listener is set.
                if(mOnSelectImgListener != null){
                    mOnSelectImgListener.onSelectImg(holder.mIvImg ,imageMessage.type,position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_img)
        TextView mTvImg;
        @BindView(R.id.iv_img)
        ImageView mIvImg;

        public Holder(View itemView) {
            super(itemView);
            // ButterKnife fills mTvImg and mIvImg from the ids named in their BindView
            // annotations.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnSelectImgListener(OnSelectImgListener onSelectImgListener) {
        mOnSelectImgListener = onSelectImgListener;
    }

    public interface OnSelectImgListener {
        void onSelectImg(ImageView imageView,String imgType, int position);
    }
}
