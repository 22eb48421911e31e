/*
 * Fills the analyticsController and viewModelFactory fields of an InviteFriendsActivity after the
 * activity exists, because Android creates activities itself rather than through an injected
 * constructor. injectMembers fetches one value from each provider and writes it through the
 * matching static setter. The setters assign the fields directly, so those fields must be visible
 * from this package and cannot be private. The activity must run injection before it reads either
 * field, or it will see the values they held before injection.
 */
package uk.zenmelin.feature.invitefriends;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import uk.zenmelin.common.ViewModelFactory;
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsController;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InviteFriendsActivity_MembersInjector implements MembersInjector<InviteFriendsActivity> {
  private final Provider<AnalyticsController> analyticsControllerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public InviteFriendsActivity_MembersInjector(
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.analyticsControllerProvider = analyticsControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InviteFriendsActivity> create(
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new InviteFriendsActivity_MembersInjector(analyticsControllerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InviteFriendsActivity instance) {
    // The analytics controller is set first and the view model factory second. Each provider is
    // queried only at this moment, so if the first provider throws, the second field stays unset.
    injectAnalyticsController(instance, analyticsControllerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Records the fully qualified name of the field that this setter writes.
  @InjectedFieldSignature("uk.zenmelin.feature.invitefriends.InviteFriendsActivity.analyticsController")
  public static void injectAnalyticsController(InviteFriendsActivity instance,
      AnalyticsController analyticsController) {
    instance.analyticsController = analyticsController;
  }

  // Can be called on its own to replace only the view model factory, leaving analyticsController
  // untouched.
  @InjectedFieldSignature("uk.zenmelin.feature.invitefriends.InviteFriendsActivity.viewModelFactory")
  public static void injectViewModelFactory(InviteFriendsActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
