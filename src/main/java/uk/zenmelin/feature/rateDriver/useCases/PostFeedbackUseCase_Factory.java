/*
 * Builds PostFeedbackUseCase objects for Dagger by asking a Provider of FeedbacksRepository for a
 * repository on each get() and passing it to newInstance(). Whether the repository is shared
 * across calls depends on the provider given to create(), but the use case itself is new every
 * time.
 */
package uk.zenmelin.feature.rateDriver.useCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.feature.rateDriver.network.FeedbacksRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostFeedbackUseCase_Factory implements Factory<PostFeedbackUseCase> {
  private final Provider<FeedbacksRepository> feedbacksRepositoryProvider;

  public PostFeedbackUseCase_Factory(
      Provider<FeedbacksRepository> feedbacksRepositoryProvider) {
    this.feedbacksRepositoryProvider = feedbacksRepositoryProvider;
  }

  @Override
  public PostFeedbackUseCase get() {
    return newInstance(feedbacksRepositoryProvider.get());
  }

  public static PostFeedbackUseCase_Factory create(
      Provider<FeedbacksRepository> feedbacksRepositoryProvider) {
    return new PostFeedbackUseCase_Factory(feedbacksRepositoryProvider);
  }

  /**
   * Lets callers build the use case from a repository they already hold.
   */
  public static PostFeedbackUseCase newInstance(FeedbacksRepository feedbacksRepository) {
    return new PostFeedbackUseCase(feedbacksRepository);
  }
}
