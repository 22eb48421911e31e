/*
 * Links into any including component a Dagger subcomponent that can use the parent's bindings and
 * injects members into a BookingScheduledFragment instance.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.old.ui.cabflow.BookingScheduledFragment;

/**
 * Declares the subcomponent that injects BookingScheduledFragment.
 */
@dagger.Module(subcomponents = FragmentsModule_ContributeBookingScheduledFragment.BookingScheduledFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeBookingScheduledFragment {
  /**
   * Dagger reads only the annotations, so this class is never instantiated.
   */
  private FragmentsModule_ContributeBookingScheduledFragment() {}

  @Subcomponent
  public interface BookingScheduledFragmentSubcomponent extends AndroidInjector<BookingScheduledFragment> {
    /**
     * Its create call takes the fragment and returns the injector built for it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BookingScheduledFragment> {}
  }
}
