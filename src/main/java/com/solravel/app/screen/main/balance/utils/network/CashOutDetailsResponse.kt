/*
 * Carries one status message for a cash-out, which may be null.
 */
package com.solravel.app.screen.main.balance.utils.network

data class CashOutDetailsResponse(val statusMessage: String?)
