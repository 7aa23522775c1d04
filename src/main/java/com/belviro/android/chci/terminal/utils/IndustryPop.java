/*
 * Shows a bottom popup that lets the user pick an industry one level at a time. Each pick posts a
 * request for the children of the chosen layer, fills the list with the reply and moves the row of
 * six title slots on by one step. Each slot TextView keeps a TagBean as its view tag, so the row
 * holds the path picked so far. currentTag is the slot whose children are listed, and
 * currentIndustry is the last pick; the request callback, item clicks and slot clicks all update
 * these two. The constructor inflates and binds the views, so showPop and every other method rely
 * on it having run first.
 */
package com.belviro.android.chci.terminal.utils;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belviro.android.chci.terminal.Constants;
import com.belviro.android.chci.terminal.adapter.SelectLevelAdapter;
import com.belviro.android.common.util.StringUtils;
import com.belviro.android.data.bean.BaseResultList;
import com.belviro.android.data.bean.chci.IndustryChildBean;
import com.belviro.android.data.bean.chci.IndustryInterface;
import com.belviro.android.data.bean.chci.IndustryRootBean;
import com.belviro.android.data.bean.chci.TagBean;
import com.belviro.android.mall.utils.NoDoubleClickUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
* 行业选择弹窗
* */
public class IndustryPop {

    @BindView(R.id.close_select_address)
    LinearLayout closeSelectAddress;
    @BindView(R.id.scroll_view)
    HorizontalScrollView scrollView;
    @BindView(R.id.address_listview)
    RecyclerView addressListview;
    @BindView(R.id.confirm_address)
    Button confirmAddress;

    @BindView(2131372438)
    TextView tvTitle;
    /**
     * Slot index equals level depth. changeTitles also writes slot tag+1, so with six slots only
     * levels 0 to 4 can list children.
     */
    @BindViews({R.id.select1, R.id.select2, R.id.select3, R.id.select4, R.id.select5, R.id.select6})
    TextView[] selectTitles;

    private Activity mActivity;
    private PopupWindow selectPopupWindow;
    private View popView;
    private View anchor;

    /**
     * Lowest slot index at which changeTitles enables confirm. It is 3 unless the four-argument
     * constructor sets it.
     */
    private int TargetTag = 3;
    /**
     * Set only in changeTitles. Item clicks load into currentTag+1, only slots before it react to
     * clicks, and confirm returns slots 0 to currentTag.
     */
    private int currentTag = 0;
    private SelectLevelAdapter selectLevelAdapter;
    /**
     * Last industry picked; this is the object that confirm passes out, marked as last when
     * mIsLast holds.
     */
    private IndustryInterface currentIndustry;

    /**
     * Keeps confirm at the default target level 3; isLast only sets the confirm button's first
     * look in initView.
     */
    public IndustryPop(Activity mActivity, View anchor, boolean isLast) {
        this.mActivity = mActivity;
        this.anchor = anchor;
        this.mIsLast = isLast;
        this.currentIndustry = new IndustryInterface();
        initView();
    }

    public IndustryPop(Activity mActivity, View anchor, boolean isLast, int targetTag) {
        this.mActivity = mActivity;
        this.anchor = anchor;
        this.mIsLast = isLast;
        this.TargetTag = targetTag;
        this.currentIndustry = new IndustryInterface();
        // Must run last, because initView reads mIsLast.
        initView();
    }

    /**
    * 展示行业弹框
    * @param tagBean 默认行业对象
    * @param tagBeans 默认行业信息
    * */
    public void showPop(IndustryInterface tagBean, List<TagBean> tagBeans) {
        // A second call that counts as a double click does nothing, so it cannot stack two popups.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }

        // Builds and shows a fresh PopupWindow on each call around the same inflated popView.
        initPop(true);

        String layer;
        String text;
        // For a preset that ended on a leaf, the reload starts from the last stored tag, so its
        // siblings are listed again.
        if(tagBean.isLast) {
            layer = tagBeans.get(tagBeans.size() - 1).getLayer();
            text = tagBeans.get(tagBeans.size() - 1).getText();
        } else {
            layer = tagBean.getLayer();
            text = tagBean.getText();
        }
        // Seeds the slots' TagBeans before the request so that changeTitles can redraw the earlier
        // slots from them.
        setTag(tagBeans);
        if(tagBeans != null) {
            currentIndustry = tagBean;
        }
        // With three preset tags the reply is drawn into slot 2; with no presets, -1 lets the
        // callback pick the slot.
        getData(tagBeans != null ? tagBeans.size() - 1 : -1, layer, text);
    }

    /**
     * True when the last reply had no children or no slot was left; confirm then marks
     * currentIndustry as last.
     */
    private boolean mIsLast;
    private void getData(final int selectTag, final String layer, final String text) {
        // An empty layer means the top level: the root list is fetched with no cateLayer, and
        // layer goes on as null.
        if (StringUtils.isEmpty(layer)) {
            //父行业获取
            RequestParams params = new RequestParams(Constants.industry_Url);
            // Both requests use an 8000 ms connect timeout and up to 5 retries.
            params.setConnectTimeout(8000);
            params.setMaxRetryCount(5);
            request(params, selectTag, null, text,true);
        } else {
            RequestParams params = new RequestParams(Constants.industry_child_Url);
            params.addQueryStringParameter("cateLayer", layer);
            params.setConnectTimeout(8000);
            params.setMaxRetryCount(5);
            request(params, selectTag, layer, text,false);
        }
    }

    private void request(RequestParams params, final int selectTag, final String layer, final String text, final boolean isFrist) {
        // The reply is handled in onSuccess; the other callbacks leave the popup unchanged.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("test", result);
                Gson gson = new Gson();
                List<IndustryInterface> restList = new ArrayList<>();
                // Root and child replies parse into different bean types, and both are mapped to
                // IndustryInterface(text, layer) for the adapter.
                if(isFrist) {
                    List<IndustryRootBean> reslist = ((BaseResultList<IndustryRootBean>) gson.fromJson(result,
                        new TypeToken<BaseResultList<IndustryRootBean>>() {
                        }.getType())).getResInfo();
                    for (int i = 0; i < reslist.size(); i++) {
                        IndustryRootBean item = reslist.get(i);
                        restList.add(new IndustryInterface(item.getText(), item.getLayer()));
                    }
                }else {
                    List<IndustryChildBean> reslist = ((BaseResultList<IndustryChildBean>) gson.fromJson(result,
                        new TypeToken<BaseResultList<IndustryChildBean>>() {
                        }.getType())).getResInfo();
                    for (int i = 0; i < reslist.size(); i++) {
                        IndustryChildBean item = reslist.get(i);
                        restList.add(new IndustryInterface(item.getText(), item.getLayer()));
                    }
                }

                // -1 on the root request starts at the first slot and on a child request
                // advances one slot, e.g. 1 becomes 2. Any other value is used as the slot
                // directly.
                int tag = selectTag == -1 ? (isFrist ? 0 : currentTag + 1) : selectTag;
                // A non-empty list means the chosen industry has children and the picker moves on,
                // as long as a title slot is left for it.
                if(restList.size() != 0 && tag < selectTitles.length - 1) {
                    // With six slots this branch runs only for tag 0 to 4; for example, a reply
                    // aimed at slot 5 goes to the leaf branch.
                    mIsLast = false;
                    initAdapter(restList);
                    changeTitles(tag, new IndustryInterface(text, layer));
                } else {
                    //标记当前选择的父行业是底层行业
                    mIsLast = true;
                    // The list and titles still show the previous level, and only the confirm
                    // button changes.
                    setConfirmStyle(true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Touches only the enabled and clickable flags; the alpha set in initView stays as it was.
     */
    private void setConfirmStyle(boolean isLast) {
        confirmAddress.setEnabled(isLast);
        confirmAddress.setClickable(isLast);
    }

    /**
     * A null list leaves the current list and listener untouched.
     */
    private void initAdapter(List<IndustryInterface> list) {
        if (list == null)
            return;

        // The first call creates the adapter and a vertical layout manager; later calls reuse
        // them.
        if (selectLevelAdapter == null) {
            selectLevelAdapter = new SelectLevelAdapter(mActivity, list);
            addressListview.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
            addressListview.setAdapter(selectLevelAdapter);
        } else {
            selectLevelAdapter.setList(list);
            // Clears the highlight, because the old position would point into the new list.
            selectLevelAdapter.setSelectItem(-1);
            selectLevelAdapter.notifyDataSetChanged();
        }

        // The listener is replaced on every call, so the adapter keeps a single listener.
        selectLevelAdapter.setOnItemClickLisener(new SelectLevelAdapter.OnItemClickLisener() {
            @Override
            public void onItemClick(int position, IndustryInterface industry) {
                // Taps within 500 ms of each other are dropped, which keeps two child requests
                // from racing.
                if (NoDoubleClickUtils.isDoubleClick(500)) {
                    return;
                }
                Log.e("test", industry.getLayer());
                currentIndustry = industry;
                selectLevelAdapter.setSelectItem(position);
                // The children of the tapped item go into the next slot; the reply's changeTitles
                // then moves currentTag there.
                getData(currentTag + 1, industry.getLayer(), industry.getText());
            }
        });
    }

    /**
    * 更新标题栏的显示和颜色
    * @param tag tag位置
    * @param tagBean tag对象
    * */
    private void changeTitles(int tag, IndustryInterface tagBean) {
        // Slot tag gets the name of the industry whose children are now listed, and slot tag+1
        // shows the prompt for the next pick.
        currentTag = tag;
        selectTitles[tag].setVisibility(View.VISIBLE);
        selectTitles[tag].setText(tagBean.getText());
        // The slot keeps a TagBean for its level, which changeList and confirm read back later.
        selectTitles[tag].setTag(TagBean.covert(tag, tagBean));
        changeSelectsColor(tag);
        selectTitles[tag + 1].setVisibility(View.VISIBLE);
        selectTitles[tag + 1].setText("请选择");
        // Earlier slots are shown again from their stored TagBeans, which restores the path after
        // a jump back.
        for (int i = 0; i < tag; i++) {
            TagBean t = (TagBean) selectTitles[i].getTag();
            selectTitles[i].setVisibility(View.VISIBLE);
            selectTitles[i].setText(t.getText());
        }
        // Slots past the prompt become INVISIBLE, not GONE, so they keep their space in the row.
        for (int i = tag + 2; i < selectTitles.length; i++) {
            selectTitles[i].setVisibility(View.INVISIBLE);
        }

        // With TargetTag 3, reaching slot 2 disables confirm and reaching slot 3 enables it.
        if (currentTag >= TargetTag) {
            setConfirmStyle(true);
        } else {
            setConfirmStyle(false);
        }
    }

    /**
     * Only slot tag gets the highlight color; every other slot goes back to black.
     */
    private void changeSelectsColor(int tag) {
        for (int i = 0; i < selectTitles.length; i++) {
            if (i == tag) {
                selectTitles[i].setTextColor(mActivity.getResources().getColor(R.color.c57C1F6));
            } else {
                selectTitles[i].setTextColor(mActivity.getResources().getColor(R.color.text_black_color));
            }
        }
    }

    private void initPop(boolean outside) {
        // Width matches the parent and height wraps the list; the last argument makes the window
        // focusable.
        this.selectPopupWindow = new PopupWindow(popView,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        // A background drawable is set so that outside touches can dismiss the window.
        selectPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置popwindow出现和消失动画
        selectPopupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        // 设置popwindow显示位置
        selectPopupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        selectPopupWindow.setFocusable(true);
        // 设置popwindow如果点击外面区域，便关闭。
        selectPopupWindow.setOutsideTouchable(outside);
        // 设置背景颜色变暗
        backgroundAlpha(0.7f);
        // Undoes the 0.7 dimming whenever the popup closes, by any route.
        selectPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * Changes the alpha of the whole activity window, not only the popup.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(lp);
    }

    public void setConFirmAddressInterface(ConFirmInterface conFirmAddressInterface) {
        this.conFirmInterface = conFirmAddressInterface;
    }

    private ConFirmInterface conFirmInterface;

    /**
     * Receives currentIndustry and the TagBeans of slots 0 to currentTag, in slot order.
     */
    public interface ConFirmInterface {
        void confirm(IndustryInterface lastIndustryTag, List<TagBean> tags);
    }

    //初始化view
    private void initView() {
        // Binding must follow inflation: it fills the fields and click handlers that every other
        // method uses.
        popView = LayoutInflater.from(mActivity).inflate(R.layout.multi_seclect_pop, null, false);
        ButterKnife.bind(this, popView);

        // Sets only clickable and alpha; the request callback and changeTitles later switch the
        // enabled flag instead.
        if(mIsLast) {
            confirmAddress.setClickable(false);
            confirmAddress.setAlpha(0.5f);
        } else {
            confirmAddress.setClickable(true);
            confirmAddress.setAlpha(1f);
        }
    }

    /**
     * A null list resets every slot: slot 0 gets the "全部行业" TagBean and the rest get empty
     * TagBeans at their index.
     */
    private void setTag(List<TagBean> list) {
        if (list == null) {
            for(int i = 0; i<selectTitles.length; i ++) {
                if (i == 0) {
                    selectTitles[0].setTag(new TagBean(0, null, "全部行业"));
                } else {
                    selectTitles[i].setTag(new TagBean(i, null, null));
                }
            }
        } else {
            // Copies presets into slots 0 to size-1, puts an empty TagBean in place of each null,
            // and leaves higher slots as they were.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) == null) {
                    selectTitles[i].setTag(new TagBean(i, null, null));
                } else {
                    selectTitles[i].setTag(list.get(i));
                }
            }
        }
    }

    /**
     * Six slot ids map to indexes 0 to 5 for changeList.
     */
    @OnClick({R.id.close_select_address, R.id.confirm_address, R.id.select1, R.id.select2, R.id.select3,
            R.id.select4, R.id.select5, R.id.select6})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_select_address:
                dismiss();
                break;
            case R.id.select1:
                changeList(0, view);
                break;

            case R.id.select2:
                changeList(1, view);
                break;
            case R.id.select3:
                changeList(2, view);
                break;
            case R.id.select4:
                changeList(3, view);
                break;
            case R.id.select5:
                changeList(4, view);
                break;
            case R.id.select6:
                changeList(5, view);
                break;
            case R.id.confirm_address:
                // The popup closes before the listener runs, even when no listener is set.
                dismiss();
                if (conFirmInterface != null && currentIndustry != null) {
                    List<TagBean> list = new ArrayList<>();
                    // Only the slots up to the current level are returned; deeper slots may still
                    // hold stale tags.
                    for (int i = 0; i <= currentTag; i++) {
                        list.add((TagBean) selectTitles[i].getTag());
                    }
                    if(mIsLast) {
                        currentIndustry.setLast(true);
                    }
                    conFirmInterface.confirm(currentIndustry, list);
                }
                break;
            default:
                break;
        }
    }

    private void dismiss() {
        if (this.selectPopupWindow != null && this.selectPopupWindow
                .isShowing()) {
            this.selectPopupWindow.dismiss();
        }
    }

    /**
     * Jumps back to an earlier slot and reloads its children from that slot's stored TagBean.
     */
    private void changeList(int tag, View view) {
        TagBean tagBean = (TagBean) view.getTag();
        // The current slot and the slots after it do nothing; for example, with currentTag 3, a
        // tap on select2 reloads level 1.
        if (tag >= currentTag) {
            return;
        } else {
            currentIndustry = new IndustryInterface(tagBean.getText(), tagBean.getLayer());
            // The walk continues from this slot, so the earlier leaf flag is cleared until the new
            // reply decides again.
            mIsLast = false;
            getData(tag, tagBean.getLayer(), tagBean.getText());
        }
    }

}
