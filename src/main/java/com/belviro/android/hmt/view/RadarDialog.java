/*
 * Dialog for editing a friend's remark name, prefilled with the current nickname and limited to
 * num (20) characters, with a label showing how many remain. Views are found in onCreate, so they
 * exist only after the dialog is first shown. Confirm builds a Friend from userid and the entered
 * text, passes it to CallUtils.sendClient and closes the dialog; cancel just closes it.
 */
package com.belviro.android.hmt.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.hmt.domain.Friend;

public class RadarDialog extends Dialog {

    private Context mContext;
    private String userid;
    private String nickname;
    private TextView iv_cancel;
    private TextView iv_ok;
    private EditText edit;
    private TextView usable_number;
    /**
     * Length limit for the remark, and the number the counter subtracts the text length from.
     */
    private int num=20;
    public RadarDialog(Context context,String userid,String nickname) {
        super(context);
        this.mContext = context;
        this.userid=userid;
        this.nickname=nickname;
    }

    public RadarDialog(Context context) {
        super(context);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.radar_dialog);

        edit = (EditText) findViewById(R.id.et_radar_dialog);
        usable_number = findViewById(R.id.tv_usable_number);
        iv_cancel = (TextView) findViewById(R.id.tv_dialog_cancel);
        iv_ok = (TextView) findViewById(R.id.tv_dialog_ok);
        edit.setText(nickname);
        // Initial counter, e.g. a 6-character nickname shows 14.
        usable_number.setText(num-edit.getText().length()+"");
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        iv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // friendname carries the userid given to the constructor and markname the edited
                // text; the dialog closes right after the send call without waiting for any reply.
                Friend friend = new Friend();
                friend.setFriendname(userid);
                friend.setMarkname(edit.getText().toString());
                // Passes the names friendAction and serverUpdateFriend, the Friend class and the
                // instance, plus mContext, to CallUtils.sendClient.
                CallUtils.sendClient("friendAction", "serverUpdateFriend", new Class[]{Friend.class}, new Object[]{friend}, mContext);
                dismiss();
            }
        });

        edit.addTextChangedListener(new TextWatcher() {
            // Holds the latest full text from onTextChanged; afterTextChanged checks its length
            // against num.
            private CharSequence wordNum;//记录输入的字数
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                wordNum = charSequence;//实时记录输入的字数
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter updates on every edit and can briefly show a negative number before
                // trimming.
                int remain = num - editable.length();
                usable_number.setText(remain+"");
                selectionStart = edit.getSelectionStart();
                selectionEnd = edit.getSelectionEnd();
                // Over the limit, the character just before the cursor is removed, the text is set
                // back and the old cursor end is restored. setText fires this watcher again, which
                // then shows the trimmed count. Example: typing a 21st character shows -1, removes
                // that character, then shows 0.
                if (wordNum.length() > num) {
                    editable.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    edit.setText(editable);
                    edit.setSelection(tempSelection);
                }
            }
        });

    }
    public void setOnChangeNickNameListener(OnChangeNickNameListener onChangeNickNameListener) {
        this.onChangeNickNameListener = onChangeNickNameListener;

    }

    private OnChangeNickNameListener onChangeNickNameListener;

    /**
     * 修改昵称接口
     */
    public interface OnChangeNickNameListener{

        void changeNickName(String nickName);


    }
}
