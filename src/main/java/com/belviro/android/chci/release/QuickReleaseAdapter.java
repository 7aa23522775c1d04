/*
 * Binds a draggable list of release items into rows. Each row shows a thumbnail chosen by item
 * type and a plain-text preview of the HTML content, and registers five child views for click
 * callbacks. For a remote video, the first frame is fetched on a background task and posted back
 * to the main thread. A per-view tag drops the frame if the recycled row has been rebound to
 * another item in the meantime.
 */
package com.belviro.android.chci.release;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.chci.release.dto.QuickReleaseDto;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

public class QuickReleaseAdapter extends BaseItemDraggableAdapter<QuickReleaseDto, BaseViewHolder> {

    public QuickReleaseAdapter(List<QuickReleaseDto> dataList) {
        super(R.layout.quick_release_item, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuickReleaseDto item) {
        ImageView img = helper.getView(R.id.release_iv);
        // Clears the tag so a frame still loading for this row's previous item no longer matches
        // and cannot overwrite the new item.
        img.setTag(R.id.release_iv, null);
        ImageView videos = helper.getView(R.id.release_videos);
        //加载图片
        String path = item.getLocalPath();
        // The local path wins; the network path is used only when no local path is set.
        if (TextUtils.isEmpty(path)) {
            path = item.getNetPath();
        }
        // Type 0 is text with a fixed placeholder, 1 is an image, and 2 is a video with the play
        // marker shown. Any other type leaves the thumbnail and marker as the recycled row had
        // them.
        if (item.getReleaseType() == 0) {
            videos.setVisibility(View.GONE);
            ReleaseUitls.loadImages(mContext, path, R.mipmap.release_text, img);
        } else if (item.getReleaseType() == 1) {
            videos.setVisibility(View.GONE);
            ReleaseUitls.loadImages(mContext, path, img);
        } else if (item.getReleaseType() == 2) {
            videos.setVisibility(View.VISIBLE);
            if (path.startsWith("http://")) {
                setVideo(path, img);
            } else {
                ReleaseUitls.loadImages(mContext, path, img);
            }
        }
        //设置文本
        helper.setText(R.id.release_tv, getHtml(item.getContent()));
        // Clicks on these children reach the adapter's item-child click listener, not an item
        // click listener.
        helper.addOnClickListener(R.id.release_iv)
                .addOnClickListener(R.id.release_tv)
                .addOnClickListener(R.id.release_delete)
                .addOnClickListener(R.id.release_add)
                .addOnClickListener(R.id.release_move);
    }


    /**
     * Removes all whitespace, tags and &nbsp; for a plain preview. For example, "<p>Hi
     * there</p>&nbsp;" becomes "Hithere".
     */
    private String getHtml(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        String str = html.replaceAll("\\s*|\t|\r|\n", "")
                .replaceAll("<[^>]*>", "")
                .replaceAll("&nbsp;", "");
        return str;
    }

    //显示视频第一帧
    private void setVideo(final String url, final ImageView img) {
        // Records which URL this view is waiting for; the main-thread callback compares against it
        // before setting the bitmap.
        img.setTag(R.id.release_iv, url);
        // Blanks the old thumbnail while the frame loads.
        img.setImageDrawable(null);

        RxTaskUtils.sendAnsyc(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    // The header map is empty, so the URL is fetched with no extra request
                    // headers.
                    retriever.setDataSource(url, new HashMap<String, String>());
                    //获取第一帧图像的bitmap对象
                    final Bitmap bitmap = retriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    RxTaskUtils.sendMain(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            if (url.equals(img.getTag(R.id.release_iv))) {
                                img.setImageBitmap(bitmap);
                            }
                        }
                    });
                } catch (Exception e) {
                    // On failure the row keeps the blank image set above.
                    Log.w("QuickReleaseAdapter", "Video frame retrieval failed: " + url, e);
                } finally {
                    try {
                        // Runs on success and failure alike; an exception from release itself is
                        // swallowed so it cannot escape the background task.
                        retriever.release();
                    } catch (Exception ignored) {
                    }
                }
            }
        });
    }
}
