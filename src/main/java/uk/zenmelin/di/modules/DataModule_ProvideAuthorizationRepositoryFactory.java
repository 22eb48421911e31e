package uk.zenmelin.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.zenmelin.auth.AuthorizationRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataModule_ProvideAuthorizationRepositoryFactory implements Factory<AuthorizationRepository> {
  private final DataModule module;

  public DataModule_ProvideAuthorizationRepositoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public AuthorizationRepository get() {
    // Nothing is cached here, so every call runs the module method again.
    return provideAuthorizationRepository(module);
  }

  public static DataModule_ProvideAuthorizationRepositoryFactory create(DataModule module) {
    return new DataModule_ProvideAuthorizationRepositoryFactory(module);
  }

  public static AuthorizationRepository provideAuthorizationRepository(DataModule instance) {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // places that inject it.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthorizationRepository());
  }
}
