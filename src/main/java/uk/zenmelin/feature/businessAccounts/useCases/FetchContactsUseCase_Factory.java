/*
 * Builds FetchContactsUseCase objects around a ContactsRepository, unlike most of its neighbours,
 * which depend on UserPaymentMethodRepository. get() resolves the stored provider and hands the
 * repository to newInstance, which constructs a new use case on each call.
 */
package uk.zenmelin.feature.businessAccounts.useCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.feature.businessAccounts.contacts.ContactsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FetchContactsUseCase_Factory implements Factory<FetchContactsUseCase> {
  private final Provider<ContactsRepository> contactsRepositoryProvider;

  public FetchContactsUseCase_Factory(
      Provider<ContactsRepository> contactsRepositoryProvider) {
    this.contactsRepositoryProvider = contactsRepositoryProvider;
  }

  // The provider is resolved on every call, so any scoping of the repository is decided by that
  // provider.
  @Override
  public FetchContactsUseCase get() {
    return newInstance(contactsRepositoryProvider.get());
  }

  public static FetchContactsUseCase_Factory create(
      Provider<ContactsRepository> contactsRepositoryProvider) {
    return new FetchContactsUseCase_Factory(contactsRepositoryProvider);
  }

  // Usable without a provider when the repository is already resolved.
  public static FetchContactsUseCase newInstance(ContactsRepository contactsRepository) {
    return new FetchContactsUseCase(contactsRepository);
  }
}
