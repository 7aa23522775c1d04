// Stand-in for SoulPlanet (me.haowen.soulplanet), a copied-in library no registry serves:
// the views of the planet; the view shown on it is told when the data changes.
package me.haowen.soulplanet.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class PlanetAdapter {

    public interface OnDataSetChangeListener {
        void onChange();
    }

    private OnDataSetChangeListener listener;

    public abstract int getCount();

    public abstract View getView(Context context, int position, ViewGroup parent);

    public abstract Object getItem(int position);

    /** How popular the item is; more popular items are drawn nearer the front. */
    public abstract int getPopularity(int position);

    public abstract void onThemeColorChanged(View view, int themeColor);

    public void setOnDataSetChangeListener(OnDataSetChangeListener listener) {
        this.listener = listener;
    }

    public final void notifyDataSetChanged() {
        if (listener != null) listener.onChange();
    }
}
