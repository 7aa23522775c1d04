package com.belviro.collect_library.oa_system.entity

/**
 * One member of a project as oa/projectUser/list.do returns it. No caller reads its fields yet:
 * the list only tells the people screen to refresh.
 */
class QueryAllPeople
