/*
 * Shows a small popup of style choices above a toolbar button and records what the user picks.
 * initPop inflates the layout and fills a horizontal RecyclerView with one entry per option of the
 * requested style group. It marks the entry matching the current mBottomStyleState and places the
 * window centred above the anchor. A click on an entry updates mBottomStyleState, swaps the
 * anchor's icon through TextStyleState, then calls the callback. The popup and its view are held
 * in static fields, so only the latest popup is reachable, and dismiss hides that one.
 */
package com.belviro.android.chci.release.text;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.belviro.android.chci.release.text.callback.OnChangeStyleCallback;
import com.belviro.android.oa.adapterhelper.CommonAdapterHelper;
import com.belviro.android.tradecircle.utils.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * pop工具类
 */
public enum TextStylePopUtils {

    /**
     * An enum with a single constant gives one shared instance, so mBottomStyleState persists from
     * one popup to the next.
     */
    INSTANCE;
    /**
     * Aliases of the TextStyleState group codes, usable as the fatherStyle argument of initPop.
     */
    public final static int TYPEFACE =  TextStyleState.STYLE_TYPEFACE;
    public final static int TEXTSIZE =  TextStyleState.STYLE_TEXTSIZE;
    public final static int ALIGN = TextStyleState.STYLE_ALIGN;
    public final static int TEXTCOLOR =  TextStyleState.STYLE_TEXTCOLOR;
    public final static int ITEMNUMBER = TextStyleState.STYLE_ITEMNUMBER;

    /**
     * Hold the most recently created popup; a new initPop call overwrites them, and the dismiss
     * callback clears them only if they still refer to that popup.
     */
    private  static View popView;
    private  static PopupWindow downPop;

    /**
     * Current selections, used both to preselect entries and as the target of click updates;
     * setBottomStyle swaps the reference, after which clicks change the object that was passed in.
     */
    private TextBottomStyleState mBottomStyleState = new TextBottomStyleState();//在工具类里在维护一份数据

    public void setBottomStyle(TextBottomStyleState bottomStyle){
        this.mBottomStyleState = bottomStyle;
    }

    /**
     * 选择风格 pop
     *
     * @param context
     * @param callback
     */
    public void initPop(Context context, int fatherStyle, final View anchor, final OnChangeStyleCallback callback) {
        //初始化内容
        popView = LayoutInflater.from(context).inflate(R.layout.pop_text_style, null);
        FrameLayout fl_container = popView.findViewById(R.id.fl_container);//背景容器
        RecyclerView rv_multi_style = popView.findViewById(R.id.rv_multi_style);

        //创建adapter
        final TextPopStyleAdapter popStyleAdapter = new TextPopStyleAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false);
        new CommonAdapterHelper.Builder(context)
                .setRecyclerView(rv_multi_style , layoutManager)
                .setAdapter(popStyleAdapter)
                .build();

        popStyleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TextPopVo item = (TextPopVo) adapter.getData().get(position);
                // Runs before isIfSelected is read below, so the typeface branch reads whatever
                // flag setSelected leaves on the item.
                popStyleAdapter.setSelected(item,position);
                int imgRes = 0;
                switch (item.getFatherStyle()){
                    case TextStyleState.STYLE_TYPEFACE://字体风格
                        // Typeface is a bit set (bold 1, italic 2, underline 4): selecting ORs the
                        // bit in, deselecting subtracts it. E.g. state 1 with italic selected
                        // gives 1 | 2 = 3 and the bold-italic icon; deselecting bold then gives 3
                        // - 1 = 2.
                        mBottomStyleState.setTypeface(item.isIfSelected()?(mBottomStyleState.getTypeface() | item.getChildStyle()):(mBottomStyleState.getTypeface() - item.getChildStyle()));//覆盖
                        imgRes = TextStyleState.changeStyle(item.getFatherStyle(),mBottomStyleState.getTypeface());
                        break;

                    case TextStyleState.STYLE_TEXTSIZE://大小
                        mBottomStyleState.setTextsize(item.getChildStyle());
                        imgRes = TextStyleState.changeStyle(item.getFatherStyle(),mBottomStyleState.getTextsize());
                        break;

                    case TextStyleState.STYLE_ALIGN://段落
                        mBottomStyleState.setAlign(item.getChildStyle());//设置新的段落风格
                        imgRes = TextStyleState.changeStyle(item.getFatherStyle(),mBottomStyleState.getAlign());
                        break;

                    case TextStyleState.STYLE_ITEMNUMBER://列表
                        mBottomStyleState.setItemnumber(item.getChildStyle());
                        imgRes = TextStyleState.changeStyle(item.getFatherStyle(),mBottomStyleState.getItemnumber());
                        break;

                    case TextStyleState.STYLE_TEXTCOLOR://颜色
                        // Stores the hex string for the picked colour index; the popup builder
                        // converts it back with textColor(String) to preselect an entry.
                        mBottomStyleState.setTextcolor(TextStyleState.textColor(item.getChildStyle()));
                        break;
                }

                // Colour picks leave imgRes at 0 and keep the anchor's icon; for every other group
                // the anchor must be an ImageButton or the cast throws ClassCastException.
                if (item.getFatherStyle()!=TextStyleState.STYLE_TEXTCOLOR){
                    ((ImageButton)anchor).setImageResource(imgRes);
                }

                // The callback receives the clicked item only after mBottomStyleState and the
                // anchor icon have been updated.
                callback.onChangeStyle(item);
            }
        });

        //初始化数据
        List<TextPopVo> datas = new ArrayList<>();
        // Default gap between entries, handed to SpaceItemDecoration together with the entry
        // count; only the colour group overrides it.
        int spacing = 40;
        switch (fatherStyle){
            case TextStyleState.STYLE_ITEMNUMBER:
                int itemnumberItem = mBottomStyleState.getItemnumber();
                datas.add(new TextPopVo(fatherStyle,TextStyleState.ITEM_NUMEBER,R.drawable.style_item_number_selector,false,itemnumberItem==TextStyleState.ITEM_NUMEBER));
                datas.add(new TextPopVo(fatherStyle,TextStyleState.ITEM_DOT,R.drawable.style_item_dot_selector,false,itemnumberItem==TextStyleState.ITEM_DOT));
                fl_container.setBackgroundResource(R.mipmap.bg_style_white_short);
                break;
            case TextStyleState.STYLE_ALIGN:
                int alignItem = mBottomStyleState.getAlign();
                datas.add(new TextPopVo(fatherStyle,TextStyleState.ALIGN_LEFT,R.drawable.style_align_left_selector,false,alignItem==TextStyleState.ALIGN_LEFT));
                datas.add(new TextPopVo(fatherStyle,TextStyleState.ALIGN_CENTER,R.drawable.style_align_center_selector,false,alignItem==TextStyleState.ALIGN_CENTER));
                datas.add(new TextPopVo(fatherStyle,TextStyleState.ALIGN_RIGHT,R.drawable.style_align_right_selector,false,alignItem==TextStyleState.ALIGN_RIGHT));
                fl_container.setBackgroundResource(R.mipmap.bg_style_white_center);
                break;
            case TextStyleState.STYLE_TEXTCOLOR:
                // Converts the stored hex string to a colour index; an unrecognised string yields
                // BLACK, so black is then preselected.
                int colorItem = TextStyleState.textColor(mBottomStyleState.getTextcolor());
                datas.add(new TextPopVo(fatherStyle,TextStyleState.BLACK,R.color.re_black,R.drawable.style_textcolor_black,colorItem ==TextStyleState.BLACK));
                datas.add(new TextPopVo(fatherStyle,TextStyleState.GRAY,R.color.re_gray,R.drawable.style_textcolor_gray,colorItem ==TextStyleState.GRAY));
                datas.add(new TextPopVo(fatherStyle,TextStyleState.RED,R.color.re_red,R.drawable.style_textcolor_red,colorItem ==TextStyleState.RED));
                datas.add(new TextPopVo(fatherStyle,TextStyleState.ORANGE,R.color.re_orange,R.drawable.style_textcolor_orange,colorItem ==TextStyleState.ORANGE));
                datas.add(new TextPopVo(fatherStyle,TextStyleState.GREEN,R.color.re_green,R.drawable.style_textcolor_green,colorItem ==TextStyleState.GREEN));
                datas.add(new TextPopVo(fatherStyle,TextStyleState.BLUE,R.color.re_blue,R.drawable.style_textcolor_blue,colorItem ==TextStyleState.BLUE));
                datas.add(new TextPopVo(fatherStyle,TextStyleState.PURPLE,R.color.re_purple,R.drawable.style_textcolor_purple,colorItem ==TextStyleState.PURPLE));
                fl_container.setBackgroundResource(R.mipmap.bg_style_white_color);
                spacing = 0;//给0去除间隔
                break;
            case TextStyleState.STYLE_TEXTSIZE:
                int textsizeItem = mBottomStyleState.getTextsize();
                datas.add(new TextPopVo(fatherStyle,TextStyleState.TEXTSIZE_SMALL,R.drawable.style_textsize_small_selector,false,textsizeItem==TextStyleState.TEXTSIZE_SMALL));
                datas.add(new TextPopVo(fatherStyle,TextStyleState.TEXTSIZE_MIDDLE,R.drawable.style_textsize_normal_selector,false,textsizeItem==TextStyleState.TEXTSIZE_MIDDLE));
                datas.add(new TextPopVo(fatherStyle,TextStyleState.TEXTSIZE_BIG,R.drawable.style_textsize_big_selector,false,textsizeItem==TextStyleState.TEXTSIZE_BIG));
                fl_container.setBackgroundResource(R.mipmap.bg_style_white_center);
                break;
            case TextStyleState.STYLE_TYPEFACE:
                String style = mBottomStyleState.getTypefaceStr();
                // Typeface entries are preselected by substring match on getTypefaceStr, so
                // several of them can start selected at once.
                datas.add(new TextPopVo(fatherStyle,TextStyleState.TYPEFACE_BOLD, R.drawable.style_typeface_bold_selector,true,style.contains(TextStyleState.TYPEFACE_BOLD_STR)));
                datas.add(new TextPopVo(fatherStyle,TextStyleState.TYPEFACE_ITALIC, R.drawable.style_typeface_italic_selector,true,style.contains(TextStyleState.TYPEFACE_ITALIC_STR)));
                datas.add(new TextPopVo(fatherStyle,TextStyleState.TYPEFACE_UNDERLINE, R.drawable.style_typeface_underline_selector,true,style.contains(TextStyleState.TYPEFACE_UNDERLINE_STR)));
                fl_container.setBackgroundResource(R.mipmap.bg_style_white_left);
                break;
            // An unknown fatherStyle leaves the list empty and the container background unset, yet
            // the popup is still created and shown.
            default:
                break;
        }
        popStyleAdapter.setNewData(datas);
        rv_multi_style.addItemDecoration(new SpaceItemDecoration(datas.size(), spacing,false));


        // Created with wrap-content size; the real size is measured below because the position
        // depends on it.
        downPop = new PopupWindow(popView, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT,
                false);
        BitmapDrawable bitmapDrawable = new BitmapDrawable();
        downPop.setBackgroundDrawable(bitmapDrawable);//背景透明
        downPop.setAnimationStyle(android.R.style.Animation_InputMethod);

        // Captures this popup so the dismiss callback clears the static fields only when no newer
        // popup has replaced it.
        final PopupWindow pop = downPop;
        LinkPopUtils.dismissWithAnchor(pop, anchor, () -> {
            if (downPop == pop) {
                downPop = null;
                popView = null;
            }
        });

        // Measuring with 0 specs (unspecified) yields the content size before the window is shown.
        popView.measure(0, 0);
        int pHeight = popView.getMeasuredHeight();
        int pWidth = popView.getMeasuredWidth();

        int[] local = new int[2];
        anchor.getLocationOnScreen(local);

        //显示在view的正上方，注意初始位置。
        downPop.showAtLocation(anchor, Gravity.NO_GRAVITY,local[0] + anchor.getWidth()/2 -pWidth/2,local[1] - pHeight);
        // These flags change after showing, so update() is called to apply them to the visible
        // window.
        downPop.setFocusable(false);
        downPop.setOutsideTouchable(true);
        downPop.update();

    }

    /**
     * 取消pop
     */
    public void dismiss(){
        // Does nothing when no popup was created, when the dismiss callback has cleared it, or
        // when it is already hidden.
        if (downPop!=null&&downPop.isShowing()){
            downPop.dismiss();
        }
    }


}
