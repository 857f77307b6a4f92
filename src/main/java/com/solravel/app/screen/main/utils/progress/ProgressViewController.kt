/*
 * Lets callers show or hide a progress indicator through a single boolean flag.
 */
package com.solravel.app.screen.main.utils.progress

interface ProgressViewController {
    fun showProgress(show: Boolean)
}
