package uk.zenmelin.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import uk.zenmelin.feature.rateDriver.network.FeedbacksApi;

/**
 * Empty scope metadata: nothing is cached, and each get() calls the module method afresh.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedbacksModule_ProvideFeedbacksApiFactory implements Factory<FeedbacksApi> {
  private final Provider<Retrofit> retrofitProvider;

  public FeedbacksModule_ProvideFeedbacksApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeedbacksApi get() {
    return provideFeedbacksApi(retrofitProvider.get());
  }

  public static FeedbacksModule_ProvideFeedbacksApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FeedbacksModule_ProvideFeedbacksApiFactory(retrofitProvider);
  }

  public static FeedbacksApi provideFeedbacksApi(Retrofit retrofit) {
    // A null API from the module is rejected with a NullPointerException before it can be
    // injected.
    return Preconditions.checkNotNullFromProvides(FeedbacksModule.provideFeedbacksApi(retrofit));
  }
}
