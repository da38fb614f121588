/*
 * Groups the user-domain use cases into one object, so a consumer can take a single injected
 * dependency instead of twenty separate constructor parameters.
 */
package com.garderia.userdomain.usecase

import com.garderia.common.usecase.GetUserIdUseCase

import javax.inject.Inject

/**
 * The injection container builds every property through this constructor, and all of them are
 * read-only. As a data class, its equals, hashCode and toString are generated from all twenty use
 * cases, so two bundles are equal only when each held use case is equal. GetUserIdUseCase is the
 * one member imported from the common use-case package.
 */
data class UserDomainUseCases @Inject constructor(
    val generateQrCodeUseCase: GenerateQrCodeUseCase,
    val getLastedPrivacyNoticeUseCase: GetLastedPrivacyNoticeUseCase,
    val hiddenMaskUseCase: HiddenMaskUseCase,
    val phoneLoginUserCase: PhoneLoginUserCase,
    val requestOtpUseCase: RequestOtpUseCase,
    val confirmOtpUseCase: ConfirmOtpUseCase,
    val saveUserInfoUseCase: SaveUserInfoUseCase,
    val getUserInfoUseCase: GetUserInfoUseCase,
    val getMaxOtpRequestReachUseCase: GetMaxOtpRequestReachUseCase,
    val reserveImageProfileUseCase: ReserveImageProfileUseCase,
    val getHaveNotSeenPrivacyNoticeIdUseCase: GetHaveNotSeenPrivacyNoticeIdUseCase,
    val flagUnSyncPrivacyNoticeIdUseCase: FlagUnSyncPrivacyNoticeIdUseCase,
    val logoutUseCase: LogoutUseCase,
    val getUserIdUseCase: GetUserIdUseCase,
    val getFlagWelcomeBackUseCase: GetFlagWelcomeBackUseCase,
    val setFlagWelcomeBackUseCase: SetFlagWelcomeBackUseCase,
    val getFlagFieldTutorialUseCase: GetFlagFieldTutorialUseCase,
    val setFlagFieldTutorialUseCase: SetFlagFieldTutorialUseCase,
    val calculateCountdownSecondUseCase: CalculateCountdownSecondUseCase,
    val deleteAccountUseCase: DeleteAccountUseCase
)
