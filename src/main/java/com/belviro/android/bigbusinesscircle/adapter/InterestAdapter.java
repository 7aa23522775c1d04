/*
 * Shows suggested circles with a join button and opens a circle's home page from its picture or
 * name. A join tap calls MerChantPresenter, and on a true result marks the item joined, stores it
 * through BCNewCircleUtils and redraws the list, so the button flips to the joined state.
 */
package com.belviro.android.bigbusinesscircle.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.bigbusinesscircle.presenter.MerChantPresenter;
import com.belviro.android.bigbusinesscircle.utils.BCNewCircleUtils;
import com.belviro.android.bigbusinesscircle.view.BusinessCircleHomePageActivity;
import com.belviro.android.bigbusinesscircle.vo.BCNewCircle;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.tool.UrlTools;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.hmt.im.utils.GlideImageUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.listener.BeanResponseListener;

public class InterestAdapter extends BaseQuickAdapter<BCNewCircle, BaseViewHolder> {

    public InterestAdapter() {
        super(R.layout.item_interest, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, final BCNewCircle item) {
        ImageView imageView = helper.getView(R.id.item_interest_pic);
        String logo = item.getHeadpic();
        // Network URLs are loaded as given; any other logo is treated as a path and prefixed with
        // MyApplication.LOGIN_HOST, with circle_my_pic as the placeholder.
        if (UrlTools.isNetUrl(logo)) {
            GlideImageUtils.loadRoundImage(mContext, logo, R.mipmap.circle_my_pic, 5, imageView);
        } else {
            GlideImageUtils.loadRoundImage(mContext, MyApplication.LOGIN_HOST + logo, R.mipmap.circle_my_pic, 5, imageView);
        }
        TextView nameView = helper.getView(R.id.item_interest_name);
        nameView.setText(item.getName());

        TextView addView = helper.getView(R.id.item_interest_add);
        // Joined items show the joined label and its background; others show the join label.
        if (item.getIfJoin()) {
            addView.setText("已加入");
            addView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_oval_d6d6d6));
        } else {
            addView.setText("+加入");
            addView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_oavl_d2b2aa));
        }
        addView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping an already joined item does nothing; there is no leave action on this
                // button.
                if (!item.getIfJoin()) {
                    joinCircle(item);
                }
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The page key is pushed before the home page starts, and the name view repeats
                // the same steps.
                UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey("path_circle_like_probably");
                BusinessCircleHomePageActivity.start(mContext, item.getId());
            }
        });
        nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey("path_circle_like_probably");
                BusinessCircleHomePageActivity.start(mContext, item.getId());
            }
        });
    }

    private void joinCircle(final BCNewCircle item){
        // Only a true result updates the item, the saved copy and the list and shows a success
        // toast; a false result changes nothing.
        MerChantPresenter.joinBusinessCircle(item.getId(), new BeanResponseListener<Boolean>(){
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (aBoolean){
                    item.setIfJoin(true);
                    BCNewCircleUtils.getInstance().saveOrUpData(item);
                    notifyDataSetChanged();
                    ToastTools.show(mContext, "加入商圈成功");
                }
            }

            @Override
            public void onFail(Object o) {
                // The failure value is cast to String and shown as the toast message.
                ToastTools.show(mContext, (String) o);
            }
        });
    }

    private void exitCirclre(final BCNewCircle item){
        // Sets the item as not joined and redraws the list on a true result; unlike joinCircle it
        // does not save the item or show a success toast.
        MerChantPresenter.exitBusinessCircle(item.getId(), new BeanResponseListener<Boolean>(){
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (aBoolean){
                    item.setIfJoin(false);
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(Object o) {
                ToastTools.show(mContext, (String) o);
            }
        });
    }
}
