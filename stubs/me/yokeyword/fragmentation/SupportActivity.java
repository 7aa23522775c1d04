// Stand-in for Fragmentation (me.yokeyword.fragmentation): an AppCompatActivity that keeps a stack of SupportFragments in one
// container (loadRootFragment, start, pop) through its FragmentManager, and sends the back key to the top fragment first.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class SupportActivity extends AppCompatActivity {
    private int mContainerId;

    /** Puts the first fragment in the container; it is the bottom of the stack and not on the back stack. */
    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        mContainerId = containerId;
        getSupportFragmentManager().beginTransaction()
                .add(containerId, toFragment, toFragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    /** Shows toFragment above the top fragment of the stack (which is hidden until it is popped back). */
    public void start(SupportFragment toFragment) {
        SupportFragment top = getTopFragment();
        int containerId = mContainerId;
        if (top != null && top.getId() != 0) {
            containerId = top.getId();
        }
        SupportFragment.startIn(getSupportFragmentManager(), containerId, top, toFragment);
    }

    /** Takes the top fragment off the stack. */
    public void pop() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        }
    }

    /** The fragment most recently put on the stack, or null. */
    public SupportFragment getTopFragment() {
        return SupportFragment.topOf(getSupportFragmentManager());
    }

    /** The back key when no fragment took it: pops the stack, or finishes with only the root left. */
    public void onBackPressedSupport() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            pop();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }

    @Override
    public void onBackPressed() {
        if (dispatchBackPressed(getSupportFragmentManager())) {
            return;
        }
        onBackPressedSupport();
    }

    private static boolean dispatchBackPressed(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof SupportFragment && fragment.isAdded() && !fragment.isHidden()
                    && fragment.getUserVisibleHint()) {
                if (dispatchBackPressed(fragment.getChildFragmentManager())) {
                    return true;
                }
                return ((SupportFragment) fragment).onBackPressedSupport();
            }
        }
        return false;
    }
}
