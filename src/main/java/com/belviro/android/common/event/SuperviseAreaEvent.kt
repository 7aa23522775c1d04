/*
 * Event that pairs one HmCFrVo with a type string; both stay mutable.
 */
package com.belviro.android.common.event

import com.belviro.collect_library.comm.entity.HmCFrVo

class SuperviseAreaEvent(var mHmCFrVo: HmCFrVo, var mType: String)
