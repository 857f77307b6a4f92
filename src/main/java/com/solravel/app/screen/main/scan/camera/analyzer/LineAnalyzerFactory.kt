/*
 * Picks a LineAnalyzer for a scanned retailer. analyzerFor switches on the RetailerType and calls
 * one private builder. That builder assembles a LineAnalyzerImpl from the retailer's configuration
 * factory, pre-product factory and metadata extractor. Several enum values, such as the Carrefour
 * or Eroski store formats, share one builder, and every value not named in the switch falls
 * through to the universal set. Nothing is cached or shared between calls: each builder constructs
 * new collaborator objects, so two calls for the same retailer return distinct analyzers. Callers
 * need no setup first, because the builders take no arguments and read no outside state.
 */
package com.solravel.app.screen.main.scan.camera.analyzer

import com.solravel.app.screen.main.scan.camera.analyzer.ahorramas.AhorramasConfigurationFactory
import com.solravel.app.screen.main.scan.camera.analyzer.ahorramas.AhorramasMetadataExtractor
import com.solravel.app.screen.main.scan.camera.analyzer.ahorramas.AhorramasPreProductFactory
import com.solravel.app.screen.main.scan.camera.analyzer.alcampo.AlcampoConfigurationFactory
import com.solravel.app.screen.main.scan.camera.analyzer.alcampo.AlcampoMetadataExtractor
import com.solravel.app.screen.main.scan.camera.analyzer.alcampo.AlcampoPreProductFactory
import com.solravel.app.screen.main.scan.camera.analyzer.aldi.AldiConfigurationFactory
import com.solravel.app.screen.main.scan.camera.analyzer.aldi.AldiMetadataExtractor
import com.solravel.app.screen.main.scan.camera.analyzer.aldi.AldiPreProductFactory
import com.solravel.app.screen.main.scan.camera.analyzer.alimerka.AlimerkaConfigurationFactory
import com.solravel.app.screen.main.scan.camera.analyzer.alimerka.AlimerkaMetadataExtractor
import com.solravel.app.screen.main.scan.camera.analyzer.alimerka.AlimerkaPreProductFactory
import com.solravel.app.screen.main.scan.camera.analyzer.bm.BmConfigurationFactory
import com.solravel.app.screen.main.scan.camera.analyzer.bm.BmMetadataExtractor
import com.solravel.app.screen.main.scan.camera.analyzer.bm.BmPreProductFactory
import com.solravel.app.screen.main.scan.camera.analyzer.bonarea.BonareaConfigurationFactory
import com.solravel.app.screen.main.scan.camera.analyzer.bonarea.BonareaMetadataExtractor
import com.solravel.app.screen.main.scan.camera.analyzer.bonarea.BonareaPreProductFactory
import com.solravel.app.screen.main.scan.camera.analyzer.bonpreu.BonPreuConfigurationFactory
import com.solravel.app.screen.main.scan.camera.analyzer.bonpreu.BonPreuMetadataExtractor
import com.solravel.app.screen.main.scan.camera.analyzer.bonpreu.BonPreuPreProductFactory
import com.solravel.app.screen.main.scan.camera.analyzer.caprabo.CapraboConfigurationFactory
import com.solravel.app.screen.main.scan.camera.analyzer.caprabo.CapraboMetadataExtractor
import com.solravel.app.screen.main.scan.camera.analyzer.caprabo.CapraboPreProductFactory
import com.solravel.app.screen.main.scan.camera.analyzer.carrefour.CarrefourConfigurationFactory
import com.solravel.app.screen.main.scan.camera.analyzer.carrefour.CarrefourMetadataExtractor
import com.solravel.app.screen.main.scan.camera.analyzer.carrefour.CarrefourPreProductFactory
import com.solravel.app.screen.main.scan.camera.analyzer.cashfresh.CashFreshConfigurationFactory
import com.solravel.app.screen.main.scan.camera.analyzer.cashfresh.CashFreshMetadataExtractor
import com.solravel.app.screen.main.scan.camera.analyzer.cashfresh.CashFreshPreProductFactory
import com.solravel.app.screen.main.scan.camera.analyzer.condis.CondisConfigurationFactory
import com.solravel.app.screen.main.scan.camera.analyzer.condis.CondisMetadataExtractor
import com.solravel.app.screen.main.scan.camera.analyzer.condis.CondisPreProductFactory
import com.solravel.app.screen.main.scan.camera.analyzer.consum.ConsumConfigurationFactory
import com.solravel.app.screen.main.scan.camera.analyzer.consum.ConsumMetadataExtractor
import com.solravel.app.screen.main.scan.camera.analyzer.consum.ConsumPreProductFactory
import com.solravel.app.screen.main.scan.camera.analyzer.coviran.CoviranConfigurationFactory
import com.solravel.app.screen.main.scan.camera.analyzer.coviran.CoviranMetadataExtractor
import com.solravel.app.screen.main.scan.camera.analyzer.coviran.CoviranPreProductFactory
import com.solravel.app.screen.main.scan.camera.analyzer.dia.DiaConfigurationFactory
import com.solravel.app.screen.main.scan.camera.analyzer.dia.DiaMetadataExtractor
import com.solravel.app.screen.main.scan.camera.analyzer.dia.DiaPreProductFactory
import com.solravel.app.screen.main.scan.camera.analyzer.elcorteingles.ElCorteInglesConfigurationFactory
import com.solravel.app.screen.main.scan.camera.analyzer.elcorteingles.ElCorteInglesMetadataExtractor
import com.solravel.app.screen.main.scan.camera.analyzer.elcorteingles.ElCorteInglesPreProductFactory
import com.solravel.app.screen.main.scan.camera.analyzer.eroski.EroskiConfigurationFactory
import com.solravel.app.screen.main.scan.camera.analyzer.eroski.EroskiMetadataExtractor
import com.solravel.app.screen.main.scan.camera.analyzer.eroski.EroskiPreProductFactory
import com.solravel.app.screen.main.scan.camera.analyzer.familycash.FamilyCashConfigurationFactory
import com.solravel.app.screen.main.scan.camera.analyzer.familycash.FamilyCashMetadataExtractor
import com.solravel.app.screen.main.scan.camera.analyzer.familycash.FamilyCashPreProductFactory
import com.solravel.app.screen.main.scan.camera.analyzer.fragadis.FragadisConfigurationFactory
import com.solravel.app.screen.main.scan.camera.analyzer.fragadis.FragadisMetadataExtractor
import com.solravel.app.screen.main.scan.camera.analyzer.fragadis.FragadisPreProductFactory
import com.solravel.app.screen.main.scan.camera.analyzer.froiz.FroizConfigurationFactory
import com.solravel.app.screen.main.scan.camera.analyzer.froiz.FroizMetadataExtractor
import com.solravel.app.screen.main.scan.camera.analyzer.froiz.FroizPreProductFactory
import com.solravel.app.screen.main.scan.camera.analyzer.gadis.GadisConfigurationFactory
import com.solravel.app.screen.main.scan.camera.analyzer.gadis.GadisMetadataExtractor
import com.solravel.app.screen.main.scan.camera.analyzer.gadis.GadisPreProductFactory
import com.solravel.app.screen.main.scan.camera.analyzer.hiperber.HiperberConfigurationFactory
import com.solravel.app.screen.main.scan.camera.analyzer.hiperber.HiperberMetadataExtractor
import com.solravel.app.screen.main.scan.camera.analyzer.hiperber.HiperberPreProductFactory
import com.solravel.app.screen.main.scan.camera.analyzer.lidl.LidlConfigurationFactory
import com.solravel.app.screen.main.scan.camera.analyzer.lidl.LidlMetadataExtractor
import com.solravel.app.screen.main.scan.camera.analyzer.lidl.LidlPreProductFactory
import com.solravel.app.screen.main.scan.camera.analyzer.lupa.LupaConfigurationFactory
import com.solravel.app.screen.main.scan.camera.analyzer.lupa.LupaMetadataExtractor
import com.solravel.app.screen.main.scan.camera.analyzer.lupa.LupaPreProductFactory
import com.solravel.app.screen.main.scan.camera.analyzer.masymas1.Masymas1ConfigurationFactory
import com.solravel.app.screen.main.scan.camera.analyzer.masymas1.Masymas1MetadataExtractor
import com.solravel.app.screen.main.scan.camera.analyzer.masymas1.Masymas1PreProductFactory
import com.solravel.app.screen.main.scan.camera.analyzer.masymas2.Masymas2ConfigurationFactory
import com.solravel.app.screen.main.scan.camera.analyzer.masymas2.Masymas2MetadataExtractor
import com.solravel.app.screen.main.scan.camera.analyzer.masymas2.Masymas2PreProductFactory
import com.solravel.app.screen.main.scan.camera.analyzer.mercadona.MercadonaConfigurationFactory
import com.solravel.app.screen.main.scan.camera.analyzer.mercadona.MercadonaMetadataExtractor
import com.solravel.app.screen.main.scan.camera.analyzer.mercadona.MercadonaPreProductFactory
import com.solravel.app.screen.main.scan.camera.analyzer.primaprix.PrimaprixConfigurationFactory
import com.solravel.app.screen.main.scan.camera.analyzer.primaprix.PrimaprixMetadataExtractor
import com.solravel.app.screen.main.scan.camera.analyzer.primaprix.PrimaprixPreProductFactory
import com.solravel.app.screen.main.scan.camera.analyzer.spar.SparOtherConfigurationFactory
import com.solravel.app.screen.main.scan.camera.analyzer.spar.SparOtherMetadataExtractor
import com.solravel.app.screen.main.scan.camera.analyzer.spar.SparOtherPreProductFactory
import com.solravel.app.screen.main.scan.camera.analyzer.summersuma.SummerSumaConfigurationFactory
import com.solravel.app.screen.main.scan.camera.analyzer.summersuma.SummerSumaMetadataExtractor
import com.solravel.app.screen.main.scan.camera.analyzer.summersuma.SummerSumaPreProductFactory
import com.solravel.app.screen.main.scan.camera.analyzer.superdino.SuperdinoConfigurationFactory
import com.solravel.app.screen.main.scan.camera.analyzer.superdino.SuperdinoMetadataExtractor
import com.solravel.app.screen.main.scan.camera.analyzer.superdino.SuperdinoPreProductFactory
import com.solravel.app.screen.main.scan.camera.analyzer.universal.UniversalConfigurationFactory
import com.solravel.app.screen.main.scan.camera.analyzer.universal.UniversalMetadataExtractor
import com.solravel.app.screen.main.scan.camera.analyzer.universal.UniversalPreProductFactory
import com.solravel.app.screen.main.scan.camera.retailer.RetailerType

/**
 * The interface declares no members of its own here. It acts as the holder of the companion, so
 * callers write LineAnalyzerFactory.analyzerFor(type) and never need an instance.
 */
interface LineAnalyzerFactory {

    /**
     * Companion members are reached through the interface name, and every builder below is
     * private, so analyzerFor is the only way in from outside.
     */
    companion object {
        /**
         * Returns a newly built analyzer for the given retailer type. Because the when has an else
         * branch, the compiler treats it as exhaustive whatever constants are listed. A constant
         * added to RetailerType later therefore compiles without any change here and quietly gets
         * the universal analyzer until it is given its own branch. For example, BM_URBAN matches
         * the branch grouped with BM_COMPLET, so both produce an analyzer built from the same Bm
         * classes.
         */
        fun analyzerFor(retailerType: RetailerType): LineAnalyzer = when (retailerType) {
            // Single-constant branch: only ALCAMPO reaches the Alcampo builder.
            RetailerType.ALCAMPO -> alcampoAnalyzer()
            RetailerType.ALDI -> aldiAnalyzer()
            RetailerType.AHORRAMAS -> ahorramasAnalyzer()
            // Both BM formats share one analyzer, so any change to the Bm collaborators affects
            // scans from either format.
            RetailerType.BM_COMPLET,
            RetailerType.BM_URBAN -> bmAnalyzer()
            // The constant is BONAREA, while the builder is spelled bonAreaAnalyzer and its
            // classes use the Bonarea prefix.
            RetailerType.BONAREA -> bonAreaAnalyzer()
            RetailerType.CAPRABO -> capraboAnalyzer()
            // Four Carrefour formats, including CARREFOUR_SUPECO, go to the same Carrefour
            // analyzer. Giving one of them different behavior takes a new branch and a new
            // builder, not a change to the shared Carrefour classes.
            RetailerType.CARREFOUR,
            RetailerType.CARREFOUR_MARKET,
            RetailerType.CARREFOUR_EXPRESS,
            RetailerType.CARREFOUR_SUPECO -> carrefourAnalyzer()
            RetailerType.CASHFRESH -> cashFreshAnalyzer()
            // The express and supermarket Condis formats share the Condis set of collaborators.
            RetailerType.CONDIS_SUPERMERCATS,
            RetailerType.CONDIS_EXPRESS -> condisAnalyzer()
            // CONSUM_CHARTER is handled by the Consum collaborators rather than by a set of its
            // own.
            RetailerType.CONSUM,
            RetailerType.CONSUM_CHARTER -> consumAnalyzer()
            // Both Dia constants, DIA_GRUPO and DIA_PLAZA, map to one Dia analyzer.
            RetailerType.DIA_GRUPO,
            RetailerType.DIA_PLAZA -> diaAnalyzer()
            // Five Eroski variants feed into one analyzer, so all of them depend on the same
            // configuration, pre-product and metadata classes.
            RetailerType.EROSKI,
            RetailerType.EROSKI_CENTER,
            RetailerType.EROSKI_CITY,
            RetailerType.EROSKI_FAMILIA,
            RetailerType.EROSKI_FRANQ -> eroskiAnalyzer()
            RetailerType.FROIZ -> froizAnalyzer()
            RetailerType.GADIS -> gadisAnalyzer()
            // MASYMAS1 and MASYMAS2 are separate constants with separate builders and separate
            // collaborator classes, unlike the grouped branches above.
            RetailerType.MASYMAS1 -> masymas1Analyzer()
            RetailerType.MASYMAS2 -> masymas2Analyzer()
            RetailerType.SUPERDINO -> superdinoAnalyzer()
            RetailerType.SUMMERSUMA -> summerSumaAnalyzer()
            RetailerType.LUPA -> lupaAnalyzer()
            // SPAR_FRAGADIS is served by the Fragadis classes, while SPAR_OTHER further down uses
            // the SparOther set. The two Spar constants therefore do not share an analyzer.
            RetailerType.SPAR_FRAGADIS -> fragadisAnalyzer()
            RetailerType.PRIMAPRIX -> primaprixAnalyzer()
            RetailerType.ALIMERKA -> alimerkaAnalyzer()
            RetailerType.LIDL -> lidlAnalyzer()
            // ESCLAT is grouped with BONPREU and uses the BonPreu collaborators.
            RetailerType.BONPREU,
            RetailerType.ESCLAT -> bonPreuAnalyzer()
            // All four El Corte Ingles formats, including Hipercor and both Supercor variants,
            // share one analyzer.
            RetailerType.EL_CORTE_INGLES,
            RetailerType.EL_CORTE_INGLES_HIPERCOR,
            RetailerType.EL_CORTE_INGLES_SUPERCOR,
            RetailerType.EL_CORTE_INGLES_SUPERCOR_EXPRES -> elCorteInglesAnalyzer()
            RetailerType.HIPERBER -> hiperberAnalyzer()
            RetailerType.MERCADONA -> mercadonaAnalyzer()
            RetailerType.FAMILY_CASH -> familyCashAnalyzer()
            // Unlike SPAR_FRAGADIS above, this constant gets its own SparOther set of classes.
            RetailerType.SPAR_OTHER -> sparOtherAnalyzer()
            // This is the last explicit mapping. Any constant not matched by a branch above
            // reaches the else and gets the universal analyzer.
            RetailerType.COVIRAN -> coviranAnalyzer()
            else -> universalAnalyzer()
        }

        /**
         * Every builder here follows one pattern: a new LineAnalyzerImpl taking the configuration
         * factory, then the pre-product factory, then the metadata extractor, each constructed
         * fresh on every call. Keep that positional order when adding a builder. Only ALCAMPO
         * reaches this one.
         */
        private fun alcampoAnalyzer(): LineAnalyzer =
            LineAnalyzerImpl(
                AlcampoConfigurationFactory(),
                AlcampoPreProductFactory(),
                AlcampoMetadataExtractor()
            )

        /**
         * Only ALDI reaches this builder.
         */
        private fun aldiAnalyzer(): LineAnalyzer =
            LineAnalyzerImpl(
                AldiConfigurationFactory(),
                AldiPreProductFactory(),
                AldiMetadataExtractor()
            )

        /**
         * Only AHORRAMAS reaches this builder. It sits third in the switch but is spelled with its
         * own prefix, so keep the switch entry and the builder name in step when editing.
         */
        private fun ahorramasAnalyzer(): LineAnalyzer =
            LineAnalyzerImpl(
                AhorramasConfigurationFactory(),
                AhorramasPreProductFactory(),
                AhorramasMetadataExtractor()
            )

        /**
         * Reached from both BM_COMPLET and BM_URBAN, so the one Bm set serves two store formats.
         */
        private fun bmAnalyzer(): LineAnalyzer =
            LineAnalyzerImpl(
                BmConfigurationFactory(),
                BmPreProductFactory(),
                BmMetadataExtractor()
            )

        /**
         * Reached only from BONAREA. Its classes use the Bonarea prefix, not the camel-case
         * BonArea of the builder name.
         */
        private fun bonAreaAnalyzer(): LineAnalyzer =
            LineAnalyzerImpl(
                BonareaConfigurationFactory(),
                BonareaPreProductFactory(),
                BonareaMetadataExtractor()
            )

        /**
         * Only CAPRABO reaches this builder.
         */
        private fun capraboAnalyzer(): LineAnalyzer =
            LineAnalyzerImpl(
                CapraboConfigurationFactory(),
                CapraboPreProductFactory(),
                CapraboMetadataExtractor()
            )

        /**
         * Shared by CARREFOUR, CARREFOUR_MARKET, CARREFOUR_EXPRESS and CARREFOUR_SUPECO. Each call
         * still returns a separate instance, even for the same format.
         */
        private fun carrefourAnalyzer(): LineAnalyzer =
            LineAnalyzerImpl(
                CarrefourConfigurationFactory(),
                CarrefourPreProductFactory(),
                CarrefourMetadataExtractor()
            )

        /**
         * Only CASHFRESH reaches this builder.
         */
        private fun cashFreshAnalyzer(): LineAnalyzer =
            LineAnalyzerImpl(
                CashFreshConfigurationFactory(),
                CashFreshPreProductFactory(),
                CashFreshMetadataExtractor()
            )

        /**
         * Reached from CONSUM and CONSUM_CHARTER.
         */
        private fun consumAnalyzer(): LineAnalyzer =
            LineAnalyzerImpl(
                ConsumConfigurationFactory(),
                ConsumPreProductFactory(),
                ConsumMetadataExtractor()
            )

        /**
         * Reached from CONDIS_SUPERMERCATS and CONDIS_EXPRESS.
         */
        private fun condisAnalyzer(): LineAnalyzer =
            LineAnalyzerImpl(
                CondisConfigurationFactory(),
                CondisPreProductFactory(),
                CondisMetadataExtractor()
            )

        /**
         * Only COVIRAN reaches this builder, through the branch just before else.
         */
        private fun coviranAnalyzer(): LineAnalyzer =
            LineAnalyzerImpl(
                CoviranConfigurationFactory(),
                CoviranPreProductFactory(),
                CoviranMetadataExtractor()
            )

        /**
         * Reached from DIA_GRUPO and DIA_PLAZA.
         */
        private fun diaAnalyzer(): LineAnalyzer =
            LineAnalyzerImpl(
                DiaConfigurationFactory(),
                DiaPreProductFactory(),
                DiaMetadataExtractor()
            )

        /**
         * Reached from all five Eroski constants, from EROSKI through EROSKI_FRANQ.
         */
        private fun eroskiAnalyzer(): LineAnalyzer =
            LineAnalyzerImpl(
                EroskiConfigurationFactory(),
                EroskiPreProductFactory(),
                EroskiMetadataExtractor()
            )

        /**
         * Only FROIZ reaches this builder.
         */
        private fun froizAnalyzer(): LineAnalyzer =
            LineAnalyzerImpl(
                FroizConfigurationFactory(),
                FroizPreProductFactory(),
                FroizMetadataExtractor()
            )

        /**
         * Only GADIS reaches this builder. It is unrelated to the Fragadis builder, which is
         * selected by SPAR_FRAGADIS.
         */
        private fun gadisAnalyzer(): LineAnalyzer =
            LineAnalyzerImpl(
                GadisConfigurationFactory(),
                GadisPreProductFactory(),
                GadisMetadataExtractor()
            )

        /**
         * Reached only from MASYMAS1. Its collaborators are distinct classes from the Masymas2 set
         * below.
         */
        private fun masymas1Analyzer(): LineAnalyzer =
            LineAnalyzerImpl(
                Masymas1ConfigurationFactory(),
                Masymas1PreProductFactory(),
                Masymas1MetadataExtractor()
            )

        /**
         * Reached only from MASYMAS2. It mirrors the Masymas1 builder but uses its own
         * configuration, pre-product and metadata classes.
         */
        private fun masymas2Analyzer(): LineAnalyzer =
            LineAnalyzerImpl(
                Masymas2ConfigurationFactory(),
                Masymas2PreProductFactory(),
                Masymas2MetadataExtractor()
            )

        /**
         * Only LUPA reaches this builder.
         */
        private fun lupaAnalyzer(): LineAnalyzer =
            LineAnalyzerImpl(
                LupaConfigurationFactory(),
                LupaPreProductFactory(),
                LupaMetadataExtractor()
            )

        /**
         * Only ALIMERKA reaches this builder.
         */
        private fun alimerkaAnalyzer(): LineAnalyzer =
            LineAnalyzerImpl(
                AlimerkaConfigurationFactory(),
                AlimerkaPreProductFactory(),
                AlimerkaMetadataExtractor()
            )

        /**
         * Only LIDL reaches this builder.
         */
        private fun lidlAnalyzer(): LineAnalyzer =
            LineAnalyzerImpl(
                LidlConfigurationFactory(),
                LidlPreProductFactory(),
                LidlMetadataExtractor()
            )

        /**
         * Reached from BONPREU and ESCLAT, so changes to the BonPreu classes affect both.
         */
        private fun bonPreuAnalyzer(): LineAnalyzer =
            LineAnalyzerImpl(
                BonPreuConfigurationFactory(),
                BonPreuPreProductFactory(),
                BonPreuMetadataExtractor()
            )

        /**
         * Reached from EL_CORTE_INGLES, EL_CORTE_INGLES_HIPERCOR, EL_CORTE_INGLES_SUPERCOR and
         * EL_CORTE_INGLES_SUPERCOR_EXPRES.
         */
        private fun elCorteInglesAnalyzer(): LineAnalyzer =
            LineAnalyzerImpl(
                ElCorteInglesConfigurationFactory(),
                ElCorteInglesPreProductFactory(),
                ElCorteInglesMetadataExtractor()
            )

        /**
         * Only HIPERBER reaches this builder.
         */
        private fun hiperberAnalyzer(): LineAnalyzer =
            LineAnalyzerImpl(
                HiperberConfigurationFactory(),
                HiperberPreProductFactory(),
                HiperberMetadataExtractor()
            )

        /**
         * Only SUPERDINO reaches this builder.
         */
        private fun superdinoAnalyzer(): LineAnalyzer =
            LineAnalyzerImpl(
                SuperdinoConfigurationFactory(),
                SuperdinoPreProductFactory(),
                SuperdinoMetadataExtractor()
            )

        /**
         * No explicit branch calls this builder. It is reached only through else, so it serves
         * every RetailerType the switch does not name, including constants added after this
         * mapping was written.
         */
        private fun universalAnalyzer(): LineAnalyzer =
            LineAnalyzerImpl(
                UniversalConfigurationFactory(),
                UniversalPreProductFactory(),
                UniversalMetadataExtractor()
            )

        /**
         * Only MERCADONA reaches this builder.
         */
        private fun mercadonaAnalyzer(): LineAnalyzer =
            LineAnalyzerImpl(
                MercadonaConfigurationFactory(),
                MercadonaPreProductFactory(),
                MercadonaMetadataExtractor()
            )

        /**
         * Only FAMILY_CASH reaches this builder.
         */
        private fun familyCashAnalyzer(): LineAnalyzer =
            LineAnalyzerImpl(
                FamilyCashConfigurationFactory(),
                FamilyCashPreProductFactory(),
                FamilyCashMetadataExtractor()
            )

        /**
         * Only PRIMAPRIX reaches this builder.
         */
        private fun primaprixAnalyzer(): LineAnalyzer =
            LineAnalyzerImpl(
                PrimaprixConfigurationFactory(),
                PrimaprixPreProductFactory(),
                PrimaprixMetadataExtractor()
            )

        /**
         * Reached from SPAR_FRAGADIS, not from any constant named FRAGADIS, so look here when
         * changing how that Spar constant is analyzed.
         */
        private fun fragadisAnalyzer(): LineAnalyzer =
            LineAnalyzerImpl(
                FragadisConfigurationFactory(),
                FragadisPreProductFactory(),
                FragadisMetadataExtractor()
            )

        /**
         * Reached only from SPAR_OTHER, which keeps it separate from the Fragadis set used by
         * SPAR_FRAGADIS.
         */
        private fun sparOtherAnalyzer(): LineAnalyzer =
            LineAnalyzerImpl(
                SparOtherConfigurationFactory(),
                SparOtherPreProductFactory(),
                SparOtherMetadataExtractor()
            )

        /**
         * Reached only from SUMMERSUMA. It is the last builder in the companion, and its position
         * has no effect on routing, which depends only on the when in analyzerFor.
         */
        private fun summerSumaAnalyzer(): LineAnalyzer =
            LineAnalyzerImpl(
                SummerSumaConfigurationFactory(),
                SummerSumaPreProductFactory(),
                SummerSumaMetadataExtractor()
            )
    }
}
