/*
 * Holds an id and an info text, both starting as empty strings.
 */
package com.belviro.android.news.entity

class BiochemicalTestingBean {
    var id = ""
    var info = ""
}
