/*
 * Empty class with no members, so an instance carries no state beyond its type.
 */
package com.belviro.collect_library.oa_system.entity

class MiRuiReAddEvent
