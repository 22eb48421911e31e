/*
 * Provides PrebookingTimeRepository, which needs no inputs. get() simply calls
 * ApplicationModule.providePrebookingTimeRepository and checks the result for null.
 */
package uk.zenmelin.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.zenmelin.data.prebook.PrebookingTimeRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvidePrebookingTimeRepositoryFactory implements Factory<PrebookingTimeRepository> {
  @Override
  public PrebookingTimeRepository get() {
    return providePrebookingTimeRepository();
  }

  public static ApplicationModule_ProvidePrebookingTimeRepositoryFactory create() {
    // With no providers to hold, one shared factory instance serves every caller of create().
    return InstanceHolder.INSTANCE;
  }

  public static PrebookingTimeRepository providePrebookingTimeRepository() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.providePrebookingTimeRepository());
  }

  /**
   * The holder class defers creating that instance until INSTANCE is first read by create(). JVM
   * class initialisation makes that creation happen exactly once, even with concurrent callers.
   */
  private static final class InstanceHolder {
    private static final ApplicationModule_ProvidePrebookingTimeRepositoryFactory INSTANCE = new ApplicationModule_ProvidePrebookingTimeRepositoryFactory();
  }
}
