/*
 * Base for activities that look like dialogs. The static start() turns a DialogModel into intent
 * extras and launches the target class. onCreate reads those extras back, picks the single-button
 * or two-button layout, applies any texts given, wires the three buttons and finally calls
 * initData. onClick filters double clicks, sends each button to its abstract hook and then closes
 * the activity when the finish flag is set. The back key is ignored, so only the buttons can close
 * the dialog.
 */
package com.belviro.android.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.common.DialogModel;
import com.belviro.android.hmt.entity.RealNameParameter;
import com.belviro.android.oa.utils.RxViewUtils;

import io.reactivex.functions.Consumer;

import java.io.Serializable;

public abstract class AbstractDialogActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvConfirm;
    private TextView tvSubmit;
    private TextView tvCancel;
    private LinearLayout lyButton;
    private View line1;
    private View line3;


    /**
     * Read from the intent in onCreate; it defaults to TYPE_OF_TIPS when the extra is missing.
     */
    public Integer dialogType;

    /**
     * The payload extra cast to RealNameParameter; it is null when the model had no entity.
     */
    public RealNameParameter mEntity;

    /**
     * start writes extras under these keys and onCreate reads them back, so both sides must use
     * the same constants.
     */
    public static String KEY_TYPE = "dialogType";
    public static String KEY_TITLE = "title";
    public static String KEY_CONTENT = "content";
    public static String KEY_CONFIRM_TEXT = "confirmText";
    public static String KEY_CANCEL_TEXT = "cancelText";
    public static String KEY_SUBMIT_TEXT = "submitText";
    public static String KEY_ENTITY = "entity";
    public static String KEY_CONFIRM_FINISH_SELF = "finish";

    public static void start(final Context context, final DialogModel dialogModel ){
        // 在主线程中启动对话框 Activity
        RxTaskUtils.sendMain(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                Intent intent = new Intent(context, dialogModel.getActivityClass());
                intent.putExtra(KEY_TYPE, dialogModel.getType());
                intent.putExtra(KEY_TITLE, dialogModel.getTitle());
                intent.putExtra(KEY_CONTENT, dialogModel.getContent());
                intent.putExtra(KEY_CONFIRM_TEXT, dialogModel.getConfirmText());
                intent.putExtra(KEY_SUBMIT_TEXT, dialogModel.getSubmitText());
                intent.putExtra(KEY_CANCEL_TEXT, dialogModel.getCancleText());
                intent.putExtra(KEY_CONFIRM_FINISH_SELF, dialogModel.getIfConfirmFinishSelf());
                intent.putExtra(KEY_ENTITY, dialogModel.getEntity());
                // NEW_TASK is needed because the context may not be an Activity, as in the
                // overload that passes NewApplication.instance.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    public static void start(DialogModel dialogModel) {
        // Overload for callers without a context; it launches from NewApplication.instance.
        start(NewApplication.instance, dialogModel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog_common);

        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        tvSubmit = (TextView) findViewById(R.id.tv_submit);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        lyButton = (LinearLayout) findViewById(R.id.ly_button);
        line1 = findViewById(R.id.line1);
        line3 = findViewById(R.id.line3);

        dialogType = getIntent().getIntExtra(KEY_TYPE, DialogModel.TYPE_OF_TIPS);
        String title = getIntent().getStringExtra(KEY_TITLE);
        String content = getIntent().getStringExtra(KEY_CONTENT);
        String confirmText = getIntent().getStringExtra(KEY_CONFIRM_TEXT);
        String submitText = getIntent().getStringExtra(KEY_SUBMIT_TEXT);
        String cancleText = getIntent().getStringExtra(KEY_CANCEL_TEXT);
        mEntity = (RealNameParameter) getIntent().getSerializableExtra(KEY_ENTITY);
        // Defaults to true, matching DialogModel's default when the extra is missing.
        ifConfirmFinishSelf = getIntent().getBooleanExtra(KEY_CONFIRM_FINISH_SELF, true);

        // The layout's initial visibilities decide the rest. Tips mode reveals the single confirm
        // button and hides line3; any other type reveals the button row and hides line1.
        if (DialogModel.TYPE_OF_TIPS == dialogType) {
            tvConfirm.setVisibility(View.VISIBLE);
            line3.setVisibility(View.GONE);
        } else {
            lyButton.setVisibility(View.VISIBLE);
            line1.setVisibility(View.GONE);
        }

        // Null texts leave the layout's default strings in place.
        if(title != null){
            tvTitle.setText(title);
        }

        if(content != null){
            tvContent.setText(content);
        }

        if(confirmText != null){
            tvConfirm.setText(confirmText);
        }

        if(submitText != null){
            tvSubmit.setText(submitText);
        }

        if(cancleText != null){
            tvCancel.setText(cancleText);
        }

        tvConfirm.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        tvCancel.setOnClickListener(this);

        // initData runs last, so subclasses see the views filled in and mEntity set.
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    // 屏蔽返回键，弹窗只能通过按钮关闭
    @Override
    public void onBackPressed() {
    }

    // 用于子类重写
    protected abstract void initData(Bundle savedInstanceState);
    // 取消按钮回调事件
    protected abstract void cancelClick();
    // 取消按钮文字不是“取消”时的回调事件
    protected abstract void cancelClickToSet();
    // 提交按钮回调事件
    protected abstract void submitClick();
    // 单选按钮回调事件
    protected abstract void confirmClick();

    /**
     * Although named for the confirm button, onClick checks this flag after every button,
     * including cancel and submit.
     */
    private Boolean ifConfirmFinishSelf = true;

    @Override
    public void onClick(View v) {

        // Clicks that RxViewUtils flags as fast repeats on the same view id within 500 ms are
        // dropped before any hook or finish runs.
        if (RxViewUtils.isFastDoubleClick(v.getId(), 500)) {
            //防抖
            return;
        }

        switch (v.getId()) {
            case R.id.tv_cancel:
                //处理取消按钮
                if (tvCancel.getText().toString().trim().equals("取消")) {
                    cancelClick();
                } else {
                    cancelClickToSet();
                }
                break;
            case R.id.tv_confirm:
                confirmClick();
                break;
            case R.id.tv_submit:
                submitClick();
                break;
        }

        // Finishing happens after the hook returns, so the hooks run while the activity is still
        // alive.
        if (ifConfirmFinishSelf) {
            this.finish();
        }
    }

}
