/*
 * Builds and shows a full-screen popup where the user picks one or both of two fixed targets and
 * confirms the choice. init inflates the layout, fills the adapter through setChoiceList, creates
 * the two hint popups and wires the clicks; the confirm button is enabled only while the adapter
 * reports more than zero choices. The second target starts disabled and becomes enabled only after
 * the asynchronous MineCirclePresenter.ifJoin check succeeds with true, and show retries that
 * check while it is still disabled. User actions are reported through OnPopClickLisenter, and
 * release dismisses everything and drops the listener.
 */
package com.belviro.android.bigbusinesscircle.widgets;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.com.belviro.R;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.bigbusinesscircle.adapter.CreateCircleChoiceAdapter;
import com.belviro.android.bigbusinesscircle.presenter.MineCirclePresenter;
import com.belviro.android.bigbusinesscircle.view.DiscoverCircleActivity;
import com.belviro.android.bigbusinesscircle.vo.CreateCircleChoiceVo;
import com.belviro.android.oa.adapterhelper.CommonAdapterHelper;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.android.oa.utils.RxViewUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class CircleMultiSendPop {


    private PopupWindow popupWindow;
    private Activity mActivity;
    private CreateCircleChoiceAdapter mChoiceAdapter;
    private TextView mEnsure;
    private NotJoinCirclePop mNotJoinCirclePop;
    private CircleReviewPop mCircleReviewPop;
    /**
     * Package-private and may be null, so every callback checks it before use.
     */
    OnPopClickLisenter mLisenter;

    public void setOnPopLisenter(OnPopClickLisenter lisenter) {
        this.mLisenter = lisenter;
    }

    /**
     * Must run before show or setChoiceList, since it creates mChoiceAdapter and popupWindow;
     * index picks which choice starts selected (1 or 2, any other value selects none).
     */
    public void init(Activity activity, int index) {
        mActivity = activity;
        initHintPop(activity);
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_bus_circle_sync_send, null);
        RecyclerView rvChoices = inflate.findViewById(R.id.rv_choice);
        mChoiceAdapter = new CreateCircleChoiceAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        new CommonAdapterHelper.Builder(activity).setRecyclerView(rvChoices, manager).setAdapter(mChoiceAdapter).build();
        setChoiceList(index);
        // setHint starts before mEnsure is assigned below, which is why its callback null-checks
        // mEnsure.
        setHint();
        ImageView close = inflate.findViewById(R.id.iv_close);
        mEnsure = inflate.findViewById(R.id.tv_ensure);
        RxViewUtils.enable(mEnsure, mChoiceAdapter.getChoicesNumber() > 0 ? true : false);

        rvChoices.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicks on the same position within 500 ms are ignored.
                if (RxViewUtils.isFastDoubleClick(position, 500)) {
                    return;
                }
                CreateCircleChoiceVo entity = (CreateCircleChoiceVo) adapter.getData().get(position);
                // A disabled choice is not toggled; the listener is asked to show a hint instead.
                if (!entity.isIfEnable()) {
                    if (mLisenter != null) {
                        mLisenter.onShowHint(view);
                    }
                    RxViewUtils.enable(mEnsure, mChoiceAdapter.getChoicesNumber() > 0 ? true : false);
                } else {
                    entity.setIfSelected(!entity.isIfSelected());
                    mChoiceAdapter.notifyItemChanged(position, entity);
                    RxViewUtils.enable(mEnsure, mChoiceAdapter.getChoicesNumber() > 0 ? true : false);
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                switch (view.getId()) {
                    case R.id.iv_circle_info:
                        if (mLisenter != null) {
                            mLisenter.onShowReviewHint(view);
                        }
                        break;
                }
            }
        });

        RxViewUtils.aviodDoubleClick(close, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
            }
        });
        RxViewUtils.aviodDoubleClick(mEnsure, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // Concatenates the numbers of the selected choices in list order: the first alone
                // gives 1, the second alone gives 2, and both give "12", which parses to 12.
                StringBuilder builder = new StringBuilder();
                List<CreateCircleChoiceVo> data = mChoiceAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    CreateCircleChoiceVo circleChoiceVo = data.get(i);
                    if (circleChoiceVo.isIfSelected()) {
                        builder.append(circleChoiceVo.getChoiceNumber());
                    }
                }
                if (mLisenter != null) {
                    mLisenter.onEnsure(Integer.valueOf(builder.toString()));
                }
                dismiss();
            }
        });
        popupWindow = new PopupWindow(inflate, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    public void initHintPop(Activity activity) {
        mNotJoinCirclePop = new NotJoinCirclePop(activity);
        // Choosing to join from the hint notifies the listener, closes the hint and this popup,
        // then opens DiscoverCircleActivity.
        mNotJoinCirclePop.setReleasePopLisner(new NotJoinCirclePop.ReleasePopLisner() {
            @Override
            public void addCircle() {
                if (mLisenter!=null){
                mLisenter.onJumpToCircleMain();}
                mNotJoinCirclePop.dismissPop();
                dismiss();
                DiscoverCircleActivity.start(mActivity);

            }
        });
        mCircleReviewPop = new CircleReviewPop(activity);
    }

    /**
     * Does nothing once release has cleared the hint popup.
     */
    public void showHintPop(View view, Rect rect) {
        if (mNotJoinCirclePop != null) {
            mNotJoinCirclePop.showPop(view, rect);
        }
    }

    public void showCircleReviewHintPop(View view, Rect rect) {
        if (mCircleReviewPop != null) {
            mCircleReviewPop.showPop(view, rect);
        }
    }

    public void show(View view, int gravity) {
        // Index 1 is the second target created by setChoiceList; while it is still disabled, the
        // join check is repeated each time the popup opens.
        CreateCircleChoiceVo secondChoice = mChoiceAdapter.getData().get(1);
        if (!secondChoice.isIfEnable()) {
            setHint();
        }
        // Already-visible popups are not shown again, so repeated calls do not stack windows.
        if (popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.showAtLocation(view, gravity, 0, 0);
        }
    }




    private void setHint() {
        MineCirclePresenter.ifJoin(new BeanResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean object) {
                List<CreateCircleChoiceVo> data = mChoiceAdapter.getData();
                CreateCircleChoiceVo secondChoice = data.get(1);
                secondChoice.setIfEnable(object);
                // When the user has not joined, a preselected second choice is also cleared so it
                // cannot be sent.
                if (!object) {
                    secondChoice.setIfSelected(object);
                }
                mChoiceAdapter.notifyItemChanged(1, secondChoice);
                if(mEnsure!=null){
                    RxViewUtils.enable(mEnsure, mChoiceAdapter.getChoicesNumber() > 0 ? true : false);
                }
            }

            // On failure the second choice keeps its current state.
            @Override
            public void onFail(Object object) {
            }
        });
    }


    /**
     * Replaces the adapter data with exactly two choices numbered 1 and 2; only the first is
     * enabled here, and the one whose number equals index starts selected.
     */
    public void setChoiceList(int index) {
        List<CreateCircleChoiceVo> mChoiceVos = new ArrayList<>();
        CreateCircleChoiceVo firstChoice = new CreateCircleChoiceVo(1, "\u670b\u53cb\u5708", index == 1);
        firstChoice.setIfEnable(true);
        mChoiceVos.add(firstChoice);
        CreateCircleChoiceVo secondChoice = new CreateCircleChoiceVo(2, "\u5168\u90e8\u5546\u5708", index == 2);
        secondChoice.setIfEnable(false);
        mChoiceVos.add(secondChoice);
        mChoiceAdapter.setNewData(mChoiceVos);
    }

    public void dismiss() {
        // The isShowing check runs inside the callback when RxTaskUtils.sendMain delivers it, not
        // at the moment dismiss is called.
        RxTaskUtils.sendMain(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
    }


    /**
     * Dismisses this popup and both hint popups and clears the listener; after this the hint show
     * methods do nothing because their fields are null.
     */
    public void release() {
        dismiss();
        if (mNotJoinCirclePop != null) {
            mNotJoinCirclePop.dismissPop();
            mCircleReviewPop.dismissPop();
            mNotJoinCirclePop = null;
        }
        mCircleReviewPop =null;
        setOnPopLisenter(null);
    }

    /**
     * 选择列表监听
     */
    public interface OnPopClickLisenter {
        void onEnsure(int choicesNum);

        void onShowHint(View view);

        void onShowReviewHint(View view);

        void onJumpToCircleMain();
    }

}
