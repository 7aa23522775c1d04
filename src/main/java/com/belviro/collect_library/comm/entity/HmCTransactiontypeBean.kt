package com.belviro.collect_library.comm.entity

import java.io.Serializable

/**
 * A report type offered in the complaint form: its code selects the form's fields.
 */
class HmCTransactiontypeBean : Serializable {
    var code: Int = -1
    var name: String = ""
}
