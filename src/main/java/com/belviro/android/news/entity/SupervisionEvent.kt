/*
 * An empty entity class with no fields, constructors or methods.
 */
package com.belviro.android.news.entity

class SupervisionEvent
