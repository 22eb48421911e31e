/*
 * Builds an InboxApi the same way, but through the nested InboxModule.Provider holder rather than
 * InboxModule itself. get() pulls a Retrofit from its provider and passes it to the static
 * provideInboxApi. No instance is cached here, so each get() reaches both the provider and the
 * module method again.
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
public final class InboxModule_Provider_ProvideInboxApiFactory implements Factory<InboxApi> {
  private final Provider<Retrofit> retrofitProvider;

  public InboxModule_Provider_ProvideInboxApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InboxApi get() {
    return provideInboxApi(retrofitProvider.get());
  }

  public static InboxModule_Provider_ProvideInboxApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new InboxModule_Provider_ProvideInboxApiFactory(retrofitProvider);
  }

  public static InboxApi provideInboxApi(Retrofit retrofit) {
    // A null returned by InboxModule.Provider.provideInboxApi becomes a NullPointerException at
    // this point.
    return Preconditions.checkNotNullFromProvides(InboxModule.Provider.provideInboxApi(retrofit));
  }
}
