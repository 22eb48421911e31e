/*
 * Registers the booking-related view models in the shared Dagger map of ViewModel bindings and
 * supplies the Retrofit service for bookings. Each @Binds @IntoMap method adds one entry keyed by
 * the class given to ViewModelKey. A factory elsewhere can then look up a view model by its class
 * and get an instance built by Dagger. The bound classes come from both the feature and old
 * packages. The companion object holds the single @Provides method, which needs a Retrofit bound
 * in another module.
 */
package uk.zenmelin.di.modules

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import retrofit2.Retrofit
import uk.zenmelin.di.ViewModelKey
import uk.zenmelin.feature.bookingFlow.bookingscheduled.BookingScheduledViewModel
import uk.zenmelin.feature.bookingFlow.cancellation.CancelBookingViewModel
import uk.zenmelin.feature.bookingFlow.driverEnRoute.DriverEnRouteViewModel
import uk.zenmelin.feature.bookingFlow.editprebooking.EditPreBookingViewModel
import uk.zenmelin.feature.bookingFlow.enterDestination.EnterDestinationViewModel
import uk.zenmelin.feature.bookingFlow.journeySummary.BookingSummaryViewModel
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.PassengerOnBoardViewModel
import uk.zenmelin.feature.bookings.ActionRequiredBookingsViewModel
import uk.zenmelin.feature.bookings.ActiveBookingsViewModel
import uk.zenmelin.feature.bookings.BookingsViewModel
import uk.zenmelin.feature.bookings.network.BookingsApi
import uk.zenmelin.feature.estimate.EstimateJourneyViewModel
import uk.zenmelin.old.ui.cabflow.confirmOrder.ConfirmOrderViewModel
import uk.zenmelin.old.ui.cabflow.confirmOrder.ShowPaymentMethodViewModel
import uk.zenmelin.old.ui.navigationdrawer.bookings.history.BookingDetailsViewModel

/**
 * Abstract because it only declares bindings: Dagger generates their implementations, so none of
 * these methods is ever called directly.
 */
@Module
abstract class BookingsModule {

    /**
     * Each binding is a bodiless upcast, so the parameter type must itself be constructible by
     * Dagger, for example through an injected constructor, or the graph fails to compile. Reusing
     * the same ViewModelKey class in any installed module also breaks the build as a duplicate map
     * key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ActiveBookingsViewModel::class)
    internal abstract fun provideActiveBookingsViewModel(viewModel: ActiveBookingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ActionRequiredBookingsViewModel::class)
    internal abstract fun provideActionRequiredBookingsViewModel(viewModel: ActionRequiredBookingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BookingsViewModel::class)
    internal abstract fun provideBookingsViewModel(viewModel: BookingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ConfirmOrderViewModel::class)
    internal abstract fun provideConfirmOrderViewModel(viewModel: ConfirmOrderViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ShowPaymentMethodViewModel::class)
    internal abstract fun provideShowPaymentMethodViewModel(viewModel: ShowPaymentMethodViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EnterDestinationViewModel::class)
    internal abstract fun provideEnterDestinationViewModel(viewModel: EnterDestinationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BookingSummaryViewModel::class)
    internal abstract fun provideBookingSummaryViewModel(viewModel: BookingSummaryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EditPreBookingViewModel::class)
    internal abstract fun provideEditPreBookingViewModel(viewModel: EditPreBookingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BookingDetailsViewModel::class)
    internal abstract fun provideBookingDetailsViewModel(viewModel: BookingDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BookingScheduledViewModel::class)
    internal abstract fun provideBookingScheduledViewModel(viewModel: BookingScheduledViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CancelBookingViewModel::class)
    internal abstract fun provideCancelBookingViewModel(viewModel: CancelBookingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DriverEnRouteViewModel::class)
    internal abstract fun provideDriverEnRouteViewModel(viewModel: DriverEnRouteViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PassengerOnBoardViewModel::class)
    internal abstract fun providePassengerOnBoardViewModel(viewModel: PassengerOnBoardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EstimateJourneyViewModel::class)
    internal abstract fun provideEstimateJourneyViewModel(viewModel: EstimateJourneyViewModel): ViewModel

    @Module
    companion object Provider {

        /**
         * Retrofit.create builds a proxy implementing BookingsApi from its annotations. Without a
         * scope, each injection gets a new proxy, all sharing one Retrofit.
         */
        @Provides
        @JvmStatic
        fun provideBookingsApi(retrofit: Retrofit): BookingsApi = retrofit.create(BookingsApi::class.java)
    }
}
