/*
 * Builds FeedbacksRepository objects for Dagger: the stored Provider of FeedbacksApi is asked on
 * each get(), and newInstance() wraps the result in a new repository, so no instance is cached
 * here.
 */
package uk.zenmelin.feature.rateDriver.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedbacksRepository_Factory implements Factory<FeedbacksRepository> {
  /**
   * Stored without a null check, so a null provider fails only when get() dereferences it.
   */
  private final Provider<FeedbacksApi> feedbacksApiProvider;

  public FeedbacksRepository_Factory(Provider<FeedbacksApi> feedbacksApiProvider) {
    this.feedbacksApiProvider = feedbacksApiProvider;
  }

  @Override
  public FeedbacksRepository get() {
    return newInstance(feedbacksApiProvider.get());
  }

  public static FeedbacksRepository_Factory create(
      Provider<FeedbacksApi> feedbacksApiProvider) {
    return new FeedbacksRepository_Factory(feedbacksApiProvider);
  }

  public static FeedbacksRepository newInstance(FeedbacksApi feedbacksApi) {
    return new FeedbacksRepository(feedbacksApi);
  }
}
