/*
 * Enum pairing each constant with a fixed string label, exposed as method.
 */
package com.solravel.app.screen.main.scan.camera.entity

enum class PaymentMethod(val method: String) {
    CASH("Cash"),
    CREDIT_CARD("CreditCard")
}
