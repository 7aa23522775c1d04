/*
 * Shows the details of one gynecology test item, all passed as plain string extras: name,
 * abnormalRefer, description and harm. No presenter is used. initViews sets the name as the title
 * and copies each extra into its own text view.
 */
package com.seldator.camera.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.seldator.camera.R;
import com.seldator.camera.presenter.base.WeakViewPresenter;

public class GynecologyItemResultUI extends BaseActivity {
    private TextView nameView;
    private TextView abnormalReferView;
    private TextView descriptionView;
    private TextView harmView;


    @Override
    protected WeakViewPresenter createPresenter() {
        // Null makes BaseActivity skip binding a view to a presenter.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.seldator_ui_gynecology_item_result;
    }

    @Override
    public void initViews() {
        super.initViews();

        // A missing extra comes back as null, and TextView.setText(null) displays empty text.
        String name = getIntent().getStringExtra("name");
        String abnormalRefer = getIntent().getStringExtra("abnormalRefer");
        String description = getIntent().getStringExtra("description");
        String harm = getIntent().getStringExtra("harm");

        setTitleText(name);
        nameView = (TextView) findViewById(R.id.seldator_tv_tips);
        abnormalReferView = (TextView) findViewById(R.id.seldator_tv_evaluate);
        descriptionView = (TextView) findViewById(R.id.seldator_tv_pathology);
        harmView = (TextView) findViewById(R.id.seldator_tv_harm);

        abnormalReferView.setText(abnormalRefer);
        descriptionView.setText(description);
        nameView.setText(name);
        harmView.setText(harm);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This only delegates, so the creation order of BaseActivity applies unchanged.
        super.onCreate(savedInstanceState);
    }
}
