package com.belviro.collect_library.comm.entity

/**
 * One inspection record of a special equipment, as the inspect log endpoints list them.
 */
class InspectLogVo
