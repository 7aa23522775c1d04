package com.belviro.collect_library.view

import com.belviro.collect_library.map.MapViewModel

/**
 * Each call builds a new MapViewModel; no instance is kept or reused.
 */
object MapViewModelFactory : () -> MapViewModel {

    override fun invoke(): MapViewModel = MapViewModel()

}
