/*
 * Acts as a no-argument function creating a new SelectAddressViewModel per call.
 */
package com.belviro.collect_library.view

import com.belviro.collect_library.locate.SelectAddressViewModel

internal object SelectAddressViewModelFactory: ()-> SelectAddressViewModel {
    override fun invoke() = SelectAddressViewModel()
}
