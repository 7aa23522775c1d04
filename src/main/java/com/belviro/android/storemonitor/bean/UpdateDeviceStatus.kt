/*
 * Has no fields, so every instance is interchangeable and only the class matters.
 */
package com.belviro.android.storemonitor.bean

class UpdateDeviceStatus
