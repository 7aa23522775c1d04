/*
 * Empty class; an instance signals by its type alone and carries no data.
 */
package com.belviro.android.storemonitor.bean

class DeleteGateWayEvent {
}
