/*
 * These are the messages that HttpEventBus carries. SendReceipt bundles a receipt with its photos
 * and promotion claims, and Error carries optional text, an optional string resource id, or both.
 */
package com.solravel.app.utils.rxBus.http

import androidx.annotation.StringRes
import com.solravel.app.screen.main.scan.camera.entity.ReceiptResult
import com.solravel.app.screen.main.utils.entity.Photo
import com.solravel.app.screen.main.utils.entity.PromotionClaims

sealed class HttpEvent {
	object Start : HttpEvent()
	object Stop : HttpEvent()
	class SendReceipt(val finalReceipt: ReceiptResult, val photos: List<Photo>, val promotionClaims: List<PromotionClaims>) :
			HttpEvent()
	class Error(val message: String?, @StringRes val resId: Int? = null) : HttpEvent()
	object ReceiptUploadSuccess : HttpEvent()
	object ReceiptUploadFailed : HttpEvent()
}
