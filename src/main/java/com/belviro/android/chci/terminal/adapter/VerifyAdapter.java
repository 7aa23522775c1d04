/*
 * Shows one row per PhotoVerifyBean, either as an empty slot with a hint and background image or
 * as a loaded photo with a delete button. The host calls update after a photo is taken or removed,
 * and that call rebinds only the changed row. Taps on the camera and delete views go to one
 * OnItemChildClickLisener, which tells them apart by view id. isAllSetted lets the host check
 * whether every slot has a photo.
 */
package com.belviro.android.chci.terminal.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.com.belviro.R;
import com.belviro.android.data.bean.chci.PhotoVerifyBean;
import com.belviro.base_library.utils.ImageLoadUtil;

import java.util.List;

public class VerifyAdapter  extends RecyclerView.Adapter<VerifyAdapter.ViewHolder>{
    private Context mContext;
    private List<PhotoVerifyBean> mData;

    /**
     * The raw List parameter is stored unchecked as List<PhotoVerifyBean>; an element of another
     * type fails with a ClassCastException when it is read.
     */
    public VerifyAdapter(Context context, List data) {
        this.mContext = context;
        this.mData = data;
    }

    /**
     * position must be a valid index into the current list, or set throws; only that one row is
     * redrawn.
     */
    public void update(int position, PhotoVerifyBean bean){
        mData.set(position,bean);
        notifyItemChanged(position);
    }

    /**
     * Returns true for an empty list, because the loop finds no unset item.
     */
    public boolean isAllSetted(){
        for (int i = 0; i < mData.size(); i++) {
            if (!mData.get(i).isSetted()){
                return false;
            }
        }
        return true;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_photo_verify, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        holder.itemView.setLayoutParams(layoutParams);

        if (mData!=null){
            PhotoVerifyBean bean = mData.get(position);
            // dimenValue is the side of a square photo, or the height of a wide one.
            int dimenValue = mContext.getResources().getDimensionPixelOffset(R.dimen.dimen208);
            // Square items get a dimenValue by dimenValue box centred in the row; the others span
            // the row width at dimenValue height. The same params object is given to the photo and
            // the hint overlay so that they cover the same area.
            if (bean.isSquare()){
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(dimenValue, dimenValue);
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                holder.ivPhoto.setLayoutParams(params);
                holder.rlOrigin.setLayoutParams(params);
            }else {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dimenValue);
                holder.ivPhoto.setLayoutParams(params);
                holder.rlOrigin.setLayoutParams(params);
            }
            // When a photo is set, the overlay is hidden and the delete icon is shown over the
            // loaded image; otherwise the hint and placeholder background are shown and delete is
            // hidden. Both branches set every view, so recycled holders show the right state.
            if (bean.isSetted()) {
                holder.rlOrigin.setVisibility(View.GONE);
                holder.ivDel.setVisibility(View.VISIBLE);
                ImageLoadUtil.INSTANCE.load(mContext, bean.getPhotoPath(), holder.ivPhoto);
            } else {
                holder.rlOrigin.setVisibility(View.VISIBLE);
                holder.ivDel.setVisibility(View.GONE);
                holder.tvHint.setText(bean.getHint());
                holder.ivPhoto.setImageResource(bean.getBgImgId());
            }

            holder.ivDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemChildClickLisener!=null){
                        // v.getId() is the delete view's id, which lets the single callback tell
                        // this tap apart from a camera tap.
                        onItemChildClickLisener.onItemChildClick(v.getId(),position,bean);
                    }
                }
            });

            holder.ivCamera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemChildClickLisener!=null){
                        // Passes the camera view's id together with the position and bean this
                        // holder was bound to.
                        onItemChildClickLisener.onItemChildClick(v.getId(),position,bean);
                    }
                }
            });
        }
    }

    public  static  class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_hint)
        TextView tvHint;
        @BindView(R.id.iv_del)
        ImageView ivDel;
        @BindView(R.id.iv_camera)
        ImageView ivCamera;
        @BindView(R.id.iv_photo)
        ImageView ivPhoto;
        @BindView(R.id.rl_origin)
        RelativeLayout rlOrigin;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemChildClickLisener(OnItemChildClickLisener lisener){
        this.onItemChildClickLisener = lisener;
    }

    private OnItemChildClickLisener onItemChildClickLisener;
    public interface OnItemChildClickLisener{
        /**
         * id is the resource id of the tapped child view, either iv_del or iv_camera.
         */
        void onItemChildClick(int id,int position,PhotoVerifyBean bean);
    }

    @Override
    public int getItemCount() {
        return mData!=null?mData.size():0;
    }
}
