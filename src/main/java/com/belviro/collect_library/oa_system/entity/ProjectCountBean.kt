package com.belviro.collect_library.oa_system.entity

/**
 * The number of my projects of one kind: type 1 received, 2 created, 3 taking part in.
 */
class ProjectCountBean {
    var type = 0
    var count = 0
}
