/*
 * Shows the chosen people as avatar tiles followed by two trailing action tiles, "#add" and
 * "#search". These two tiles are plain OaUserEntity objects told apart only by username. allList
 * is what RecyclerView binds. selectList holds only the real people, in the same order, so a
 * person's adapter position is also their index in selectList. The add tile opens
 * CompanyStructActivity with the current selection under request code 1, through the hosting
 * activity or the fragment. Deleting a person removes the same index from both lists.
 */
package com.belviro.collect_library.oa.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belviro.base_library.utils.ImageLoadUtil;
import com.belviro.collect_library.R;
import com.belviro.collect_library.R2;
import com.belviro.collect_library.comm.entity.oa.OaUserEntity;
import com.belviro.collect_library.comm.entity.oa.TeamOrganizationalNew;
import com.belviro.collect_library.oa.HostInfo;
import com.belviro.collect_library.oa.view.CompanyStructActivity;
import com.belviro.collect_library.oa.view.SelectLogActivity;
import com.belviro.collect_library.oa.view.WriteDailyActivity;
import com.belviro.collect_library.oa_system.view.AddPeopleActivity;

import java.util.ArrayList;
import java.util.List;

public class AddPersonAdapter extends RecyclerView.Adapter {

    /**
     * After setData this is the caller's list object, so additions and removals here also change
     * that list.
     */
    private List<OaUserEntity> selectList = new ArrayList<>();
    private List<TeamOrganizationalNew> selectLayerUsers = new ArrayList<>();//添加中展示层级结构的记录
    private List<OaUserEntity> allList = new ArrayList<>();//所有展示的数据
    private Context context;
    /**
     * Used to start CompanyStructActivity only when the context is neither WriteDailyActivity nor
     * SelectLogActivity; it stays null with the one-argument constructor.
     */
    private Fragment fragment;

    public AddPersonAdapter(Context context) {
        // A new adapter therefore shows only the add and search tiles.
        addFlag();
        this.context = context;
    }

    public AddPersonAdapter(Context context, Fragment fragment) {
        addFlag();
        this.context = context;
        this.fragment = fragment;
    }

    //从显示的所有数据中，删除#...之后，剩下的就是所选择的数据
    public void setData(List<OaUserEntity> lists) {
        // selectList takes the caller's list itself, while allList gets a copy followed by fresh
        // flag entries, so allList.size() is lists.size() + 2.
        selectList = lists;
        allList.clear();
        allList.addAll(lists);
        addFlag();
        notifyDataSetChanged();
    }

    public List<OaUserEntity> getSelectList() {
        return selectList;
    }

    //每次选择只添加一条
    public void addData(OaUserEntity entity) {
        // The size check keeps the insert index non-negative, and indexOf skips an entity already
        // shown, as judged by OaUserEntity.equals. Inserting at size - 2 puts the person just
        // before the two flags: with 3 people, allList has 5 entries and the new one lands at
        // index 3.
        if (allList.size()-2 > -1 && allList.indexOf(entity) < 0) {
            selectList.add(entity);
            allList.add(allList.size() - 2, entity);
            notifyDataSetChanged();
        }
    }

    public void setSelectLayerData(List<TeamOrganizationalNew> selectLayerUsers) {
        // Only stored; it is sent to CompanyStructActivity as "selectLayerUsers" when the add tile
        // is tapped.
        this.selectLayerUsers = selectLayerUsers;
    }


    //在列表末尾加入添加和搜索两项
    private void addFlag() {
        // The add flag goes first and the search flag second, so search is always the very last
        // tile.
        OaUserEntity entity = new OaUserEntity();
        entity.setUsername("#add");
        allList.add(entity);
        OaUserEntity entity1 = new OaUserEntity();
        entity1.setUsername("#search");
        allList.add(entity1);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.hm_c_item_addperson, parent, false);
        AddPersonHolder addPersonHolder = new AddPersonHolder(view);
        return addPersonHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        final AddPersonHolder addPersonHolder = (AddPersonHolder)holder;
        final OaUserEntity entity = allList.get(position);
        if ("#search".equals(entity.getUsername())) {
            addPersonHolder.ivHeadpic.setImageResource(R.mipmap.hm_c_addperson_search);
            // INVISIBLE keeps the delete icon's space in the layout, unlike GONE.
            addPersonHolder.ivDelete.setVisibility(View.INVISIBLE);
            addPersonHolder.tvName.setText("搜索人员");
            addPersonHolder.ivHeadpic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //搜索人员的界面
                    AddPeopleActivity.start4AddExcutor(context, 1, null);
                }
            });

        } else if ("#add".equals(entity.getUsername())) {
            addPersonHolder.ivHeadpic.setImageResource(R.mipmap.hm_c_addperson);
            addPersonHolder.ivDelete.setVisibility(View.INVISIBLE);
            addPersonHolder.tvName.setText("添加人员");
            addPersonHolder.ivHeadpic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, CompanyStructActivity.class);
                    // Lists given to setData and setSelectLayerData must be ArrayLists of
                    // Parcelable entities, or these casts throw ClassCastException.
                    intent.putParcelableArrayListExtra("selectedUserList", (ArrayList<? extends Parcelable>) selectList);
                    intent.putParcelableArrayListExtra("selectLayerUsers", (ArrayList<? extends Parcelable>) selectLayerUsers);
                    intent.putExtra("type",2);
                    // Request code 1 is routed so that whichever host owns this screen gets it in
                    // its own onActivityResult.
                    if(context instanceof WriteDailyActivity) {
                        ((WriteDailyActivity) context).startActivityForResult(intent, 1);
                    }else if(context instanceof SelectLogActivity) {
                        ((SelectLogActivity) context).startActivityForResult(intent, 1);
                    }else{
                        fragment.startActivityForResult(intent,1);
                    }
                }
            });


        } else {
            // The avatar URL is HostInfo.LOGIN_HOST with the entity's head-picture path appended.
            ImageLoadUtil.INSTANCE.loadCircle(context, HostInfo.LOGIN_HOST + entity.getHeadPic(),  addPersonHolder.ivHeadpic);
            addPersonHolder.ivDelete.setVisibility(View.VISIBLE);
            addPersonHolder.tvName.setText(entity.getRealname());
            // A no-op listener replaces any flag-tile listener left on a recycled holder.
            addPersonHolder.ivHeadpic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
        addPersonHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the live position rather than the bound one, because earlier removals
                // shift items. The flags always trail the people, so pos indexes the same person
                // in selectList and allList.
                int pos = addPersonHolder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                selectList.remove(pos);
                allList.remove(pos);
                notifyItemRemoved(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always two more than the number of people shown.
        return allList.size();
    }

    public class AddPersonHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.iv_headpic)
        ImageView ivHeadpic;
        @BindView(R2.id.tv_name)
        TextView tvName;
        @BindView(R2.id.iv_delete)
        ImageView ivDelete;

        public AddPersonHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
