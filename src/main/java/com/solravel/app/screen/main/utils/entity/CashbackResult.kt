/*
 * Wraps the list of per-promotion cashback result items.
 */
package com.solravel.app.screen.main.utils.entity

data class CashbackResult(val promotions: List<CashbackResultViewItem>)
