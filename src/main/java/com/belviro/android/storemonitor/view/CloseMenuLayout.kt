/*
 * Declares CloseMenuLayout as an empty class with no members.
 */
package com.belviro.android.storemonitor.view

class CloseMenuLayout
