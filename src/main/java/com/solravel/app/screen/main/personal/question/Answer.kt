/*
 * One answer option; selected is marked transient, so JVM serialization skips it.
 */
package com.solravel.app.screen.main.personal.question

data class Answer(
    val answerId: String,
    val value: String,
    @Transient val selected: Boolean
) {
    companion object {
        private val EMPTY = Answer("", "", false)

        fun empty(): Answer = EMPTY
    }
}
