/*
 * Event object that carries one mutable name string.
 */
package com.belviro.android.storemonitor.bean

class InfraIconSuccessEvent(var name: String)
