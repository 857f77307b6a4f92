/*
 * A RecyclerView adapter that owns its own copy of the answer list and creates an AnswerViewHolder
 * for each row. Every holder gets the same select callback.
 */
package com.solravel.app.screen.main.personal.question

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solravel.app.databinding.ViewAnswerBinding

class AnswerAdapter(
    private val selectListener: (Answer) -> Unit
) : RecyclerView.Adapter<AnswerViewHolder>() {

    private val items = mutableListOf<Answer>()

    /**
     * The list is replaced as a whole and every row is rebound, so a change to a single selection
     * needs a full new list.
     */
    fun setItems(answers: List<Answer>) {
        items.clear()
        items.addAll(answers)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerViewHolder {
        val binding = ViewAnswerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AnswerViewHolder(binding, selectListener)
    }

    override fun onBindViewHolder(holder: AnswerViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

}
