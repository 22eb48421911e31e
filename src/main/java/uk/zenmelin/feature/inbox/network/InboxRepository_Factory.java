/*
 * Creates InboxRepository objects from an InboxApi and an InboxDao, each drawn from its own
 * provider. get() resolves the api first and the dao second, then hands both to newInstance, which
 * calls the constructor. The static newInstance lets a caller that already holds both objects
 * build a repository without going through the providers.
 */
package uk.zenmelin.feature.inbox.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.feature.inbox.db.InboxDao;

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
public final class InboxRepository_Factory implements Factory<InboxRepository> {
  private final Provider<InboxApi> inboxApiProvider;

  private final Provider<InboxDao> inboxDaoProvider;

  public InboxRepository_Factory(Provider<InboxApi> inboxApiProvider,
      Provider<InboxDao> inboxDaoProvider) {
    this.inboxApiProvider = inboxApiProvider;
    this.inboxDaoProvider = inboxDaoProvider;
  }

  @Override
  public InboxRepository get() {
    // Each call produces a new repository, so callers that need one shared repository must keep
    // the result or use a provider that returns a single instance.
    return newInstance(inboxApiProvider.get(), inboxDaoProvider.get());
  }

  public static InboxRepository_Factory create(Provider<InboxApi> inboxApiProvider,
      Provider<InboxDao> inboxDaoProvider) {
    return new InboxRepository_Factory(inboxApiProvider, inboxDaoProvider);
  }

  public static InboxRepository newInstance(InboxApi inboxApi, InboxDao inboxDao) {
    return new InboxRepository(inboxApi, inboxDao);
  }
}
