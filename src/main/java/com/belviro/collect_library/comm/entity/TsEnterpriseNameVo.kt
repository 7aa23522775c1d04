package com.belviro.collect_library.comm.entity

/**
 * One unit found by name for a special equipment (searchNameEnterprise).
 */
class TsEnterpriseNameVo
