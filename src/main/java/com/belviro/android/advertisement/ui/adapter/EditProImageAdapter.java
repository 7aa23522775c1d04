/*
 * Binds each EditImage to a preview card. The card has a title with its ordinal and pixel
 * dimensions, and a preview image sized from the creative's width and loaded from viewUrl. The
 * delete button and the image are child click targets. The image's layout size is cached in a view
 * tag on the first bind, so a recycled view whose preview was resized can return to that size.
 */
package com.belviro.android.advertisement.ui.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.advertisement.dto.EditImage;
import com.belviro.android.common.util.DiPUtils;
import com.belviro.base_library.utils.ImageLoadUtil;

import java.util.List;

public class EditProImageAdapter extends BaseQuickAdapter<EditImage,BaseViewHolder>{

    public EditProImageAdapter(List<EditImage> list) {
        super(R.layout.advertising_creativity_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, EditImage item) {
        // The screen width is read on each bind and drives the preview sizes below.
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;

        ImageView imageView = helper.getView(R.id.creativity_iamge);
        TextView tvTitle = helper.getView(R.id.creativity_title);

        helper.addOnClickListener(R.id.creativity_delete);
        helper.addOnClickListener(R.id.creativity_iamge);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // The tag is keyed by the image's own id. The first bind stores the layout's width and
        // height before any resize, so the default branch restores those values and not the size
        // set for a previous row.
        int[] layoutSize = (int[]) imageView.getTag(R.id.creativity_iamge);
        if (layoutSize == null) {
            layoutSize = new int[]{params.width, params.height};
            imageView.setTag(R.id.creativity_iamge, layoutSize);
        }
        // Positions 0 to 7 get ordinal titles. From position 8 on, the title a recycled view
        // already had stays.
        switch (helper.getLayoutPosition()){
            case 0:
                tvTitle.setText("创意一("+item.getWidth()+"x"+item.getHeight()+"/PX)");
                break;
            case 1:
                tvTitle.setText("创意二("+item.getWidth()+"x"+item.getHeight()+"/PX)");
                break;
            case 2:
                tvTitle.setText("创意三("+item.getWidth()+"x"+item.getHeight()+"/PX)");
                break;
            case 3:
                tvTitle.setText("创意四("+item.getWidth()+"x"+item.getHeight()+"/PX)");
                break;
            case 4:
                tvTitle.setText("创意五("+item.getWidth()+"x"+item.getHeight()+"/PX)");
                break;
            case 5:
                tvTitle.setText("创意六("+item.getWidth()+"x"+item.getHeight()+"/PX)");
                break;
            case 6:
                tvTitle.setText("创意七("+item.getWidth()+"x"+item.getHeight()+"/PX)");
                break;
            case 7:
                tvTitle.setText("创意八("+item.getWidth()+"x"+item.getHeight()+"/PX)");
                break;
        }


        // size the preview by the creative's pixel width
        switch (Integer.valueOf(item.getWidth())){
            // Preview sizes are fractions of the screen width. On a 1080 px screen, width 250
            // gives a 216 x 180 preview. Widths not listed get the layout's original size.
            case 250:
                params.width = screenWidth/5 ;
                params.height = screenWidth/6;
                break;
            case 210:
                params.width = screenWidth/5;
                params.height = screenWidth/4;
                break;
            case 754:
                // Integer division; on a 1080 px screen, width 754 gives 540 x 180.
                params.width = screenWidth/2;
                params.height = screenWidth/6;
                break;
            case 1210:
                // Full screen width minus a 15 dp margin on each side, converted to pixels.
                params.width = screenWidth - DiPUtils.dip2px(mContext,15) * 2;
                params.height = screenWidth/6;
                break;
            case 345:
                // A square preview: 270 x 270 on a 1080 px screen.
                params.width = screenWidth/4;
                params.height = params.width;
                break;
            case 750:
                params.width = screenWidth/2;
                // Same width as 754 but twice the height: 540 x 270 on a 1080 px screen.
                params.height = screenWidth/4;
                break;
            case 415:
                params.width = screenWidth/3;
                params.height = screenWidth/6;
                break;
            default:
                params.width = layoutSize[0];
                params.height = layoutSize[1];
                break;
        }
        // The params object was changed in place, and setting it again makes the view lay out with
        // the new size.
        imageView.setLayoutParams(params);
        // The image is loaded after sizing, so it is fitted to the final preview size.
        ImageLoadUtil.INSTANCE.load(mContext,item.getViewUrl(),imageView);
    }
}
