/*
 * Populates three fields of an already constructed PaymentActivity from providers held since
 * construction. injectMembers first sets the authorization repository through the base activity's
 * injector, then the analytics controller and view-model factory through this class's own static
 * setters, so the superclass field is set before the subclass fields. Each static setter can be
 * called alone to replace one field without touching the others.
 */
package uk.zenmelin.old.ui.navigationdrawer.payment;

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
public final class PaymentActivity_MembersInjector implements MembersInjector<PaymentActivity> {
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<AnalyticsController> analyticsControllerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PaymentActivity_MembersInjector(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.analyticsControllerProvider = analyticsControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentActivity> create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PaymentActivity_MembersInjector(authorizationRepositoryProvider, analyticsControllerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentActivity instance) {
    // Delegated because the repository field sits in the base activity; its setter in
    // BaseActivity_MembersInjector is shared with the profile and favourite-place injectors.
    BaseActivity_MembersInjector.injectAuthorizationRepository(instance, authorizationRepositoryProvider.get());
    // The get() calls run at injection time in the order written; if one throws, the fields after
    // it stay unassigned.
    injectAnalyticsController(instance, analyticsControllerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("uk.zenmelin.old.ui.navigationdrawer.payment.PaymentActivity.analyticsController")
  public static void injectAnalyticsController(PaymentActivity instance,
      AnalyticsController analyticsController) {
    // A direct field write, so the field must be visible to this class from the same package; the
    // annotation records which field is filled.
    instance.analyticsController = analyticsController;
  }

  @InjectedFieldSignature("uk.zenmelin.old.ui.navigationdrawer.payment.PaymentActivity.viewModelFactory")
  public static void injectViewModelFactory(PaymentActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
