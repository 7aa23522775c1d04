// Stand-in for FloatWindow (com.yhao.floatwindow), not served by any registry here:
// told whether the app may draw over other apps when the window is shown.
package com.yhao.floatwindow;

public interface PermissionListener {
    void onSuccess();

    void onFail();
}
