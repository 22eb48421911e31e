/*
 * Fills the injected fields of an App instance. The constructor and create only store the two
 * providers, so nothing is resolved until injectMembers runs. At that point it takes one value
 * from each provider, hands the Android injector to DaggerApplication's own field injector, and
 * writes the persistence repository straight into App.persistenceRepository.
 */
package uk.zenmelin;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import uk.zenmelin.data.repository.PersistenceRepository;

@QualifierMetadata
@DaggerGenerated
public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PersistenceRepository> persistenceRepositoryProvider;

  public App_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PersistenceRepository> persistenceRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.persistenceRepositoryProvider = persistenceRepositoryProvider;
  }

  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PersistenceRepository> persistenceRepositoryProvider) {
    return new App_MembersInjector(androidInjectorProvider, persistenceRepositoryProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // The inherited field is set before App's own field. Each call asks both providers again, so
    // App gets whatever they return at that moment.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPersistenceRepository(instance, persistenceRepositoryProvider.get());
  }

  @InjectedFieldSignature("uk.zenmelin.App.persistenceRepository")
  public static void injectPersistenceRepository(App instance,
      PersistenceRepository persistenceRepository) {
    instance.persistenceRepository = persistenceRepository;
  }
}
