/*
 * Sets up dependency injection for the barcode scanning flow. It registers BarcodeScanViewModel in
 * the view-model map and declares an injector for each screen of the flow. It also provides an ML
 * Kit scanner limited to two formats, plus the product list that BarcodeScanFragment.newInstance
 * stored in the fragment's arguments. That list is read from a BarcodeScanFragment instance, so
 * the fragment must already carry those arguments before anything injects the list.
 */
package com.solravel.app.screen.main.barcode

import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.solravel.app.screen.main.barcode.camera.BarcodeCameraFragment
import com.solravel.app.screen.main.barcode.dialog.BarcodeScannedDialogFragment
import com.solravel.app.screen.main.barcode.entity.BarcodeProduct
import com.solravel.app.screen.main.barcode.information.BarcodeInformationFragment
import com.solravel.app.screen.main.barcode.information.BarcodeInformationModule
import com.solravel.app.screen.main.barcode.offer.BarcodeOfferFragment
import com.solravel.app.screen.main.barcode.products.BarcodeProductsFragment
import com.solravel.app.screen.main.barcode.success.BarcodeScanSuccessFragment
import com.solravel.app.utils.DaggerScope
import com.solravel.app.utils.fragment.BaseViewModel
import com.solravel.app.utils.fragment.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class BarcodeScanModule private constructor() {

    /**
     * Adds the view model to a multibound map keyed by its class, so a lookup by
     * BarcodeScanViewModel::class yields this instance typed as BaseViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BarcodeScanViewModel::class)
    abstract fun bindBarcodeScanViewModel(viewModel: BarcodeScanViewModel): BaseViewModel


    @DaggerScope(BarcodeOfferFragment::class)
    @ContributesAndroidInjector
    abstract fun bindBarcodeOfferFragment(): BarcodeOfferFragment

    @DaggerScope(BarcodeCameraFragment::class)
    @ContributesAndroidInjector
    abstract fun bindBarcodeCameraFragment(): BarcodeCameraFragment

    @DaggerScope(BarcodeScannedDialogFragment::class)
    @ContributesAndroidInjector
    abstract fun bindBarcodeScannedDialogFragment(): BarcodeScannedDialogFragment

    /**
     * This is the only injector that adds an extra module to its subcomponent. The other screens
     * use only the bindings inherited from this module.
     */
    @DaggerScope(BarcodeInformationFragment::class)
    @ContributesAndroidInjector(
        modules = [BarcodeInformationModule::class]
    )
    abstract fun bindBarcodeInformationFragment(): BarcodeInformationFragment

    @DaggerScope(BarcodeProductsFragment::class)
    @ContributesAndroidInjector
    abstract fun bindBarcodeProductsFragment(): BarcodeProductsFragment

    @DaggerScope(BarcodeScanSuccessFragment::class)
    @ContributesAndroidInjector
    abstract fun bindBarcodeScanFinishedDialogFragment(): BarcodeScanSuccessFragment

    companion object {

        /**
         * Carries no scope annotation, so every injection site gets a new client from getClient.
         */
        @Provides
        fun provideBarcodeScanner(): BarcodeScanner {
            // EAN-13 and EAN-8
            val options = BarcodeScannerOptions.Builder()
                .setBarcodeFormats(
                    32,
                    64
                )
                .build()

            return BarcodeScanning.getClient(options)
        }

        @Provides
        fun provideBarcodeProductList(fragment: BarcodeScanFragment): List<@JvmSuppressWildcards BarcodeProduct> {
            return fragment.requireArguments().getParcelableArrayList<BarcodeProduct>(
                BarcodeScanFragment.BARCODE_PRODUCT_LIST_KEY
            )!!.toList()
        }
    }
}
