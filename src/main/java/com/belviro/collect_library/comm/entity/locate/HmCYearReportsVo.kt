package com.belviro.collect_library.comm.entity.locate

import java.io.Serializable

/**
 * One annual report of a subject: the uploaded file's URL and who uploaded it.
 */
class HmCYearReportsVo : Serializable {
    var reportUrl: String? = ""
    var uploadUser: String? = ""
}
