/*
 * Builds UserDomainUseCases from twenty separately supplied use-case dependencies under Dagger's
 * Factory contract. Callers first wrap twenty Provider objects through create or the constructor,
 * and none of them is touched until get runs. get resolves each provider in field order and hands
 * the results to newInstance, which calls the UserDomainUseCases constructor. The factory keeps no
 * instance of its own, so every get call builds a new UserDomainUseCases. Whether the twenty parts
 * are shared between calls rests on what each provider returns.
 */
package com.garderia.userdomain.usecase;

import com.garderia.common.usecase.GetUserIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Dagger Factory this type is itself a javax.inject.Provider, so it can be passed wherever a
 * Provider<UserDomainUseCases> is expected and composed into other factories.
 */
public final class UserDomainUseCases_Factory implements Factory<UserDomainUseCases> {
  /**
   * Each of the twenty provider fields is final and written once in the constructor; the providers
   * are only stored here and only asked for a value inside get.
   */
  private final Provider<GenerateQrCodeUseCase> generateQrCodeUseCaseProvider;

  private final Provider<GetLastedPrivacyNoticeUseCase> getLastedPrivacyNoticeUseCaseProvider;

  private final Provider<HiddenMaskUseCase> hiddenMaskUseCaseProvider;

  private final Provider<PhoneLoginUserCase> phoneLoginUserCaseProvider;

  private final Provider<RequestOtpUseCase> requestOtpUseCaseProvider;

  private final Provider<ConfirmOtpUseCase> confirmOtpUseCaseProvider;

  private final Provider<SaveUserInfoUseCase> saveUserInfoUseCaseProvider;

  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  private final Provider<GetMaxOtpRequestReachUseCase> getMaxOtpRequestReachUseCaseProvider;

  private final Provider<ReserveImageProfileUseCase> reserveImageProfileUseCaseProvider;

  private final Provider<GetHaveNotSeenPrivacyNoticeIdUseCase> getHaveNotSeenPrivacyNoticeIdUseCaseProvider;

  private final Provider<FlagUnSyncPrivacyNoticeIdUseCase> flagUnSyncPrivacyNoticeIdUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  /**
   * GetUserIdUseCase is the one dependency imported from the shared common package rather than
   * from this package.
   */
  private final Provider<GetUserIdUseCase> getUserIdUseCaseProvider;

  private final Provider<GetFlagWelcomeBackUseCase> getFlagWelcomeBackUseCaseProvider;

  private final Provider<SetFlagWelcomeBackUseCase> setFlagWelcomeBackUseCaseProvider;

  private final Provider<GetFlagFieldTutorialUseCase> getFlagFieldTutorialUseCaseProvider;

  private final Provider<SetFlagFieldTutorialUseCase> setFlagFieldTutorialUseCaseProvider;

  private final Provider<CalculateCountdownSecondUseCase> calculateCountdownSecondUseCaseProvider;

  private final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  /**
   * Stores the providers without calling them or checking them for null; a null provider only
   * shows up as a NullPointerException the first time get dereferences it.
   */
  public UserDomainUseCases_Factory(Provider<GenerateQrCodeUseCase> generateQrCodeUseCaseProvider,
      Provider<GetLastedPrivacyNoticeUseCase> getLastedPrivacyNoticeUseCaseProvider,
      Provider<HiddenMaskUseCase> hiddenMaskUseCaseProvider,
      Provider<PhoneLoginUserCase> phoneLoginUserCaseProvider,
      Provider<RequestOtpUseCase> requestOtpUseCaseProvider,
      Provider<ConfirmOtpUseCase> confirmOtpUseCaseProvider,
      Provider<SaveUserInfoUseCase> saveUserInfoUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<GetMaxOtpRequestReachUseCase> getMaxOtpRequestReachUseCaseProvider,
      Provider<ReserveImageProfileUseCase> reserveImageProfileUseCaseProvider,
      Provider<GetHaveNotSeenPrivacyNoticeIdUseCase> getHaveNotSeenPrivacyNoticeIdUseCaseProvider,
      Provider<FlagUnSyncPrivacyNoticeIdUseCase> flagUnSyncPrivacyNoticeIdUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider, Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<GetFlagWelcomeBackUseCase> getFlagWelcomeBackUseCaseProvider,
      Provider<SetFlagWelcomeBackUseCase> setFlagWelcomeBackUseCaseProvider,
      Provider<GetFlagFieldTutorialUseCase> getFlagFieldTutorialUseCaseProvider,
      Provider<SetFlagFieldTutorialUseCase> setFlagFieldTutorialUseCaseProvider,
      Provider<CalculateCountdownSecondUseCase> calculateCountdownSecondUseCaseProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
    // Plain assignment keeps each provider unresolved, so the dependencies are looked up again on
    // every get rather than fixed once for the factory's lifetime.
    this.generateQrCodeUseCaseProvider = generateQrCodeUseCaseProvider;
    this.getLastedPrivacyNoticeUseCaseProvider = getLastedPrivacyNoticeUseCaseProvider;
    this.hiddenMaskUseCaseProvider = hiddenMaskUseCaseProvider;
    this.phoneLoginUserCaseProvider = phoneLoginUserCaseProvider;
    this.requestOtpUseCaseProvider = requestOtpUseCaseProvider;
    this.confirmOtpUseCaseProvider = confirmOtpUseCaseProvider;
    this.saveUserInfoUseCaseProvider = saveUserInfoUseCaseProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.getMaxOtpRequestReachUseCaseProvider = getMaxOtpRequestReachUseCaseProvider;
    this.reserveImageProfileUseCaseProvider = reserveImageProfileUseCaseProvider;
    this.getHaveNotSeenPrivacyNoticeIdUseCaseProvider = getHaveNotSeenPrivacyNoticeIdUseCaseProvider;
    this.flagUnSyncPrivacyNoticeIdUseCaseProvider = flagUnSyncPrivacyNoticeIdUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
    this.getFlagWelcomeBackUseCaseProvider = getFlagWelcomeBackUseCaseProvider;
    this.setFlagWelcomeBackUseCaseProvider = setFlagWelcomeBackUseCaseProvider;
    this.getFlagFieldTutorialUseCaseProvider = getFlagFieldTutorialUseCaseProvider;
    this.setFlagFieldTutorialUseCaseProvider = setFlagFieldTutorialUseCaseProvider;
    this.calculateCountdownSecondUseCaseProvider = calculateCountdownSecondUseCaseProvider;
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
  }

  @Override
  public UserDomainUseCases get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order. If
    // one throws, the ones after it are not called and no UserDomainUseCases is built. Calling get
    // twice asks every provider twice.
    return newInstance(generateQrCodeUseCaseProvider.get(), getLastedPrivacyNoticeUseCaseProvider.get(), hiddenMaskUseCaseProvider.get(), phoneLoginUserCaseProvider.get(), requestOtpUseCaseProvider.get(), confirmOtpUseCaseProvider.get(), saveUserInfoUseCaseProvider.get(), getUserInfoUseCaseProvider.get(), getMaxOtpRequestReachUseCaseProvider.get(), reserveImageProfileUseCaseProvider.get(), getHaveNotSeenPrivacyNoticeIdUseCaseProvider.get(), flagUnSyncPrivacyNoticeIdUseCaseProvider.get(), logoutUseCaseProvider.get(), getUserIdUseCaseProvider.get(), getFlagWelcomeBackUseCaseProvider.get(), setFlagWelcomeBackUseCaseProvider.get(), getFlagFieldTutorialUseCaseProvider.get(), setFlagFieldTutorialUseCaseProvider.get(), calculateCountdownSecondUseCaseProvider.get(), deleteAccountUseCaseProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor, letting other wiring code build
   * this factory from providers without calling new directly.
   */
  public static UserDomainUseCases_Factory create(
      Provider<GenerateQrCodeUseCase> generateQrCodeUseCaseProvider,
      Provider<GetLastedPrivacyNoticeUseCase> getLastedPrivacyNoticeUseCaseProvider,
      Provider<HiddenMaskUseCase> hiddenMaskUseCaseProvider,
      Provider<PhoneLoginUserCase> phoneLoginUserCaseProvider,
      Provider<RequestOtpUseCase> requestOtpUseCaseProvider,
      Provider<ConfirmOtpUseCase> confirmOtpUseCaseProvider,
      Provider<SaveUserInfoUseCase> saveUserInfoUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<GetMaxOtpRequestReachUseCase> getMaxOtpRequestReachUseCaseProvider,
      Provider<ReserveImageProfileUseCase> reserveImageProfileUseCaseProvider,
      Provider<GetHaveNotSeenPrivacyNoticeIdUseCase> getHaveNotSeenPrivacyNoticeIdUseCaseProvider,
      Provider<FlagUnSyncPrivacyNoticeIdUseCase> flagUnSyncPrivacyNoticeIdUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<GetFlagWelcomeBackUseCase> getFlagWelcomeBackUseCaseProvider,
      Provider<SetFlagWelcomeBackUseCase> setFlagWelcomeBackUseCaseProvider,
      Provider<GetFlagFieldTutorialUseCase> getFlagFieldTutorialUseCaseProvider,
      Provider<SetFlagFieldTutorialUseCase> setFlagFieldTutorialUseCaseProvider,
      Provider<CalculateCountdownSecondUseCase> calculateCountdownSecondUseCaseProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
    return new UserDomainUseCases_Factory(generateQrCodeUseCaseProvider, getLastedPrivacyNoticeUseCaseProvider, hiddenMaskUseCaseProvider, phoneLoginUserCaseProvider, requestOtpUseCaseProvider, confirmOtpUseCaseProvider, saveUserInfoUseCaseProvider, getUserInfoUseCaseProvider, getMaxOtpRequestReachUseCaseProvider, reserveImageProfileUseCaseProvider, getHaveNotSeenPrivacyNoticeIdUseCaseProvider, flagUnSyncPrivacyNoticeIdUseCaseProvider, logoutUseCaseProvider, getUserIdUseCaseProvider, getFlagWelcomeBackUseCaseProvider, setFlagWelcomeBackUseCaseProvider, getFlagFieldTutorialUseCaseProvider, setFlagFieldTutorialUseCaseProvider, calculateCountdownSecondUseCaseProvider, deleteAccountUseCaseProvider);
  }

  /**
   * Builds a UserDomainUseCases from already resolved objects and skips the providers entirely;
   * get delegates here, so this is the single place the constructor call lives.
   */
  public static UserDomainUseCases newInstance(GenerateQrCodeUseCase generateQrCodeUseCase,
      GetLastedPrivacyNoticeUseCase getLastedPrivacyNoticeUseCase, HiddenMaskUseCase hiddenMaskUseCase,
      PhoneLoginUserCase phoneLoginUserCase, RequestOtpUseCase requestOtpUseCase,
      ConfirmOtpUseCase confirmOtpUseCase, SaveUserInfoUseCase saveUserInfoUseCase,
      GetUserInfoUseCase getUserInfoUseCase, GetMaxOtpRequestReachUseCase getMaxOtpRequestReachUseCase,
      ReserveImageProfileUseCase reserveImageProfileUseCase,
      GetHaveNotSeenPrivacyNoticeIdUseCase getHaveNotSeenPrivacyNoticeIdUseCase,
      FlagUnSyncPrivacyNoticeIdUseCase flagUnSyncPrivacyNoticeIdUseCase, LogoutUseCase logoutUseCase,
      GetUserIdUseCase getUserIdUseCase, GetFlagWelcomeBackUseCase getFlagWelcomeBackUseCase,
      SetFlagWelcomeBackUseCase setFlagWelcomeBackUseCase,
      GetFlagFieldTutorialUseCase getFlagFieldTutorialUseCase,
      SetFlagFieldTutorialUseCase setFlagFieldTutorialUseCase,
      CalculateCountdownSecondUseCase calculateCountdownSecondUseCase,
      DeleteAccountUseCase deleteAccountUseCase) {
    // Argument order follows the UserDomainUseCases constructor. A change to that constructor's
    // parameter list needs the matching change here, in newInstance's parameters, in get, in
    // create, in the constructor and in the fields.
    return new UserDomainUseCases(generateQrCodeUseCase, getLastedPrivacyNoticeUseCase, hiddenMaskUseCase, phoneLoginUserCase, requestOtpUseCase, confirmOtpUseCase, saveUserInfoUseCase, getUserInfoUseCase, getMaxOtpRequestReachUseCase, reserveImageProfileUseCase, getHaveNotSeenPrivacyNoticeIdUseCase, flagUnSyncPrivacyNoticeIdUseCase, logoutUseCase, getUserIdUseCase, getFlagWelcomeBackUseCase, setFlagWelcomeBackUseCase, getFlagFieldTutorialUseCase, setFlagFieldTutorialUseCase, calculateCountdownSecondUseCase, deleteAccountUseCase);
  }
}
