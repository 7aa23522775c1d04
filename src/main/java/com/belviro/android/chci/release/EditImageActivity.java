/*
 * Shows one image full screen and lets the user replace it through a picker, delete it after
 * confirming, or finish. The caller receives the result under EDIT_IMAGE with a "replacePath"
 * extra. That extra is the new file path after a replacement, an empty string after a confirmed
 * delete, and null when Complete is pressed with no change. Cancel finishes without setting a
 * result, so the caller sees RESULT_CANCELED.
 */
package com.belviro.android.chci.release;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bm.library.PhotoView;
import com.example.com.belviro.R;
import com.belviro.android.advertisement.dialog.CustomAlertDialog;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.util.SelectPicUtils;
import com.belviro.android.hmt.util.FileUploadUtils;
import com.belviro.android.oa.utils.RxViewUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

public class EditImageActivity extends BaseActivity {

    /**
     * Request code used by startResult; the calling activity matches it in its own
     * onActivityResult.
     */
    public static final int EDIT_IMAGE = 11;

    @BindView(R.id.edit_image_cancle)
    TextView editImageCancle;
    @BindView(R.id.edit_image_replace)
    TextView editImageReplace;
    @BindView(R.id.edit_image_complete)
    TextView editImageComplete;
    @BindView(R.id.edit_image_delete)
    TextView editImageDelete;
    @BindView(R.id.edit_image)
    PhotoView editImage;
    private CustomAlertDialog deleteImageDialog;
    /**
     * Request code for this activity's own picker call, checked in onActivityResult.
     */
    public static final int REPLACE_IMAGE = 6;

    /**
     * Stays null until a replacement or a delete happens, and null is what back() returns in that
     * case.
     */
    private String replacePath;

    public static void startResult(Activity activity, String filePath) {
        Intent intent = new Intent(activity, EditImageActivity.class);
        intent.putExtra("imageUrl", filePath);
        // The image path travels as the "imageUrl" extra and is read back in initViews.
        activity.startActivityForResult(intent, EDIT_IMAGE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_image;
    }

    @Override
    protected void initViews() {
        editImage.enable();
        String imageUrl = getIntent().getStringExtra("imageUrl");
        setImage(imageUrl);
        initDialog();
        initClick();
    }

    private void initDialog() {
        deleteImageDialog = new CustomAlertDialog.Builder(this)
                .setTitle("确定删除图片吗")
                .setLeftButtonClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteImageDialog.dismiss();
                    }
                })
                .setLeftButtonColor(getResources().getColor(R.color.c3098fe))
                .setRightButtonClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The empty string marks a delete, which the caller can tell apart from
                        // null (unchanged).
                        replacePath = "";
                        deleteImageDialog.dismiss();
                        back();
                    }
                })
                .cerat();
    }

    private void initClick() {
        RxViewUtils.aviodDoubleClick(editImageCancle, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Finishes without setResult, so nothing is returned.
                finish();
            }
        });
        RxViewUtils.aviodDoubleClick(editImageComplete, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                back();
            }
        });

        RxViewUtils.aviodDoubleClick(editImageReplace, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Opens the local picker for images only; onActivityResult reads just the first
                // returned Uri.
                SelectPicUtils.selectPicLocal(EditImageActivity.this,
                        MimeType.ofImage(), REPLACE_IMAGE, 1, true);
            }
        });

        RxViewUtils.aviodDoubleClick(editImageDelete, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                deleteImageDialog.show();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the current image and replacePath untouched.
        if (resultCode != RESULT_OK) return;
        if (requestCode == REPLACE_IMAGE) {
            List<Uri> uris = Matisse.obtainResult(data);
            // Copies the picked content into the app's external files directory, so a plain file
            // path can be returned. A null result aborts the replacement.
            File imgFile = FileUploadUtils.copyUriToExternalFilesDir(this, uris.get(0));
            if (imgFile == null) return;
            replacePath = imgFile.getAbsolutePath();
            setImage(replacePath);
            // Complete is enabled once a replacement has succeeded.
            editImageComplete.setEnabled(true);
        }
    }

    @Override
    protected void initDatas() {

    }

    /**
     * Shared by Complete and the delete confirmation; both return RESULT_OK with whatever
     * replacePath holds at that moment.
     */
    private void back() {
        Intent intent = new Intent();
        intent.putExtra("replacePath", replacePath);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void setImage(String path) {
        // Goes through ReleaseUitls, so base64 data URIs display as well as file paths.
        ReleaseUitls.loadImages(this, path, editImage);
    }
}
