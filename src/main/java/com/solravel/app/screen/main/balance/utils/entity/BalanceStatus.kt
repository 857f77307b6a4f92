/*
 * Status of a balance entry, each carrying its text form.
 */
package com.solravel.app.screen.main.balance.utils.entity

enum class BalanceStatus(val status: String) {
    UNSPECIFIED("Unspecified"),
    PENDING("Pending"),
    CONFIRMED("Confirmed"),
    DECLINED("Declined")
}
