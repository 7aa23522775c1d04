/*
 * Shows an image loaded by URL in a PhotoView inside a dialog. setImage loads the image and shows
 * the dialog in one call. Tapping the image or the view with id button dismisses it.
 */
package com.belviro.android.advertisement.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bm.library.PhotoView;
import com.example.com.belviro.R;
import com.belviro.base_library.utils.ImageLoadUtil;

/**
 * 放大查看选中的照片
 */
public class PhotoDialog extends Dialog {
    private Context context;
    @BindView(R.id.imageview)
    PhotoView imageview;

    /**
     * setContentView and ButterKnife.bind must come first, because imageview is null until bound
     * and is used right after.
     */
    public PhotoDialog(Context context) {
        super(context,R.style.dialog_oa);
        setContentView(R.layout.dialog_photo);
        ButterKnife.bind(this);
        this.context=context;
        imageview.enable();
        imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void setImage(String url){
        ImageLoadUtil.INSTANCE.load(context,url,imageview);
        show();
    }


    @OnClick(R.id.button)
    public void onViewClicked() {
        dismiss();
    }
}
