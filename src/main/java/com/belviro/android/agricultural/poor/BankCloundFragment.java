package com.belviro.android.agricultural.poor;

import android.os.Bundle;

import com.belviro.android.news.fragment.NewInfoFragment;

/**
 * The "Bank cloud" tab of the help-the-poor centre (HelpPoorMainActivity): the info list of the
 * help-poor module (model 112) under the tab's own category, without the top line, like the news,
 * policy and cases tabs beside it. It answers the HelpPoorRefreshEvent posted with its type.
 */
public class BankCloundFragment extends NewInfoFragment {

    private static final int MODEL_HELP_POOR = 112;

    public static BankCloundFragment newInstance(int type) {
        BankCloundFragment fragment = new BankCloundFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pageType", type);
        bundle.putInt("modelType", MODEL_HELP_POOR);
        bundle.putBoolean("isNeedTopLine", false);
        fragment.setArguments(bundle);
        return fragment;
    }
}
