/*
 * Builds WipeDatabaseUseCase around a DatabaseRepository. get() resolves the repository provider
 * and passes it to newInstance. With no scope, each get() returns a new use case, and if the
 * repository binding is unscoped as well, a new repository too.
 */
package uk.zenmelin.database;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WipeDatabaseUseCase_Factory implements Factory<WipeDatabaseUseCase> {
  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  public WipeDatabaseUseCase_Factory(Provider<DatabaseRepository> databaseRepositoryProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
  }

  @Override
  public WipeDatabaseUseCase get() {
    return newInstance(databaseRepositoryProvider.get());
  }

  public static WipeDatabaseUseCase_Factory create(Provider<DatabaseRepository> databaseRepositoryProvider) {
    return new WipeDatabaseUseCase_Factory(databaseRepositoryProvider);
  }

  public static WipeDatabaseUseCase newInstance(DatabaseRepository databaseRepository) {
    return new WipeDatabaseUseCase(databaseRepository);
  }
}
