/*
 * Carries no fields, so a receiver can react only to its type.
 */
package com.belviro.android.mall.entity

class UpHelpWdEvent
