/*
 * Builds HelpRepository for Dagger. get() asks the HelpApi provider for an API on each call and
 * hands it to newInstance, which calls the constructor directly. create wraps a provider, and
 * newInstance works without one.
 */
package uk.zenmelin.feature.help.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HelpRepository_Factory implements Factory<HelpRepository> {
  private final Provider<HelpApi> helpApiProvider;

  public HelpRepository_Factory(Provider<HelpApi> helpApiProvider) {
    this.helpApiProvider = helpApiProvider;
  }

  @Override
  public HelpRepository get() {
    return newInstance(helpApiProvider.get());
  }

  public static HelpRepository_Factory create(Provider<HelpApi> helpApiProvider) {
    return new HelpRepository_Factory(helpApiProvider);
  }

  public static HelpRepository newInstance(HelpApi helpApi) {
    return new HelpRepository(helpApi);
  }
}
