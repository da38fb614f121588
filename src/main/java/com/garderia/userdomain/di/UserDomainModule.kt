/*
 * Supplies user-domain use cases to the Dagger graph, mostly by constructing them directly over
 * PrivacyRepository, UserRepository and ImageDataRepository. provideUserDomainUseCases bundles
 * twenty use cases into one UserDomainUseCases object. The standalone providers for
 * GenerateQrCodeUseCase, GetLastedPrivacyNoticeUseCase, LineLoginUserCase and PhoneLoginUserCase
 * build their own instances rather than sharing the bundle's. Only getUserIdUseCase,
 * calculateCountdownSecondUseCase and clearUserDataUseCase arrive already built from the graph,
 * the last two through the binds modules.
 */
package com.garderia.userdomain.di

import android.content.Context
import com.garderia.common.domain.Preferences
import com.garderia.common.usecase.GetUserIdUseCase
import com.garderia.filedomain.repository.ImageDataRepository
import com.garderia.userdomain.repository.PrivacyRepository
import com.garderia.userdomain.repository.UserRepository
import com.garderia.userdomain.usecase.CalculateCountdownSecondUseCase
import com.garderia.userdomain.usecase.ClearUserDataUseCase
import com.garderia.userdomain.usecase.ConfirmOtpUseCase
import com.garderia.userdomain.usecase.DeleteAccountUseCaseImpl
import com.garderia.userdomain.usecase.FlagUnSyncPrivacyNoticeIdUseCase
import com.garderia.userdomain.usecase.GenerateQrCodeUseCase
import com.garderia.userdomain.usecase.GetFlagFieldTutorialUseCase
import com.garderia.userdomain.usecase.GetFlagWelcomeBackUseCase
import com.garderia.userdomain.usecase.GetHaveNotSeenPrivacyNoticeIdUseCase
import com.garderia.userdomain.usecase.GetLastedPrivacyNoticeUseCase
import com.garderia.userdomain.usecase.GetMaxOtpRequestReachUseCase
import com.garderia.userdomain.usecase.GetUserInfoUseCase
import com.garderia.userdomain.usecase.HiddenMaskUseCase
import com.garderia.userdomain.usecase.LineLoginUserCase
import com.garderia.userdomain.usecase.LogoutUseCase
import com.garderia.userdomain.usecase.PhoneLoginUserCase
import com.garderia.userdomain.usecase.RequestOtpUseCase
import com.garderia.userdomain.usecase.ReserveImageProfileUseCase
import com.garderia.userdomain.usecase.SaveUserInfoUseCase
import com.garderia.userdomain.usecase.SetFlagFieldTutorialUseCase
import com.garderia.userdomain.usecase.SetFlagWelcomeBackUseCase
import com.garderia.userdomain.usecase.UserDomainUseCases
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * None of these providers declares a scope, so Dagger runs the function again and creates new
 * instances for every injection.
 */
@Module
object UserDomainModule {

    /**
     * Each injection site gets its own GetLastedPrivacyNoticeUseCase over the shared
     * PrivacyRepository binding.
     */
    @Provides
    fun provideGetLastedPrivacyNoticeUseCase(
        privacyRepository: PrivacyRepository,
    ) = GetLastedPrivacyNoticeUseCase(privacyRepository)

    @Provides
    fun provideGenerateQrCodeUseCase(
        @ApplicationContext context: Context,
    ) = GenerateQrCodeUseCase(
        context.resources
    )

    /**
     * Builds a fresh UserDomainUseCases on each request. generateQrCodeUseCase,
     * getLastedPrivacyNoticeUseCase and phoneLoginUserCase are constructed again here rather than
     * taken from the other providers, so they are separate instances. HiddenMaskUseCase needs no
     * dependencies, and DeleteAccountUseCaseImpl is the only member given preferences and
     * clearUserDataUseCase.
     */
    @Provides
    fun provideUserDomainUseCases(
        @ApplicationContext context: Context,
        privacyRepository: PrivacyRepository,
        userRepository: UserRepository,
        imageDataRepository: ImageDataRepository,
        getUserIdUseCase: GetUserIdUseCase,
        calculateCountdownSecondUseCase: CalculateCountdownSecondUseCase,
        preferences: Preferences,
        clearUserDataUseCase: ClearUserDataUseCase,
    ): UserDomainUseCases = UserDomainUseCases(
        generateQrCodeUseCase = GenerateQrCodeUseCase(context.resources),
        getLastedPrivacyNoticeUseCase = GetLastedPrivacyNoticeUseCase(privacyRepository),
        hiddenMaskUseCase = HiddenMaskUseCase(),
        phoneLoginUserCase = PhoneLoginUserCase(userRepository),
        requestOtpUseCase = RequestOtpUseCase(userRepository),
        confirmOtpUseCase = ConfirmOtpUseCase(userRepository),
        saveUserInfoUseCase = SaveUserInfoUseCase(userRepository),
        getUserInfoUseCase = GetUserInfoUseCase(userRepository),
        getMaxOtpRequestReachUseCase = GetMaxOtpRequestReachUseCase(userRepository),
        reserveImageProfileUseCase = ReserveImageProfileUseCase(imageDataRepository),
        getHaveNotSeenPrivacyNoticeIdUseCase = GetHaveNotSeenPrivacyNoticeIdUseCase(
            privacyRepository
        ),
        flagUnSyncPrivacyNoticeIdUseCase = FlagUnSyncPrivacyNoticeIdUseCase(privacyRepository),
        logoutUseCase = LogoutUseCase(userRepository),
        getUserIdUseCase = getUserIdUseCase,
        getFlagWelcomeBackUseCase = GetFlagWelcomeBackUseCase(userRepository),
        setFlagWelcomeBackUseCase = SetFlagWelcomeBackUseCase(userRepository),
        getFlagFieldTutorialUseCase = GetFlagFieldTutorialUseCase(userRepository),
        setFlagFieldTutorialUseCase = SetFlagFieldTutorialUseCase(userRepository),
        calculateCountdownSecondUseCase = calculateCountdownSecondUseCase,
        deleteAccountUseCase = DeleteAccountUseCaseImpl(
            userRepository,
            preferences,
            clearUserDataUseCase,
        ),
    )

    /**
     * Exposes LineLoginUserCase on its own; it is not part of the UserDomainUseCases bundle.
     */
    @Provides
    fun provideLineLoginUserCase(userRepository: UserRepository): LineLoginUserCase =
        LineLoginUserCase(userRepository)

    /**
     * Yields a PhoneLoginUserCase separate from the one held in the bundle built by
     * provideUserDomainUseCases.
     */
    @Provides
    fun providePhoneLoginUserCase(userRepository: UserRepository): PhoneLoginUserCase =
        PhoneLoginUserCase(userRepository)
}
