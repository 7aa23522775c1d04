/*
 * Shows a friend's circle posts as cover images, one per item, and marks video posts with an icon.
 * convert picks the cover URL by post type, then loads it with Glide.
 */
package com.belviro.android.hmt.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.circle.network.entity.FCSubjectAbsract;
import com.belviro.android.circle.network.entity.FCSubjectPic;
import com.belviro.android.circle.network.entity.FCSubjectVideo;
import com.belviro.android.hmt.im.utils.GlideImageUtils;

public class FriendDetailCircleAdapter extends BaseQuickAdapter<FCSubjectAbsract, BaseViewHolder> {

	public FriendDetailCircleAdapter() {
        // The adapter starts with no data; items are supplied later through the base adapter.
        super(R.layout.item_friend_detail_circle_layout, null);
    }

	@Override
	protected void convert(final BaseViewHolder helper, final FCSubjectAbsract item) {

		String coverUrl = "";
		boolean isVideo = false;
		
		// Types other than PIC and VIDEO keep an empty cover URL and show no video icon.
		switch (item.getType()) {
		case PIC:
			
			FCSubjectPic pic = (FCSubjectPic) item;
			// Picture URLs are held as one ';'-separated string, and the first entry is the cover.
			// For example, "a.jpg;b.jpg" gives "a.jpg".
			String[] splitPic = pic.getPicUrls().split(";");
			
			coverUrl = splitPic[0];
			break;
		case VIDEO:
			
			isVideo = true;
			FCSubjectVideo video = (FCSubjectVideo) item;
			coverUrl = video.getVideoPicUrl();
			break;
		default:
			break;
		}

		ImageView view = helper.getView(R.id.iv_image_cover);
		GlideImageUtils.loadImage(mContext, coverUrl, view);
		// The icon visibility is set on every bind because rows are reused for items of either
		// type.
		helper.setVisible(R.id.iv_video_icon, isVideo);
	}

}
