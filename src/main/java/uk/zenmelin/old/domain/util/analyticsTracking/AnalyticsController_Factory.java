/*
 * Builds an AnalyticsController from a FirebaseAnalytics provider and a UserRepository provider.
 * get() asks both providers for a value on each call and hands them to newInstance.
 */
package uk.zenmelin.old.domain.util.analyticsTracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import com.google.firebase.analytics.FirebaseAnalytics;
import uk.zenmelin.data.user.domain.UserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsController_Factory implements Factory<AnalyticsController> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AnalyticsController_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AnalyticsController get() {
    // Each call creates a new controller, and this factory keeps no instance.
    return newInstance(firebaseAnalyticsProvider.get(), userRepositoryProvider.get());
  }

  public static AnalyticsController_Factory create(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AnalyticsController_Factory(firebaseAnalyticsProvider, userRepositoryProvider);
  }

  /**
   * Builds the controller from values the caller already has, without going through the providers.
   */
  public static AnalyticsController newInstance(FirebaseAnalytics firebaseAnalytics,
      UserRepository userRepository) {
    return new AnalyticsController(firebaseAnalytics, userRepository);
  }
}
