/*
 * Enumerates the receipt field kinds, from subtotal and total through date, address and codes to
 * phone number.
 */
package com.solravel.app.screen.main.scan.camera.entity

enum class ReceiptFieldType {
    SUBTOTAL,
    TOTAL,
    DATE,
    ID_NUMBER,
    ADDRESS,
    POST_CODE,
    CIF_CODE,
    PAYMENT_METHOD,
    PHONE_NUMBER,
    STORE_CODE,
}
