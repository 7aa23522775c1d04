package com.belviro.collect_library.base_info.entity

import java.io.Serializable

/**
 * A coded choice (platform, profession, vaccinate times, scene...): its label and its code.
 */
class PlatformCodeBean(var name: String? = null, var code: Int? = null) : Serializable
