/*
 * Event that carries one RealNameParameter, which stays replaceable after construction because it
 * is a var.
 */
package com.belviro.android.common.event

import com.belviro.android.hmt.entity.RealNameParameter

class RealNameEvent(var realNameParameter: RealNameParameter)
