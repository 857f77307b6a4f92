/*
 * Dagger module for the scan feature. It creates injectors for the camera, failure, result and
 * success fragments, each with any module it lists. It puts ScanViewModel into the BaseViewModel
 * map and supplies text recognition, string-similarity and price-formatting helpers. The
 * ReceiptEvaluator is built from six injected collaborators.
 */
package com.solravel.app.screen.main.scan

import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.solravel.app.screen.main.scan.camera.CameraFragment
import com.solravel.app.screen.main.scan.camera.CameraFragmentModule
import com.solravel.app.screen.main.scan.camera.retailer.RetailerTypeParser
import com.solravel.app.screen.main.scan.camera.utils.KeyBlockUtils
import com.solravel.app.screen.main.scan.camera.utils.format.PriceFormatter
import com.solravel.app.screen.main.scan.camera.utils.mapper.RequestedProductsMapper
import com.solravel.app.screen.main.scan.camera.utils.product.ProductManager
import com.solravel.app.screen.main.scan.camera.utils.provider.LinesProvider
import com.solravel.app.screen.main.scan.camera.utils.receipt.ReceiptEvaluator
import com.solravel.app.screen.main.scan.camera.utils.recognizer.MLKitImageFactory
import com.solravel.app.screen.main.scan.failure.ScanFailureDialogFragment
import com.solravel.app.screen.main.scan.result.ScanResultFragment
import com.solravel.app.screen.main.scan.result.ScanResultModule
import com.solravel.app.screen.main.scan.success.ScanSuccessFragment
import com.solravel.app.screen.main.scan.success.ScanSuccessModule
import com.solravel.app.utils.DaggerScope
import com.solravel.app.utils.fragment.BaseViewModel
import com.solravel.app.utils.fragment.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import info.debatty.java.stringsimilarity.JaroWinkler

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

@Module
abstract class ScanModule private constructor() {

    /**
     * Each ContributesAndroidInjector generates a subcomponent carrying the given scope, with the
     * listed modules installed in it.
     */
    @DaggerScope(CameraFragment::class)
    @ContributesAndroidInjector(modules = [CameraFragmentModule::class])
    abstract fun bindCameraFragment(): CameraFragment

    @DaggerScope(ScanFailureDialogFragment::class)
    @ContributesAndroidInjector
    abstract fun bindScanFailureFragment(): ScanFailureDialogFragment

    @DaggerScope(ScanResultFragment::class)
    @ContributesAndroidInjector(modules = [ScanResultModule::class])
    abstract fun bindScanResultFragment(): ScanResultFragment

    @DaggerScope(ScanSuccessFragment::class)
    @ContributesAndroidInjector(modules = [ScanSuccessModule::class])
    abstract fun bindScanSuccessFragment(): ScanSuccessFragment

    /**
     * The entry is keyed by ScanViewModel::class, so a lookup by that class in the map returns
     * this binding; a second entry for the same key fails at compile time.
     */
    @Binds
    @[IntoMap ViewModelKey(ScanViewModel::class)]
    abstract fun bindScanViewModel(viewModel: ScanViewModel): BaseViewModel

    companion object {

        /**
         * These providers are unscoped, so every injection runs the factory again and gets a new
         * object.
         */
        @Provides
        fun provideTextRecognizer(): TextRecognizer =
            TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

        @Provides
        fun provideMLKitImageFactory(): MLKitImageFactory = MLKitImageFactory()

        @Provides
        fun provideJaroWinkler() = JaroWinkler()

        /**
         * The "0.00" pattern always gives two decimals and no grouping, and US symbols keep '.' as
         * the separator on any device locale: 3.5 becomes "3.50" and 1234.5 becomes "1234.50".
         */
        @Provides
        fun provideDecimalFormat(): DecimalFormat {
            return DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
        }

        /**
         * Scoped, so Dagger caches one evaluator per component carrying this scope, shared with
         * the components below it. Dagger requires that component to carry the same scope.
         */
        @DaggerScope(ScanFragment::class)
        @Provides
        fun provideReceiptEvaluator(
            requestedProductsMapper: RequestedProductsMapper,
            retailerTypeParser: RetailerTypeParser,
            linesProvider: LinesProvider,
            priceFormatter: PriceFormatter,
            keyBlockUtils: KeyBlockUtils,
            productManager: ProductManager
        ): ReceiptEvaluator {
            return ReceiptEvaluator(
                requestedProductsMapper,
                retailerTypeParser,
                linesProvider,
                priceFormatter,
                keyBlockUtils,
                productManager
            )

        }

    }
}
