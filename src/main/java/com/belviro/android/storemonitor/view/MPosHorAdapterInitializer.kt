/*
 * Builds a fresh MainPosHorAdapter each time it is invoked, usable wherever a Function0 factory is
 * expected.
 */
package com.belviro.android.storemonitor.view

import com.belviro.android.storemonitor.adapter.MainPosHorAdapter
import kotlin.jvm.functions.Function0

private object MPosHorAdapterInitializer : Function0<MainPosHorAdapter> {

    override fun invoke() = MainPosHorAdapter()

}
