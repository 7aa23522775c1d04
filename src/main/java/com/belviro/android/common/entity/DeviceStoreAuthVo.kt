/*
 * Carries one storeManage permission flag, which stays false until assigned.
 */
package com.belviro.android.common.entity

class DeviceStoreAuthVo {
    var storeManage = false
}
