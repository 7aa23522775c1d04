/*
 * Supplies a fresh CollectMainViewModel each time it is invoked.
 */
package com.belviro.collect_library.view

import com.belviro.collect_library.vm.CollectMainViewModel

internal object CollectMainViewModelFactory : () -> CollectMainViewModel {
    override fun invoke() = CollectMainViewModel()
}
