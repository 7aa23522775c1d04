package com.belviro.base_library.activity;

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

    public DB getMDataBind() {
        return mDataBind;
    }
}
