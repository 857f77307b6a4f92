/*
 * Draws one answer row and highlights the chosen answer with a bold font, a violet colour and the
 * selected state. A tap reports the row's answer to the callback.
 */
package com.solravel.app.screen.main.personal.question

import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.solravel.app.R
import com.solravel.app.databinding.ViewAnswerBinding
import com.solravel.app.screen.main.utils.holder.BaseViewHolder

class AnswerViewHolder(
    private val binding: ViewAnswerBinding,
    private val onSelectListener: (Answer) -> Unit
) : BaseViewHolder<Answer>(binding) {

    /**
     * Fonts and colours are resolved once per holder and reused on every bind; either font may be
     * null.
     */
    private val boldFont: Typeface? = ResourcesCompat.getFont(binding.root.context, R.font.montserrat_semibold_family)
    private val regularFont: Typeface? = ResourcesCompat.getFont(binding.root.context, R.font.montserrat_light_family)

    private val violetColor: Int = binding.root.context.getColor(R.color.blue_violet)
    private val jungleColor: Int = binding.root.context.getColor(R.color.dark_jungle)

    override fun bind(item: Answer) {
        binding.root.isSelected = item.selected
        binding.valueTextView.text = item.value
        binding.valueTextView.setTextColor(if (item.selected) violetColor else jungleColor)
        binding.valueTextView.setTypeface(if (item.selected) boldFont else regularFont)
        binding.checkMarkImageView.isSelected = item.selected
        // The click listener is replaced on every bind, so a recycled row always reports the
        // answer it currently shows.
        binding.root.setOnClickListener {
            onSelectListener(item)
        }
    }
}
