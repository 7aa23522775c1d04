/*
 * Binds each Member to a row with an avatar, a name, a role badge, a selection icon and a "more"
 * button that opens the shared MerchantFunctionPop. The caller sets whetherRole, and it decides
 * both whether the "more" button shows and whether tapping it does anything. The member's editor
 * flag switches the row into selection mode and blocks the pop-up. Two private helpers call
 * MerChantPresenter to join or leave a BCNewCircle, update its joined flag on success and redraw
 * the whole list.
 */
package com.belviro.android.bigbusinesscircle.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.bigbusinesscircle.presenter.MerChantPresenter;
import com.belviro.android.bigbusinesscircle.vo.BCNewCircle;
import com.belviro.android.bigbusinesscircle.vo.Member;
import com.belviro.android.bigbusinesscircle.widgets.MerchantFunctionPop;
import com.belviro.android.hmt.im.utils.GlideImageUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.android.oa.utils.RxViewUtils;

import io.reactivex.functions.Consumer;

public class MemberAdapter extends BaseQuickAdapter<Member, BaseViewHolder> {

    private MerchantFunctionPop functionPop;

    private boolean whetherRole; //是否有权限操作 True 有管理员权限 会员

    public boolean getWhetherRole() {
        return whetherRole;
    }

    public void setWhetherRole(boolean whetherRole) {
        this.whetherRole = whetherRole;
    }

    public MemberAdapter(Activity activity) {
        super(R.layout.item_member,null);
        // One pop-up instance is built per adapter and reused by every row, so each row passes its
        // own anchor view and member when showing it.
        functionPop = new MerchantFunctionPop(activity);
    }



    @Override
    protected void convert(BaseViewHolder helper, Member item) {

        ImageView ivPic = helper.getView(R.id.item_iv_pic);
        TextView tvName = helper.getView(R.id.item_tv_name);
        ImageView ivSelect = helper.getView(R.id.item_iv_select);
        TextView tvRole = helper.getView(R.id.item_tv_role);
        ImageView itemMore = helper.getView(R.id.item_iv_more);

        //显示成员操作弹窗
        RxViewUtils.aviodDoubleClick(itemMore, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {

                // The permission flag is read when the tap happens, not when the row is bound, so
                // a later setWhetherRole call changes click behaviour even before the row is
                // rebound.
                if (!getWhetherRole()){
                    return;
                }

                // While the member is in editing (selection) mode the pop-up is blocked, even for
                // users with permission.
                if (item.isIfEditor()){
                    return;
                }

                functionPop.showMemberPop(itemMore,item);



            }
        });

        //可编辑时仅普通成员和免审成员显示选择按钮
        if (item.isIfEditor()){

            if (!Member.ROLE_OF_MEMBER.equals(item.getRole()) && !Member.ROLE_OF_NO_ADAULT.equals(item.getRole())){
                ivSelect.setVisibility(View.GONE);
            }else {
                ivSelect.setVisibility(View.VISIBLE);
            }

            // The icon is set even when the view is GONE, so a recycled row never keeps a stale
            // selected image.
            if (item.isIfSelected()){
                ivSelect.setImageResource(R.mipmap.icon_merchant_select);
            }else {
                ivSelect.setImageResource(R.mipmap.icon_merchant_unselect);
            }

        }else {
            // Outside editing mode the icon is hidden and reset to unselected, which clears state
            // left by a recycled row.
            ivSelect.setVisibility(View.GONE);
            ivSelect.setImageResource(R.mipmap.icon_merchant_unselect);
        }

        // The circle master always gets the badge, whatever the permission flag, and the "more"
        // button becomes INVISIBLE, which keeps its layout space.
        if (Member.ROLE_OF_MASTER.equals(item.getRole())){
            tvRole.setVisibility(View.VISIBLE);
            tvRole.setText("圈主");
            itemMore.setVisibility(View.INVISIBLE);
            tvRole.setBackground(mContext.getResources().getDrawable(R.drawable.shape_gradient_666d92_93a2c0_11));
        }else if (Member.ROLE_OF_NO_ADAULT.equals(item.getRole())){
            // A no-audit member's badge and "more" button show only to users with permission;
            // otherwise both are hidden.
            if (getWhetherRole()){
                tvRole.setVisibility(View.VISIBLE);
                tvRole.setText("免审");
                tvRole.setBackground(mContext.getResources().getDrawable(R.drawable.shape_gradient_a37e7f_dfbdc0_11));
                itemMore.setVisibility(View.VISIBLE);
            }else {
                itemMore.setVisibility(View.INVISIBLE);
                tvRole.setVisibility(View.GONE);
            }
        }else {
            // For any other role the badge is hidden, and "more" shows only when the user has
            // permission and the member is the person type.
            if (getWhetherRole()){
                //有权限时仅个人类型成员可操作
                if (Member.MEMBRE_TYPE_OF_PERSON.equals(item.getMemberType())){
                    itemMore.setVisibility(View.VISIBLE);
                }else {
                    itemMore.setVisibility(View.INVISIBLE);
                }
            }else {
                itemMore.setVisibility(View.INVISIBLE);
            }
            tvRole.setVisibility(View.GONE);
        }


        String name = "";
        // Person members show as "mark(name)", so mark "Li" and name "Li Lei" give "Li(Li Lei)" at
        // full opacity. Other types show only the mark name at half opacity.
        if (Member.MEMBRE_TYPE_OF_PERSON.equals(item.getMemberType())){
            name = String.format("%s(%s)",item.getMemberMarkName(),item.getMemberName());
            ivPic.setAlpha(1f);
            tvName.setAlpha(1f);
        }else{
            ivPic.setAlpha(0.5f);
            tvName.setAlpha(0.5f);
            name = String.format("%s",item.getMemberMarkName());
        }


        // The avatar loads with a corner radius of 5.
        GlideImageUtils.loadRoundImage(mContext,item.getMemberHeadPic(),5,ivPic);

        tvName.setText(name);



    }

    private void joinCircle(BCNewCircle item){

        // On a true result the circle is marked joined, every row is redrawn and a success toast
        // shows. A false result changes nothing.
        MerChantPresenter.joinBusinessCircle(item.getId(), new BeanResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean object) {

                if (object){
                    item.setIfJoin(true);
                    notifyDataSetChanged();
                    ToastTools.show(mContext,"加入商圈成功");
                }

            }

            @Override
            public void onFail(Object error) {
                // The failure payload is cast to String and shown as a toast.
                ToastTools.show(mContext,(String) error);
            }
        });

    }

    private void exitCirclre(BCNewCircle item){

        // This mirrors joining, but it clears the joined flag and shows no toast on success.
        MerChantPresenter.exitBusinessCircle(item.getId(), new BeanResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean object) {

                if (object){
                    item.setIfJoin(false);
                    notifyDataSetChanged();
                }

            }

            @Override
            public void onFail(Object error) {
                ToastTools.show(mContext,(String) error);
            }
        });

    }


}
