package uk.zenmelin.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.data.company.domain.DefaultCompanyProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataModule_ProvideDefaultCompanyProviderFactory implements Factory<DefaultCompanyProvider> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideDefaultCompanyProviderFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultCompanyProvider get() {
    return provideDefaultCompanyProvider(module, contextProvider.get());
  }

  /**
   * Equivalent to the public constructor; it gives code that wires the graph a static entry point.
   */
  public static DataModule_ProvideDefaultCompanyProviderFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideDefaultCompanyProviderFactory(module, contextProvider);
  }

  public static DefaultCompanyProvider provideDefaultCompanyProvider(DataModule instance,
      Context context) {
    // A null from the module throws NullPointerException here. Callers that already hold a Context
    // can use this static method and still rely on a non-null result.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultCompanyProvider(context));
  }
}
