/*
 * Supplies HelpApi to Dagger: get() asks the Retrofit provider for an instance on each call and
 * passes it to HelpModule.provideHelpApi. The static provideHelpApi lets other Dagger code call
 * the module method without creating a factory object.
 */
package uk.zenmelin.feature.help.network;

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
public final class HelpModule_ProvideHelpApiFactory implements Factory<HelpApi> {
  private final Provider<Retrofit> retrofitProvider;

  public HelpModule_ProvideHelpApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HelpApi get() {
    return provideHelpApi(retrofitProvider.get());
  }

  public static HelpModule_ProvideHelpApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new HelpModule_ProvideHelpApiFactory(retrofitProvider);
  }

  public static HelpApi provideHelpApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a null HelpApi never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(HelpModule.provideHelpApi(retrofit));
  }
}
