// Stand-in for FloatWindow (com.yhao.floatwindow), not served by any registry here:
// the floating window the app shows and hides.
package com.yhao.floatwindow;

public abstract class IFloatWindow {
    public abstract void show();

    public abstract void hide();

    public abstract boolean isShowing();
}
