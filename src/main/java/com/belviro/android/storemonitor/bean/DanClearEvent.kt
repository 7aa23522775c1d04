/*
 * Class with no fields; its instances carry meaning only by their type.
 */
package com.belviro.android.storemonitor.bean

class DanClearEvent {

}
