package com.belviro.collect_library.view

import com.belviro.collect_library.vm.CollectMainViewModel

/**
 * Each call builds a new CollectMainViewModel; no instance is kept or reused.
 */
object CollectMainViewModelFactory: () -> CollectMainViewModel {

    override fun invoke():CollectMainViewModel = CollectMainViewModel()
}
