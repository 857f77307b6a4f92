/*
 * A counter widget that shows a non-negative integer between plus and minus buttons. Each click
 * changes the count, redraws it and passes the new count to the registered listener. Assigning
 * value from code only redraws the number and never calls the listener.
 */
package com.solravel.app.screen.main.personal.family

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.solravel.app.databinding.ViewFamilyInputBinding

class FamilyInputView : FrameLayout {

    /**
     * This inflates without a parent, so the init block must attach the root with addView before
     * the view shows anything.
     */
    private val binding: ViewFamilyInputBinding =
        ViewFamilyInputBinding.inflate(LayoutInflater.from(context))

    private var countListener: ((Int) -> Unit)? = null

    /**
     * value is declared below this block, so showValue here reads its field before its initializer
     * runs, and that field holds the default 0.
     */
    init {
        addView(binding.root)
        setupClickListener()
        setupView()
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private fun setupView() {
        showValue()
    }

    private fun setupClickListener() {
        binding.plusButton.setOnClickListener {
            value += 1
            showValue()
            countListener?.invoke(value)
        }
        binding.minusButton.setOnClickListener {
            // The floor is zero: a minus click at 0 does nothing and sends nothing to the
            // listener.
            if (value > 0) {
                value -= 1
                showValue()
                countListener?.invoke(value)
            }
        }
    }

    private fun showValue() {
        binding.valueTextView.text = value.toString()
    }

    var value = 0
        set(value) {
            field = value
            showValue()
        }

    fun setCountListener(listener: (Int) -> Unit) {
        this.countListener = listener
    }
}
