/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.belviro.android.storemonitor.bean

class SetThemeEvent {
}
