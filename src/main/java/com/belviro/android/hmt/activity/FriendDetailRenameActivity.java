/*
 * Lets the user edit a friend's remark and either hands the text straight back to the caller or
 * sends it to the server and waits for the reply. A caller opens the page with one of the two
 * startForResult overloads. initViews reads the extras and fills the field, and onViewClicked
 * checks the text on save. When a group id was passed, the server's answer arrives through the
 * EventBus handler onFriendRemarkEvent, which sets the result and closes the page. mGroupId equal
 * to -1 selects the path that returns the text locally.
 */
package com.belviro.android.hmt.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.EmojiFilters;
import com.belviro.android.data.event.EBFriendInfoEvent;
import com.belviro.android.hmt.entity.ContactPersonFriend;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.domain.Call;
import com.belviro.hmt.domain.Friend;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FriendDetailRenameActivity extends BaseActivity {

    @BindView(R.id.rename)
    EditText rename;

    @BindView(R.id.text_top_title)
    TextView textTopTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    private ContactPersonFriend contactFriend;
    private int mGroupId;
    private String mNickName;

    /**
     * Opens the page with only a starting name. No groupId extra is put, so initViews reads
     * mGroupId as -1, and saving returns the text under "remark" without any server call.
     */
    public static void startForResult(Activity activity,int requestCode,String nickName) {
        Intent intent = new Intent(activity, FriendDetailRenameActivity.class);
        intent.putExtra("nickName",nickName);
        activity.startActivityForResult(intent,requestCode);
    }
    /**
     * Opens the page for an existing friend. A groupId other than -1 makes saving send the new
     * remark to the server instead of returning it directly.
     */
    public static void startForResult(Activity activity,int requestCode, ContactPersonFriend contactFriend,Integer groupId) {
        Intent intent = new Intent(activity, FriendDetailRenameActivity.class);
        intent.putExtra("contactFriend", contactFriend);
        intent.putExtra("groupId",groupId);
        activity.startActivityForResult(intent,requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rename_friend;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    public void initViews() {
        // The nickname overload puts no contactFriend, so it is null there. The missing groupId
        // makes getIntExtra fall back to -1.
        contactFriend = (ContactPersonFriend) getIntent().getSerializableExtra("contactFriend");
        mGroupId = getIntent().getIntExtra("groupId",-1);
        mNickName = getIntent().getStringExtra("nickName");

        textTopTitle.setText("设置备注");
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("保存");
        // Typed text passes through the filter from EmojiFilters and is cut at 16 characters.
        rename.setFilters(new InputFilter[]{EmojiFilters.getFilters(this),new InputFilter.LengthFilter(16)});

        // Prefers the friend's current remark. Otherwise it shows the passed nickname, which is
        // null when the friend overload was used and no remark exists.
        if(contactFriend != null && contactFriend.getMarkName() != null){
            rename.setText(contactFriend.getMarkName());
        }else{
            rename.setText(mNickName);
        }
        // Puts the cursor at the trimmed length, so for "ab  " it lands after "b" rather than
        // after the trailing spaces.
        int length = rename.getText().toString().trim().length();
        rename.setSelection(length);
    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right: {
                // The text is checked untrimmed, so a space anywhere makes it fail the pattern.
                String rename_str = this.rename.getText().toString();
                // The anchors require the whole text to be at least one character from CJK
                // ideographs U+4E00–U+9FA5, ASCII letters, digits or underscore. For example
                // "Tom_1" passes, while "Tom 1" and an empty field fail.
                String REGEX_NICKNAME = "^[\\u4e00-\\u9fa5a-zA-Z0-9\\d_]+$";
                Pattern pattern = Pattern.compile(REGEX_NICKNAME, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
                Matcher matcher = pattern.matcher(rename_str);
                if (!matcher.find()) {
                    Toast.makeText(this, "请输入合法字符，备注只能由数字、汉字、字母和下划线组成", Toast.LENGTH_SHORT).show();
                    return;
                }

                // With no group id the caller wants only the text. It is returned trimmed under
                // "remark" with RESULT_OK, and nothing is sent.
                if (mGroupId == -1){
                    Intent intent = new Intent();
                    intent.putExtra("remark",rename.getText().toString().trim());
                    setResult(RESULT_OK,intent);
                    finish();
                    return;
                }

                Friend friend = new Friend();
                friend.setFriendname(contactFriend.getFriendName());
                // An unchanged remark closes the page without a request and without setting a
                // result, so the caller gets no "friend" extra.
                boolean equals = rename_str.equals(contactFriend.getMarkName());
                if (equals) {
                    finish();
                    return;
                }
                if (!equals) {
                    // The remark is stored as typed, untrimmed.
                    friend.setMarkname(rename.getText().toString());
                } else {
                    friend.setMarkname(rename.getText().toString());

                }
                friend.setGroupid(mGroupId);
                // Builds a remote friendAction/serverUpdateFriend call carrying the Friend (name,
                // new remark, group id) and the current ticket key. The page stays open until
                // onFriendRemarkEvent reports the outcome.
                Call call = new Call(MyApplication.APP_TYPE,
                        MyApplication.CLIENT_TYPE,
                        "friendAction",
                        "serverUpdateFriend",
                        new Class[]{Friend.class},
                        new Object[]{friend},
                        NewApplication.instance.getTicketKey());
                CallUtils.sendClient(call,false);
                break;
            }
            case R.id.delete:
                rename.setText(null);
                break;
        }
    }

    /**
     * Runs on the main thread when a ChangeFriendRemarkEvent is posted, since useEventBus returns
     * true for this page. On success it returns the server's Friend under "friend", filling a null
     * remark from contactFriend. On failure it shows a toast and leaves the page open for another
     * try.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFriendRemarkEvent(EBFriendInfoEvent.ChangeFriendRemarkEvent event) {
        if (event.result) {
            Intent intent = new Intent();
            if (event.mFriend.getMarkname() == null) {
                event.mFriend.setMarkname(contactFriend.getMarkName());
            }
            intent.putExtra("friend", event.mFriend);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            ToastTools.showShort("更改信息失败");
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
}
