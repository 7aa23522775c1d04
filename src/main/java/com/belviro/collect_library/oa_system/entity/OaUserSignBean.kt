package com.belviro.collect_library.oa_system.entity

/**
 * The viewer's OA sign-in record as oaUserSign/get.do returns it. No caller reads its fields
 * yet.
 */
class OaUserSignBean
