/*
 * Holds one `result` string, which defaults to empty.
 */
package com.belviro.collect_library.view.entity

class JsonBeanMeari {
    var result: String = ""
}
