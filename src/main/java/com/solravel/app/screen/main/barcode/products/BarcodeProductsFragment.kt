/*
 * Shows the list of scanned barcode products above a description text in which the reward part is
 * coloured and bolded. It gets a BarcodeScanViewModel through the fragment's viewModelFactory and
 * registers observers for the description and the product list. It then builds the RecyclerView
 * with a ProductAdapter and asks the view model to initialise the products. The scan button swaps
 * the parent fragment's content for the barcode camera. The close button asks for confirmation
 * before notifying the view model and going back.
 */
package com.solravel.app.screen.main.barcode.products

import android.app.AlertDialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solravel.app.R
import com.solravel.app.databinding.FragmentBarcodeProductsBinding
import com.solravel.app.screen.main.barcode.BarcodeScanViewModel
import com.solravel.app.screen.main.barcode.camera.BarcodeCameraFragment
import com.solravel.app.screen.main.barcode.entity.BarcodeProduct
import com.solravel.app.screen.main.utils.formatter.PriceFormatter
import com.solravel.app.utils.extension.replace
import com.solravel.app.utils.extension.setForegroundColorSpan
import com.solravel.app.utils.extension.setStyleSpan
import com.solravel.app.utils.extension.viewBinding
import com.solravel.app.utils.fragment.ViewModelFragment
import javax.inject.Inject

class BarcodeProductsFragment : ViewModelFragment() {

    companion object {

        fun newInstance() = BarcodeProductsFragment()
    }

    override val screenName = "barcode_scanner_receipt_summary_screen"

    @Inject
    lateinit var priceFormatter: PriceFormatter

    /**
     * Created on first access and scoped to this fragment, so observeData, setUpViews and the exit
     * dialog all share one view model instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(BarcodeScanViewModel::class.java)
    }

    /**
     * Stays null until setUpViews runs; showProducts uses a safe call, so a list delivered while
     * it is null is not shown.
     */
    private var productAdapter: ProductAdapter? = null

    private val binding: FragmentBarcodeProductsBinding by viewBinding(
        FragmentBarcodeProductsBinding::bind
    )

    override val layoutRes = R.layout.fragment_barcode_products

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observers are registered before setUpViews, so they are already attached when setUpViews
        // calls initBarcodeProducts.
        observeData()
        setUpViews()
    }

    private fun setUpViews() {
        productAdapter = ProductAdapter(priceFormatter)
        binding.barcodeProductsRecyclerView.apply {
            adapter = productAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
        viewModel.initBarcodeProducts()
        binding.close.setOnClickListener { showExitAlert() }
        binding.scan.setOnClickListener { openBarcodeCamera() }
    }

    private fun observeData() = with(viewModel) {
        observe(showBarcodeProductsDescription(), ::showProductsDescription)
        observe(showBarcodeProductList(), ::showProducts)
    }

    private fun showProductsDescription(reward: String) {
        val descriptionText = getString(R.string.barcode_products_description, reward)
        val productsDescription = SpannableString(descriptionText)
        // Finds the reward inside the formatted text so that only that range is styled; for
        // example, text "You get 120" with reward "120" gives start 8 and end 11, and both spans
        // then cover exactly those three characters.
        val rewardStartIndex = descriptionText.indexOf(reward)
        val rewardEndIndex = rewardStartIndex + reward.length
        productsDescription.apply {
            setForegroundColorSpan(
                rewardStartIndex,
                rewardEndIndex,
                resources.getColor(R.color.blue_violet, null)
            )
            setStyleSpan(rewardStartIndex, rewardEndIndex, Typeface.BOLD)
        }
        binding.barcodeProductsDescription.text = productsDescription
    }

    private fun showProducts(productList: List<BarcodeProduct>) {
        productAdapter?.setItems(productList)
    }

    private fun openBarcodeCamera() {
        // Does nothing when this fragment has no parent fragment.
        parentFragment?.replace(BarcodeCameraFragment.newInstance(), false)
    }

    private fun showExitAlert() {
        AlertDialog.Builder(requireContext(), R.style.AlertDialog)
            .setTitle(getString(R.string.barcode_products_alert_title))
            .setMessage(getString(R.string.barcode_products_alert_description))
            .setPositiveButton(R.string.barcode_products_alert_yes) { _, _ ->
                viewModel.onBarcodeProductsFragmentExit()
                // The view model is told about the exit before the back navigation; choosing the
                // negative button only dismisses the dialog.
                requireActivity().onBackPressed()
            }
            .setNegativeButton(R.string.barcode_products_alert_no, null)
            .show()
    }
}
