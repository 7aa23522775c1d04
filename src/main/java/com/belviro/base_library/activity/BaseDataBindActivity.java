package com.belviro.base_library.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base screen whose layout is a data binding layout; mDataBind is its binding, set before
 * initView.
 */
public abstract class BaseDataBindActivity<DB extends ViewDataBinding> extends BaseActivity {
    public DB mDataBind;

    @Override
    protected void initContentView() {
        mDataBind = DataBindingUtil.setContentView(this, getLayoutId());
    }

    /**
     * initView and initData run after onStart here, where the NFC screens (BaseNfcActivity) take
     * their adapter.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        super.init(savedInstanceState);
    }

    public DB getMDataBind() {
        return mDataBind;
    }
}
