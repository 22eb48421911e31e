/*
 * Links a Dagger subcomponent into any including component so that a HelpArticlesFragment instance
 * has its members filled from the parent's bindings.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.feature.help.HelpArticlesFragment;

/**
 * Declares the subcomponent that injects HelpArticlesFragment.
 */
@dagger.Module(subcomponents = FragmentsModule_ContributeHelpArticlesFragment.HelpArticlesFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeHelpArticlesFragment {
  /**
   * The constructor is private because Dagger reads only the annotations.
   */
  private FragmentsModule_ContributeHelpArticlesFragment() {}

  @Subcomponent
  public interface HelpArticlesFragmentSubcomponent extends AndroidInjector<HelpArticlesFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HelpArticlesFragment> {}
  }
}
