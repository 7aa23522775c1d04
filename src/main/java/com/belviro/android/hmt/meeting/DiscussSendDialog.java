/*
 * Builds a full-screen, bottom-anchored dialog holding a message list and an input box for a
 * discussion; the caller supplies the list's adapter. Sending does not touch the adapter's data:
 * the trimmed text is posted as an event on the event bus, and the dialog only clears the input,
 * scrolls and refreshes. The flag set through addSayState decides whether sending is allowed.
 * Tapping the input shows the keyboard, and tapping the background or the list hides it.
 */
package com.belviro.android.hmt.meeting;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.hmt.im.event.SendMessageEvent;
import com.belviro.collect_library.utils.HmCCommonAdapterHelper;

public class DiscussSendDialog {

    private Dialog mDialog;
    private HmCCommonAdapterHelper mHelper;
    /**
     * True allows sending. Once addSayState(false) is called, the next send tap disables the input
     * box and shows the muted toast instead.
     */
    private Boolean flag = true;
    //true,有执行权限
    private Boolean identity = true;

    public DiscussSendDialog(Context context, BaseQuickAdapter mCommunityAdapter) {

        View inflate = View.inflate(context, R.layout.activity_discuss, null);
        RecyclerView recyclerView = inflate.findViewById(R.id.discussRv);
        ImageView close = inflate.findViewById(R.id.hmc_aboutback);
        AppCompatEditText sendMeetingMsg = inflate.findViewById(R.id.sendMeetingMsg);
        ConstraintLayout layout = inflate.findViewById(R.id.dialogLayout);
        CardView cardView2 = inflate.findViewById(R.id.cardView2);
        TextView meetingSendMsg = inflate.findViewById(R.id.meetingSendMsg);

        mDialog = new Dialog(context, R.style.dialog_oa);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // This must run before setContentView below, because Android rejects window features once
        // content has been set.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //去掉title栏

        // The card's visibility is read once, at construction, from MeetingHelper's identity.
        // Later changes to that identity do not show or hide it.
        cardView2.setVisibility(MeetingHelper.INSTANCE.getIdentity() ? View.VISIBLE : View.GONE);

        dialogWindow.setContentView(inflate);
        dialogWindow.setLayout(MATCH_PARENT, MATCH_PARENT);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        mHelper = new HmCCommonAdapterHelper.Builder(context)
                .setRecyclerView(recyclerView, linearLayoutManager)
                .setAdapter(mCommunityAdapter)
                .build();

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        meetingSendMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This runs on every send tap, so the input box is re-enabled or disabled to match
                // the current flag before anything is sent.
                sendMeetingMsg.setEnabled(flag);
                if (flag) {
                    String addSayMassage = sendMeetingMsg.getText().toString().trim();
                    // The limit applies to the trimmed text and counts UTF-16 units, so a
                    // character outside the basic plane counts as 2. Empty text is not rejected
                    // here and is posted as an empty message.
                    if (addSayMassage.length() > 100) {
                        ToastUtils.showShort("输入内容不可超过100个字符！");
                    } else {
                        EventBusUtils.getInstance().post(new SendMessageEvent.DiscussSendEvent(addSayMassage));
                        sendMeetingMsg.setText("");
                        // The scroll uses the adapter's current item count, before any item added
                        // in response to the event.
                        recyclerView.scrollToPosition(mCommunityAdapter.getItemCount() - 1);
                        mCommunityAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.showShort("已经被禁言");
                }
            }
        });

        sendMeetingMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSoftInput(sendMeetingMsg);
            }
        });

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftInputViewNew(mDialog, context);
            }
        });

        recyclerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftInputViewNew(mDialog, context);
            }
        });
    }

    /**
     * First sets the window's soft-input mode so the keyboard stays hidden. Then, only if some
     * view in the dialog has focus, hides the keyboard for that view's window.
     */
    private void hideSoftInputViewNew(Dialog dailog, Context context) {
        dailog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (dailog.getCurrentFocus() != null)
            inputManager.hideSoftInputFromWindow(dailog.getCurrentFocus().getWindowToken(), 0);
    }


    //显示软键盘
    public static void showSoftInput(final EditText editText) {
        // The view is made focusable and focused first, because the input method manager only
        // shows the keyboard for the view that has focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    /**
     * 设置弹出框大小
     */
    public void setDialogSize(final View mView) {
        // The constructor never calls this, so the height cap below applies only if the caller
        // passes a view here.
        mView.addOnLayoutChangeListener(listener);
    }

    View.OnLayoutChangeListener listener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            int viewHeight = v.getHeight();
            //设置弹出层占屏幕高度
            int newHeight = ScreenUtils.getScreenHeight() * 1;
            if (viewHeight > newHeight) {
                WindowManager.LayoutParams attributes = mDialog.getWindow().getAttributes();
                attributes.height = newHeight;
                mDialog.getWindow().setAttributes(attributes);
                v.removeOnLayoutChangeListener(listener);
            }
        }
    };
    public void show() {
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }
    public Boolean isShow() {
        // Returns false when no dialog exists, as well as when it is hidden.
        return mDialog != null && mDialog.isShowing() ? true : false;
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public interface DialogCallBack {

    }
    /**
     * Takes effect on the next tap of the send button; the input box's enabled state is not
     * changed until then.
     */
    public void addSayState(Boolean flag) {
        this.flag = flag;
    }
  public void judgeIdentity(Boolean identity) {
        this.identity = identity;
    }
}
