/*
 * Function object producing a new ThermostatParam with its default constructor values on every
 * call.
 */
package com.belviro.android.storemonitor.view

import com.belviro.android.storemonitor.bean.ThermostatParam

object ThermostatParamFactory:()->ThermostatParam{
    override fun invoke()= ThermostatParam()
}
