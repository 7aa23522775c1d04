/*
 * Shows attachment tiles built from FileEntity items. An entry with type 1 is an "add file" tile,
 * and every other entry shows a thumbnail or file-type icon, its name and a readable size. Taps on
 * the picture go to the caller's OnItemClickListener along with the entity and holder, while the
 * delete icon removes the entry straight from the constructor's list. setShow controls whether
 * delete icons are hidden; it does not refresh, so the change shows on the next bind.
 */
package com.belviro.collect_library.oa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.base_library.utils.ImageLoadUtil;
import com.belviro.collect_library.R;
import com.belviro.collect_library.oa.entity.FileEntity;

import java.util.List;
import java.util.Locale;

public class NewUploadFileAdapter extends RecyclerView.Adapter<NewUploadFileAdapter.FilesViewHolder> {

    private Context context;
    private List<FileEntity> list;
    /**
     * Optional: while it is null, taps on the picture do nothing.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * When true, delete icons are hidden on file tiles.
     */
    private boolean isShow;

    public interface OnItemClickListener{
        void onItemClick(FileEntity entity, int position, FilesViewHolder holder);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public class FilesViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivPic;
        public ImageView ivDelete;
        public TextView mFileTitle; //文件标题
        public TextView mFileSize; // 文件大小

        public FilesViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The raw List is stored without checks, so every element must be a FileEntity or binding
     * fails when the element is read as one.
     */
    public NewUploadFileAdapter(Context context, List list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public FilesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.hm_c_new_upload_file_item, parent, false);
        FilesViewHolder holder = new FilesViewHolder(view);
        // Views are looked up once per created holder and reused on every later bind.
        holder.ivPic = view.findViewById( R.id.ivFile);
        holder.ivDelete = view.findViewById(R.id.ivDelete);
        holder.mFileTitle = view.findViewById(R.id.mFileTitle);
        holder.mFileSize = view.findViewById(R.id.mFileSize);
        return holder;
    }

    @Override
    public void onBindViewHolder(FilesViewHolder holder, int position) {
        FileEntity fileEntity = list.get(position);
        int type = fileEntity.getType();
        // Type 1 is the add-file tile: it always gets the fixed add icon and never a delete
        // button.
        if(type == 1){
            holder.ivPic.setImageResource(R.mipmap.hm_c_oa_add_file);
            holder.ivDelete .setVisibility(View.GONE);
        }else {
            // The extension is lower-cased with Locale.ROOT, so "JPG" and "jpg" take the same
            // branch. A null file type throws here.
            switch (fileEntity.getFileType().toLowerCase(Locale.ROOT)) {
                case "jpg":
                case "jpeg":
                case "png":
                    // Image and media entries load their preview from getImgUrl, while document
                    // and archive kinds get a bundled icon instead.
                    ImageLoadUtil.INSTANCE.load(context,fileEntity.getImgUrl(),holder.ivPic);
                    break;
                case "mp4":
                case "mov":
                case "mp3":
                    ImageLoadUtil.INSTANCE.load(context,fileEntity.getImgUrl(),holder.ivPic);
                    break;
                case "word":
                case "docx":
                case "doc":
                case "txt":
                    ImageLoadUtil.INSTANCE.load(context,R.mipmap.hm_c_ic_word,holder.ivPic);
                    break;
                case "zip":
                    ImageLoadUtil.INSTANCE.load(context,R.mipmap.hm_c_ic_zip,holder.ivPic);
                    break;
                case "rar":
                    ImageLoadUtil.INSTANCE.load(context,R.mipmap.hm_c_ic_rar,holder.ivPic);
                    break;
                case "xls":
                case "xlsx":
                    ImageLoadUtil.INSTANCE.load(context,R.mipmap.hm_c_ic_excel,holder.ivPic);
                    break;
                case "ppt":
                case "pptx":
                    ImageLoadUtil.INSTANCE.load(context,R.mipmap.hm_c_ic_ppt,holder.ivPic);
                    break;
                case "pdf":
                    ImageLoadUtil.INSTANCE.load(context,R.mipmap.hm_c_ic_pdf,holder.ivPic);
                    break;
                default:
                    // Unknown extensions clear the image, so a recycled tile does not keep an old
                    // thumbnail.
                    holder.ivPic.setImageDrawable(null);
                    break;
            }
            holder.mFileTitle.setText(fileEntity.getFileName());
            // The stored size is turned into a long and formatted by getFileSize below.
            holder.mFileSize.setText(getFileSize(Long.valueOf(fileEntity.getFileSize())));
            if(isShow){
                holder.ivDelete .setVisibility(View.GONE);
            }else {
                holder.ivDelete .setVisibility(View.VISIBLE);
            }
        }
        // The position passed to the listener is the holder's current position at click time.
        holder.ivPic.setOnClickListener(view -> {
            if(onItemClickListener != null){
                onItemClickListener.onItemClick(fileEntity,holder.getAdapterPosition(),holder);
            }
        });
        holder.ivDelete.setOnClickListener(view -> {
            // Removes from the list given to the constructor, so that list must be mutable. The
            // getAdapterPosition calls run before notifyItemRemoved, so they return the same
            // index.
            if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
            list.remove(holder.getAdapterPosition());
            notifyItemRemoved(holder.getAdapterPosition());

        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Scales the byte count in steps of 1024 and shows two decimals from one KB up. For example,
     * 512 gives "512 Bytes", 1536 gives 1536 / 1024 = "1.50 KB", and 3145728 gives "3.00 MB". Any
     * size from 1024 * 1024 bytes upward is shown in MB.
     */
    public  String getFileSize(long fileSizeInBytes) {
        if (fileSizeInBytes >= 1024 * 1024) {
            // If file size is MB or more
            double fileSizeInMB = fileSizeInBytes / (1024.0 * 1024.0);
            return String.format("%.2f MB", fileSizeInMB);
        } else if (fileSizeInBytes >= 1024) {
            // If file size is KB or more
            double fileSizeInKB = fileSizeInBytes / 1024.0;
            return String.format("%.2f KB", fileSizeInKB);
        } else {
            return fileSizeInBytes + " Bytes";
        }
    }
}
