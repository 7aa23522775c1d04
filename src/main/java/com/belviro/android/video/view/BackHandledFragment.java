package com.belviro.android.video.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * A fragment that gets the Back key first: while it is started, its activity (a
 * BackHandledInterface) knows it as the selected fragment and asks onBackPressed before handling
 * Back itself.
 */
public abstract class BackHandledFragment extends Fragment {

    public interface BackHandledInterface {
        void setSelectedFragment(BackHandledFragment selectedFragment);
    }

    protected BackHandledInterface mBackHandledInterface;

    /**
     * @return true when the fragment used the Back key, false to let the activity handle it
     */
    public abstract boolean onBackPressed();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() instanceof BackHandledInterface) {
            mBackHandledInterface = (BackHandledInterface) getActivity();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mBackHandledInterface != null) {
            mBackHandledInterface.setSelectedFragment(this);
        }
    }
}
