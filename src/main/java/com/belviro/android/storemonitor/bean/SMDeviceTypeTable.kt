/*
 * Declares an empty singleton object that holds no members or state.
 */
package com.belviro.android.storemonitor.bean

object SMDeviceTypeTable
