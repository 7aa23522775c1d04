package com.belviro.collect_library.view

import com.belviro.collect_library.locate.SelectAddressViewModel

/**
 * Each call builds a new SelectAddressViewModel; no instance is kept.
 */
object SelectAddressViewModelFactory : () -> SelectAddressViewModel {

    override fun invoke(): SelectAddressViewModel = SelectAddressViewModel()

}
