/*
 * Declares the Dagger subcomponent that performs member injection into PassengerOnBoardFragment.
 * The subcomponents attribute links it to this module, so a parent component can install it.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.feature.bookingFlow.passengerOnBoard.PassengerOnBoardFragment;

@dagger.Module(subcomponents = FragmentsModule_ContributePassengerOnBoardFragment.PassengerOnBoardFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributePassengerOnBoardFragment {
  /**
   * The private constructor keeps the module uninstantiable.
   */
  private FragmentsModule_ContributePassengerOnBoardFragment() {}

  @Subcomponent
  public interface PassengerOnBoardFragmentSubcomponent extends AndroidInjector<PassengerOnBoardFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PassengerOnBoardFragment> {}
  }
}
