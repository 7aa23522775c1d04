/*
 * Shows a grid of files to upload. Entries of type 1 are an "add" tile, and every other entry gets
 * a thumbnail chosen by its URL extension. Images load from the URL, office, PDF and archive files
 * get fixed icons, and audio or video gets its first frame from an async task. Tapping a thumbnail
 * reports the file, its current position and its holder to the listener. Tapping the delete button
 * removes the entry from the list the caller passed in and animates the removal.
 */
package com.belviro.collect_library.oa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.belviro.base_library.utils.ImageLoadUtil;
import com.belviro.collect_library.R;
import com.belviro.collect_library.oa.entity.FileEntity;
import com.belviro.collect_library.oa.utils.VideoUtils;

import java.util.List;

public class UploadFileAdapter extends RecyclerView.Adapter<UploadFileAdapter.FilesViewHolder> {
    private Context context;
    /**
     * Shared with the caller by reference, so deleting here also changes the caller's list.
     */
    private List<FileEntity> list;
    private OnItemClickListener onItemClickListener;
    /**
     * When true the delete button is hidden; setShow does not refresh, so it takes effect on the
     * next bind.
     */
    private boolean isShow;

    public UploadFileAdapter(Context context, List list) {
        this.context = context;
        this.list = list;


    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setShow(boolean isShow) {
        this.isShow = isShow;
    }

    @Override
    public FilesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.hm_c_upload_file_item, parent, false);
        FilesViewHolder holder = new FilesViewHolder(inflate);
        holder.ivPic = (ImageView) inflate.findViewById(R.id.iv_file);
        holder.ivDelete = (ImageView) inflate.findViewById(R.id.iv_delete);
        return holder;
    }

    @Override
    public void onBindViewHolder(final FilesViewHolder holder, final int position) {
        final FileEntity file = list.get(position);

        LogUtils.e("onBindViewHolder", file.getType());
        // Type 1 is the add tile and never shows a delete button.
        if (file.getType() == 1) {
            holder.ivPic.setImageResource(R.mipmap.hm_c_oa_add_file);
            holder.ivDelete.setVisibility(View.GONE);
        } else {
            LogUtils.e("onBindViewHolder", file.getImgUrl());
            String md = "";
            // Takes everything from the last dot: for "a/b.photo.jpg?s=1" md is ".jpg?s=1", which
            // matches an image case. A null URL or one with no dot keeps md empty and falls to
            // default.
            if (file.getImgUrl() != null && file.getImgUrl().lastIndexOf(".") != -1) {
                md = file.getImgUrl().substring(file.getImgUrl().lastIndexOf("."));
                LogUtils.e("onBindViewHolder", md);
            }

            // Matching is exact and case-sensitive, so ".JPG" or any other suffix goes to default.
            switch (md) {
                case ".png":
                case ".png?s=1":
                case ".jpg":
                case ".jpg?s=1":
                case ".jpeg":
                case ".jpeg?s=1":
                    ImageLoadUtil.INSTANCE.load(context, file.getImgUrl(), holder.ivPic);
                    break;
                case ".doc":
                case ".docx":
                case ".txt":
                    ImageLoadUtil.INSTANCE.load(context, R.mipmap.hm_c_ic_word, holder.ivPic);
                    break;
                case ".ppt":
                case ".pptx":
                    ImageLoadUtil.INSTANCE.load(context, R.mipmap.hm_c_ic_ppt, holder.ivPic);
                    break;
                case ".xls":
                case ".xlsx":
                    ImageLoadUtil.INSTANCE.load(context, R.mipmap.hm_c_ic_excel, holder.ivPic);
                    break;
                case ".pdf":
                    ImageLoadUtil.INSTANCE.load(context, R.mipmap.hm_c_ic_pdf, holder.ivPic);
                    break;
                case ".zip":
                    ImageLoadUtil.INSTANCE.load(context, R.mipmap.hm_c_ic_zip, holder.ivPic);
                    break;
                case ".rar":
                    ImageLoadUtil.INSTANCE.load(context, R.mipmap.hm_c_ic_rar, holder.ivPic);
                    break;
                case ".mp3":
                case ".mp4":
                case ".mov":
                    // Starts a new task on every bind of a media row.
                    new VideoUtils.FetchFirstFrameTask(context, holder.ivPic).execute(file.getImgUrl());
                    break;
                default:
                    // Clears the image so a recycled holder does not keep a thumbnail from an
                    // earlier file.
                    holder.ivPic.setImageDrawable(null);
                    break;
            }

            if (isShow)
                holder.ivDelete.setVisibility(View.GONE);
            else
                holder.ivDelete.setVisibility(View.VISIBLE);
        }

        // The adapter position is read at tap time, not captured at bind, so it stays correct
        // after earlier rows are deleted.
        holder.ivPic.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(file, holder.getAdapterPosition(), holder);
            }
        });
        holder.ivDelete.setOnClickListener(view -> {

            // NO_POSITION means the holder is no longer tied to a row, for example just after its
            // removal, so the tap is ignored.
            if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // remove(int) removes by index; notifyItemRemoved then shifts the later rows without
            // rebinding them all.
            list.remove(holder.getAdapterPosition());
            notifyItemRemoved(holder.getAdapterPosition());


        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class FilesViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivPic;
        public ImageView ivDelete;

        public FilesViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Gets the tapped file, its current adapter position and its holder.
     */
    public interface OnItemClickListener {
        void onItemClick(FileEntity file, int position, FilesViewHolder holder);
    }
}
