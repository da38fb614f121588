/*
 * Holds three shared composable lambdas that render TutorialDetailScreenContent with fixed sample
 * state, one each for pages 1, 2 and 3 of a three-page tutorial. Each lambda is created once in
 * the static initializer through composableLambdaInstance and reused on every call. Each body
 * either skips when Compose reports nothing changed, or builds a TutorialDetailState whose list
 * holds the same mockTutorialDetail three times and whose uiEvent is already consumed, so no
 * one-shot UI event fires. The getters hand out the static fields through INSTANCE.
 */
package com.garderia.tutorialui.tutorialdetail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.garderia.designsystem.util.StateEvent;
import com.garderia.designsystem.util.StateEventKt;
import com.garderia.tutorialdomain.model.TutorialDetail;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

// Preview content for pages 1, 2 and 3 of a three-page tutorial. (Named without the '$' so it does not
// replace the ComposableSingletons$TutorialDetailScreenKt class the compose plugin writes for TutorialDetailScreen.kt.)
public final class ComposableSingletonsTutorialDetailScreenKt {
   /**
    * Sole instance; the getters below are instance methods, so callers reach the static lambdas
    * through it.
    */
   public static final ComposableSingletonsTutorialDetailScreenKt INSTANCE = new ComposableSingletonsTutorialDetailScreenKt();
   public static Function2<Composer, Integer, Unit> lambda_1 = (Function2) ComposableLambdaKt.composableLambdaInstance(-676060171, false,
         new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer changed) {
               // When the low two bits of changed equal 2 and the composer is skipping, the
               // previous output can be kept, so the group is skipped instead of rebuilt.
               if ((changed & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  // Page 1 of 3: enableBackButton is false because currentPage is 1,
                  // showLastStepButton is false because 1 is not 3, and currentTutorialDetail is
                  // list index 0.
                  TutorialDetailScreenKt.TutorialDetailScreenContent(new TutorialDetailState(1, 3,
                        CollectionsKt.listOf(new TutorialDetail[]{TutorialDetailScreenKt.mockTutorialDetail,
                        TutorialDetailScreenKt.mockTutorialDetail, TutorialDetailScreenKt.mockTutorialDetail}),
                        (StateEvent) StateEventKt.consumed()), null, composer, 0, 2);
               }
               return Unit.INSTANCE;
            }
         });
   public static Function2<Composer, Integer, Unit> lambda_2 = (Function2) ComposableLambdaKt.composableLambdaInstance(648526811, false,
         new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer changed) {
               if ((changed & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  // Page 2 of 3: the back button is enabled, the last-step button is hidden, and
                  // list index 1 is shown.
                  TutorialDetailScreenKt.TutorialDetailScreenContent(new TutorialDetailState(2, 3,
                        CollectionsKt.listOf(new TutorialDetail[]{TutorialDetailScreenKt.mockTutorialDetail,
                        TutorialDetailScreenKt.mockTutorialDetail, TutorialDetailScreenKt.mockTutorialDetail}),
                        (StateEvent) StateEventKt.consumed()), null, composer, 0, 2);
               }
               return Unit.INSTANCE;
            }
         });
   public static Function2<Composer, Integer, Unit> lambda_3 = (Function2) ComposableLambdaKt.composableLambdaInstance(-915338243, false,
         new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer changed) {
               if ((changed & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  // Page 3 of 3: currentPage equals totalPage, so showLastStepButton is true and
                  // enableBackButton is true; currentTutorialDetail is list index 2.
                  TutorialDetailScreenKt.TutorialDetailScreenContent(new TutorialDetailState(3, 3,
                        CollectionsKt.listOf(new TutorialDetail[]{TutorialDetailScreenKt.mockTutorialDetail,
                        TutorialDetailScreenKt.mockTutorialDetail, TutorialDetailScreenKt.mockTutorialDetail}),
                        (StateEvent) StateEventKt.consumed()), null, composer, 0, 2);
               }
               return Unit.INSTANCE;
            }
         });

   public final Function2<Composer, Integer, Unit> getLambda_1$tutorial_ui_release() {
      return lambda_1;
   }

   public final Function2<Composer, Integer, Unit> getLambda_2$tutorial_ui_release() {
      return lambda_2;
   }

   public final Function2<Composer, Integer, Unit> getLambda_3$tutorial_ui_release() {
      return lambda_3;
   }
}
