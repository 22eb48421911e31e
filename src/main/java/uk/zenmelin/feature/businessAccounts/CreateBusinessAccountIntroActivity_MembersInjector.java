/*
 * Fills the two injected fields of a CreateBusinessAccountIntroActivity using Dagger providers
 * that are stored when the injector is built. Each injectMembers call asks each provider for one
 * value, the analytics controller first and then the view-model factory, and writes each value
 * straight into the activity. The static inject methods do the same assignment with a value the
 * caller already has.
 */
package uk.zenmelin.feature.businessAccounts;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import uk.zenmelin.common.ViewModelFactory;
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsController;

@QualifierMetadata
@DaggerGenerated
public final class CreateBusinessAccountIntroActivity_MembersInjector implements MembersInjector<CreateBusinessAccountIntroActivity> {
  /**
   * Stored but not resolved here; get() is only called inside injectMembers, so each injection
   * takes whatever instance the provider returns at that moment.
   */
  private final Provider<AnalyticsController> analyticsControllerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CreateBusinessAccountIntroActivity_MembersInjector(
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.analyticsControllerProvider = analyticsControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static equivalent of the constructor, taking its arguments in the same order.
   */
  public static MembersInjector<CreateBusinessAccountIntroActivity> create(
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CreateBusinessAccountIntroActivity_MembersInjector(analyticsControllerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateBusinessAccountIntroActivity instance) {
    // The analytics controller is assigned before the view-model factory is requested, so if the
    // second provider throws, the activity is left with only the first field set.
    injectAnalyticsController(instance, analyticsControllerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("uk.zenmelin.feature.businessAccounts.CreateBusinessAccountIntroActivity.analyticsController")
  public static void injectAnalyticsController(CreateBusinessAccountIntroActivity instance,
      AnalyticsController analyticsController) {
    // A plain field write, so the field must be reachable from this package; the annotation
    // records the field's fully qualified name.
    instance.analyticsController = analyticsController;
  }

  @InjectedFieldSignature("uk.zenmelin.feature.businessAccounts.CreateBusinessAccountIntroActivity.viewModelFactory")
  public static void injectViewModelFactory(CreateBusinessAccountIntroActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
