package com.torrelia.care.viewer.preset.model.task

/**
 * A task a camera runs while it cruises between presets (garrison time, screenshots, ...). Each
 * kind is Parcelable on its own.
 */
abstract class BaseCruiseTaskModel
