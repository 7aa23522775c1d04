/*
 * Shows a list with an empty-state view whose text and image depend on an int type passed in
 * through the fragment arguments. newInstance stores the type, onCreate reads it back, and
 * initview uses it to set up the empty view before attaching an adapter that starts with no data.
 */
package com.belviro.android.bigbusinesscircle.view;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.com.belviro.R;
import com.belviro.android.bigbusinesscircle.adapter.PersonalExhibitionAdapter;
import com.belviro.android.sensor.view.BaseFragment;

public class PersonalExhibitionFragment extends BaseFragment {
    @BindView(R.id.exhibition_recyclerview)
    RecyclerView exhibitionRecyclerview;
    /**
     * Argument key shared by newInstance and onCreate.
     */
    public static final String TYPE = "TYPE";
    /**
     * 1 and 2 pick an empty-state text and image. Any other value, including the default 0 when no
     * arguments are set, leaves the base fragment's empty view unchanged.
     */
    private int type;
    private PersonalExhibitionAdapter exhibitionAdapter;

    public PersonalExhibitionFragment() {
        // Required empty public constructor
    }

    /**
     * Passing the type through arguments rather than a field lets it survive when the system
     * recreates the fragment.
     */
    public static PersonalExhibitionFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(TYPE, type);
        PersonalExhibitionFragment fragment = new PersonalExhibitionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initview() {

        initRecy();

    }

    /**
     * Depends on onCreate having already read type, since it is only consulted here.
     */
    private void initRecy() {
        //需要根据type来定是否显示
        if(type == 1){
            // Type 1 shows "no content" with the matching image.
            emptyText.setText("暂无内容");
            emptyImage.setImageResource(R.mipmap.icon_merchant_no_content);
        }else if(type == 2){
            // Type 2 shows "no messages" with its own image.
            emptyText.setText("暂无消息");
            emptyImage.setImageResource(R.mipmap.icon_merchant_no_information);
        }
        exhibitionRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with null data, so the list opens on the empty view set just below.
        exhibitionAdapter = new PersonalExhibitionAdapter(null);
        exhibitionRecyclerview.setAdapter(exhibitionAdapter);
        // emptyView, emptyText and emptyImage belong to BaseFragment; the texts set above show
        // through this view.
        exhibitionAdapter.setEmptyView(emptyView);
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_personal_exhibition_layout;
    }


    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, type stays 0.
        if (getArguments() != null) {
            type = getArguments().getInt(TYPE);
        }
    }
}
