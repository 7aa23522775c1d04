/*
 * Pairs a title with a selection flag; the no-argument constructor leaves the title empty and the
 * flag false.
 */
package com.belviro.collect_library.comm.entity

class IncreaseCompleteBean {
    var increaseTitle = ""
    var isSelectOperation = false

    constructor() {}
    constructor(increaseTitle: String, isSelectOperation: Boolean) {
        this.increaseTitle = increaseTitle
        this.isSelectOperation = isSelectOperation
    }
}
