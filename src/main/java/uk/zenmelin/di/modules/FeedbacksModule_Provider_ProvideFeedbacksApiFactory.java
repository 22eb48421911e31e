package uk.zenmelin.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import uk.zenmelin.feature.rateDriver.network.FeedbacksApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedbacksModule_Provider_ProvideFeedbacksApiFactory implements Factory<FeedbacksApi> {
  /**
   * This is javax.inject.Provider from the import, distinct from the nested
   * FeedbacksModule.Provider, which is written fully qualified below.
   */
  private final Provider<Retrofit> retrofitProvider;

  public FeedbacksModule_Provider_ProvideFeedbacksApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeedbacksApi get() {
    return provideFeedbacksApi(retrofitProvider.get());
  }

  public static FeedbacksModule_Provider_ProvideFeedbacksApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FeedbacksModule_Provider_ProvideFeedbacksApiFactory(retrofitProvider);
  }

  public static FeedbacksApi provideFeedbacksApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(FeedbacksModule.Provider.provideFeedbacksApi(retrofit));
  }
}
