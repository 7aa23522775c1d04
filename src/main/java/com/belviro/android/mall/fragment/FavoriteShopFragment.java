/*
 * Shows the user's collected shops in a list fetched from the mall server when the view is first
 * built, and lets the user select shops and remove them from the collection. Server replies arrive
 * in onReceiveMsg with a status code: 1 carries the shop list and 2 carries the result of a
 * delete. Selection is held in two places, the select flag on each entity and the id set mSet. Row
 * clicks, select-all and edit-mode toggling keep these in step, because the delete request is
 * built from the flags but the local removal uses the set. Edit mode is switched by
 * shopFragment(), which other code can reach through the public static shopFragment field.
 */
package com.belviro.android.mall.fragment;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.tool.CheckNetwork;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.UserHabitsPointActionUtils;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.hmt.util.PopupWindowUtils;
import com.belviro.android.mall.activity.MainMarketActivity;
import com.belviro.android.mall.activity.ShopFrontPageActivity;
import com.belviro.android.mall.base.BaseFragment;
import com.belviro.android.mall.entity.CollectionsShop;
import com.belviro.android.mall.entity.CollectionsShopEntity;
import com.belviro.collect_library.comm.entity.oa.MallBaseData;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class FavoriteShopFragment extends BaseFragment {

    private TextView mAction;
    /**
     * Static handle to the live instance, set in initViews and cleared in onDestroy only while it
     * still points to this one.
     */
    public  static FavoriteShopFragment shopFragment ;

    private Button mDelete;

    private PopupWindow  popupWindow;

    private RelativeLayout mbottom;


    private ListView myShopListView;
    private ShopAdapter shopAdapter;
    private List<CollectionsShopEntity> mShopList;

    /**
     * Ids of the currently selected shops; comparing its size with the list size drives the
     * select-all icon.
     */
    private HashSet<Integer> mSet;

    /**
     * sb collects the comma-terminated ids of the shops sent for deletion and name their store
     * names; both are rebuilt on each confirm and read again when the delete succeeds.
     */
    private StringBuilder sb, name;

    /**
     * Select-all state, recomputed from the set and list sizes on every select-all click.
     */
    private boolean all;

    /**
     * True while in edit mode; rows show their selection icon only when it is set.
     */
    private boolean left;

    private LinearLayout noData ;

    private ImageView allSelect;
    private View view;

    @Override
    public View initViews() {
        // The inflated view is kept, so a repeated call returns it without inflating again or
        // refetching the list.
        if(view!=null){
            return view;
        }
        mSet = new HashSet<>();
        shopFragment = this;
        sb = new StringBuilder("");
        name = new StringBuilder("");
        view = View.inflate(getActivity(), R.layout.fragment_favorite_shop, null);
        myShopListView = view.findViewById(R.id.shop_list);
        // Looked up in the activity rather than in this layout; shopFragment() switches its text
        // between the done and edit labels.
        mAction = (TextView) getActivity(). findViewById(R.id.top_iv_right3);
        mbottom = (RelativeLayout) view. findViewById(R.id.id_bottom);
        allSelect = (ImageView) view. findViewById(R.id.bottom_delete_icon);
        noData = (LinearLayout) view. findViewById(R.id.ly_no_order);
        mDelete = (Button) view.findViewById(R.id.id_delete_button);

        mDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing selected only a toast is shown and no confirmation popup opens.
                if(mSet == null || mSet.isEmpty()){
                    Toast.makeText(getActivity(), "请选择要删除的商铺", Toast.LENGTH_SHORT).show();
                    return;
                }
                deletePopu(v);
            }
        });
        allSelect.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is read from sizes: with 3 shops and 1 selected, 3 != 1, so all is
                // false, every shop is flagged and its id added, leaving 3 in the set; the next
                // click finds 3 == 3 and clears both the flags and the set.
                int size = mShopList.size();
                int mSetSize = mSet.size();
                if(size == mSetSize){
                    all = true;
                }else{
                    all = false;
                }
                if(all==false){
                    allSelect.setImageResource(R.mipmap.red_selected_yes);
                    for(int i =0;i<mShopList.size();i++){
                        mSet.add(mShopList.get(i).getId());
                        mShopList.get(i).setSelect(true);
                    }
                    updateUI();
                    all = !all;
                }else{
                    all = !all;
                    allSelect.setImageResource(R.mipmap.red_selected_no);
                    mSet.clear();
                    for(int i =0;i<mShopList.size();i++){
                        mShopList.get(i).setSelect(false);
                    }
                    updateUI();
                }
            }
        });
        // The empty-state view also works as a link to the market home page.
        noData.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MainMarketActivity.start(getActivity());
            }
        });
        getDataOfShop();
        return view;
    }


    /**
     * 删除
     * @param view
     */
    private void deletePopu(View view) {

        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.mall_favorite_delete_popu_layout, null);
        // Passing true makes the popup focusable, so it takes input while shown.
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.relea_classify_bg_popuwindow));

        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        PopupWindowUtils.setWindowBackground(getActivity(), popupWindow, 0.6f);

        Button submit = (Button) inflate.findViewById(R.id.submit);
        submit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both builders are cleared first so repeated confirms don't accumulate; selected
                // ids 5 and 9 yield "5,9," with the names in the same order.
                sb.setLength(0);
                name.setLength(0);
                for (CollectionsShopEntity entity : mShopList) {
                    if(entity.isSelect()){
                        sb.append(entity.getId()+",");
                        name.append(entity.getStoreName()+",");
                    }
                }
                RequestParams params = new RequestParams(MyApplication.MALL_HOST + "/storeAptitude/deleteCollectedStore");
                params.setMultipart(true);
                params.addQueryStringParameter("wd", "xUtils");
                params.addBodyParameter("storeIds",sb.toString());
                // Status 2 tags the reply so onReceiveMsg parses it as MallBaseData and runs the
                // delete branch; the popup stays open until that reply reports success.
                PostEntity entity = new PostEntity(FavoriteShopFragment.this, 2, MallBaseData.class, params);
                HttpUtils.getInstance().postEntity(entity);

            }
        });
        Button cancel = (Button) inflate.findViewById(R.id.cancel);
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Centered in the window that holds the delete button.
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }


    /**
     * Toggles edit mode. Entering sets the action text, shows the bottom bar only when there are
     * shops, and clears every select flag. Leaving hides the bar, empties mSet and resets the
     * select-all icon, so the next entry starts with no selection in either place.
     */
    public void shopFragment()
    {
        if (!left) {
            mAction.setText("完成");

            if (mShopList == null || mShopList.isEmpty() || mShopList.size()==0) {
                mbottom.setVisibility(View.GONE);
            } else {
                mbottom.setVisibility(View.VISIBLE);
            }
            if (mShopList != null) {
                for (CollectionsShopEntity entity:mShopList) {
                    entity.setSelect(false);
                }
            }
            updateUI();
            left = !left;
        } else {
            mAction.setText("编辑");
            mbottom.setVisibility(View.GONE);
            updateUI();
            mSet.clear();
            allSelect.setImageResource(R.mipmap.red_selected_no);
            left = !left;
            mSet.clear();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static handle only if it still refers to this instance, so a newer instance
        // registered later keeps its reference.
        if (shopFragment == this) {
            shopFragment = null;
        }
    }

    /**
     * 获取收藏的数据
     */
    private void getDataOfShop() {

        // Without network no request is sent and the empty-state view is shown instead.
        if(CheckNetwork.isNetworkAvailable(getActivity())){
            RequestParams params = new RequestParams(MyApplication.MALL_HOST + "/storeAptitude/showCollectedStore");
            params.setMultipart(true);
            params.addQueryStringParameter("wd", "xUtils");
            PostEntity entity = new PostEntity(this, 1, CollectionsShop.class, params);
            HttpUtils.getInstance().postEntity(entity);
            noData.setVisibility(View.GONE);
        }else{
            noData.setVisibility(View.VISIBLE);
        }

    }


    /**
     *  接收到网络请求
     * @param status
     *          1:商铺数据
     *          2：删除操作
     */
    @Override
    public void onReceiveMsg(Object t, int status) {
        // Status 1 replaces the whole list; an empty result shows the empty-state view and leaves
        // the list view as it was.
        if(t instanceof CollectionsShop && status == 1){
            mShopList = ((CollectionsShop) t).getResInfo();
            if(mShopList.isEmpty() || mShopList.size()==0){
                noData.setVisibility(View.VISIBLE);
            }else{
                updateUI();
                noData.setVisibility(View.GONE);
            }

        }
        if(t instanceof MallBaseData && status == 2){
            if("success".equals(((MallBaseData) t).getStateInfo())){
                // Removes each shop whose id is in mSet and drops that id from the set as well, so
                // the deleted ids do not linger in the selection.
                Iterator<CollectionsShopEntity> iterator = mShopList.iterator();
                while (iterator.hasNext()) {
                    CollectionsShopEntity next = iterator.next();
                    if(mSet.contains(next.getId())){
                        iterator.remove();
                        mSet.remove(next.getId());
                    }
                }
                updateUI();
                allSelect.setImageResource(R.mipmap.red_selected_no);
                Toast.makeText(getActivity(), "删除收藏成功", Toast.LENGTH_SHORT).show();
                //行为积分
                UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(getClass().getName());
                // The trailing comma is stripped: "5,9," has its last comma at index 3, giving
                // "5,9"; the names are trimmed the same way before both are reported as cancelled
                // favorites.
                if (sb!=null){
                    String ids = sb.toString();
                    int i = ids.lastIndexOf(",");
                    if(i>-1){
                        ids = ids.substring(0,i);
                    }
                    String  names = name.toString();
                    int j = names.lastIndexOf(",");
                    if(j>-1){
                        names = names.substring(0,j);
                    }
                    new UserHabitsPointActionUtils().addMALLFavorCancel(ids,names,null);
                }
                //行为积分end

                if (mShopList == null || mShopList.isEmpty() || mShopList.size()==0) {
                    mbottom.setVisibility(View.GONE);
                    noData.setVisibility(View.VISIBLE);
                } else {
                    mbottom.setVisibility(View.VISIBLE);
                }
                if (popupWindow!=null){
                    popupWindow.dismiss();
                }
            }else{
                // On failure the list, the selection and the popup are left as they were.
                Toast.makeText(getActivity(), "删除收藏失败", Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Does nothing until a list has arrived; the first call creates the adapter on the current
     * mShopList, and later calls only ask it to redraw.
     */
    private void updateUI(){
        if(mShopList == null){
            return;
        }
        if(shopAdapter == null){
            shopAdapter = new ShopAdapter(getActivity(), mShopList);
            myShopListView.setAdapter(shopAdapter);
        }else{
            shopAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Adapter over the list passed in at creation; rows read the fragment's edit-mode flag and
     * selection set directly.
     */
    class ShopAdapter extends BaseAdapter{

        private Context mContext;
        private List<CollectionsShopEntity> mList;

        public ShopAdapter(Context context,List<CollectionsShopEntity> list) {
            this.mContext = context;
            this.mList = list;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Returns the row position, not the shop id.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // Inflates only when no recycled row is given; the child views are looked up again on
            // every bind, so the holder lives for one call.
            if(convertView == null){
                convertView  = LayoutInflater.from(mContext).inflate(R.layout.favorites_shop_layout, null);
            }
            final CollectionsShopEntity shopEntity = mList.get(position);
            final ViewHolder holder = new ViewHolder();
            holder.shopImg = (ImageView) convertView.findViewById(R.id.id_goods_img);
            holder.shopName          = (TextView) convertView.findViewById(R.id.id_goods_name);
            holder.shopOpeningHours  = (TextView) convertView.findViewById(R.id.id_goods_sale_time);
            holder.shopCredibilityRate = (RatingBar) convertView.findViewById(R.id.id_goods_start);
            holder.shopAddress = (TextView) convertView.findViewById(R.id.id_goods_address);
            holder.deleteIcon = (ImageView) convertView.findViewById(R.id.id_delete_icon);
            holder.iconSelect = (LinearLayout) convertView.findViewById(R.id.id_shop_select_icon);

            // The icon follows the entity's flag, so a recycled row shows the right state.
            if(shopEntity.isSelect()){
                holder.deleteIcon.setImageResource(R.mipmap.red_selected_yes);
            }else{
                holder.deleteIcon.setImageResource(R.mipmap.red_selected_no);
            }
            float rate  = (float) shopEntity.getCredibilityRate();
            holder.shopCredibilityRate.setRating(rate);

            // Toggles this row's selection in both the entity flag and mSet, then sets the
            // select-all icon: with 4 shops and 3 selected, selecting the fourth makes 4 == 4 and
            // marks select-all.
            holder.iconSelect.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!shopEntity.isSelect()) {
                        holder.deleteIcon.setImageResource(R.mipmap.red_selected_yes);
                        mSet.add(shopEntity.getId());
                        if(mList.size() == mSet.size()){
                            allSelect.setImageResource(R.mipmap.red_selected_yes);
                        }else{
                            allSelect.setImageResource(R.mipmap.red_selected_no);
                        }
                        mShopList.get(position).setSelect(true);
                    }else {
                        holder.deleteIcon.setImageResource(R.mipmap.red_selected_no);
                        mSet.remove(shopEntity.getId());
                        if(mList.size() == mSet.size()){
                            allSelect.setImageResource(R.mipmap.red_selected_yes);
                        }else{
                            allSelect.setImageResource(R.mipmap.red_selected_no);
                        }
                        mShopList.get(position).setSelect(false);
                    }
                }
            });
                // Selection icons appear only in edit mode.
                if(left==true){
                    holder.deleteIcon.setVisibility(View.VISIBLE);
                }else{
                    holder.deleteIcon.setVisibility(View.GONE);
                }
            String  storeImage = shopEntity.getStoreImage();
            x.image().bind(holder.shopImg,storeImage);
            holder.shopName.setText(shopEntity.getStoreName());
            holder.shopOpeningHours.setText("时  间:"+shopEntity.getStartDate()+" - "+shopEntity.getEndDate());
            holder.shopAddress.setText("地  点:"+shopEntity.getAddress());

            //跳转到店铺主页
            convertView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Opens the shop's front page with its id as a string; this listener covers
                    // the whole row, while selection uses the icon container.
                    ShopFrontPageActivity.start(getActivity(), String.valueOf(shopEntity.getId()), true);
                }
            });
            return convertView;
        }
    }


    /**
     * Plain holder for one row's views, built anew in each getView call.
     */
    class ViewHolder{
        ImageView shopImg,deleteIcon;
        TextView shopName,shopAddress;
        TextView shopOpeningHours;
        RatingBar shopCredibilityRate;
        LinearLayout iconSelect;

    }
}
