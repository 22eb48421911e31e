/*
 * Fills three fields of a SplashActivity. The three providers are passed in at construction, and
 * each injectMembers call asks each one for a value once. The authorization repository goes
 * through BaseActivity_MembersInjector's static setter, so the base class's assignment is reused;
 * the view model factory and analytics controller are set by this class's own static setters,
 * which assign the fields directly.
 */
package uk.zenmelin.ui.splash;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import uk.zenmelin.auth.AuthorizationRepository;
import uk.zenmelin.common.ViewModelFactory;
import uk.zenmelin.old.domain.core.BaseActivity_MembersInjector;
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsController;

@QualifierMetadata
@DaggerGenerated
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AnalyticsController> analyticsControllerProvider;

  public SplashActivity_MembersInjector(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AnalyticsController> analyticsControllerProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsControllerProvider = analyticsControllerProvider;
  }

  /**
   * A static way to build the injector, equivalent to the constructor.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AnalyticsController> analyticsControllerProvider) {
    return new SplashActivity_MembersInjector(authorizationRepositoryProvider, viewModelFactoryProvider, analyticsControllerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The base class's field is set first, then the view model factory, then the analytics
    // controller.
    BaseActivity_MembersInjector.injectAuthorizationRepository(instance, authorizationRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsController(instance, analyticsControllerProvider.get());
  }

  /**
   * The annotation names the field this setter fills, here the view model factory declared on
   * SplashActivity.
   */
  @InjectedFieldSignature("uk.zenmelin.ui.splash.SplashActivity.viewModelFactory")
  public static void injectViewModelFactory(SplashActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Public and static, so the field can be set without building an injector.
   */
  @InjectedFieldSignature("uk.zenmelin.ui.splash.SplashActivity.analyticsController")
  public static void injectAnalyticsController(SplashActivity instance,
      AnalyticsController analyticsController) {
    instance.analyticsController = analyticsController;
  }
}
