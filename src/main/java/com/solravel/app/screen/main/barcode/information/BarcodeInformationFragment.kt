/*
 * Shows the barcode scanning explainer screen, whose only action closes it through the activity's
 * back handling. The view model is built lazily by the injected factory and is read once in
 * onViewCreated so that it exists even though the screen uses none of its data.
 */
package com.solravel.app.screen.main.barcode.information

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.solravel.app.R
import com.solravel.app.databinding.FragmentBarcodeInformationBinding
import com.solravel.app.utils.extension.viewBinding
import com.solravel.app.utils.fragment.ViewModelFragment

class BarcodeInformationFragment : ViewModelFragment() {

    private val viewModel: BarcodeInformationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[BarcodeInformationViewModel::class.java]
    }
    private val binding: FragmentBarcodeInformationBinding by viewBinding(FragmentBarcodeInformationBinding::bind)

    override val layoutRes: Int = R.layout.fragment_barcode_information
    override val screenName: String = "barcode_scanner_helper_screen"

    companion object {
        fun newInstance(): BarcodeInformationFragment = BarcodeInformationFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reading the lazy property builds the view model here; nothing else in this fragment
        // touches it.
        viewModel
        setUpViews()
    }

    //region Set up views
    private fun setUpViews() {
        binding.close.setOnClickListener {
            // Closing goes through the activity's back handling, so it pops the back stack entry
            // that BarcodeOfferFragment adds when it opens this screen.
            requireActivity().onBackPressed()
        }
    }
    //endregion Set up views
}
