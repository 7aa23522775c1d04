/*
 * Lists release drafts in a draggable list, each with a thumbnail, a video marker and the content
 * stripped of HTML tags. The thumbnail comes from the local path if set, otherwise the network
 * path, and the item type picks how it is loaded. For network videos a frame is pulled in the
 * background and placed on the main thread only if the image view still carries the same path tag,
 * which keeps recycled rows from showing another item's frame. Taps on five child views go to the
 * base adapter's child click listener.
 */
package com.belviro.android.news.adapter;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.chci.release.ReleaseUitls;
import com.belviro.android.news.db.NewReleaseDto;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

public class NewReleaseAdapter extends BaseItemDraggableAdapter<NewReleaseDto, BaseViewHolder> {

    public NewReleaseAdapter(List<NewReleaseDto> data) {
        super(R.layout.new_release_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewReleaseDto item) {

        ImageView release_iv = helper.getView(R.id.release_iv);
        ImageView release_videos = helper.getView(R.id.release_videos);

        //判断上哪里找图片
        String pathString = item.getLocalPath();
        if(TextUtils.isEmpty(pathString)){
            pathString = item.getNetPath();
        }
        // The tag records which path this view is now bound to; setVideo checks it before setting
        // its frame.
        release_iv.setTag(R.id.release_iv, pathString);
        //判断类型
        if(item.getType() == 0){
            //纯文本
            release_videos.setVisibility(View.GONE);
            // Text-only drafts pass a placeholder resource, so a missing image path still shows an
            // icon.
            ReleaseUitls.loadImages(mContext,pathString, R.mipmap.release_text,release_iv);
        }else if(item.getType() == 1){
            //纯图片
            release_videos.setVisibility(View.GONE);
            ReleaseUitls.loadImages(mContext,pathString,release_iv);
        }else if(item.getType() == 2){
            //视频文件
            release_videos.setVisibility(View.VISIBLE);
            if(pathString.startsWith("http://")){
                setVideo(pathString,release_iv);
            }else{
                ReleaseUitls.loadImages(mContext,pathString,release_iv);
            }
        }

        // The content is cleaned before display, so markup never reaches the text view.
        helper.setText(R.id.release_tv,getHtml(item.getContent()));

        // The adapter does not handle these taps itself; the owner reacts through the child click
        // listener.
        helper.addOnClickListener(R.id.release_iv)
                .addOnClickListener(R.id.release_tv)
                .addOnClickListener(R.id.release_delete)
                .addOnClickListener(R.id.release_add)
                .addOnClickListener(R.id.release_move);
    }

    /**
     * 去掉内容的标签
     */
    private String getHtml(String string){
        if(TextUtils.isEmpty(string)) {
            return "";
        }else {
            // All whitespace goes first, then tags, then "&nbsp;", e.g. "a b\n<p>c</p>&nbsp;"
            // becomes "abc"; spaces between words are lost too.
            string = string.replaceAll("\\s*|\t|\r|\n", "");
            string = string.replaceAll("<[^>]*>", "");
            string = string.replaceAll("&nbsp;","");
            return string;
        }
    }

    /**
     * 视频第一帧图片
     */
    private void setVideo(final String path, final ImageView imageView){
        // The retriever work runs in the task that RxTaskUtils.sendAnsyc schedules, and the bitmap
        // is handed to sendMain for the view update.
        RxTaskUtils.sendAnsyc(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                try { 
                    MediaMetadataRetriever media = new MediaMetadataRetriever(); 
                    final Bitmap bitmap;
                    try {
                        media.setDataSource(path, new HashMap<String, String>()); 
                        // Asks for the sync frame nearest to 1 microsecond, which is the start of
                        // the video.
                        bitmap = media.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC); 
                    } finally {
                        // The retriever is released even when reading the source or the frame
                        // throws.
                        media.release();
                    }
                    RxTaskUtils.sendMain(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            // If the view was rebound to a different path while the frame loaded,
                            // the bitmap is dropped.
                            if(path.equals(imageView.getTag(R.id.release_iv))){
                                imageView.setImageBitmap(bitmap);
                            }
                        }
                    });
                } catch (Exception localException) { 

                }
            }
        });
    }

}
