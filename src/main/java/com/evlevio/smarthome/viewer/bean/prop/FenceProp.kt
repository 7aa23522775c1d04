/*
 * Groups three fence string fields with the nested FenceID region list.
 */
package com.evlevio.smarthome.viewer.bean.prop

data class FenceProp(var OnlyFlag : String, var Status : String, var Direction : String ,var FenceID : FenceID)
