/*
 * Lets a TextView react to taps on ClickableSpan links while still scrolling normally. On
 * ACTION_DOWN it finds the spans under the finger, selects the first one and highlights it with a
 * BackgroundColorSpan; on ACTION_UP it fires that span's onClick and clears the highlight, and
 * other actions reset the view's background. isPassToTv records whether the last press missed
 * every link, so a caller can tell whether the TextView itself should handle the tap. Each event
 * is finally passed on to Touch.onTouchEvent, and its result is returned.
 */
package com.belviro.collect_library.utils;

import android.content.Context;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.method.Touch;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belviro.collect_library.R;

import java.util.Timer;
import java.util.TimerTask;

public class HmCCircleMovementMethod extends BaseMovementMethod {

    public final String TAG = HmCCircleMovementMethod.class.getSimpleName();
    /**
     * Set on every ACTION_DOWN and read on ACTION_UP, so a press and its release see the same
     * spans.
     */
    private ClickableSpan[] mClickLinks;
    /**
     * Kept so the highlight added on press can be removed on release or on any other action.
     */
    private BackgroundColorSpan mBgSpan;
    private static final int DEFAULT_COLOR_ID = R.color.hm_c_00000000;
    //选中超链接文本的颜色值
    private static final int DEFAULT_CLICKABLEA_COLOR_ID = R.color.hm_c_default_clickable_color;
    /**
     * False while the last press is on a link, true when it missed every link.
     */
    private boolean isPassToTv = true;

    /**
     * One daemon timer is shared by all instances, so the timer thread never keeps the process
     * alive.
     */
    private static final Timer SHARED_TIMER = new Timer(true);

    Timer timer = SHARED_TIMER;
    private boolean isLongClick = true;

    private int textViewBgColor;

    private int clickableSpanBgClor;

    public boolean isPassToTv() {
        return isPassToTv;
    }

    private void setPassToTv(boolean passToTv) {
        isPassToTv = passToTv;
    }

    /**
     * Both values are resolved color ints, not resource ids; note the argument order, link
     * highlight first.
     */
    public HmCCircleMovementMethod(int clickableSpanBgClor, int textViewBgColor) {
        this.textViewBgColor = textViewBgColor;
        this.clickableSpanBgClor = clickableSpanBgClor;
    }

    public HmCCircleMovementMethod(Context context, int clickableSpanBgClor) {
        this.clickableSpanBgClor = clickableSpanBgClor;
        // ContextCompat.getColor turns the default resource into a color int for the plain
        // background.
        this.textViewBgColor = ContextCompat.getColor(context, DEFAULT_COLOR_ID);
    }

    @Override
    public boolean onTouchEvent(final TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Converts view coordinates to layout coordinates: a touch at x 120 with 20 px left
            // padding and scrollX 0 gives 100.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            //当前触摸的字符位置
            int off = layout.getOffsetForHorizontal(line, x);

            //触摸到的超链接对象集合
            mClickLinks = buffer.getSpans(off, off, android.text.style.ClickableSpan.class);

            if(mClickLinks.length > 0){
                setPassToTv(false);
                Selection.setSelection(buffer,
                        buffer.getSpanStart(mClickLinks[0]),
                        buffer.getSpanEnd(mClickLinks[0]));
                //设置点击文本的背景及文本颜色切换
                buffer.setSpan(mBgSpan = new BackgroundColorSpan(clickableSpanBgClor), buffer.getSpanStart(mClickLinks[0]), buffer.getSpanEnd(mClickLinks[0]),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            }else{
                setPassToTv(true);
                // A press outside any link sets the whole view's background to textViewBgColor.
                widget.setBackgroundColor(textViewBgColor);
            }

            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    isLongClick = true;
                }
            };
            // 500 ms after each press, the task sets isLongClick to true; a release sets it back
            // to false.
            timer.schedule(task, 500);
        } else if (action == MotionEvent.ACTION_UP) {
            //处理超链接的单击及充值文本背景及文本颜色
            if(mClickLinks.length > 0){
                // The link fires on release even if the finger has moved off it, because the spans
                // were fixed at press time.
                mClickLinks[0].onClick(widget);

                if (mBgSpan!=null)
                    buffer.removeSpan(mBgSpan);
            }
             isLongClick = false;
            // Clears the selection made on press and returns the view to the transparent
            // background.
            Selection.removeSelection(buffer);
            widget.setBackgroundResource(R.color.hm_c_00000000);

        } else if (action == MotionEvent.ACTION_MOVE) {
            //如果是长按不给这个事件
            if(isLongClick){
                widget.setBackgroundResource(R.color.hm_c_00000000);
            }
        } else {
            //如果是长按不给这个事件
            if(isLongClick){
                widget.setBackgroundResource(R.color.hm_c_00000000);
            }
            if (mBgSpan!=null)
                buffer.removeSpan(mBgSpan);

            widget.setBackgroundResource(R.color.hm_c_00000000);
        }

        // Delegating every action lets the TextView keep scrolling while links are handled here.
        return Touch.onTouchEvent(widget, buffer, event);
    }
}
