package com.belviro.collect_library.comm.entity

/**
 * Carries only an enterprise id, which defaults to an empty string.
 */
class HmCBaseInfoAddEnterpriseBean {
    var id = ""

}
