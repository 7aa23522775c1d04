package com.belviro.base_library.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base fragment whose layout is a data binding layout; mDataBind is its binding, set before
 * initView.
 */
public abstract class BaseDataBingFragment<DB extends ViewDataBinding> extends BaseFragment {
    public DB mDataBind;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDataBind = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mDataBind.getRoot();
    }

    public DB getMDataBind() {
        return mDataBind;
    }
}
