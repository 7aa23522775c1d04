/*
 * Shows a small popup with copy, delete, save and forward actions, placed relative to the view
 * that was pressed. Each show method records what the actions will act on (a comment entity, plain
 * text or a video URL) and toggles row visibility, then positions the popup through
 * calculatePopWindowPos. Visibility set by one show call stays until a later call changes it.
 * onClick routes by view id and dismisses the popup. Save downloads the video with xUtils into
 * external storage behind a progress dialog, then asks the media scanner to index the file. The
 * context is held weakly, so clipboard and download callbacks stop early once it is gone.
 */
package com.belviro.android.circle.widgets;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.circle.dto.CommentCircleEntity;
import com.belviro.android.circle.presenter.CommentPresenter;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.ScreenUtils;
import com.belviro.android.hmt.tool.SFProgrssDialog;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.tools.FileTools;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.UUID;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class CirclePop implements View.OnClickListener {

    /**
     * A weak reference, so the popup does not keep the context alive. copyToClip and the download
     * callbacks return early once it has been cleared.
     */
    private WeakReference<Context> mContext;
    private View mLayout;
    private PopupWindow mPopupWindow;
    private TextView mCopy, mForward;
    private LinearLayout mDelete;
    private LinearLayout mSave;
    private String content;
    private String videoUrl;
    private CommentCircleEntity commentCircleEntity;
    private SFProgrssDialog sfProgrssDialog;
    private DeleteCommentLisner deleteCommentLisner;
    /**
     * Picks the delete route: true sends the id to deleteCommentLisner, false calls
     * CommentPresenter. Only the three-argument showComment sets it; the two-argument form leaves
     * the previous value.
     */
    private boolean isBisness;

    public void setDeleteCommentLisner(DeleteCommentLisner deleteCommentLisner) {
        this.deleteCommentLisner = deleteCommentLisner;
    }

    public CirclePop(Context context) {
        // The progress dialog is built once here and reused for every download.
        sfProgrssDialog = SFProgrssDialog.createProgrssDialog(context);

        this.mContext = new WeakReference<>(context);
        mLayout = View.inflate(context, R.layout.circle_pop, null);
        mCopy = mLayout.findViewById(R.id.circle_pop_copy);
        mDelete = mLayout.findViewById(R.id.circle_pop_delete);
        mSave = mLayout.findViewById(R.id.circle_pop_save);
        mForward = mLayout.findViewById(R.id.circle_pop_forward);
        mPopupWindow = new PopupWindow(mLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        // A non-null background lets outside touches close the popup.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());

        this.mDelete.setOnClickListener(this);
        this.mCopy.setOnClickListener(this);
        this.mSave.setOnClickListener(this);
        this.mForward.setOnClickListener(this);
    }

    public void showComment(View v, CommentCircleEntity commentCircleEntity) {
        this.commentCircleEntity = commentCircleEntity;
        content = commentCircleEntity.getCircleCommentContent();
        // The delete row is shown only when the comment's user name equals the current user's id.
        // If the name is empty, the row keeps whatever visibility the previous show call left.
        if(!TextUtils.isEmpty(commentCircleEntity.getCircleCommentUserName())){
            if (commentCircleEntity.getCircleCommentUserName().equals(NewApplication.instance.getHmtUser().getUserid())) {
                mDelete.setVisibility(View.VISIBLE);
            } else {
                mDelete.setVisibility(View.GONE);
            }
        }
        // The measured position is absolute on screen, which is why the gravity is TOP | START.
        int[] calculatePopWindowPos = calculatePopWindowPos(v, mLayout);
        mPopupWindow.showAtLocation(v, Gravity.TOP | Gravity.START, calculatePopWindowPos[0], calculatePopWindowPos[1]);

    }


    /**
     * Same as the two-argument form, but also records which delete route onClick will take.
     */
    public void showComment(View v, CommentCircleEntity commentCircleEntity , boolean isBisness) {
        this.isBisness = isBisness;
        this.commentCircleEntity = commentCircleEntity;
        content = commentCircleEntity.getCircleCommentContent();
        if (!TextUtils.isEmpty(commentCircleEntity.getCircleCommentUserName())) {
            if (commentCircleEntity.getCircleCommentUserName().equals(NewApplication.instance.getHmtUser().getUserid())) {
                mDelete.setVisibility(View.VISIBLE);
            } else {
                mDelete.setVisibility(View.GONE);
            }
        }
        int[] calculatePopWindowPos = calculatePopWindowPos(v, mLayout);
        mPopupWindow.showAtLocation(v, Gravity.TOP | Gravity.START, calculatePopWindowPos[0], calculatePopWindowPos[1]);

    }

    public void showCopy(View v, String content) {
        this.content = content;
        // Text copied from here is the given string, and delete is always hidden for plain-text
        // copying.
        mDelete.setVisibility(View.GONE);
        int[] calculatePopWindowPos = calculatePopWindowPos(v, mLayout);
        mPopupWindow.showAtLocation(v, Gravity.TOP | Gravity.START, calculatePopWindowPos[0], calculatePopWindowPos[1]);

    }

    public void showVideo(View v, String videoUrl) {
        // For an empty URL, no field or row visibility changes, but the popup is still shown with
        // the rows left from earlier calls.
        if (!TextUtils.isEmpty(videoUrl)) {
            this.videoUrl = videoUrl;
            mSave.setVisibility(View.VISIBLE);
            mForward.setVisibility(View.GONE);
            mCopy.setVisibility((View.GONE));
            mDelete.setVisibility(View.GONE);
        }
        int[] calculatePopWindowPos = calculatePopWindowPos(v, mLayout);
        mPopupWindow.showAtLocation(v, Gravity.TOP | Gravity.START, calculatePopWindowPos[0], calculatePopWindowPos[1]);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.circle_pop_copy:
                copyToClip();
                mPopupWindow.dismiss();
                break;
            case R.id.circle_pop_delete:
                // Both routes use the net id of the entity from the last showComment, so delete
                // expects showComment to have run first.
                if(isBisness){
                    if(deleteCommentLisner != null){
                        deleteCommentLisner.deleteData(commentCircleEntity.getCircleCommentNetId());
                    }
                } else{
                    CommentPresenter.deleteComment(commentCircleEntity.getCircleCommentNetId());
                }
                mPopupWindow.dismiss();


                break;
            // Forward only closes the popup; no other action is taken.
            case R.id.circle_pop_forward:
                mPopupWindow.dismiss();
                break;
            case R.id.circle_pop_save:
                // The download starts before dismissal and uses the URL from the last non-empty
                // showVideo call.
                downloadVideoNetwork(videoUrl);
                mPopupWindow.dismiss();
                break;
        }
    }

    private void copyToClip() {
        final Context context = mContext.get();
        if (context == null) return;
        // The clipboard's content is replaced with the stored text as plain text.
        ClipboardManager cm =(ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(content);
    }

    // Places the popup above the anchor, shifted right by the popup's own width
    private int[] calculatePopWindowPos(final View anchorView, final View contentView) {
        // Worked example: with the popup measuring 200×120 and the anchor's top at y=800, the
        // result is (200, 680). With the anchor at y=50 the y value becomes -70.
        final int windowPos[] = new int[2];
        final int anchorLoc[] = new int[2];
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();
        final int screenHeight = ScreenUtils.getScreenHeight(anchorView.getContext());
        final int screenWidth = ScreenUtils.getScreenWidth(anchorView.getContext());
        // Measuring with UNSPECIFIED makes the content report its natural size, since it is not
        // laid out before being shown.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        final int contentHeight = contentView.getMeasuredHeight();
        final int contentWidth = contentView.getMeasuredWidth();
        final int offsetBelow = screenHeight - anchorLoc[1] - anchorHeight;
        // x is the popup's width alone; the anchor's own x position is not used.
        windowPos[0] = contentWidth;
        windowPos[1] = anchorLoc[1] - contentHeight;
        return windowPos;
    }

    private void downloadVideoNetwork(String videoUrl) {
        sfProgrssDialog.showCustomProgrssDialog("");
        // Each save goes into the hmt_videos folder with a random UUID file name, so repeated
        // saves create new files rather than overwriting.
        String smallpath = Environment.getExternalStorageDirectory() + "/hmt_videos/";
        FileTools.createFolder(smallpath);
        String videoPath = smallpath + UUID.randomUUID().toString() + ".mp4";
        final RequestParams param = new RequestParams(videoUrl);
        param.setSaveFilePath(videoPath);
        // The connection timeout is 60 seconds.
        param.setConnectTimeout(60 * 1000);
        x.http().get(param, new Callback.ProgressCallback<File>() {
            @Override
            public void onWaiting() {
            }

            @Override
            public void onStarted() {
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
            }

            @Override
            public void onSuccess(File result) {
                // The dialog is hidden before the context check, so it closes even if the context
                // has been released.
                sfProgrssDialog.hideCustomProgressDialog();
                final Context context = mContext.get();
                if (context == null) return;
                ToastTools.show(context,"保存成功");
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + result)));
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                final Context context = mContext.get();
                if (context == null) return;
                ToastTools.show(context,"保存失败");
                sfProgrssDialog.hideCustomProgressDialog();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Callback for the business route, given the comment's net id.
     */
    public interface DeleteCommentLisner{
        void deleteData(int CommentId);
    }
}
