/*
 * An adapter for Transition.TransitionListener that stubs every callback except onTransitionStart,
 * so a subclass must implement only that one.
 */
package com.solravel.app.utils.transition

import androidx.transition.Transition

abstract class TransitionStartListener : Transition.TransitionListener {
	override fun onTransitionEnd(transition: Transition) {}

	override fun onTransitionResume(transition: Transition) {}

	override fun onTransitionPause(transition: Transition) {}

	override fun onTransitionCancel(transition: Transition) {}
}
