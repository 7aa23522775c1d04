// Stand-in for wheelview 4.1 (com.contrarywind), not served by any registry here:
// told which item a WheelView stopped on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
