/*
 * Supplies an AppDataRepository. It pulls a UserRepository and an Android Context from two stored
 * providers and passes them to DataModule.provideAppDataRepository. The get() path and the static
 * create/provide pair follow the same rule: Preconditions.checkNotNullFromProvides turns a null
 * from the module method into a NullPointerException.
 */
package uk.zenmelin.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.data.repository.AppDataRepository;
import uk.zenmelin.data.user.domain.UserRepository;

/**
 * The Singleton scope is only recorded here. get() builds a fresh repository on every call, so
 * single-instance caching must come from whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataModule_ProvideAppDataRepositoryFactory implements Factory<AppDataRepository> {
  private final DataModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideAppDataRepositoryFactory(DataModule module,
      Provider<UserRepository> userRepositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDataRepository get() {
    return provideAppDataRepository(module, userRepositoryProvider.get(), contextProvider.get());
  }

  public static DataModule_ProvideAppDataRepositoryFactory create(DataModule module,
      Provider<UserRepository> userRepositoryProvider, Provider<Context> contextProvider) {
    return new DataModule_ProvideAppDataRepositoryFactory(module, userRepositoryProvider, contextProvider);
  }

  public static AppDataRepository provideAppDataRepository(DataModule instance,
      UserRepository userRepository, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppDataRepository(userRepository, context));
  }
}
