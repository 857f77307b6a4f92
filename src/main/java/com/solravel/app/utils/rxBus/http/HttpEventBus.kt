/*
 * An RxBus typed to HttpEvent, with its own single delivery thread.
 */
package com.solravel.app.utils.rxBus.http

import com.solravel.app.utils.rxBus.RxBus

class HttpEventBus : RxBus<HttpEvent>()
