/*
 * Backs a drag-to-reorder list of friend groups and opens rename and delete popups for each row. A
 * drag uses two lists: copyList snapshots list into mCopyList, exchangeCopy moves entries within
 * the copy, and pastList or addDragItem writes the result back into list, while exchange moves
 * entries in list directly. The setters for the hidden position, the last direction flag and the
 * row height feed getView, which blanks the dragged row and slides the rows around it by one row
 * height. Rename and delete send a Call through CallUtils and record their target in EditGroup's
 * static editGroup, and both popups cast the context to EditGroup.
 */
package com.belviro.android.hmt.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.activity.EditGroup;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.PopupWindowUtils;
import com.belviro.domain.Call;
import com.belviro.enums.EnumGroupStatus;
import com.belviro.hmt.domain.FriendGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DragListAdapter extends BaseAdapter {
    /**
     * Public and replaceable through setList. getView, getItem and both popups index into
     * whichever list this field holds when they run.
     */
    public List<FriendGroup> list;

    private Context context;
    private PopupWindow popupWindow;
    private int mHeight;
    /**
     * Starts true and is set again by exchange and exchangeCopy. While it is true, getView applies
     * the hiding and sliding for the drag.
     */
    private boolean isChanged = true;
    /**
     * Direction of the latest move as read by getView. With 1, rows below the hidden position
     * slide up; with 0, rows above it slide down; with -1, no row slides.
     */
    private int mLastFlag = -1;
    private int mDragPosition = -1;
    private boolean isSameDragDirection = true;
    /**
     * 隐藏item
     */
    private int mInvisilePosition = -1;
    /**
     * 用来克隆原始list 来缓存拖动过程中list的改变
     */
    private ArrayList<FriendGroup> mCopyList = new ArrayList<>();
    /**
     * Holds the most recently constructed adapter, assigned in the constructor, so other classes
     * can reach it statically.
     */
    public static DragListAdapter dragListAdapter;
    private String addName; //添加时的分组名称
    private EditGroup editGroup;

    public DragListAdapter(Context context, List<FriendGroup> list) {

        this.list = list;
        this.context = context;
        dragListAdapter = this;
        editGroup = new EditGroup();
    }

    /**
     * 是否显示拖动后的item条目
     *
     * @param isVisible 默认不显示
     */
    private boolean mShowItem = false;

    public void showDropItem(boolean isVisible) {
        mShowItem = isVisible;
    }

    /**
     * 设置隐藏item的位置
     *
     * @param position
     */
    public void setInvisiblePosition(int position) {
        mInvisilePosition = position;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return list.get(position).getId();
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is not reused, so hiding or
        // animation from an earlier bind never carries over to this row.
        View view = LayoutInflater.from(context).inflate(R.layout.edit_group_item, null);
        TextView groupName = (TextView) view.findViewById(R.id.group_name);
        ImageView deleteIcon = (ImageView) view.findViewById(R.id.delete_icon);
        groupName.setText(list.get(position).getName().toString());


        groupName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow(position, view);
            }
        });

        deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deletePopupWindow(position, view);
            }
        });

        if (isChanged) {
            // The row at mInvisilePosition marks the drag gap. EditGroup's static mOK view is
            // shown, and unless showDropItem(true) was called, the row's background, icon and name
            // are blanked so that an empty slot appears.
            if (position == mInvisilePosition) {
                EditGroup.mOK.setVisibility(View.VISIBLE);
                if (!mShowItem) {
                    view.findViewById(R.id.drag_item_layout).setBackgroundColor(Color.TRANSPARENT);
                    view.findViewById(R.id.group_icon).setVisibility(View.INVISIBLE);
                    groupName.setVisibility(View.INVISIBLE);
                }
            }
            // Example with mHeight 120 and hidden position 2: flag 1 shifts rows 3 and up by 120
            // px upward, and flag 0 shifts rows 0 and 1 by 120 px downward.
            if (mLastFlag != -1) {
                if (mLastFlag == 1) {
                    if (position > mInvisilePosition) {
                        Animation mAnim = getFromSelfAnimation(0, -mHeight);
                        view.startAnimation(mAnim);
                    }
                } else if (mLastFlag == 0) {
                    if (position < mInvisilePosition) {
                        Animation mAnim = getFromSelfAnimation(0, mHeight);
                        view.startAnimation(mAnim);
                    }
                }
            }

        }
        return view;
    }

    /**
     * 更改数组数据
     *
     * @param dragPostion 拖动的position
     * @param dropPostion 拖动到什么位置的position
     */
    public void exchange(int dragPostion, int dropPostion) {
        // A move to a higher index inserts after the drop slot and then removes the original. A
        // move to a lower index inserts first, which pushes the original down one place, hence the
        // +1 on removal. On [A,B,C,D], exchange(1,3) adds B at 4 to give [A,B,C,D,B] and then
        // removes index 1 to give [A,C,D,B]. exchange(3,1) adds D at 1 to give [A,D,B,C,D] and
        // then removes index 4 to give [A,D,B,C]. Equal indexes leave the list unchanged.
        Object dragObject = getItem(dragPostion);
        if (dragPostion < dropPostion) {
            list.add(dropPostion + 1, (FriendGroup) dragObject);
            list.remove(dragPostion);
        } else {
            list.add(dropPostion, (FriendGroup) dragObject);
            list.remove(dragPostion + 1);
        }
        isChanged = true;
    }

    /**
     * 更改复制list的item 拖动时用来实现变换的,，
     *
     * @param dragPostion 　拖动的item
     * @param dropPostion 　拖动的目标位置
     */
    public void exchangeCopy(int dragPostion, int dropPostion) {
        // Uses the same index arithmetic as exchange, applied to mCopyList, so copyList must fill
        // the copy first or getCopyItem throws IndexOutOfBoundsException.
        Object dragObject = getCopyItem(dragPostion);
        if (dragPostion < dropPostion) {
            mCopyList.add(dropPostion + 1, (FriendGroup) dragObject);
            mCopyList.remove(dragPostion);
        } else {
            mCopyList.add(dropPostion, (FriendGroup) dragObject);
            mCopyList.remove(dragPostion + 1);
        }
        isChanged = true;
    }

    public Object getCopyItem(int position) {
        return mCopyList.get(position);
    }

    /**
     * 用最终的值替换数据源中指定位置的条目
     *
     * @param startDragItemId  this.list中刚开始拖动的item条目的位置
     * @param finalDragItemObj mCopyList拖动之后的最终的值
     */
    public void addDragItem(int startDragItemId, Object finalDragItemObj) {
        // Replaces the entry at startDragItemId in place, so the list size stays the same.
        list.remove(startDragItemId);
        list.add(startDragItemId, (FriendGroup) finalDragItemObj);
    }

    public void copyList() {
        mCopyList.clear();
        // Copies references only, so the same FriendGroup objects sit in both lists, and a change
        // to one of them is seen through the other list.
        for (FriendGroup str : list) {
            mCopyList.add(str);
        }
    }

    public void pastList() {
        // Rebuilds list from the copy without notifying, so refrash has to run afterwards for the
        // rows to redraw.
        list.clear();
        for (FriendGroup str : mCopyList) {
            list.add(str);
        }
    }

    /**
     * 拖动变换
     *
     * @param isForward 是否同向拖动
     */
    public void setIsSameDragDirection(boolean isForward) {
        isSameDragDirection = isForward;
    }


    /**
     * 最近变换
     *
     * @param flag
     */
    public void setLastFlag(int flag) {
        mLastFlag = flag;
    }

    /**
     * item高度
     *
     * @param height
     */
    public void setHeight(int height) {
        mHeight = height;
    }

    /**
     * 当前拖动的position
     *
     * @param dragPosition
     */
    public void setCurrentDragPosition(int dragPosition) {
        mDragPosition = dragPosition;
    }


    /**
     * item移动动画
     *
     * @param fromXDelta X轴偏移
     * @param toYDelta   Y轴偏移
     * @return 动画效果对象
     */
    private Animation getFromSelfAnimation(int fromXDelta, int toYDelta) {
        // The animation runs X from 0 to fromXDelta pixels and Y from 0 to toYDelta pixels, as
        // absolute offsets from the row's own position.
        TranslateAnimation mTranslateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.ABSOLUTE, fromXDelta,
                Animation.RELATIVE_TO_SELF, 0, Animation.ABSOLUTE, toYDelta);
        mTranslateAnimation
                .setInterpolator(new AccelerateDecelerateInterpolator());
        // Fill-after keeps the row at its shifted position when the 100 ms animation ends, instead
        // of snapping back.
        mTranslateAnimation.setFillAfter(true);
        mTranslateAnimation.setDuration(100);
        mTranslateAnimation
                .setInterpolator(new AccelerateInterpolator());
        return mTranslateAnimation;

    }

    //删除指定的组
    public void deletePopupWindow(final int position, View view) {

        View popView = LayoutInflater.from(context).inflate(R.layout.delete_group_popupwindow_layout, null);
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.relea_classify_bg_popuwindow));
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The cast requires the adapter's context to be an EditGroup activity; any other context
        // throws ClassCastException here.
        PopupWindowUtils.setWindowBackground((EditGroup) context, popupWindow, 0.6f);
        Button submit = (Button) popView.findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The group id is recorded on EditGroup before the status check, so it is set even
                // for a system group whose deletion is then refused.
                EditGroup.editGroup.groupId = list.get(position).getId();
                if (list.get(position).getStatus() == EnumGroupStatus.DISDELETEBLE) {
                    Toast.makeText(context, "抱歉、系统分组不能删除！", Toast.LENGTH_SHORT).show();
                    popupWindow.dismiss();
                } else {
                    // The delete is sent to the server as FriendGroupAction.serverDelete with the
                    // group id. The entry is not removed from list here.
                    CallUtils.sendClient(new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE, "FriendGroupAction", "serverDelete", new Class[]{Integer.class}, new Object[]{list.get(position).getId()}, NewApplication.instance.getTicketKey()), false);
                    popupWindow.dismiss();
                }

            }
        });
        Button cancel = (Button) popView.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    private void popupWindow(final int position, View view) {

        View popView = LayoutInflater.from(context).inflate(R.layout.rename_popup_layout, null);
        final EditText mGroupName = (EditText) popView.findViewById(R.id.name_group);
        mGroupName.setText(list.get(position).getName());
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.relea_classify_bg_popuwindow));
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        PopupWindowUtils.setWindowBackground((EditGroup) context, popupWindow, 0.6f);
        Button submit = (Button) popView.findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addName = mGroupName.getText().toString();

                // Renaming is refused only for a group whose status is DISDELETEBLE and whose name
                // equals one of the two fixed system group names.
                if ("陌生人".equals(list.get(position).getName()) && list.get(position).getStatus() == EnumGroupStatus.DISDELETEBLE || "我的好友".equals(list.get(position).getName()) && list.get(position).getStatus() == EnumGroupStatus.DISDELETEBLE) {
                    Toast.makeText(context, "抱歉，系统分组不能重命名！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (addName == null || "".equals(addName)) {
                    Toast.makeText(context, "添加分组失败，分组名不能为空！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Allows only CJK ideographs from U+4E00 to U+9FA5, ASCII letters and digits. The
                // anchors make find() match the whole name, so "Team2" passes and "my group" fails
                // on the space.
                String reg = "^[\\u4e00-\\u9fa5a-zA-Z0-9]+$";

                Pattern p = Pattern.compile(reg, Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
                Matcher m = p.matcher(addName);
                if (!m.find()) {
                    Toast.makeText(context, "请输入合法字符，组名只能由数字、汉字和字母组成", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (addName != null) {
                    mGroupName.setText(addName);
                    EditGroup.editGroup.groupName = mGroupName.getText().toString();
                    // The new name is written into the local entry before the serverUpdate call,
                    // and EditGroup.editGroup keeps both the name and the renamed group.
                    list.get(position).setName(EditGroup.editGroup.groupName);
                    EditGroup.editGroup.renameFriendGoup = list.get(position);
                    CallUtils.sendClient(new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE, "FriendGroupAction", "serverUpdate", new Class[]{FriendGroup.class}, new Object[]{list.get(position)}, NewApplication.instance.getTicketKey()), false);
                    popupWindow.dismiss();
                } else
                    Toast.makeText(context, "分组名不能为空！", Toast.LENGTH_SHORT).show();
            }
        });
        Button cancel = (Button) popView.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);


    }

    public void refrash() {
        // Makes the list call getView again for the visible rows, which is how list changes and
        // drag state reach the screen.
        notifyDataSetChanged();
    }

    public void setList(List<FriendGroup> list) {
        // Swaps the backing list without notifying, so call refrash afterwards.
        this.list = list;
    }

}
