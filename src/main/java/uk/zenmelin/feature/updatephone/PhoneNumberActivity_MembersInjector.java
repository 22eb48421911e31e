/*
 * Populates the three injected fields of a PhoneNumberActivity from Dagger providers.
 * injectMembers first sets the authorization repository through BaseActivity_MembersInjector,
 * because that field is declared on BaseActivity. It then sets the activity's own
 * analyticsController and viewModelFactory through static helpers in this class. Each helper
 * assigns its field directly, so those fields must be non-private, and each helper can be called
 * on its own to set just one field.
 */
package uk.zenmelin.feature.updatephone;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhoneNumberActivity_MembersInjector implements MembersInjector<PhoneNumberActivity> {
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<AnalyticsController> analyticsControllerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  // Each parameter has a distinct provider type, so swapping two arguments fails to compile
  // instead of wiring the wrong dependency.
  public PhoneNumberActivity_MembersInjector(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.analyticsControllerProvider = analyticsControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PhoneNumberActivity> create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PhoneNumberActivity_MembersInjector(authorizationRepositoryProvider, analyticsControllerProvider, viewModelFactoryProvider);
  }

  // The order is: base class field, analytics controller, view-model factory. A provider that
  // throws leaves the fields after it unset.
  @Override
  public void injectMembers(PhoneNumberActivity instance) {
    BaseActivity_MembersInjector.injectAuthorizationRepository(instance, authorizationRepositoryProvider.get());
    injectAnalyticsController(instance, analyticsControllerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The annotation string names the exact field this setter writes.
  @InjectedFieldSignature("uk.zenmelin.feature.updatephone.PhoneNumberActivity.analyticsController")
  public static void injectAnalyticsController(PhoneNumberActivity instance,
      AnalyticsController analyticsController) {
    instance.analyticsController = analyticsController;
  }

  // Same pattern as injectAnalyticsController: a plain field assignment.
  @InjectedFieldSignature("uk.zenmelin.feature.updatephone.PhoneNumberActivity.viewModelFactory")
  public static void injectViewModelFactory(PhoneNumberActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
