package com.solravel.app.utils.fragment

/**
 * A fragment that handles the back press itself returns true from onBackPressed.
 */
interface HandleBack {
    fun onBackPressed(): Boolean
}
