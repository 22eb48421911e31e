/*
 * Supplies the PersistenceRepository binding from a Context. get() resolves the Context provider
 * and passes the value to ApplicationModule.providePersistenceRepository, and the result is
 * checked for null.
 */
package uk.zenmelin.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.data.repository.PersistenceRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvidePersistenceRepositoryFactory implements Factory<PersistenceRepository> {
  /**
   * Only the provider is stored. Holding it instead of a Context delays resolution until a
   * repository is first requested.
   */
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidePersistenceRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PersistenceRepository get() {
    return providePersistenceRepository(contextProvider.get());
  }

  public static ApplicationModule_ProvidePersistenceRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidePersistenceRepositoryFactory(contextProvider);
  }

  public static PersistenceRepository providePersistenceRepository(Context context) {
    // Throws NullPointerException when the module method returns null, so every repository handed
    // out by get() is non-null.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.providePersistenceRepository(context));
  }
}
