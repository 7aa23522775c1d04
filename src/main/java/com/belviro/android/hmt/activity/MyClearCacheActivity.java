/*
 * Lets the user choose which cache categories to clear, remembers each choice per user, and after
 * a confirmation popup deletes the user's chat records from the local database. On start, stored
 * flags seed five toggles; each toggle listener writes its flag back and re-checks whether the
 * confirm button may be enabled. Confirming runs the deletions at once on the main thread and
 * shows a progress layout. A Timer then hides the layout after six seconds, shows a toast and
 * finishes the screen. While the progress layout is visible, back and confirm clicks and the
 * hardware back key are ignored, and onDestroy cancels any pending timer.
 */
package com.belviro.android.hmt.activity;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.hmt.entity.GroupChatAudio;
import com.belviro.android.hmt.entity.GroupChatEntity;
import com.belviro.android.hmt.entity.GroupChatFile;
import com.belviro.android.hmt.entity.GroupChatPic;
import com.belviro.android.hmt.entity.GroupChatRedPackets;
import com.belviro.android.hmt.entity.GroupChatText;
import com.belviro.android.hmt.entity.PrivateChatAudio;
import com.belviro.android.hmt.entity.PrivateChatEntity;
import com.belviro.android.hmt.entity.PrivateChatFile;
import com.belviro.android.hmt.entity.PrivateChatPic;
import com.belviro.android.hmt.entity.PrivateChatRedPackets;
import com.belviro.android.hmt.entity.PrivateChatText;
import com.belviro.android.hmt.entity.RemoveMessageEntity;
import com.belviro.android.hmt.util.NewestLocalEventUtils;
import com.belviro.android.hmt.util.PopupWindowUtils;
import com.belviro.android.mall.utils.ToastTools;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;

/**
 * @des 清理缓存页面
 */
public class MyClearCacheActivity extends Settings implements View.OnClickListener{
    /**
     * Opened as the "cacheSetting" preferences file; each key is the current user id joined to a
     * category name, so user id "u1" and "img" give the key "u1img", keeping one user's choices
     * apart from another's.
     */
    private SharedPreferences cacheSp;
    /**
     * message and messageList follow their toggles and decide what the confirm action deletes;
     * img, video and other are only assigned from preferences at startup.
     */
    private boolean message, messageList, img, video, other;
    /**
     * Kept in a field so the popup's own button listeners can dismiss it.
     */
    private PopupWindow popupWindow;

    /**
     * Its visibility doubles as the "clearing in progress" flag read by onClick and
     * dispatchKeyEvent.
     */
    @BindView(R.id.ll_pb_cache)
    LinearLayout llPbCache;

    @BindView(R.id.lv_back)
    LinearLayout lvback;

    @BindView(R.id.top_iv_right)
    ImageView topIvRight;

    @BindView(R.id.top_tv)
    TextView topTv;

    @BindView(R.id.tv_back)
    TextView tvBack;

    @BindView(R.id.tog_message)
    ToggleButton togMessage;

    @BindView(R.id.tog_message_list)
    ToggleButton togMessageList;

    @BindView(R.id.tog_img_cache)
    ToggleButton togImgCache;

    @BindView(R.id.tog_video_cache)
    ToggleButton togVideoCache;

    @BindView(R.id.tog_other)
    ToggleButton togOther;

    @BindView(R.id.btn_determine)
    Button btnDetermine;//确定按钮

    /**
     * Created fresh for each confirmation and kept so onDestroy can cancel a finish that has not
     * fired yet.
     */
    private Timer timer;//计时器

    /**
     * Shared database handle used by cleanUpChatAndMassage for every query and delete.
     */
    private DbManager db;
    
    private boolean isDelete;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_clear_cache);
        // Binding must come before initViewAndListener, which reads and sets the bound toggles.
        ButterKnife.bind(this);
        db = Dbutils.getInstance().getDM();

        initViewAndListener();
    }

    private void initViewAndListener() {

        // Starts hidden; if it were visible, onClick and the back key would be blocked from the
        // start.
        llPbCache.setVisibility(View.GONE);

        cacheSp = getSharedPreferences("cacheSetting", MODE_PRIVATE);
        String hmtUserId = NewApplication.instance.getHmtUserId();
        // When no value is stored yet for this user, the toggle's checked state from the layout is
        // used as the default.
        message = cacheSp.getBoolean(hmtUserId + "message", togMessage.isChecked());
        messageList = cacheSp.getBoolean(hmtUserId + "messageList", togMessageList.isChecked());
        img = cacheSp.getBoolean(hmtUserId + "img", togImgCache.isChecked());
        video = cacheSp.getBoolean(hmtUserId + "video", togVideoCache.isChecked());
        other = cacheSp.getBoolean(hmtUserId + "other", togOther.isChecked());
        // The toggles are set before setListener runs, so restoring them does not trigger the
        // listeners and rewrite preferences.
        togMessage.setChecked(message);
        togMessageList.setChecked(messageList);
        togImgCache.setChecked(img);
        togVideoCache.setChecked(video);
        togOther.setChecked(other);

        // Needed here because no listener is attached yet to update the button for the restored
        // values.
        isHaveTog();

        topIvRight.setVisibility(View.GONE);
        // The back label keeps its place in the layout but is drawn invisible.
        tvBack.setTextColor(Color.TRANSPARENT);

        topTv.setText(R.string.clearCatch);

        lvback.setOnClickListener(this);
        btnDetermine.setOnClickListener(this);

       setListener();
    }

    private void setListener() {
        togMessage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Keeps the field used by the confirm action in step with the toggle and saves the
                // choice at once.
                if (isChecked) {
                    message = true;
                    togPutStringToSp("message", true);
                } else {
                    message = false;
                    togPutStringToSp("message", false);
                }
                isHaveTog();
            }
        });

        togMessageList.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    messageList = true;
                    togPutStringToSp("messageList", true);
                } else {
                    messageList = false;
                    togPutStringToSp("messageList", false);
                }
                isHaveTog();
            }
        });

        togImgCache.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the preference is updated here; the img field keeps its startup value.
                if (isChecked) {
                    togPutStringToSp("img", true);
                } else {
                    togPutStringToSp("img", false);
                }
                isHaveTog();
            }
        });
        togVideoCache.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    togPutStringToSp("video", true);
                } else {
                    togPutStringToSp("video", false);
                }
                isHaveTog();
            }
        });
        togOther.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    togPutStringToSp("other", true);
                } else {
                    togPutStringToSp("other", false);
                }
                isHaveTog();
            }
        });
    }

    //判断是否有开关选中
    private void isHaveTog() {
        // The button is enabled if at least one of the five toggles is on; with all five off,
        // confirming is impossible.
        if (togMessage.isChecked() || togMessageList.isChecked() || togImgCache.isChecked() ||
                togVideoCache.isChecked() ||
                togOther.isChecked()) {
            btnDetermine.setEnabled(true);
        } else {
            btnDetermine.setEnabled(false);
        }
    }

    //保存开关选项动作
    private void togPutStringToSp(String key, boolean value) {
        // commit writes synchronously, so the value is on disk before the next toggle change.
        cacheSp.edit().putBoolean(NewApplication.instance.getHmtUserId() + key, value).commit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lv_back:
                // Ignored while the progress layout shows, so the screen cannot close in the
                // middle of the timed finish.
                if (llPbCache.getVisibility() != View.VISIBLE) {
                    this.finish();
                }
                break;
            case R.id.btn_determine:
                if (llPbCache.getVisibility() != View.VISIBLE) {
                    showRemovePopu();
                }
                break;
        }
    }

    /**
     * Builds and shows a confirmation popup; only its confirm button starts the deletion, progress
     * and timer sequence.
     */
    private void showRemovePopu() {
        // Removes any toast still on screen before the popup appears.
        ToastTools.cancel();
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_add_receipt_address, null);
        TextView deleteMessage = (TextView) contentView.findViewById(R.id.delete_message);
        deleteMessage.setText("确定要清除缓存吗？");
        Button confirmDelete = (Button) contentView.findViewById(R.id.confirm_delete);
        Button cancleDelete = (Button) contentView.findViewById(R.id.cancle_delete);
        
        cancleDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        
        confirmDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With message on, the full chat cleanup runs, which also clears the
                // newest-message list; with only messageList on, just that list is cleared; with
                // neither, only the progress and timer steps follow.
                if (message) {
                    cleanUpChatAndMassage();
                } else if (messageList) {
                    NewestLocalEventUtils.deleteAllNewestMsg();
                }
                popupWindow.dismiss();
                // From here on, clicks and the back key are blocked until the timer task hides
                // this layout again.
                llPbCache.setVisibility(View.VISIBLE);
                TimerTask timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // TimerTask runs on the Timer's own background thread, so the view and
                        // toast changes are posted to the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                llPbCache.setVisibility(View.GONE);
                                ToastTools.bottomShow(MyClearCacheActivity.this,"清除缓存成功",2);
                    
                                finish();
                            }
                        });
                    }
                };
                timer = new Timer();
                // 6 * 1000 = 6000 ms, a fixed delay; the deletions above have already finished by
                // the time it starts.
                timer.schedule(timerTask, 6 * 1000);
            }
        });

        // Width is 260 dp converted to pixels, height wraps the content, and the final true makes
        // the popup focusable.
        popupWindow = new PopupWindow(contentView, DiPUtils.dip2px(this, 260), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(btnDetermine, Gravity.CENTER, 0, 0);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        PopupWindowUtils.setWindowBackground(this, popupWindow, 0.6f);
        popupWindow.showAtLocation(btnDetermine, Gravity.CENTER, 0, 0);

    }

    /**
     * 清理聊天和会话 单独删除
     */
    void cleanUpChatAndMassage() {
        // The private and group parts sit in separate try blocks, so a failure in the first still
        // lets the second run. Removal records from both parts go into allList and are saved only
        // at the end of the group block. If the group block throws first, nothing is saved, not
        // even the private records.
        List<RemoveMessageEntity> allList = new ArrayList<>();
        try {
            // Every query below is limited to rows whose userName equals the current user id.
            WhereBuilder b = WhereBuilder.b("userName", "=", NewApplication.instance.getHmtUserId());
            List<PrivateChatEntity> privateChatEntities = db.selector(PrivateChatEntity.class).where(b).findAll();
            List<PrivateChatText> privateChatTexts = db.selector(PrivateChatText.class).where(b).findAll();
            List<PrivateChatPic> privateChatPics = db.selector(PrivateChatPic.class).where(b).findAll();
            List<PrivateChatAudio> privateChatAudios = db.selector(PrivateChatAudio.class).where(b).findAll();
            List<PrivateChatFile> privateChatFiles = db.selector(PrivateChatFile.class).where(b).findAll();
            List<PrivateChatRedPackets> privateChatRedPackets = db.selector(PrivateChatRedPackets.class).where(b).findAll();

            // Conversation rows are deleted without any removal record; only the message subtypes
            // produce records.
            if (privateChatEntities != null) {
                db.delete(privateChatEntities);
            }
            if (privateChatTexts != null) {
                db.delete(privateChatTexts);
                // Records are built from the list already loaded in memory, so deleting the rows
                // first does not affect them.
                allList.addAll(getPrivateRmoveEntity(privateChatTexts));
            }
            if (privateChatPics != null) {
                db.delete(privateChatPics);
                allList.addAll(getPrivateRmoveEntity(privateChatPics));
            }
            if (privateChatRedPackets != null) {
                db.delete(privateChatRedPackets);
                allList.addAll(getPrivateRmoveEntity(privateChatRedPackets));
            }
            if (privateChatAudios != null) {
                db.delete(privateChatAudios);
                allList.addAll(getPrivateRmoveEntity(privateChatAudios));
            }
            if (privateChatFiles != null) {
                db.delete(privateChatFiles);
                allList.addAll(getPrivateRmoveEntity(privateChatFiles));
            }
        } catch (Exception e) {
            // The failure is only logged; the group cleanup still runs.
            Log.e("exception", "" + e);
        }
        try {
            WhereBuilder b = WhereBuilder.b("userName", "=", NewApplication.instance.getHmtUserId());
            List<GroupChatEntity> groupChatEntities = db.selector(GroupChatEntity.class).where(b).findAll();
            List<GroupChatText> groupChatTexts = db.selector(GroupChatText.class).where(b).findAll();
            List<GroupChatPic> groupChatPics = db.selector(GroupChatPic.class).where(b).findAll();
            List<GroupChatAudio> groupChatAudios = db.selector(GroupChatAudio.class).where(b).findAll();
            List<GroupChatFile> groupChatFiles = db.selector(GroupChatFile.class).where(b).findAll();
            List<GroupChatRedPackets> groupChatRedPackets = db.selector(GroupChatRedPackets.class).where(b).findAll();

            if (groupChatEntities != null) {
                db.delete(groupChatEntities);
            }
            if (groupChatTexts != null) {
                db.delete(groupChatTexts);
                allList.addAll(getGroupRmoveEntity(groupChatTexts));
            }
            if (groupChatPics != null) {
                db.delete(groupChatPics);
                allList.addAll(getGroupRmoveEntity(groupChatPics));
            }
            if (groupChatRedPackets != null) {
                db.delete(groupChatRedPackets);
                allList.addAll(getGroupRmoveEntity(groupChatRedPackets));
            }
            if (groupChatAudios != null) {
                db.delete(groupChatAudios);
                allList.addAll(getGroupRmoveEntity(groupChatAudios));
            }
            if (groupChatFiles != null) {
                db.delete(groupChatFiles);
                allList.addAll(getGroupRmoveEntity(groupChatFiles));
            }
            
            // One save writes the private and group removal records together.
            db.save(allList);//保存相应的移除数据
            
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even if both blocks failed, so the newest-message list is always cleared here.
        NewestLocalEventUtils.deleteAllNewestMsg();
    }

    /**
     * Makes one PRIVATE_TYPE record per message, carrying the current user id and the message's
     * local-net id; an empty list gives an empty result.
     */
    private List<RemoveMessageEntity> getPrivateRmoveEntity(List<? extends PrivateChatEntity> list) {
        List<RemoveMessageEntity> allList = new ArrayList<>();
        for (PrivateChatEntity entity:list){
            allList.add(new RemoveMessageEntity(NewApplication.instance.getHmtUserId(), RemoveMessageEntity.PRIVATE_TYPE, entity.getLocalNetMessageId()));
        }
        return allList;
    }

    /**
     * Same as the private version, but tags each record with GROUP_TYPE.
     */
    private List<RemoveMessageEntity> getGroupRmoveEntity(List<? extends GroupChatEntity> list) {
        List<RemoveMessageEntity> allList = new ArrayList<>();
        for (GroupChatEntity entity:list){
            allList.add(new RemoveMessageEntity(NewApplication.instance.getHmtUserId(), RemoveMessageEntity.GROUP_TYPE, entity.getLocalNetMessageId()));
        }
        return allList;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops a pending task from showing a toast and calling finish on a destroyed
        // activity.
        if (timer != null){
            timer.cancel();
            timer = null;
        }

        ToastTools.cancel();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Both the down and up back-key events are consumed while clearing is in progress; every
        // other key is passed on.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && llPbCache.getVisibility() == View.VISIBLE) {
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }
}
