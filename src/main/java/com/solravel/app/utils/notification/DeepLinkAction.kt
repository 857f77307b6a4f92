/*
 * Mutable result of deep link parsing; action stays -1 when no action was chosen.
 */
package com.solravel.app.utils.notification

data class DeepLinkAction(
  var action: Int = -1,
  var promotionId: String = "",
  var referralCode: String = ""
)
