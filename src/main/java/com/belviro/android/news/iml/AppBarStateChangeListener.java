package com.belviro.android.news.iml;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Turns the AppBarLayout offset into a state: expanded at offset 0, collapsed at the full scroll
 * range, idle in between. Every offset change is reported with the current state and how far the
 * bar is open: the scroll range at offset 0, 0 once it has scrolled away.
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        State state;
        if (i == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        onStateChanged(appBarLayout, state, appBarLayout.getTotalScrollRange() + i);
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state, int i);
}
