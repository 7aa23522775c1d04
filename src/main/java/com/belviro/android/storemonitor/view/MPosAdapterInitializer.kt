/*
 * Builds a fresh MainPosAdapter each time it is invoked, usable wherever a Function0 factory is
 * expected.
 */
package com.belviro.android.storemonitor.view

import com.belviro.android.storemonitor.adapter.MainPosAdapter
import kotlin.jvm.functions.Function0

private object MPosAdapterInitializer : Function0<MainPosAdapter> {

    override fun invoke() = MainPosAdapter()

}
