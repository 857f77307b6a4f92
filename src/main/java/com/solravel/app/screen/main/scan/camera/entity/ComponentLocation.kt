/*
 * Two-valued enum; START precedes END in ordinal and natural ordering.
 */
package com.solravel.app.screen.main.scan.camera.entity

enum class ComponentLocation {
    START, END
}
