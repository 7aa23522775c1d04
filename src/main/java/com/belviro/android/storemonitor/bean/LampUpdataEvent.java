/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.belviro.android.storemonitor.bean;

public class LampUpdataEvent {
}
