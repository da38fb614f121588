/*
 * Builds DiagnosisScanViewModel instances for the dependency graph from four providers: leaf
 * detection, a setter and getter for the show-scan flag, and image capture. The constructor and
 * the static create() both just store the providers; get() takes one value from each and hands
 * them to newInstance, which calls the view model constructor. newInstance can also be called
 * directly when the four use cases are already at hand.
 */
package com.garderia.diagnosisui.scan;

import com.garderia.common.usecase.GetFlagShowScanDiagnosisUseCase;
import com.garderia.common.usecase.SetFlagShowScanDiagnosisUseCase;
import com.garderia.diagnosisdomain.usecase.DetectLeafUseCase;
import com.garderia.diagnosisdomain.usecase.ImageCaptureUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiagnosisScanViewModel_Factory implements Factory<DiagnosisScanViewModel> {
  /**
   * Each provider is kept rather than its value, so every get() resolves the dependencies anew
   * according to their bindings.
   */
  private final Provider<DetectLeafUseCase> detectLeafUseCaseProvider;

  /**
   * The set and get flag use cases are injected as separate dependencies; both reach the view
   * model together on each get().
   */
  private final Provider<SetFlagShowScanDiagnosisUseCase> setFlagShowScanDiagnosisUseCaseProvider;

  private final Provider<GetFlagShowScanDiagnosisUseCase> getFlagShowScanDiagnosisUseCaseProvider;

  private final Provider<ImageCaptureUseCase> imageCaptureUseCaseProvider;

  public DiagnosisScanViewModel_Factory(Provider<DetectLeafUseCase> detectLeafUseCaseProvider,
      Provider<SetFlagShowScanDiagnosisUseCase> setFlagShowScanDiagnosisUseCaseProvider,
      Provider<GetFlagShowScanDiagnosisUseCase> getFlagShowScanDiagnosisUseCaseProvider,
      Provider<ImageCaptureUseCase> imageCaptureUseCaseProvider) {
    this.detectLeafUseCaseProvider = detectLeafUseCaseProvider;
    this.setFlagShowScanDiagnosisUseCaseProvider = setFlagShowScanDiagnosisUseCaseProvider;
    this.getFlagShowScanDiagnosisUseCaseProvider = getFlagShowScanDiagnosisUseCaseProvider;
    this.imageCaptureUseCaseProvider = imageCaptureUseCaseProvider;
  }

  @Override
  public DiagnosisScanViewModel get() {
    // Arguments are evaluated left to right, so the detect-leaf provider is queried first and the
    // image-capture provider last; a provider that throws stops construction before the remaining
    // providers are called.
    return newInstance(detectLeafUseCaseProvider.get(), setFlagShowScanDiagnosisUseCaseProvider.get(), getFlagShowScanDiagnosisUseCaseProvider.get(), imageCaptureUseCaseProvider.get());
  }

  public static DiagnosisScanViewModel_Factory create(
      Provider<DetectLeafUseCase> detectLeafUseCaseProvider,
      Provider<SetFlagShowScanDiagnosisUseCase> setFlagShowScanDiagnosisUseCaseProvider,
      Provider<GetFlagShowScanDiagnosisUseCase> getFlagShowScanDiagnosisUseCaseProvider,
      Provider<ImageCaptureUseCase> imageCaptureUseCaseProvider) {
    return new DiagnosisScanViewModel_Factory(detectLeafUseCaseProvider, setFlagShowScanDiagnosisUseCaseProvider, getFlagShowScanDiagnosisUseCaseProvider, imageCaptureUseCaseProvider);
  }

  /**
   * Argument order must match the DiagnosisScanViewModel constructor, since the values are passed
   * straight through.
   */
  public static DiagnosisScanViewModel newInstance(DetectLeafUseCase detectLeafUseCase,
      SetFlagShowScanDiagnosisUseCase setFlagShowScanDiagnosisUseCase,
      GetFlagShowScanDiagnosisUseCase getFlagShowScanDiagnosisUseCase,
      ImageCaptureUseCase imageCaptureUseCase) {
    return new DiagnosisScanViewModel(detectLeafUseCase, setFlagShowScanDiagnosisUseCase, getFlagShowScanDiagnosisUseCase, imageCaptureUseCase);
  }
}
