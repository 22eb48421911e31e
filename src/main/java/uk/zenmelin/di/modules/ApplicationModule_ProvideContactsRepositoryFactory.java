/*
 * Supplies a ContactsRepository to the dependency graph. Each call to get() pulls a Context from
 * the injected provider and hands it to ApplicationModule.provideContactsRepository, and the
 * result is checked for null before it is returned.
 */
package uk.zenmelin.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.feature.businessAccounts.contacts.ContactsRepository;

/**
 * The Singleton scope marker describes the module method. get() itself calls that method on every
 * call, so sharing one instance is left to whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideContactsRepositoryFactory implements Factory<ContactsRepository> {
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideContactsRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactsRepository get() {
    // The Context is resolved here rather than in the constructor, so the provider is only asked
    // when a repository is requested.
    return provideContactsRepository(contextProvider.get());
  }

  public static ApplicationModule_ProvideContactsRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideContactsRepositoryFactory(contextProvider);
  }

  public static ContactsRepository provideContactsRepository(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.provideContactsRepository(context));
  }
}
