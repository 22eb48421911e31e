/*
 * Populates the three injectable fields of an EmailPromptActivity: the authorization repository
 * inherited from the base activity, a view-model factory and an analytics controller.
 * injectMembers walks them in a fixed order, base class first, calling get on each provider at
 * that point, so the activity receives whatever the bindings yield at injection time. The static
 * per-field methods let a caller set one field at a time.
 */
package uk.zenmelin.feature.emailprompt;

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
public final class EmailPromptActivity_MembersInjector implements MembersInjector<EmailPromptActivity> {
  /**
   * Feeds the inherited field, which only the base activity's injector writes.
   */
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AnalyticsController> analyticsControllerProvider;

  public EmailPromptActivity_MembersInjector(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AnalyticsController> analyticsControllerProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsControllerProvider = analyticsControllerProvider;
  }

  public static MembersInjector<EmailPromptActivity> create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AnalyticsController> analyticsControllerProvider) {
    return new EmailPromptActivity_MembersInjector(authorizationRepositoryProvider, viewModelFactoryProvider, analyticsControllerProvider);
  }

  @Override
  public void injectMembers(EmailPromptActivity instance) {
    // The base-class field comes first, then this class's fields in declaration order; a provider
    // that throws here leaves the later fields unset.
    BaseActivity_MembersInjector.injectAuthorizationRepository(instance, authorizationRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsController(instance, analyticsControllerProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory on the activity must not be private; the
   * annotation names the target field.
   */
  @InjectedFieldSignature("uk.zenmelin.feature.emailprompt.EmailPromptActivity.viewModelFactory")
  public static void injectViewModelFactory(EmailPromptActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("uk.zenmelin.feature.emailprompt.EmailPromptActivity.analyticsController")
  public static void injectAnalyticsController(EmailPromptActivity instance,
      AnalyticsController analyticsController) {
    instance.analyticsController = analyticsController;
  }
}
