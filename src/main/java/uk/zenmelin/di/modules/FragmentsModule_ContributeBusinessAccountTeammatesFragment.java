/*
 * Registers a Dagger subcomponent with the including component so that a
 * BusinessAccountTeammatesFragment instance can receive its injected members from inherited
 * bindings.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.feature.businessAccounts.BusinessAccountTeammatesFragment;

/**
 * Declares the subcomponent that injects BusinessAccountTeammatesFragment.
 */
@dagger.Module(subcomponents = FragmentsModule_ContributeBusinessAccountTeammatesFragment.BusinessAccountTeammatesFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeBusinessAccountTeammatesFragment {
  private FragmentsModule_ContributeBusinessAccountTeammatesFragment() {}

  @Subcomponent
  public interface BusinessAccountTeammatesFragmentSubcomponent extends AndroidInjector<BusinessAccountTeammatesFragment> {
    /**
     * The fragment instance handed to create becomes the target of the returned injector.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BusinessAccountTeammatesFragment> {}
  }
}
