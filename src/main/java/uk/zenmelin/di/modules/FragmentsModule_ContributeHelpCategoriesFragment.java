/*
 * Registers a subcomponent that injects members into a HelpCategoriesFragment instance, with
 * dependencies resolved from the component that includes this module.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.feature.help.HelpCategoriesFragment;

/**
 * Declares the subcomponent that injects HelpCategoriesFragment.
 */
@dagger.Module(subcomponents = FragmentsModule_ContributeHelpCategoriesFragment.HelpCategoriesFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeHelpCategoriesFragment {
  private FragmentsModule_ContributeHelpCategoriesFragment() {}

  @Subcomponent
  public interface HelpCategoriesFragmentSubcomponent extends AndroidInjector<HelpCategoriesFragment> {
    /**
     * The factory's create call turns the given fragment into its injector.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HelpCategoriesFragment> {}
  }
}
