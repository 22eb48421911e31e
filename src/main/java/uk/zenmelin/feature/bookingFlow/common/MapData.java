package uk.zenmelin.feature.bookingFlow.common;

import java.util.List;

import uk.zenmelin.old.domain.model.PointOfInterest;
import uk.zenmelin.old.domain.model.company.DeliveryButtonSettings;

/**
 * What the last map request says about booking at the chosen pickup, as the state fragments use
 * it: whether a company serves it, whether a car can come now, and the ETA to show.
 */
public class MapData {

    private final boolean canBookAsap;
    private final boolean canBookVehicleType;
    private final boolean hasService;
    private final boolean hasDispatch;
    private final long eta;
    private final long minimumPreBookingTime;
    private final List<PointOfInterest> currentPois;
    private final boolean blockedBookings;
    private final DeliveryButtonSettings deliveryButtonSettings;

    public MapData(boolean canBookAsap, boolean canBookVehicleType, boolean hasService, boolean hasDispatch,
                   long eta, long minimumPreBookingTime, List<PointOfInterest> currentPois,
                   boolean blockedBookings, DeliveryButtonSettings deliveryButtonSettings) {
        this.canBookAsap = canBookAsap;
        this.canBookVehicleType = canBookVehicleType;
        this.hasService = hasService;
        this.hasDispatch = hasDispatch;
        this.eta = eta;
        this.minimumPreBookingTime = minimumPreBookingTime;
        this.currentPois = currentPois;
        this.blockedBookings = blockedBookings;
        this.deliveryButtonSettings = deliveryButtonSettings;
    }

    /**
     * No company takes bookings here: it has no dispatch or no service at this pickup.
     */
    public boolean isCompanyUnavailable() {
        return !hasDispatch || !hasService;
    }

    /**
     * No car of the chosen type can be booked now; pre-booking is still possible.
     */
    public boolean isVehicleUnavailable() {
        return !canBookAsap || !canBookVehicleType;
    }

    public boolean shouldBlockButtons() {
        return isCompanyUnavailable() || isVehicleUnavailable();
    }

    /**
     * The soonest a car can arrive, in minutes: the ETA when one can be booked now, otherwise the
     * minimum pre-booking time.
     */
    public long getMinBookingEta() {
        return canBookAsap ? eta : minimumPreBookingTime;
    }

    public List<PointOfInterest> getCurrentPois() {
        return currentPois;
    }

    public boolean getBlockedBookings() {
        return blockedBookings;
    }

    public DeliveryButtonSettings getDeliveryButtonSettings() {
        return deliveryButtonSettings;
    }
}
