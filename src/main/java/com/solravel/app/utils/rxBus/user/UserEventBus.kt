/*
 * An RxBus typed to Any, so it accepts any object, such as LogOutUserEvent.
 */
package com.solravel.app.utils.rxBus.user

import com.solravel.app.utils.rxBus.RxBus

class UserEventBus : RxBus<Any>()
