/*
 * Sets a custom chat background for one conversation, identified by a uniqueId and a chatType.
 * start packs both values into the intent, and initIntent reads them back. The back,
 * system-background and gallery views share one click handler. The gallery path opens a Matisse
 * image picker whose filter rejects small images. On a successful result the first picked image is
 * compressed into a local folder. It is then saved through HmtChatBgDtoInstance under the
 * logged-in user before the screen closes.
 */
package com.belviro.android.hmt.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.SelectPicUtils;
import com.belviro.android.hmt.entity.HmtChatBgDto;
import com.belviro.android.hmt.util.BitmapUtils;
import com.belviro.android.hmt.util.HmtChatBgDtoInstance;
import com.belviro.android.oa.utils.RxViewUtils;
import com.yalantis.ucrop.util.FileUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.io.File;
import java.util.List;
import java.util.Set;

public class SetChatBgActivity extends BaseActivity {
    /**
     * Request code that links the picker launch in onViewClicked to the check in onActivityResult.
     */
    public static final int SEND_PICTURE = 111;
    public static final String EXTRA_KEY_UNIQUEID = "uniqueId";
    public static final String EXTRA_KEY_CHAT_TYPE = "chatType";
    public static final String GROUP = "group";
    public static final String PRIVATE = "private";
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    private String mUniqueId;
    /**
     * initIntent replaces this default with the extra that start always supplies.
     */
    private String chatType = "";

    public static void start(Context context, String uniqueId, String chatType) {
        Intent intent = new Intent(context, SetChatBgActivity.class);
        intent.putExtra(EXTRA_KEY_UNIQUEID, uniqueId);
        intent.putExtra(EXTRA_KEY_CHAT_TYPE, chatType);
        context.startActivity(intent);
    }

    @Override
    public void initIntent() {
        super.initIntent();
        mUniqueId = getIntent().getStringExtra(EXTRA_KEY_UNIQUEID);
        chatType = getIntent().getStringExtra(EXTRA_KEY_CHAT_TYPE);
    }

    @Override
    protected void initViews() {
        mTvTitle.setText(R.string.hmt_set_chat_bg);
    }

    @Override
    protected void initDatas() {

    }

    @OnClick({R.id.iv_back, R.id.tv_change_from_gallery, R.id.tv_change_from_system})
    public void onViewClicked(View view) {
        // Clicks on the same view id within 500 ms are ignored.
        if (RxViewUtils.isFastDoubleClick(view.getId(), 500L)) return;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_change_from_system:
                // The system-background screen gets the same conversation id and type.
                SetChatBgFromSystemActivity.start(this, mUniqueId, chatType);
                break;
            case R.id.tv_change_from_gallery:
                // The picker uses mFilter and returns its result under SEND_PICTURE.
                SelectPicUtils.selectPicLocal(this, MimeType.ofImage(), mFilter, SEND_PICTURE, 1, true);
                break;
        }
    }

    /**
     * Shared static filter for the picker: it returns null to accept an item, or an IncapableCause
     * to reject it.
     */
    private static Filter mFilter = new Filter() {
        @Override
        public IncapableCause filter(Context context, Item item) {
            // Videos are accepted without the size check.
            if (item.isVideo()) {
                return null;
            }
            //判断图片宽高是否小于100x100
            String filePath = FileUtils.getPath(context, item.getContentUri());
            BitmapFactory.Options option = new BitmapFactory.Options();
            // Only the image size is read, without loading pixels. If decoding fails, outWidth and
            // outHeight are -1, so the image is rejected.
            option.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, option);
            // For example, a 120x80 image is rejected because its height is below 100, while a
            // 100x100 image passes.
            if (option.outWidth < 100 || option.outHeight < 100) {
                return new IncapableCause(1, "图片过小，重新选择");
            }

            return null;
        }

        @Override
        protected Set<MimeType> constraintTypes() {
            return null;
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks are ignored, and the screen stays open.
        if (requestCode == SEND_PICTURE) {
            if (resultCode == RESULT_OK) {
                List<String> result = Matisse.obtainPathResult(data);
                // An empty or missing result returns without saving anything.
                if (result == null || result.size() == 0) {
                    return;
                }
                // 压缩图片
                File sourceFile = new File(result.get(0));
                String destPath = getCompressPath();
                String compressedPic = BitmapUtils.compressFile(this, sourceFile, destPath);

                HmtChatBgDto hmtChatBgDto = new HmtChatBgDto(NewApplication.instance.getLoginUserName(), mUniqueId, "", compressedPic);
                // The second argument is true only when chatType equals PRIVATE; "group" or any
                // other value passes false.
                HmtChatBgDtoInstance.INSTANCE.saveOrUpdate(hmtChatBgDto, chatType.equals(PRIVATE), true);
                // Closes this screen only.
                finish();
            }
        }
    }

    private String getCompressPath() {
        NewApplication application = NewApplication.instance;
        // The folder for compressed custom backgrounds, resolved by the application.
        return application.getYSLocalPath("chatBg/customBg/");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_chat_bg;
    }
}
