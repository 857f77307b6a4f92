package com.solravel.app.screen.main.profile.user.personal

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import com.solravel.app.databinding.ItemGenderHintBinding

/**
 * Puts a hint row (item_gender_hint) at position 0 in front of the wrapped adapter's items, so the
 * spinner shows the hint while no gender is chosen. The hint has no item (getItem gives null) and
 * cannot be picked from the drop-down.
 */
class GenderSpinnerAdapter(
    private val adapter: ArrayAdapter<*>,
    private val context: Context
) : BaseAdapter() {

    override fun getCount(): Int = adapter.count + 1

    override fun getItem(position: Int): Any? = if (position == 0) null else adapter.getItem(position - 1)

    override fun getItemId(position: Int): Long = if (position == 0) -1 else adapter.getItemId(position - 1)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        if (position == 0) {
            ItemGenderHintBinding.inflate(LayoutInflater.from(context), parent, false).root
        } else {
            adapter.getView(position - 1, null, parent)
        }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        if (position == 0) View(context) else adapter.getDropDownView(position - 1, null, parent)

    override fun isEnabled(position: Int): Boolean = position != 0
}
