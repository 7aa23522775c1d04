/*
 * A page of ad spaces. It holds the list and two counts, total and realTotal, which start at zero.
 */
package com.belviro.collect_library.view.entity

import com.belviro.collect_library.comm.entity.AdSpaceVo
import java.util.ArrayList

class AroundOutdoorBean {
    var list: List<AdSpaceVo> = ArrayList()
    var total = 0
    var realTotal = 0
}
