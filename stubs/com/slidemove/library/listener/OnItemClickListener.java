// Stand-in for LoopRotarySwitchView (com.slidemove.library), a copied-in library no registry serves:
// told which item of the ring was tapped.
package com.slidemove.library.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(int item, View view);
}
