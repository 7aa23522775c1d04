package com.belviro.collect_library.view.entity

import java.io.Serializable

/**
 * A choice of a camera's video parameters: its label and the code sent for it.
 */
class StatusBean(var name: String, var code: Int) : Serializable
