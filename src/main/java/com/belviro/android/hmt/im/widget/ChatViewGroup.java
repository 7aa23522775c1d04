/*
 * A chat bubble container that inflates one shared layout holding both a sender and a receiver
 * variant, then shows only one of them, chosen by an XML attribute. initView reads the styled
 * attributes once and sets the time header. It then passes the same TypedArray to setSendView or
 * setReceiveView, which fill in the icon, an optional nickname and an optional child layout inside
 * that variant's container. The array is recycled afterwards. Touch interception is switched on
 * from outside through the click flag.
 */
package com.belviro.android.hmt.im.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.com.belviro.R;

public class ChatViewGroup extends RelativeLayout {

    /**
     * baseView ends up being this group itself, because View.inflate with a root returns the root;
     * mChildView likewise ends up being the container the child layout was inflated into.
     */
    private View baseView, mChildView;
    private int mChatType;
    private ImageView mChatIcon;
    private TextView mNickName, mChatTime;

    private RelativeLayout mRlChatTime, mFrameLayout;
    private ProgressBar mPbSending;

    public ChatViewGroup(Context context) {
        super(context);
        initView(context, null,0);
    }

    public ChatViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs,0);
    }

    public ChatViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs,defStyleAttr);
    }

    public ChatViewGroup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs,defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyle){
        // Inflating with this group as root attaches the layout and returns this group, so the
        // next line sets the id of ChatViewGroup itself.
        baseView = View.inflate(context, R.layout.layout_chat_viewgroup, this);

        baseView.setId(R.id.chat_content_view);

        mRlChatTime = baseView.findViewById(R.id.rl_chat_time);
        mChatTime = baseView.findViewById(R.id.chat_time);

        ConstraintLayout mReceiveView, mSendView;
        mReceiveView = baseView.findViewById(R.id.cl_receive);
        mSendView = baseView.findViewById(R.id.cl_send);

        // Attributes are read by index (for example 1 for chat type and 0 for time), so these
        // indexes must match the attribute order of the ChatViewGroup styleable.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChatViewGroup, defStyle, 0);

        //0为发送方组件 1为接收方组件
        mChatType = typedArray.getInt(1, 0);

        // A missing or empty time hides both the time text and its wrapper row.
        String chatTime = typedArray.getString(0);

        setChatTime(chatTime , !TextUtils.isEmpty(chatTime));

        // Any type other than 0 or 1 fills neither variant, leaves both containers at their
        // layout-defined visibility, and leaves mChatIcon and mFrameLayout null.
        if (mChatType == 0) {
            setSendView(context, baseView, typedArray);
            mSendView.setVisibility(View.VISIBLE);
            mReceiveView.setVisibility(View.GONE);
        }else if (mChatType == 1){
            setReceiveView(context, baseView, typedArray);
            mSendView.setVisibility(View.GONE);
            mReceiveView.setVisibility(View.VISIBLE);
        }

        // Recycled only after the variant setter has finished reading from the same array.
        typedArray.recycle();
    }

    private void setReceiveView(Context context, View baseView, TypedArray typedArray){
        mChatIcon = baseView.findViewById(R.id.receive_chat_icon);
        mNickName = baseView.findViewById(R.id.receive_nick_name);
        mFrameLayout = baseView.findViewById(R.id.receive_fl_container);

        // Receiver indexes are 5 for the nickname, 3 for the icon name, 4 for the child layout and
        // 2 for the background; -1 marks an absent resource.
        String name = typedArray.getString(5);
        String icon = typedArray.getString(3);
        int rid = typedArray.getResourceId(4, -1);
        int background_id = typedArray.getResourceId(2, -1);

        mNickName.setText(name);
        mNickName.setVisibility(TextUtils.isEmpty(name) ? GONE : VISIBLE);

        if (!TextUtils.isEmpty(icon)) {
            // The icon is a resource name resolved at runtime: a name containing "mipmap" is
            // looked up as a mipmap, and any other name as a drawable, so "ic_avatar" resolves in
            // drawable.
            mChatIcon.setImageResource(getResources().getIdentifier(icon, (!icon.contains("mipmap")? "drawable" : "mipmap"), context.getPackageName()));
        }

        if (rid != -1) {
            // Because inflate attaches to mFrameLayout and returns it, mChildView is the
            // container, so setId renames the container rather than the inflated layout.
            mChildView = View.inflate(context, rid, mFrameLayout);
            mChildView.setId(R.id.child_view_wrap);
        }

        // The background also lands on the container; when no child layout was given, it is
        // ignored.
        if (background_id != -1 && mChildView != null) {
            mChildView.setBackgroundResource(background_id);
        }

    }

    private void setSendView(Context context, View baseView, TypedArray typedArray){
        mChatIcon = baseView.findViewById(R.id.send_chat_icon);
        mFrameLayout = baseView.findViewById(R.id.send_fl_container);
        // mPbSending is assigned only here, so in the receiver variant it stays null.
        mPbSending = baseView.findViewById(R.id.pb_sending);

        // Sender indexes differ: 7 for the icon name, 8 for the child layout and 6 for the
        // background. This variant has no nickname, so mNickName stays null and setNickName does
        // nothing.
        String icon = typedArray.getString(7);
        int rid = typedArray.getResourceId(8, -1);
        int background_id = typedArray.getResourceId(6, -1);

        if (!TextUtils.isEmpty(icon)) {
            mChatIcon.setImageResource(getResources().getIdentifier(icon, (!icon.contains("mipmap")? "drawable" : "mipmap"), context.getPackageName()));
        }

        if (rid != -1) {
            mChildView = View.inflate(context, rid, mFrameLayout);
            mChildView.setId(R.id.child_view_wrap);
        }

        if (background_id != -1 && mChildView != null) {
            mChildView.setBackgroundResource(background_id);
        }
    }

    public ImageView getChatIcon(){
        return mChatIcon;
    }

    public void setNickName(String nickName,boolean visibility){
        if (mNickName != null){
            mNickName.setText(nickName);
            mNickName.setVisibility(visibility ? VISIBLE : GONE);
        }
    }

    public void setChatTime(String chatTime,boolean visibility){
        if (mChatTime != null){
            mChatTime.setText(chatTime);
            // The same flag drives both the text and its wrapper row, so hiding removes the whole
            // time header.
            mChatTime.setVisibility(visibility ? VISIBLE : GONE);
            mRlChatTime.setVisibility(visibility ? VISIBLE : GONE);
        }
    }

    /**
     * While true, onInterceptTouchEvent takes every touch away from the children, so touches on
     * the inflated content go to this group instead.
     */
    boolean isChatViewGroupClick = false;

    public boolean isChatViewGroupClick() {
        return isChatViewGroupClick;
    }

    public void setChatViewGroupClick(boolean chatViewGroupClick) {
        isChatViewGroupClick = chatViewGroupClick;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isChatViewGroupClick();
    }
}
