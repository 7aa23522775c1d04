/*
 * Shows a zoomable explanatory picture for one product whose display name arrives in the
 * "productName" intent extra. initViews reads that name, sets it as the title and hands it to
 * showInfoImage, which picks one of four drawables by comparing it with localized string
 * resources.
 */
package com.seldator.camera.ui.activity;

import android.os.Bundle;
import android.util.Log;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.seldator.camera.R;
import com.seldator.camera.presenter.base.WeakViewPresenter;

public class ProductInfoActivity extends BaseActivity {
    private String productName;
    private SubsamplingScaleImageView infoImageView;

    @Override
    protected int getLayoutId() {
        return R.layout.seldator_activity_product_info;
    }

    @Override
    protected WeakViewPresenter createPresenter() {
        // No presenter is created for this screen; it only displays a static image.
        return null;
    }

    @Override
    public void initViews() {
        super.initViews();
        infoImageView = findViewById(R.id.seldator_scale_image_view);
		Bundle bundle = getIntent().getExtras();
		// The extras bundle is read directly, so this screen expects to be started with a
		// "productName" extra.
		productName = bundle.getString("productName");
        setTitleText(productName);
        showInfoImage(productName);
        Log.e("TAG", "init" + productName);
    }

    /**
     * 指标介绍显示
     */
    private void showInfoImage(String product) {
            // The comparison is against localized resource strings, so the extra must carry
            // exactly the text of one of these four resources; a name matching none of them leaves
            // the image view empty.
            if (getString(R.string.seldator_str_urine).equals(product)) {
                infoImageView.setImage(ImageSource.resource(R.drawable.seldator_info_complete_urine));
            }
            else if (getString(R.string.seldator_str_gynecology).equals(product)) {
                infoImageView.setImage(ImageSource.resource(R.drawable.seldator_info_gynecology));
            }
            else if (getString(R.string.seldator_str_early_pregnancy).equals(product)) {
                infoImageView.setImage(ImageSource.resource(R.drawable.seldator_info_early_pregnancy));
            }
            else if (getString(R.string.seldator_str_c_reaction_protein).equals(product)) {
                infoImageView.setImage(ImageSource.resource(R.drawable.seldator_info_c_reaction_protein));
            }
    }

}
