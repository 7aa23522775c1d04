// Stand-in for LoopRotarySwitchView (com.slidemove.library), a copied-in library no registry serves:
// told which item the ring stopped on at the front.
package com.slidemove.library.listener;

import android.view.View;

public interface OnItemSelectedListener {
    void selected(int item, View view);
}
