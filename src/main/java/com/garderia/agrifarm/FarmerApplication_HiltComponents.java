/*
 * Declares the Dagger and Hilt component tree for the application: one root component and six
 * subcomponents, each with its own builder. The root SingletonC installs data, network, database
 * and worker modules, and it owns ActivityRetainedC and ServiceC through
 * ActivityRetainedCBuilderModule and ServiceCBuilderModule. ActivityRetainedC in turn owns
 * ActivityC and ViewModelC, ActivityC owns FragmentC and ViewC, and FragmentC owns
 * ViewWithFragmentC. A component resolves its own modules plus every ancestor's but never a
 * sibling's, so the list a module sits in decides who may inject its bindings. Parents hand out
 * child builders through the entry-point interfaces they implement, and the small @Binds modules
 * at the end supply those builders.
 */
package com.garderia.agrifarm;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.garderia.activitydata.di.ActivityDataModule;
import com.garderia.activitydomain.di.ActivityDomainBindsModule;
import com.garderia.activitydomain.di.ActivityDomainModule;
import com.garderia.activitydomain.di.TimeLineDomainModule;
import com.garderia.activitydomain.di.TimelineDomainBindsModule;
import com.garderia.activityui.activitycamera.ActivityCameraViewModel_HiltModules;
import com.garderia.activityui.activityprefill.ActivityPrefillViewModel_HiltModules;
import com.garderia.activityui.answer.AnswerViewModel_HiltModules;
import com.garderia.activityui.preview.CameraPreviewViewModel_HiltModules;
import com.garderia.activityui.shared.ActivityCameraSharedViewModel_HiltModules;
import com.garderia.activityui.shared.ActivitySharedViewModel_HiltModules;
import com.garderia.activityui.timeline.TimeLineViewModel_HiltModules;
import com.garderia.addressdata.di.AddressDataModule;
import com.garderia.addressdomain.di.AddressDomainModule;
import com.garderia.addressdomain.di.AddressDomainSingletonBindsModule;
import com.garderia.addressdomain.di.AddressDomainSingletonModule;
import com.garderia.addressdomain.di.AddressDomainViewModelBindsModule;
import com.garderia.addressui.autocompleteplace.AutocompletePlaceViewModel_HiltModules;
import com.garderia.agrifarm.di.AppBindsModule;
import com.garderia.agrifarm.di.AppModule;
import com.garderia.agrifarm.ui.AgriFarmerAppViewModel_HiltModules;
import com.garderia.analytic.di.AnalyticsModule;
import com.garderia.common.di.CommonBindsModule;
import com.garderia.common.di.CommonModule;
import com.garderia.common.di.DataModule;
import com.garderia.common.network.di.DispatchersModule;
import com.garderia.core_ui_components.photopicker.PhotoPickerViewModel_HiltModules;
import com.garderia.database.di.DatabaseDataModule;
import com.garderia.datasyncdata.di.DataSyncDataModule;
import com.garderia.datasyncdomain.di.DataSyncDomainBindsModule;
import com.garderia.datasyncdomain.di.DataSyncDomainModule;
import com.garderia.datasyncdomain.worker.CheckUnSyncPrivacyNoticeWorker_HiltModule;
import com.garderia.datasyncdomain.worker.DashboardActivitySyncWorker_HiltModule;
import com.garderia.datasyncdomain.worker.FieldSyncWorker_HiltModule;
import com.garderia.datasyncdomain.worker.MasterDataSyncWorker_HiltModule;
import com.garderia.datasyncdomain.worker.PrivacyNoticeSyncWorker_HiltModule;
import com.garderia.datasyncdomain.worker.WeatherSyncWorker_HiltModule;
import com.garderia.diagnosisdata.di.DiagnosisDataModule;
import com.garderia.diagnosisdomain.di.DiagnosisDomainBindsModule;
import com.garderia.diagnosisdomain.di.DiagnosisDomainModule;
import com.garderia.diagnosisui.diagnosissummary.DiagnosisSummaryViewModel_HiltModules;
import com.garderia.diagnosisui.main.DiagnosisMainViewModel_HiltModules;
import com.garderia.diagnosisui.preview.DiagnosisScanPreviewViewModel_HiltModules;
import com.garderia.diagnosisui.scan.DiagnosisScanViewModel_HiltModules;
import com.garderia.diagnosisui.selectdiagnosisplace.SelectDiagnosisPlaceViewModel_HiltModules;
import com.garderia.diagnosisui.shared.DiagnosisSharedViewModel_HiltModules;
import com.garderia.fielddata.di.FieldDataModule;
import com.garderia.fielddomain.di.FieldDomainBindsModule;
import com.garderia.fielddomain.di.FieldDomainModule;
import com.garderia.fieldui.fieldinformation.FieldInfoViewModel_HiltModules;
import com.garderia.fieldui.polygonfield.PolygonFieldViewModel_HiltModules;
import com.garderia.fieldui.polygonfield.drawland.DrawLandViewModel_HiltModules;
import com.garderia.fieldui.selectplace.SelectPlaceViewModel_HiltModules;
import com.garderia.fieldui.step.FieldStepViewModel_HiltModules;
import com.garderia.fieldui.summaryfield.SummaryFieldViewModel_HiltModules;
import com.garderia.filedata.di.ImageDataModule;
import com.garderia.filedomain.di.ImageDataDomainBindsModule;
import com.garderia.filedomain.di.ImageDataDomainModule;
import com.garderia.fileui.attachment.AgriFarmerAttachmentViewModel_HiltModules;
import com.garderia.mainpagedata.di.MainPageDataModule;
import com.garderia.mainpagedata.di.SyncFarmProDataModule;
import com.garderia.mainpagedomain.di.MainPageDomainBindsModule;
import com.garderia.mainpagedomain.di.MainPageDomainModule;
import com.garderia.mainpageui.dashboard.DashboardViewModel_HiltModules;
import com.garderia.mainpageui.field.DiagnosisFieldViewModel_HiltModules;
import com.garderia.mainpageui.main.MainPageViewModel_HiltModules;
import com.garderia.mainpageui.setting.SettingViewModel_HiltModules;
import com.garderia.mainpageui.sharedviewmodel.DashboardSharedViewModel_HiltModules;
import com.garderia.map.MapViewModel_HiltModules;
import com.garderia.masterdatadomain.di.MasterDataDomainModule;
import com.garderia.mastersdatadata.di.MasterDataDataModule;
import com.garderia.network.di.NetworkModule;
import com.garderia.newsdata.di.NewsModule;
import com.garderia.newsdomain.di.NewsDomainBindsModule;
import com.garderia.newsdomain.di.NewsDomainModule;
import com.garderia.newsui.allnews.AllNewsViewModel_HiltModules;
import com.garderia.newsui.detail.NewsDetailViewModel_HiltModules;
import com.garderia.newsui.main.NewsViewModel_HiltModules;
import com.garderia.notificationdata.di.NotificationDataModule;
import com.garderia.notificationdomain.di.NotificationDomainBindsModule;
import com.garderia.notificationdomain.di.NotificationDomainBindsSingletonModule;
import com.garderia.notificationdomain.di.NotificationDomainModule;
import com.garderia.notificationdomain.di.NotificationEntryPoint;
import com.garderia.notificationui.notificationlist.NotificationListViewModel_HiltModules;
import com.garderia.notificationui.setting.NotificationSettingViewModel_HiltModules;
import com.garderia.notificationui.sharedviewmodel.NotificationSharedViewModel_HiltModules;
import com.garderia.remoteconfig.di.RemoteConfigModule;
import com.garderia.syncfarmprodomain.di.SyncFarmProDomainModule;
import com.garderia.syncfarmproui.contract.ContractInfoViewModel_HiltModules;
import com.garderia.syncfarmproui.contractpdf.ContractPdfViewModel_HiltModules;
import com.garderia.syncfarmproui.farmprosync.FarmProSyncViewModel_HiltModules;
import com.garderia.syncfarmproui.sharedviewmodel.ContractSharedViewModel_HiltModules;
import com.garderia.tutorialdata.di.TutorialDataModule;
import com.garderia.tutorialdomain.di.TutorialDomainBindsModule;
import com.garderia.tutorialdomain.di.TutorialDomainModule;
import com.garderia.tutorialui.tutorialdetail.TutorialDetailViewModel_HiltModules;
import com.garderia.userdata.di.UserDataModule;
import com.garderia.userdomain.di.UserDomainBindsModule;
import com.garderia.userdomain.di.UserDomainBindsSingletonModule;
import com.garderia.userdomain.di.UserDomainModule;
import com.garderia.userui.login.LoginViewModel_HiltModules;
import com.garderia.userui.mainprofile.MainProfileViewModel_HiltModules;
import com.garderia.userui.phonenumber.PhoneNumberViewModel_HiltModules;
import com.garderia.userui.phoneotp.PhoneOtpViewModel_HiltModules;
import com.garderia.userui.privacynotice.PrivacyNoticeViewModel_HiltModules;
import com.garderia.userui.privacynotice.lineviewmodel.LineLoginViewModel_HiltModules;
import com.garderia.userui.profile.ProfileViewModel_HiltModules;
import com.garderia.userui.sharedviewmodel.RegisterSharedViewModel_HiltModules;
import com.garderia.userui.sharedviewmodel.UserInfoSharedViewModel_HiltModules;
import com.garderia.userui.userprofile.UserProfileViewModel_HiltModules;
import com.garderia.weatherdata.di.WeatherDataModule;
import com.garderia.weatherdomain.di.WeatherDomainBindsModule;
import com.garderia.weatherdomain.di.WeatherDomainProvidesModule;
import com.garderia.weatherui.location.WeatherLocationViewModel_HiltModules;
import com.garderia.weatherui.main.weatherdetail.WeatherDetailViewModel_HiltModules;
import com.garderia.weatherui.shared.WeatherSharedViewModel_HiltModules;
import com.garderia.weatherui.weatherfollowlist.WeatherFollowListViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Only a holder: the nested abstract components, builders and modules are what Dagger and Hilt's
 * component managers use, and the outer class keeps no state.
 */
public final class FarmerApplication_HiltComponents {
  /**
   * Private and empty so the holder is never instantiated; only its static nested types are used.
   */
  private FarmerApplication_HiltComponents() {
  }

  /**
   * Leaf under FragmentC, for views tied to a fragment. It installs no modules, so everything it
   * injects comes from FragmentC and that component's ancestors up to SingletonC.
   */
  @Subcomponent
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Dagger implements this builder. ViewWithFragmentCBuilderModule binds it to Hilt's
     * ViewWithFragmentComponentBuilder, so code that asks for that type receives this one.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment component, child of ActivityC. Its one module makes ViewWithFragmentC its child, and
   * implementing ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint hands that
   * child's builder to Hilt's view manager. Without the module, that entry point would ask for an
   * unbound builder and the Dagger build would fail. DefaultViewModelFactories.FragmentEntryPoint
   * lets a fragment read its default ViewModel factory from here, using the ViewModel bindings it
   * inherits through ActivityC and ActivityRetainedC.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public static abstract class FragmentC implements FragmentComponent, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
    /**
     * ActivityC installs FragmentCBuilderModule, which binds this builder to
     * FragmentComponentBuilder. ActivityC then returns it through
     * FragmentComponentManager.FragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views attached directly to an activity. It is a child of ActivityC and a sibling
   * of FragmentC, so bindings installed in FragmentC never reach it. It installs no modules of its
   * own.
   */
  @Subcomponent
  public static abstract class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewCBuilderModule binds this builder to ViewComponentBuilder, and ActivityC exposes it
     * through ViewComponentManager.ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * ViewModel component, child of ActivityRetainedC. Each *_HiltModules.BindsModule adds one
   * ViewModel to the map that HiltViewModelFactory reads through ViewModelFactoriesEntryPoint.
   * Domain and use-case modules sit here too, so their bindings reach ViewModels but not
   * ActivityC, FragmentC or SingletonC. For example, a FieldDomainModule binding can be injected
   * into any ViewModel listed here, but the worker bound by FieldSyncWorker_HiltModule, which
   * resolves in SingletonC, cannot see it. The ViewModels named here match, one for one, the
   * KeyModules in ActivityRetainedC, so a new ViewModel belongs in both lists. Order has no
   * effect.
   */
  @Subcomponent(
      modules = {
          ActivityCameraSharedViewModel_HiltModules.BindsModule.class,
          ActivityCameraViewModel_HiltModules.BindsModule.class,
          ActivityDomainBindsModule.class,
          ActivityDomainModule.class,
          ActivityPrefillViewModel_HiltModules.BindsModule.class,
          ActivitySharedViewModel_HiltModules.BindsModule.class,
          AddressDomainModule.class,
          AddressDomainViewModelBindsModule.class,
          AgriFarmerAppViewModel_HiltModules.BindsModule.class,
          AgriFarmerAttachmentViewModel_HiltModules.BindsModule.class,
          AllNewsViewModel_HiltModules.BindsModule.class,
          AnswerViewModel_HiltModules.BindsModule.class,
          AutocompletePlaceViewModel_HiltModules.BindsModule.class,
          CameraPreviewViewModel_HiltModules.BindsModule.class,
          ContractInfoViewModel_HiltModules.BindsModule.class,
          ContractPdfViewModel_HiltModules.BindsModule.class,
          ContractSharedViewModel_HiltModules.BindsModule.class,
          DashboardSharedViewModel_HiltModules.BindsModule.class,
          DashboardViewModel_HiltModules.BindsModule.class,
          DataSyncDomainModule.class,
          DiagnosisDomainBindsModule.class,
          DiagnosisDomainModule.class,
          DiagnosisFieldViewModel_HiltModules.BindsModule.class,
          DiagnosisMainViewModel_HiltModules.BindsModule.class,
          DiagnosisScanPreviewViewModel_HiltModules.BindsModule.class,
          DiagnosisScanViewModel_HiltModules.BindsModule.class,
          DiagnosisSharedViewModel_HiltModules.BindsModule.class,
          DiagnosisSummaryViewModel_HiltModules.BindsModule.class,
          DrawLandViewModel_HiltModules.BindsModule.class,
          FarmProSyncViewModel_HiltModules.BindsModule.class,
          FieldDomainBindsModule.class,
          FieldDomainModule.class,
          FieldInfoViewModel_HiltModules.BindsModule.class,
          FieldStepViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LineLoginViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainActivityViewModel_HiltModules.BindsModule.class,
          MainPageDomainBindsModule.class,
          MainPageDomainModule.class,
          MainPageViewModel_HiltModules.BindsModule.class,
          MainProfileViewModel_HiltModules.BindsModule.class,
          MapViewModel_HiltModules.BindsModule.class,
          MasterDataDomainModule.class,
          NewsDetailViewModel_HiltModules.BindsModule.class,
          NewsDomainBindsModule.class,
          NewsDomainModule.class,
          NewsViewModel_HiltModules.BindsModule.class,
          NotificationDomainBindsModule.class,
          NotificationDomainModule.class,
          NotificationListViewModel_HiltModules.BindsModule.class,
          NotificationSettingViewModel_HiltModules.BindsModule.class,
          NotificationSharedViewModel_HiltModules.BindsModule.class,
          PhoneNumberViewModel_HiltModules.BindsModule.class,
          PhoneOtpViewModel_HiltModules.BindsModule.class,
          PhotoPickerViewModel_HiltModules.BindsModule.class,
          PolygonFieldViewModel_HiltModules.BindsModule.class,
          PrivacyNoticeViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          RegisterSharedViewModel_HiltModules.BindsModule.class,
          SelectDiagnosisPlaceViewModel_HiltModules.BindsModule.class,
          SelectPlaceViewModel_HiltModules.BindsModule.class,
          SettingViewModel_HiltModules.BindsModule.class,
          SummaryFieldViewModel_HiltModules.BindsModule.class,
          SyncFarmProDomainModule.class,
          TimeLineDomainModule.class,
          TimeLineViewModel_HiltModules.BindsModule.class,
          TimelineDomainBindsModule.class,
          TutorialDetailViewModel_HiltModules.BindsModule.class,
          TutorialDomainBindsModule.class,
          TutorialDomainModule.class,
          UserDomainBindsModule.class,
          UserDomainModule.class,
          UserInfoSharedViewModel_HiltModules.BindsModule.class,
          UserProfileViewModel_HiltModules.BindsModule.class,
          WeatherDetailViewModel_HiltModules.BindsModule.class,
          WeatherDomainBindsModule.class,
          WeatherDomainProvidesModule.class,
          WeatherFollowListViewModel_HiltModules.BindsModule.class,
          WeatherLocationViewModel_HiltModules.BindsModule.class,
          WeatherSharedViewModel_HiltModules.BindsModule.class
      }
  )
  public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // ViewModelCBuilderModule in ActivityRetainedC binds this builder to
    // ViewModelComponentBuilder, the type Hilt's ViewModel factory uses to build a ViewModelC
    // before it creates a ViewModel.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity component, child of ActivityRetainedC. It installs the builder modules for FragmentC
   * and ViewC and returns those builders through the two component-manager entry points it
   * implements. MainActivity_GeneratedInjector lets the activity receive its injected members from
   * here. Its ViewModel factory entry points need the ViewModel keys and the ViewModelC builder.
   * ActivityC installs neither, but they resolve because its parent ActivityRetainedC holds the
   * KeyModules and ViewModelCBuilderModule.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public static abstract class ActivityC implements MainActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // ActivityCBuilderModule binds this builder to ActivityComponentBuilder, and ActivityRetainedC
    // returns it through ActivityComponentManager.ActivityComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ActivityCameraSharedViewModel_HiltModules.KeyModule.class,
          ActivityCameraViewModel_HiltModules.KeyModule.class,
          ActivityPrefillViewModel_HiltModules.KeyModule.class,
          ActivitySharedViewModel_HiltModules.KeyModule.class,
          AgriFarmerAppViewModel_HiltModules.KeyModule.class,
          AgriFarmerAttachmentViewModel_HiltModules.KeyModule.class,
          AllNewsViewModel_HiltModules.KeyModule.class,
          AnswerViewModel_HiltModules.KeyModule.class,
          AutocompletePlaceViewModel_HiltModules.KeyModule.class,
          CameraPreviewViewModel_HiltModules.KeyModule.class,
          ContractInfoViewModel_HiltModules.KeyModule.class,
          ContractPdfViewModel_HiltModules.KeyModule.class,
          ContractSharedViewModel_HiltModules.KeyModule.class,
          DashboardSharedViewModel_HiltModules.KeyModule.class,
          DashboardViewModel_HiltModules.KeyModule.class,
          DiagnosisFieldViewModel_HiltModules.KeyModule.class,
          DiagnosisMainViewModel_HiltModules.KeyModule.class,
          DiagnosisScanPreviewViewModel_HiltModules.KeyModule.class,
          DiagnosisScanViewModel_HiltModules.KeyModule.class,
          DiagnosisSharedViewModel_HiltModules.KeyModule.class,
          DiagnosisSummaryViewModel_HiltModules.KeyModule.class,
          DrawLandViewModel_HiltModules.KeyModule.class,
          FarmProSyncViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          FieldInfoViewModel_HiltModules.KeyModule.class,
          FieldStepViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          LineLoginViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainActivityViewModel_HiltModules.KeyModule.class,
          MainPageViewModel_HiltModules.KeyModule.class,
          MainProfileViewModel_HiltModules.KeyModule.class,
          MapViewModel_HiltModules.KeyModule.class,
          NewsDetailViewModel_HiltModules.KeyModule.class,
          NewsViewModel_HiltModules.KeyModule.class,
          NotificationListViewModel_HiltModules.KeyModule.class,
          NotificationSettingViewModel_HiltModules.KeyModule.class,
          NotificationSharedViewModel_HiltModules.KeyModule.class,
          PhoneNumberViewModel_HiltModules.KeyModule.class,
          PhoneOtpViewModel_HiltModules.KeyModule.class,
          PhotoPickerViewModel_HiltModules.KeyModule.class,
          PolygonFieldViewModel_HiltModules.KeyModule.class,
          PrivacyNoticeViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          RegisterSharedViewModel_HiltModules.KeyModule.class,
          SelectDiagnosisPlaceViewModel_HiltModules.KeyModule.class,
          SelectPlaceViewModel_HiltModules.KeyModule.class,
          SettingViewModel_HiltModules.KeyModule.class,
          SummaryFieldViewModel_HiltModules.KeyModule.class,
          TimeLineViewModel_HiltModules.KeyModule.class,
          TutorialDetailViewModel_HiltModules.KeyModule.class,
          UserInfoSharedViewModel_HiltModules.KeyModule.class,
          UserProfileViewModel_HiltModules.KeyModule.class,
          WeatherDetailViewModel_HiltModules.KeyModule.class,
          WeatherFollowListViewModel_HiltModules.KeyModule.class,
          WeatherLocationViewModel_HiltModules.KeyModule.class,
          WeatherSharedViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // SingletonC installs ActivityRetainedCBuilderModule, which binds this builder to
    // ActivityRetainedComponentBuilder. SingletonC then exposes it through the retained-component
    // builder entry point it implements.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service component, child of SingletonC and separate from the activity branch. It installs no
   * modules, so only bindings from SingletonC reach it.
   */
  @Subcomponent
  public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * ServiceCBuilderModule binds this builder to ServiceComponentBuilder, and SingletonC exposes
     * it through ServiceComponentManager.ServiceComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ActivityDataModule.class,
          AddressDataModule.class,
          AddressDomainSingletonBindsModule.class,
          AddressDomainSingletonModule.class,
          AnalyticsModule.class,
          AppBindsModule.class,
          AppModule.class,
          ApplicationContextModule.class,
          CheckUnSyncPrivacyNoticeWorker_HiltModule.class,
          CommonBindsModule.class,
          CommonModule.class,
          DashboardActivitySyncWorker_HiltModule.class,
          DataModule.class,
          DataSyncDataModule.class,
          DataSyncDomainBindsModule.class,
          DatabaseDataModule.class,
          DiagnosisDataModule.class,
          DispatchersModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          FieldDataModule.class,
          FieldSyncWorker_HiltModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          ImageDataDomainBindsModule.class,
          ImageDataDomainModule.class,
          ImageDataModule.class,
          MainPageDataModule.class,
          MasterDataDataModule.class,
          MasterDataSyncWorker_HiltModule.class,
          NetworkModule.class,
          NewsModule.class,
          NotificationDataModule.class,
          NotificationDomainBindsSingletonModule.class,
          PrivacyNoticeSyncWorker_HiltModule.class,
          RemoteConfigModule.class,
          SyncFarmProDataModule.class,
          TutorialDataModule.class,
          UserDataModule.class,
          UserDomainBindsSingletonModule.class,
          WeatherDataModule.class,
          WeatherSyncWorker_HiltModule.class
      }
  )
  @Singleton
  public static abstract class SingletonC implements FarmerApplication_GeneratedInjector, NotificationEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * Makes ViewWithFragmentC a child of whichever component installs this module, which is
   * FragmentC, and ties its builder to Hilt's builder type.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(
        ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, so FragmentC becomes ActivityC's child and sees activity, retained and
   * singleton bindings.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Lets FragmentComponentManager.FragmentComponentBuilderEntryPoint on ActivityC return
     * FragmentC.Builder as a FragmentComponentBuilder.
     */
    @Binds
    FragmentComponentBuilder bind(
        FragmentC.Builder builder);
  }

  /**
   * Also installed by ActivityC, making ViewC a second child of it alongside FragmentC.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Satisfies ViewComponentManager.ViewComponentBuilderEntryPoint on ActivityC by supplying
     * ViewC.Builder as a ViewComponentBuilder.
     */
    @Binds
    ViewComponentBuilder bind(
        ViewC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC rather than ActivityC. This lets both ActivityC, through
   * inheritance, and Hilt's ViewModel factory obtain the ViewModelC builder.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Any request for ViewModelComponentBuilder in ActivityRetainedC or its descendants resolves
     * to ViewModelC.Builder.
     */
    @Binds
    ViewModelComponentBuilder bind(
        ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, which makes ActivityC its child, so each ActivityC inherits
   * retained and singleton bindings.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Supplies the builder that ActivityRetainedC returns from
     * ActivityComponentManager.ActivityComponentBuilderEntryPoint.
     */
    @Binds
    ActivityComponentBuilder bind(
        ActivityC.Builder builder);
  }

  /**
   * Installed by SingletonC, making ActivityRetainedC a direct child of the root.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Backs the retained-component builder entry point on SingletonC. Without this binding, that
     * entry point would have nothing to return and the Dagger build would fail.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by SingletonC, making ServiceC a direct child of the root that shares no bindings
   * with the activity branch.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Supplies ServiceC.Builder wherever ServiceComponentBuilder is requested, including
     * SingletonC's ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(
        ServiceC.Builder builder);
  }
}
