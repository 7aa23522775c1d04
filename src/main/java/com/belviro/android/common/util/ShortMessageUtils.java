/*
 * Shows a full-screen popup with a two-column grid of four images that the user turns in quarter
 * steps to build a numeric code. Each tap on a grid item raises that cell's counter and animates
 * its image from the previous angle to the next, wrapping back to zero after a full turn. Tapping
 * the confirm text passes the four counters, joined as digits, to the listener set with
 * setMessageListener. However the popup closes, its dismiss listener resets all counters and posts
 * a ShortMessageEvent with false through EventBusUtils.
 */
package com.belviro.android.common.util;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.belviro.android.common.adapter.ShortMessageAdapter;
import com.belviro.android.news.entity.ShortMessageEvent;

import java.util.List;

public class ShortMessageUtils {

    private PopupWindow popupWindow;
    private View view;
    private Context context;
    private RecyclerView recyclerView;
    private ImageView imageView;
    private TextView textView;
    private ShortMessageAdapter shortMessageAdapter;
    /**
     * Quarter-turn counts for adapter positions 0 to 3, which the two-column grid lays out as
     * top-left, top-right, bottom-left and bottom-right; between taps each holds a value from 0 to
     * 3.
     */
    private int leftUpper;
    private int rightUpper;
    private int leftLower;
    private int rightLower;
    /**
     * Image of the most recently tapped item, looked up again on every tap.
     */
    private ImageView rotationView;
    private ShortMessageListener messageListener;

    /**
     * 设置短信验证监听
     *
     * @param messageListener
     */
    public void setMessageListener(ShortMessageListener messageListener) {
        this.messageListener = messageListener;
    }

    public ShortMessageUtils(final Context context) {
        this.context = context;
        view = View.inflate(context, R.layout.short_message_layout, null);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView__short_message);
        imageView = (ImageView) view.findViewById(R.id.iv_delete__short_message);
        textView = (TextView) view.findViewById(R.id.tv_success_short_message);
        // Focusable and sized to fill the window, with SOFT_INPUT_ADJUST_RESIZE set just below.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Starts with no data; showShortMessage and updataShortMessage supply the list.
        shortMessageAdapter = new ShortMessageAdapter(null);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerView.setAdapter(shortMessageAdapter);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPv();
            }
        });

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The leading empty string makes + concatenate rather than add, so counts 1, 0, 3,
                // 2 give "1032", not 6. messageListener must be set before this is tapped.
                messageListener.putCode(""+ leftUpper + rightUpper + leftLower + rightLower);
            }
        });

        shortMessageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
               // Here view is the tapped item view, not the popup's root, so the image is found
               // inside that cell.
               rotationView = (ImageView) view.findViewById(R.id.iv_short_message_item);
                if (position == 0) {
                    //左上角
                    leftUpper++;
                    // Each branch starts at the angle the last one ended on, and fill-after holds
                    // the image there. Example: three taps on cell 0 turn it 0→90, 90→180, 180→270
                    // and leave leftUpper at 3; a fourth turns 270→360, which looks the same as 0,
                    // and resets it to 0.
                    if (leftUpper == 1) {
                        showAnimation(rotationView, 0, 90);
                    } else if (leftUpper == 2) {
                        showAnimation(rotationView, 90, 180);
                    } else if (leftUpper == 3) {
                        showAnimation(rotationView, 180, 270);
                    } else if (leftUpper == 4) {
                        showAnimation(rotationView, 270, 360);
                        leftUpper = 0;
                    }

                }else if (position == 1) {
                    //右上角
                    rightUpper++;
                    if (rightUpper == 1) {
                        showAnimation(rotationView, 0, 90);
                    } else if (rightUpper == 2) {
                        showAnimation(rotationView, 90, 180);
                    } else if (rightUpper == 3) {
                        showAnimation(rotationView, 180, 270);
                    } else if (rightUpper == 4) {
                        showAnimation(rotationView, 270, 360);
                        rightUpper = 0;
                    }

                } else if (position == 2){
                    //左下角
                    leftLower++;
                    if (leftLower == 1) {
                        showAnimation(rotationView, 0, 90);
                    } else if (leftLower == 2) {
                        showAnimation(rotationView, 90, 180);
                    } else if (leftLower == 3) {
                        showAnimation(rotationView, 180, 270);
                    } else if (leftLower == 4) {
                        showAnimation(rotationView, 270, 360);
                        leftLower = 0;
                    }
                } else if (position == 3) {
                    //右下角
                    rightLower++;
                    if (rightLower == 1) {
                        showAnimation(rotationView, 0, 90);
                    } else if (rightLower == 2) {
                        showAnimation(rotationView, 90, 180);
                    } else if (rightLower == 3) {
                        showAnimation(rotationView, 180, 270);
                    } else if (rightLower == 4) {
                        showAnimation(rotationView, 270, 360);
                        rightLower = 0;
                    }
                }

            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clearing here covers every way the popup closes, so the next code starts from
                // 0000.
                rightUpper = leftLower = leftUpper = rightLower = 0;
                EventBusUtils.getInstance().post(new ShortMessageEvent(false));
            }
        });



    }

    public void showShortMessage(View view, List<String> data) {
        popupWindow.setFocusable(true);
        // Anchored at the bottom of the window that holds view; the list is set after the popup is
        // shown.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        shortMessageAdapter.setNewData(data);
    }

    public void updataShortMessage(List<String> data) {
        // Resets the counters without closing the popup, then swaps in the new list.
        leftUpper = rightUpper = leftLower = rightLower = 0;
        shortMessageAdapter.setNewData(data);
    }

    public void dismissPv() {
        if (popupWindow != null) {
            // Dismissing fires the listener set in the constructor, which resets the counters and
            // posts the event.
            popupWindow.dismiss();
        }
    }

    public boolean shortMessageIsShow() {
        return popupWindow.isShowing();
    }

    public interface ShortMessageListener{
        public void putCode(String code);
    }

    public void showAnimation(View mView,int startDegress, int degrees) {
        // Pivot is the view's centre in pixels; before layout, width and height are 0 and the
        // pivot is its top-left corner.
        float x = mView.getWidth() / 2f;
        float y = mView.getHeight() / 2f;
        RotateAnimation mAnimation = new RotateAnimation(startDegress, degrees, x, y);
        // Runs for 500 ms; fill-after keeps the end angle, which the next call uses as its start.
        mAnimation.setDuration(500);
        mAnimation.setFillAfter(true);
        mView.startAnimation(mAnimation);
    }
}
