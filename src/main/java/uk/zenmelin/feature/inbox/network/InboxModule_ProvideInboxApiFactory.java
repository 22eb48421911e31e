/*
 * Supplies an InboxApi by taking a Retrofit from the held provider and passing it to
 * InboxModule.provideInboxApi. get() asks the provider for a Retrofit on every call and keeps
 * nothing, so any reuse of the Retrofit or the api depends on that provider and on the caller.
 */
package uk.zenmelin.feature.inbox.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InboxModule_ProvideInboxApiFactory implements Factory<InboxApi> {
  private final Provider<Retrofit> retrofitProvider;

  public InboxModule_ProvideInboxApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InboxApi get() {
    return provideInboxApi(retrofitProvider.get());
  }

  public static InboxModule_ProvideInboxApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new InboxModule_ProvideInboxApiFactory(retrofitProvider);
  }

  public static InboxApi provideInboxApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException instead of returning null, so a
    // module method that yields null fails here rather than in a later caller of the api.
    return Preconditions.checkNotNullFromProvides(InboxModule.provideInboxApi(retrofit));
  }
}
