/*
 * Attaches a subcomponent whose injector fills the members of a JourneySummaryFragment instance,
 * resolving dependencies through the component that includes this module.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.feature.bookingFlow.journeySummary.JourneySummaryFragment;

/**
 * Declares the subcomponent that injects JourneySummaryFragment.
 */
@dagger.Module(subcomponents = FragmentsModule_ContributeJourneySummaryFragment.JourneySummaryFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeJourneySummaryFragment {
  /**
   * The constructor is private, so this annotation holder is never instantiated.
   */
  private FragmentsModule_ContributeJourneySummaryFragment() {}

  @Subcomponent
  public interface JourneySummaryFragmentSubcomponent extends AndroidInjector<JourneySummaryFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<JourneySummaryFragment> {}
  }
}
