package com.belviro.collect_library.view.entity

import java.io.Serializable

/**
 * An entry of the ad search filter pop: its label and the value it sends.
 */
class PopAdSearchVo(var name: String, var type: Int) : Serializable
