package com.belviro.base_library.listener;

import android.view.View;

/**
 * Click callback bound to layouts through the userClickLisenter variable. The base activities and
 * fragments implement it, so one onClick tells the bound views apart by their ids.
 */
public interface UserClickLisenter {
    void onClick(View view);
}
