/*
 * Makes a ManageInboxUseCase around an InboxRepository supplied by the held provider. Each get()
 * fetches the repository from that provider and constructs a new use case through newInstance, so
 * whether several use cases share one repository depends only on what that provider returns.
 */
package uk.zenmelin.feature.inbox.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.feature.inbox.network.InboxRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ManageInboxUseCase_Factory implements Factory<ManageInboxUseCase> {
  private final Provider<InboxRepository> inboxRepositoryProvider;

  public ManageInboxUseCase_Factory(Provider<InboxRepository> inboxRepositoryProvider) {
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  @Override
  public ManageInboxUseCase get() {
    return newInstance(inboxRepositoryProvider.get());
  }

  public static ManageInboxUseCase_Factory create(
      Provider<InboxRepository> inboxRepositoryProvider) {
    return new ManageInboxUseCase_Factory(inboxRepositoryProvider);
  }

  // Lets a caller that already holds an InboxRepository build the use case without wrapping it in
  // a provider.
  public static ManageInboxUseCase newInstance(InboxRepository inboxRepository) {
    return new ManageInboxUseCase(inboxRepository);
  }
}
