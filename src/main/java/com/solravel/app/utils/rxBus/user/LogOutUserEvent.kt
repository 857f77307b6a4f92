/*
 * An event class with no data; its type alone carries the meaning.
 */
package com.solravel.app.utils.rxBus.user

class LogOutUserEvent
