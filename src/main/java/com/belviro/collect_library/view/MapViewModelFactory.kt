/*
 * Returns a new MapViewModel each time it is called as a function.
 */
package com.belviro.collect_library.view

import com.belviro.collect_library.map.MapViewModel

internal object MapViewModelFactory : () -> MapViewModel {
    override fun invoke() = MapViewModel()
}
