/*
 * Shows a fixed list of six categories in a pull-to-refresh list with pulling turned off, and
 * hands a tapped category to the hosting activity. initView inflates the layout once and caches
 * it, createDate builds the entities from three parallel arrays, and ClassfyAdapter draws each
 * entity as a title and an icon. The tapped position goes into the static type field, which every
 * instance shares. onDetach clears the framework's child fragment manager through reflection.
 */
package com.belviro.android.news.fragment;

import android.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.markmao.pulltorefresh.widget.XListView;
import com.belviro.android.news.Interface.SearchInterface;
import com.belviro.android.news.entity.ClassfyEntity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class FirstClassfyFragment extends BaseAppFragment {


    private View mainView;

    private XListView lvClassfy;

    private List<ClassfyEntity> classfyEntities;
    public final int TYPE_HEAD_LINE = 0;
    public final int TYPE_HOT_NEWS = 1;
    public final int TYPE_PARADISE = 2;
    public final int TYPE_CPPC = 3;
    public final int TYPE_FASCINATING = 4;
    public final int TYPE_HM_FOCUSING = 5;
    public final int TYPE_LOCAL_NEWS = 6;
    public final int TYPE_CLOUD_TERMINAL = 7;
    public static final int TYPE_HOT = 8;
    private SearchInterface searchInterface;

    /**
     * Shared by every instance and starts at -1 until the first tap; it holds the raw click
     * position, not the entity's id value.
     */
    public static  int type = -1;
    private int[] imgId = {R.mipmap.cloue_terminal, R.mipmap.search_hot_news, R.mipmap.search_paradise
            , R.mipmap.search_cppc, R.mipmap.search_fasc,  R.mipmap.img_local};
    private String[] titStr = {"头条", "鸡犬相闻", "街谈巷议", "乐乡乐土", "美轮美奂", "供求信息"};
    /**
     * Entries are paired by index across imgId, titStr and id, so each array needs at least six
     * elements; for example, index 0 yields id TYPE_HOT (8) with the cloue_terminal icon.
     */
    private int[] id = {TYPE_HOT, TYPE_HOT_NEWS, TYPE_CPPC, TYPE_PARADISE, TYPE_FASCINATING, TYPE_LOCAL_NEWS };



    @Override
    public View initView() {
        // Returning the cached view keeps the same list and adapter when the fragment's view is
        // requested again.
        if (mainView != null) {
            return mainView;
        }
        mainView = View.inflate(mActivity, R.layout.fragment_classfy_list, null);
        lvClassfy = (XListView) mainView.findViewById(R.id.lv_classfy);
        classfyEntities = createDate();
        lvClassfy.setPullLoadEnable(false);
        lvClassfy.setPullRefreshEnable(false);
        lvClassfy.setAdapter(new ClassfyAdapter());
        lvClassfy.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ClassfyEntity item = (ClassfyEntity) parent.getAdapter().getItem(position);
                // The host activity must implement SearchInterface, or this cast throws
                // ClassCastException on the first tap.
                searchInterface = (SearchInterface) mActivity;
                if (item != null) {
                    searchInterface.fiClassfyItemClick(item);
                }
                // Runs even when item is null, so type can change without a callback.
                type = position;
            }
        });
        return mainView;
    }


    /**
     * Returns a raw List that initView assigns, unchecked, to List<ClassfyEntity>.
     */
    private List createDate() {
        List list = new ArrayList();
        for (int i = 0; i < 6; i++) {
            ClassfyEntity entity = new ClassfyEntity();
            entity.setIconId(imgId[i]);
            entity.setTitle(titStr[i]);
            entity.setId(id[i]);
            list.add(entity);


        }
        return list;
    }



    class ClassfyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return classfyEntities.size();
        }

        @Override
        public ClassfyEntity getItem(int position) {
            return classfyEntities.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so the id passed to onItemClick carries no information.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ClassfyEntity entity = classfyEntities.get(position);
            if (entity == null) {
                return null;
            }
            // A new row is inflated on each call and convertView is never reused.
            View view = LayoutInflater.from(mActivity).inflate(R.layout.search_news_classfyfi_item, parent, false);
            TextView tvTitle = (TextView) view.findViewById(R.id.iv_title);
            ImageView ivIcon = (ImageView) view.findViewById(R.id.iv_icon);
            tvTitle.setText(entity.getTitle());
            ivIcon.setImageResource(entity.getIconId());
            return view;
        }
    }
    @Override
    public void onDetach() {
        super.onDetach();

        // Reset the child fragment manager so a fresh one is created on the next attach.
        try {
            // Reflection on a private framework field: if the field is absent,
            // NoSuchFieldException is wrapped in a RuntimeException and detaching crashes.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);

        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
