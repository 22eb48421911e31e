/*
 * Supplies HelpersRepository instances to Dagger by resolving the single HelpersApi provider on
 * each get() call and passing the result to the HelpersRepository constructor through newInstance.
 */
package uk.zenmelin.feature.splash.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HelpersRepository_Factory implements Factory<HelpersRepository> {
  private final Provider<HelpersApi> helpersApiProvider;

  public HelpersRepository_Factory(Provider<HelpersApi> helpersApiProvider) {
    this.helpersApiProvider = helpersApiProvider;
  }

  @Override
  public HelpersRepository get() {
    // Nothing is cached here, so each call builds a new HelpersRepository, although the HelpersApi
    // it receives may be shared if its binding is scoped.
    return newInstance(helpersApiProvider.get());
  }

  public static HelpersRepository_Factory create(Provider<HelpersApi> helpersApiProvider) {
    return new HelpersRepository_Factory(helpersApiProvider);
  }

  public static HelpersRepository newInstance(HelpersApi helpersApi) {
    return new HelpersRepository(helpersApi);
  }
}
