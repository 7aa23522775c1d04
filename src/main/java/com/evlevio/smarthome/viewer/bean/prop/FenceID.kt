/*
 * Holds a fence's list of region strings, readable and replaceable through Regions.
 */
package com.evlevio.smarthome.viewer.bean.prop

data class FenceID(var Regions: List<String>)
