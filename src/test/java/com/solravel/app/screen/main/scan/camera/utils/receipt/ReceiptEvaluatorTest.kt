/*
 * Feeds hand-built recognised text straight into ReceiptEvaluator, with no camera involved. It
 * checks the retailer, products, total, date and payment method the evaluator reports. evaluate()
 * wires the evaluator to stub repositories that return no promotions and no product mappings. It
 * passes each frame in order with an optional real pause, then calls onTimerElapsed() before
 * reading the result.
 */
package com.solravel.app.screen.main.scan.camera.utils.receipt

import android.app.Application
import android.graphics.Bitmap
import android.util.Size
import com.google.mlkit.vision.text.Text
import com.solravel.app.screen.main.scan.camera.entity.PaymentMethod
import com.solravel.app.screen.main.scan.camera.entity.ProductMappings
import com.solravel.app.screen.main.scan.camera.entity.ReceiptResult
import com.solravel.app.screen.main.scan.camera.mlkit.BoundingBox
import com.solravel.app.screen.main.scan.camera.mlkit.ScaledBlock
import com.solravel.app.screen.main.scan.camera.mlkit.ScaledElement
import com.solravel.app.screen.main.scan.camera.mlkit.ScaledLine
import com.solravel.app.screen.main.scan.camera.mlkit.ScaledText
import com.solravel.app.screen.main.scan.camera.retailer.RetailerType
import com.solravel.app.screen.main.scan.camera.retailer.RetailerTypeParser
import com.solravel.app.screen.main.scan.camera.utils.KeyBlockUtils
import com.solravel.app.screen.main.scan.camera.utils.LineUtilities
import com.solravel.app.screen.main.scan.camera.utils.format.PriceFormatter
import com.solravel.app.screen.main.scan.camera.utils.mapper.RequestedProductsMapper
import com.solravel.app.screen.main.scan.camera.utils.network.ProductMappingsApiRepository
import com.solravel.app.screen.main.scan.camera.utils.product.ProductManager
import com.solravel.app.screen.main.scan.camera.utils.provider.LinesProvider
import com.solravel.app.screen.main.scan.camera.utils.similarity.StringSimilarityTool
import com.solravel.app.screen.main.scan.camera.utils.usecase.GetProductMappingsUseCase
import com.solravel.app.screen.main.scan.camera.utils.validator.PriceValidator
import com.solravel.app.screen.main.utils.entity.Promotion
import com.solravel.app.screen.main.utils.repository.MyPromotionsApiRepository
import com.solravel.app.screen.main.utils.usecase.GetMyPromotionsUseCase
import info.debatty.java.stringsimilarity.JaroWinkler
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.DecimalFormat
import java.text.SimpleDateFormat

/**
 * Receipts are typed as a monospaced printout: each character is 12 px wide, each row 40 px
 * high, and every word becomes one recognised element at its column, as the recogniser reports it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReceiptEvaluatorTest {

    /**
     * All rows go into one block whose bounds match the 600 x 2000 size passed to the evaluator.
     * Example: row 9 of the stock receipt, "1 PLATANO", sits at y 560 to 584, and PLATANO, at
     * characters 2 to 8, spans x 84 to 168.
     */
    private fun receipt(vararg rows: String) = ScaledText(rows.joinToString("\n"), listOf(ScaledBlock("",
        BoundingBox(0, 0, 600, 2000), rows.mapIndexed { row, text ->
            val top = 200 + row * 40
            val elements = Regex("\\S+").findAll(text).map {
                ScaledElement(it.value, BoundingBox(60 + it.range.first * 12, top, 72 + it.range.last * 12, top + 24))
            }.toList()
            // Each line box spans x 60 to 540 whatever its text length; only the elements follow
            // the characters.
            ScaledLine(text, BoundingBox(60, top, 540, top + 24), elements)
        })))

    private fun evaluate(vararg frames: ScaledText, pause: Long = 0): ReceiptResult {
        val lineUtilities = LineUtilities(JaroWinkler(), PriceValidator())
        // Stubs returning an empty My List and empty mappings; toggling and clearing complete at
        // once.
        val promotions = object : MyPromotionsApiRepository {
            override fun getActiveMyPromotionsList() = Observable.just(listOf<Promotion>())
            override fun togglePromotion(promotion: Promotion) = Completable.complete()
            override fun clearAllMyPromotions() = Completable.complete()
        }
        val mappings = object : ProductMappingsApiRepository {
            override fun getProductMappings() = Single.just(ProductMappings(listOf(), mapOf()))
        }
        val priceFormatter = PriceFormatter(DecimalFormat("0.00"))
        val evaluator = ReceiptEvaluator(
            RequestedProductsMapper(GetMyPromotionsUseCase(promotions), GetProductMappingsUseCase(mappings), lineUtilities),
            RetailerTypeParser(StringSimilarityTool()), LinesProvider(), priceFormatter, KeyBlockUtils(JaroWinkler()),
            ProductManager(JaroWinkler(), lineUtilities, priceFormatter)
        )
        frames.forEach {
            // The bitmap is 6 x 20 and the ML Kit Text has no blocks; the size equals the block
            // bounds from receipt().
            evaluator.onNewScannedData(it, Bitmap.createBitmap(6, 20, Bitmap.Config.ARGB_8888), Size(600, 2000), Text("", listOf<Any>()))
            Thread.sleep(pause)
        }
        // The timer end is signalled by hand, after every frame, and only then is the result read.
        evaluator.onTimerElapsed()
        return evaluator.getReceiptResult()
    }

    /**
     * One string per product: name, count, unit price and price. Count prints as a double, and a
     * missing unit price prints as null.
     */
    private fun ReceiptResult.products() = scannedProducts.map { "${it.name} ${it.count} ${it.unitPrice} ${it.price}" }

    /**
     * The rows add up: 4,80 + 1,80 + 1,80 = 8,40, the total. The PLATANO product spans two rows,
     * the second giving its weight and price per kg.
     */
    private val mercadona = arrayOf(
        "MERCADONA, S.A. A-46103834",
        "C/ MAYOR 12",
        "28001 MADRID",
        "TELEFONO: 912345678",
        "15/03/2024 18:42  OP: 123456",
        "FACTURA SIMPLIFICADA: 2834-013-123456",
        "Descripcion           P. Unit  Importe",
        "1 LECHE ENTERA                    4,80",
        "3 YOGUR NATURAL          0,60     1,80",
        "1 PLATANO",
        "  0,750 kg  2,40 €/kg             1,80",
        "TOTAL (€)                         8,40",
        "TARJETA BANCARIA                  8,40",
    )

    @Test
    fun `reads a receipt with unit price column and weighed item`() {
        val result = evaluate(receipt(*mercadona))

        assertEquals(RetailerType.MERCADONA, result.metadata.retailerType)
        // The weighed row gives count 0.75 and unit price 2.40, and 0.75 × 2.40 = 1.80; the yogurt
        // gives 3 × 0.60 = 1.80.
        assertEquals(listOf("LECHE ENTERA 1.0 null 4.80", "YOGUR NATURAL 3.0 0.60 1.80", "PLATANO 0.75 2.40 1.80"), result.products())
        assertEquals("8.40", result.metadata.total.toString())
        assertEquals("15/03/2024 18:42", SimpleDateFormat("dd/MM/yyyy HH:mm").format(result.metadata.date!!))
        assertEquals(PaymentMethod.CREDIT_CARD, result.metadata.paymentMethod)
    }

    @Test
    fun `merges frames of one page and keeps the total closest to the products`() {
        // The first frame misses the yogurt row and reads the total as 18,40, while the second
        // frame is complete. The products sum to 8.40, so that total is the one expected.
        val missedLine = mercadona.filterNot { it.startsWith("3 YOGUR") }.map { it.replace("TOTAL (€)                         8,40", "TOTAL (€)                        18,40") }
        val result = evaluate(receipt(*missedLine.toTypedArray()), receipt(*mercadona))

        assertEquals(listOf("LECHE ENTERA", "YOGUR NATURAL", "PLATANO"), result.scannedProducts.map { it.name })
        assertEquals("8.40", result.metadata.total.toString())
    }

    @Test
    fun `reads a discount line as a negative product`() {
        val result = evaluate(receipt(
            "ALCAMPO S.A.",
            "C/ ALCALA 100 MADRID",
            "15/03/24 18:42",
            "3 X 0,99",
            "YOGUR NATURAL                 2,97 A",
            "LECHE ENTERA                  1,20 A",
            "DTO YOGUR                     0,50-",
            "TOT                           3,67",
            "EFECTIVO                      5,00",
        ))

        assertEquals(RetailerType.ALCAMPO, result.metadata.retailerType)
        // The '3 X 0,99' row above YOGUR NATURAL gives its count and unit price, 3 × 0.99 = 2.97.
        // A row without a quantity gets count 0.0, and the trailing minus makes the discount
        // -0.50. Sum: 2.97 + 1.20 − 0.50 = 3.67.
        assertEquals(listOf("YOGUR NATURAL 3.0 0.99 2.97", "LECHE ENTERA 0.0 null 1.20", "DTO YOGUR 0.0 null -0.50"), result.products())
        assertEquals("3.67", result.metadata.total.toString())
        // The date row has a two-digit year, so it is compared with a dd/MM/yy pattern.
        assertEquals("15/03/24 18:42", SimpleDateFormat("dd/MM/yy HH:mm").format(result.metadata.date!!))
        assertEquals(PaymentMethod.CASH, result.metadata.paymentMethod)
    }

    @Test
    fun `unknown header falls back to the universal analyzer and keeps a total that does not match`() {
        val text = receipt(
            "FRUTERIA PACO",
            "C/ SOL 3",
            "NARANJAS                          2,50",
            "MANZANAS                          1,75",
            "TOTAL                             9,99",
            "EFECTIVO                         10,00",
        )
        // The same text is fed twice, 700 ms apart.
        val result = evaluate(text, text, pause = 700)

        assertEquals(RetailerType.UNKNOWN, result.metadata.retailerType)
        assertEquals(listOf("NARANJAS 0.0 null 2.50", "MANZANAS 0.0 null 1.75"), result.products())
        // 2.50 + 1.75 = 4.25, yet the printed 9.99 is kept as the total.
        assertEquals("9.99", result.metadata.total.toString())
    }

    @Test
    fun `reads single-line products beside a two-line one`() {
        val result = evaluate(receipt(
            "FROIZ",
            "CIF B36000001",
            "C/ REAL 5 PONTEVEDRA",
            "15 03 2024 18:42",
            "LECHE ENTERA                      1,20",
            "YOGUR NATURAL",
            "   3                   0,60       1,80",
            "PAN BARRA                         0,90",
            "TOTAL EUR                         3,90",
            "TARJETA                           3,90",
        ))

        assertEquals(RetailerType.FROIZ, result.metadata.retailerType)
        // The quantity row beneath YOGUR NATURAL gives count 3 and unit price 0.60. The one-row
        // products beside it keep count 0.0, and 1.20 + 1.80 + 0.90 = 3.90.
        assertEquals(listOf("LECHE ENTERA 0.0 null 1.20", "YOGUR NATURAL 3.0 0.60 1.80", "PAN BARRA 0.0 null 0.90"), result.products())
    }
}
