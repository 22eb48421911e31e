/*
 * Makes available to the including component a subcomponent that injects members into a
 * HelpArticleDetailsFragment instance, using bindings the parent component already holds.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.feature.help.HelpArticleDetailsFragment;

/**
 * Declares the subcomponent that injects HelpArticleDetailsFragment.
 */
@dagger.Module(subcomponents = FragmentsModule_ContributeHelpArticleDetailsFragment.HelpArticleDetailsFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeHelpArticleDetailsFragment {
  private FragmentsModule_ContributeHelpArticleDetailsFragment() {}

  @Subcomponent
  public interface HelpArticleDetailsFragmentSubcomponent extends AndroidInjector<HelpArticleDetailsFragment> {
    /**
     * The fragment handed to create becomes the target of the returned injector.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HelpArticleDetailsFragment> {}
  }
}
