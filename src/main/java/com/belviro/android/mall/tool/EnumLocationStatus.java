package com.belviro.android.mall.tool;

/**
 * How the current area was chosen: found by location, or picked by the user.
 * ChangeAllArea stores the name (e.g. "AUTO") with the area.
 */
public enum EnumLocationStatus {
    AUTO,
    MANUALMANUAL
}
