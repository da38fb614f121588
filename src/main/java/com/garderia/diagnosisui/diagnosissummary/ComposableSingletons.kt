/*
 * Holds reusable composable lambdas for the diagnosis summary screen: five that draw nothing and
 * one that draws the summary content from fixed sample values. Each lambda is created once through
 * composableLambdaInstance with its own integer key and kept in a field, so every caller shares
 * the same instance instead of building a new lambda on each composition. The five empty lambdas
 * only decide whether to skip their group. The sixth passes a complete DiagnosisSummaryState and a
 * ScreenTimeTracker to DiagnosisSummaryScreenContent.
 */
package com.garderia.diagnosisui.diagnosissummary

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.garderia.analytic.ScreenTimeTracker
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiagnosisHistory
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiseaseInsectCause
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiseaseInsectChemical
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiseaseInsectDiagnosisInfo
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiseaseInsectDiagnosisType
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.Protection

/**
 * Marked internal, so these singletons are visible only inside this module.
 */
internal object ComposableSingletons {
    /**
     * Groups the summary screen's lambdas, and its fields are set up once, the first time the
     * object is accessed.
     */
    object DiagnosisSummaryScreenLambdas {
        /**
         * An empty content slot whose body draws nothing, so its only work is the skip check; the
         * second argument passes tracked = false to composableLambdaInstance.
         */
        internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(598978116, false) { composer: Composer, i: Int ->
            if ((i and 3) == 2 && composer.skipping) {
                // The group is skipped only when the low two bits of i equal 2 and the composer
                // reports skipping; for example, i = 2 with skipping true skips, while i = 0 or i
                // = 3 runs the empty body instead.
                composer.skipToGroupEnd()
                // Returning right after skipToGroupEnd stops the body from running after its group
                // has been closed.
                return@composableLambdaInstance
            }
        } as Function2<Composer, Int, Unit>

        /**
         * Has the same empty, skippable form as lambda_1, but its different key gives it a
         * separate group.
         */
        internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-1220470736, false) { composer: Composer, i: Int ->
            if ((i and 3) == 2 && composer.skipping) {
                // Uses the same rule as the other empty lambdas: skip only when the masked bits
                // are 2 and skipping is allowed.
                composer.skipToGroupEnd()
                return@composableLambdaInstance
            }
        } as Function2<Composer, Int, Unit>

        /**
         * Another empty slot with its own key, kept as a shared instance like the ones above.
         */
        internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(-270282258, false) { composer: Composer, i: Int ->
            if ((i and 3) == 2 && composer.skipping) {
                // If i has the low bits 01 or 11, the check fails and the lambda falls through to
                // a body that emits nothing.
                composer.skipToGroupEnd()
                return@composableLambdaInstance
            }
        } as Function2<Composer, Int, Unit>

        /**
         * Has the same empty pattern, separated from the others only by its key.
         */
        internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(408464914, false) { composer: Composer, i: Int ->
            if ((i and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return@composableLambdaInstance
            }
        } as Function2<Composer, Int, Unit>

        /**
         * This is the last empty lambda, and lambda_6 below is the only one here that draws
         * content.
         */
        internal val lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(524583413, false) { composer: Composer, i: Int ->
            if ((i and 3) == 2 && composer.skipping) {
                // Skipping has no visible effect here, because running the body would also draw
                // nothing.
                composer.skipToGroupEnd()
                return@composableLambdaInstance
            }
        } as Function2<Composer, Int, Unit>

        // Sample data showing the summary screen in delete mode
        internal val lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(1283075609, false, @Composable {
                // Builds the state inline: a Delete mode that wraps one diagnosis info, whose
                // cause has one protection entry and one chemical, entered from
                // DiagnosisPage.DiagnosisMain with visibleLoadingDialog set to false; the tracker
                // receives a newly created DiseasesHistoryState.
                DiagnosisSummaryScreenContent(
                    state = DiagnosisSummaryState(
                        diagnosisSummaryMode = DiagnosisSummaryMode.Delete(
                            diseaseInsectDiagnosisInfo = DiseaseInsectDiagnosisInfo(
                                diseaseInsectCause = DiseaseInsectCause(
                                    id = 1,
                                    name = "name",
                                    description = "description",
                                    imageUrls = listOf("imageUrls"),
                                    chemical = "chemical",
                                    protection = listOf(
                                        Protection("imageUrl", "description", 1)
                                    ),
                                    treatment = "treatment",
                                    diseaseInsectChemicals = listOf(
                                        DiseaseInsectChemical(
                                            name = "name",
                                            formalName = "formalName",
                                            brandName = "brandName",
                                            imageUrl = "imageUrl",
                                            methodOfUse = "methodOfUse",
                                            percent = "percent",
                                            group = "group",
                                            unitAmount = 1.0,
                                            unitId = 1,
                                            unitName = "unitName",
                                            totalPrice = 10.0,
                                            totalPriceUnitName = "totalPriceUnitName"
                                        )
                                    ),
                                ),
                                diagnosisHistory = DiagnosisHistory(
                                    imageKeys = listOf("imageKey"),
                                    accuracyPercent = 3,
                                    latitude = 0.0,
                                    longitude = 0.0,
                                    diseaseInsectDiagnosisType = DiseaseInsectDiagnosisType.DecisionTree,
                                    farmerId = "farmerId",
                                    diseaseInsectCauseId = 47,
                                    diseaseInsectCauseName = "ชื่ออาการ",
                                    diseaseInsectCauseImageUrl = listOf("imageUrl"),
                                    createdDate = "2023-05-26T03:47:42.722Z",
                                    id = 3,
                                )
                            ),
                            pageIn = DiagnosisPage.DiagnosisMain
                        ),
                        visibleLoadingDialog = false
                    ),
                    screenTimeTracker = ScreenTimeTracker(DiseasesHistoryState())

                )
            }) as Function2<Composer, Int, Unit>
    }
}
