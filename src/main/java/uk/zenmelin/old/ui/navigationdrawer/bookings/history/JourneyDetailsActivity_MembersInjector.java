/*
 * Fills the dependency fields of a JourneyDetailsActivity that already exists, from four
 * providers. injectMembers resolves each provider with get(). The authorization repository is
 * passed to the BaseActivity injector. The analytics controller and view-model factory go through
 * the BasePaymentActivity injector. The app-data repository is assigned by this class's own static
 * setter.
 */
package uk.zenmelin.old.ui.navigationdrawer.bookings.history;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import uk.zenmelin.auth.AuthorizationRepository;
import uk.zenmelin.common.ViewModelFactory;
import uk.zenmelin.data.repository.AppDataRepository;
import uk.zenmelin.old.domain.core.BaseActivity_MembersInjector;
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsController;
import uk.zenmelin.old.ui.cabflow.BasePaymentActivity_MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class JourneyDetailsActivity_MembersInjector implements MembersInjector<JourneyDetailsActivity> {
  /**
   * None of these providers is called until injectMembers runs; their binding decides whether
   * values are shared between activities.
   */
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<AnalyticsController> analyticsControllerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppDataRepository> appDataRepositoryProvider;

  /**
   * Keeps the four providers without null checks; a null one fails only when injectMembers calls
   * it.
   */
  public JourneyDetailsActivity_MembersInjector(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppDataRepository> appDataRepositoryProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.analyticsControllerProvider = analyticsControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appDataRepositoryProvider = appDataRepositoryProvider;
  }

  public static MembersInjector<JourneyDetailsActivity> create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppDataRepository> appDataRepositoryProvider) {
    return new JourneyDetailsActivity_MembersInjector(authorizationRepositoryProvider, analyticsControllerProvider, viewModelFactoryProvider, appDataRepositoryProvider);
  }

  @Override
  public void injectMembers(JourneyDetailsActivity instance) {
    // Base-class fields are assigned first. An exception from any get() leaves later fields,
    // including appDataRepository, unset.
    BaseActivity_MembersInjector.injectAuthorizationRepository(instance, authorizationRepositoryProvider.get());
    BasePaymentActivity_MembersInjector.injectAnalyticsController(instance, analyticsControllerProvider.get());
    BasePaymentActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppDataRepository(instance, appDataRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so it must be visible to this package. The annotation records which
   * field this method targets.
   */
  @InjectedFieldSignature("uk.zenmelin.old.ui.navigationdrawer.bookings.history.JourneyDetailsActivity.appDataRepository")
  public static void injectAppDataRepository(JourneyDetailsActivity instance,
      AppDataRepository appDataRepository) {
    instance.appDataRepository = appDataRepository;
  }
}
