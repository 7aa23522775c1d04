/*
 * Renders a list of praise entries as one line of clickable text: a leading icon, the nicknames
 * separated by commas, and a total count when there is more than one entry. Each nickname carries
 * a SpannableClickable in itemColor that forwards its own entity to the registered
 * OnItemClickListener. CircleMovementMethod is given itemSelectorColor to handle touches. setDatas
 * stores the list and rebuilds the text through notifyDataSetChanged, which callers can also
 * invoke directly after changing the list in place.
 */
package com.belviro.android.circle.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.com.belviro.R;
import com.belviro.android.circle.dto.PraiseCircleEntity;
import com.belviro.android.circle.spannable.CircleMovementMethod;
import com.belviro.android.circle.spannable.SpannableClickable;
import com.belviro.android.circle.utils.CenterAlignImageSpan;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.oa.utils.RxViewUtils;

import java.util.List;

public class PraiseListView extends AppCompatTextView {
    private int itemColor;
    private int itemSelectorColor;
    private OnItemClickListener onItemClickListener;


    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Skips initAttrs, so both colours stay 0 when the view is built from code.
     */
    public PraiseListView(Context context) {
        super(context);
    }

    public PraiseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
    }

    public PraiseListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);

    }

    /**
     * 初始化属性
     * @param attrs
     */
    private void initAttrs(AttributeSet attrs) {
        // Styleable indexes 0 and 1 are read below, falling back to resource colours when an
        // attribute is absent. recycle in finally releases the TypedArray even if reading fails.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.PraiseListView, 0, 0);
        try {
            // 0: 条目颜色, 1: 条目按下时的颜色
            itemColor = a.getColor(0, getResources().getColor(R.color.praise_item_default));
            itemSelectorColor = a.getColor(1, getResources().getColor(R.color.praise_item_selector_default));
        } finally {
            a.recycle();
        }

    }

    private List<PraiseCircleEntity> datas;

    public List<PraiseCircleEntity> getDatas() {
        return datas;
    }

    public void setDatas(List<PraiseCircleEntity> datas){
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged(){
        // Example: three entries named A, B and C give the icon, then "A, B, C", then " 共3位好友点赞".
        // A null or empty list sets empty text. Null entries are skipped but still counted in the
        // total.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        if(datas!=null&&datas.size()>0){
            ssb.append(setImageSpan());
            for (int i = 0; i < datas.size(); i++) {
                PraiseCircleEntity praiseData = datas.get(i);
                if(praiseData!=null){
                    String text = praiseData.getCirclePraiseNickName();
                    ssb.append(setClickableSpan(text, datas.get(i)));
                    if (i != datas.size() - 1) {
                        ssb.append(", ");
                    }
                }

            }
        }
        if (datas != null && datas.size()> 1) { //点赞超过1位显示共几位好友点赞
            ssb.append(" 共"+ datas.size() + "位好友点赞");
        }
        setText(ssb);
        // A movement method is needed for the clickable spans to receive taps. A new one is
        // created on every rebuild.
        setMovementMethod(new CircleMovementMethod(itemSelectorColor));
    }

    private SpannableString setImageSpan() {
        // The two spaces give the image span a character to cover at index 0 and leave one space
        // before the first name.
        SpannableString imageSpan = new SpannableString("  ");
        Drawable drawable = NewApplication.instance.getResources().getDrawable(R.mipmap.fabulous);
        // Bounds must be set before a drawable can be drawn inside text. Here they are set to the
        // drawable's minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),  drawable.getMinimumHeight());
        CenterAlignImageSpan span = new CenterAlignImageSpan(drawable);
        imageSpan.setSpan(span, 0, 1, 1);
        return imageSpan;
    }
    private SpannableString setClickableSpan(String textStr, final PraiseCircleEntity entity) {
        final SpannableString spanStr = new SpannableString(textStr);
        // The entity is captured per span, so each name reports its own entry rather than one
        // looked up at tap time.
        spanStr.setSpan(new SpannableClickable(itemColor) {
            @Override
            public void onClick(View widget) {
                // A tap that RxViewUtils.isFastDoubleClick(500) flags is dropped. With no listener
                // set, taps do nothing.
                if(RxViewUtils.isFastDoubleClick(500)){
                    return;
                }
                if(onItemClickListener!=null){
                    onItemClickListener.onClick(entity);
                }
            }
        }, 0, spanStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanStr;
    }


    public interface OnItemClickListener {
        void onClick(PraiseCircleEntity itemData);
    }
}
