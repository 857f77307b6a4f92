/*
 * Enum of seven constants, ordered by declaration from NAME first to DISCOUNT last.
 */
package com.solravel.app.screen.main.scan.camera.entity

enum class ComponentType {
    NAME,
    UNIT_COUNT,
    UNIT_PRICE,
    SUM_PRICE,
    VAT_TYPE,
    WASTE,
    DISCOUNT
}
