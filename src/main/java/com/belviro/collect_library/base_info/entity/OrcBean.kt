/*
 * Holds a single recognised text string, defaulting to empty rather than null.
 */
package com.belviro.collect_library.base_info.entity

public class OrcBean {
    var text:String=""
}
