/*
 * Declares an empty class with no members or behaviour.
 */
package com.belviro.android.storemonitor.view

class AddDeviceWarning
