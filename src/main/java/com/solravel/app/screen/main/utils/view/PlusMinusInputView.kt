/*
 * Shows a counter as a pluralised quantity label with plus and minus buttons. Clicks step value
 * within 1..max, refresh the label through the value setter and then report the new value to the
 * listener from setCountListener. The binding is inflated and attached in the property
 * initializer, so it exists before any constructor body wires the clicks and shows the first
 * value.
 */
package com.solravel.app.screen.main.utils.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.solravel.app.R
import com.solravel.app.databinding.ViewPlusMinusInputBinding

class PlusMinusInputView : FrameLayout {

    private val binding = ViewPlusMinusInputBinding.inflate(LayoutInflater.from(context)).apply {
        addView(root)
    }

    /**
     * The setter does not clamp, so code assigning value directly can go below 1 or above max.
     */
    var value: Int = 1
        set(value) {
            field = value
            showValue()
        }
    /**
     * With the default of 1 the plus button does nothing until max is raised.
     */
    private var maxValue = 1
    private var countListener: ((Int) -> Unit)? = null

    constructor(context: Context) : super(context) {
        setupClickListener()
        setupView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupClickListener()
        setupView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupClickListener()
        setupView()
    }

    private fun setupView() {
        showValue()
    }

    private fun setupClickListener() {
        with(binding) {
            plusButton.setOnClickListener {
                if (value < maxValue) {
                    // the setter also refreshes the shown value
                    value = value.inc()
                    countListener?.invoke(this@PlusMinusInputView.value)
                }
            }
            minusButton.setOnClickListener {
                if (value > 1) {
                    value = value.dec()
                    countListener?.invoke(this@PlusMinusInputView.value)
                }
            }
        }
    }

    private fun showValue() {
        binding.valueTextView.text =
            context.resources.getQuantityString(R.plurals.promo_units_short, value, value)
    }

    /**
     * Lowering max does not change a larger current value; plus stays inactive until minus brings
     * value below max.
     */
    var max: Int
        get() = maxValue
        set(max) {
            maxValue = max
        }

    fun setCountListener(listener: (Int) -> Unit) {
        countListener = listener
    }
}
