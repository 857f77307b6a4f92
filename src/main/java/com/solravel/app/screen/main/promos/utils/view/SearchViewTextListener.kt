package com.solravel.app.screen.main.promos.utils.view

import androidx.appcompat.widget.SearchView

class SearchViewTextListener(
    private val textChanged: (String) -> Unit
) : SearchView.OnQueryTextListener {

    /**
     * Null text is reported as unhandled and not forwarded. Any non-null text, including empty,
     * reaches textChanged.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        newText?.let {
            textChanged(newText)
            return true
        }
        return false
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        //Skip this, in order to call search only during typing
        return false
    }
}
