/*
 * A full-screen dialog lets the user edit an adult count and a child count, then returns them to
 * the caller through the AndroidX Fragment Result API. newInstance stores the starting counts in
 * the arguments bundle, initFamilySize copies them into the two inputs once the view exists, and
 * tapping back puts the current input values under the same two keys in a result for REQUEST_KEY
 * before dismissing. The caller registers a result listener for REQUEST_KEY and reads
 * ADULT_COUNT_KEY and CHILD_COUNT_KEY from the bundle it receives.
 */
package com.solravel.app.screen.main.profile.user.personal.family

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.solravel.app.R
import com.solravel.app.databinding.FragmentFamilySizeBinding
import com.solravel.app.utils.extension.viewBinding
import com.solravel.app.utils.fragment.BaseDialogFragment

class FamilySizeDialogFragment : BaseDialogFragment() {

    override val screenName: String = "profile_settings_set_family_size"
    override val layoutRes = R.layout.fragment_family_size
    private val binding: FragmentFamilySizeBinding by viewBinding(FragmentFamilySizeBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has effect only when called before the dialog is created, so it is called here
        // in onCreate rather than in onViewCreated.
        val styleId: Int = R.style.Theme_App_Dialog_FullScreen
        setStyle(STYLE_NORMAL, styleId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setUpViews()
    }

    private fun setUpViews() {
        initFamilySize()
        binding.back.setOnClickListener {
            // The bundle is built and posted before dismiss(), so the counts are read while the
            // binding still holds the view.
            setFragmentResult(
                REQUEST_KEY, bundleOf(
                    ADULT_COUNT_KEY to binding.familyAdultInput.value,
                    CHILD_COUNT_KEY to binding.familyChildInput.value
                )
            )
            dismiss()
        }
    }

    private fun initFamilySize() {
        // requireArguments throws if the fragment was created without newInstance; a missing key
        // reads as 0.
        requireArguments().let {
            binding.familyAdultInput.value = it.getInt(ADULT_COUNT_KEY, 0)
            binding.familyChildInput.value = it.getInt(CHILD_COUNT_KEY, 0)
        }
    }

    companion object {
        const val REQUEST_KEY = "family_size_request_key"
        const val ADULT_COUNT_KEY = "adult_count_key"
        const val CHILD_COUNT_KEY = "child_count_key"

        fun newInstance(
            adultCount: Int,
            childCount: Int,
        ): FamilySizeDialogFragment {
            return FamilySizeDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(ADULT_COUNT_KEY, adultCount)
                    putInt(CHILD_COUNT_KEY, childCount)
                }
            }
        }
    }
}
