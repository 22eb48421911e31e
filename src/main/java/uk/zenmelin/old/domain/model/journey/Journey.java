package uk.zenmelin.old.domain.model.journey;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

import uk.zenmelin.data.company.domain.Company;
import uk.zenmelin.old.domain.model.BookingType;
import uk.zenmelin.old.domain.model.Driver;
import uk.zenmelin.old.domain.model.Estimation;
import uk.zenmelin.old.domain.model.Payment;
import uk.zenmelin.old.domain.model.PointOfInterest;
import uk.zenmelin.util.JourneyExtensionsKt;

/**
 * A booking as the app holds it. The cab screen builds one locally while the user picks the
 * places, vehicle, time and payment; once booked, the backend's copy is merged in with
 * {@link #update(Journey)} each time the booking is polled.
 * <p>
 * {@link #getCurrentState()} is the step of the booking flow the journey is at, worked out from
 * the booking's state and, before booking, from what the user has picked. A change of step is
 * reported to the {@link OnStateChangedListener}.
 */
public class Journey {

    @SerializedName("id")
    private int id;

    /**
     * The booking reference shown to the user.
     */
    @SerializedName("external_id")
    private String externalId;

    @SerializedName("state")
    private String state;

    @SerializedName("type")
    private String type;

    @SerializedName("special_state")
    private PreBookingSpecialState preBookingSpecialState;

    @SerializedName("pickup")
    private PointOfInterest pickup;

    @SerializedName("first_via")
    private PointOfInterest firstVia;

    @SerializedName("second_via")
    private PointOfInterest secondVia;

    @SerializedName("destination")
    private PointOfInterest destination;

    @SerializedName("payment")
    private Payment payment = new Payment();

    @SerializedName("driver_notes")
    private String driverNotes;

    @SerializedName("flight_number")
    private String localFlightNumber;

    @SerializedName("vehicle_type")
    private String vehicleTypeKey;

    @SerializedName("wav")
    private boolean wav;

    @SerializedName("can_split")
    private Boolean canSplit;

    @SerializedName("is_vip")
    private boolean vipBooking;

    @SerializedName("company")
    private Company company;

    @SerializedName("driver")
    private Driver driver;

    @SerializedName("pickup_at")
    private Date pickupAt;

    @SerializedName("dispatched_at")
    private Date dispatchedAt;

    @SerializedName("no_show_at")
    private Date noShowAt;

    @SerializedName("driver_cancelled_at")
    private Date driverCancelledAt;

    @SerializedName("user_cancelled_at")
    private Date userCancelledAt;

    @SerializedName("completed_at")
    private Date completedAt;

    /**
     * Minutes until the driver reaches the pickup.
     */
    @SerializedName("eta")
    private Integer eta;

    /**
     * The ETA in minutes as an expression of the current time, "unixUtcNow" (see
     * calculateEstimate).
     */
    @SerializedName("eta_formula")
    private String etaFormula;

    /**
     * The ETA comes from Google's traffic-aware estimate.
     */
    @SerializedName("google_minute")
    private boolean googleMinute;

    @SerializedName("preauth_id")
    private Integer preAuthId;

    @SerializedName("tip_driver_percentage")
    private int tipDriverPercentage;

    /**
     * In cents.
     */
    @SerializedName("tip_amount")
    private int tipAmount;

    @SerializedName("summary")
    private JourneySummary summary;

    @SerializedName("options")
    private BookingOptions options;

    @SerializedName("no_show_fee")
    private NoShowFee noShowFee;

    @SerializedName("cancellation_fee")
    private CancellationFee cancellationFee;

    @SerializedName("cancellation_reasons")
    private ArrayList<String> cancellationReasons;

    /**
     * The link that lets others follow the ride.
     */
    @SerializedName("trip_url")
    private String tripUrl;

    @SerializedName("pubnub_subscribe_key")
    private String pubnubSubscribeKey;

    @SerializedName("pubnub_token")
    private String pubNubToken;

    @SerializedName("pubnub_channel")
    private String pubNubChannel;

    // Held on the device only.

    private transient Estimation estimation;

    /**
     * Set locally to move the flow on before the backend reports it, e.g. when a pre-booking has
     * been scheduled. Otherwise the state comes from {@link #state}.
     */
    private transient BookingState bookingState;

    /**
     * Set locally while booking. Otherwise the type comes from {@link #type}.
     */
    private transient BookingType bookingType;

    /**
     * The place at the map pin, which becomes the pickup unless the user searches for another.
     */
    private transient PointOfInterest currentLocation;

    /**
     * Whether the map follows the car during the ride; the user panning the map stops it.
     */
    private transient boolean goToPosition = true;

    /**
     * Whether the pickup text is shown shortened on the home screen.
     */
    private transient boolean pickupShortened;

    private transient JourneyState currentState;

    private transient OnStateChangedListener stateChangedListener;

    private Journey() {
    }

    public Journey(OnStateChangedListener stateChangedListener) {
        this.stateChangedListener = stateChangedListener;
    }

    /**
     * Takes the backend's copy of the booking, keeping what is held on the device only, and moves
     * to the state that copy is in.
     */
    public void update(Journey journey) {
        id = journey.id;
        externalId = journey.externalId;
        state = journey.state;
        bookingState = journey.bookingState;
        type = journey.type;
        bookingType = journey.bookingType;
        preBookingSpecialState = journey.preBookingSpecialState;
        pickup = journey.pickup;
        firstVia = journey.firstVia;
        secondVia = journey.secondVia;
        destination = journey.destination;
        payment = journey.payment;
        driverNotes = journey.driverNotes;
        localFlightNumber = journey.localFlightNumber;
        vehicleTypeKey = journey.vehicleTypeKey;
        wav = journey.wav;
        canSplit = journey.canSplit;
        vipBooking = journey.vipBooking;
        company = journey.company;
        driver = journey.driver;
        pickupAt = journey.pickupAt;
        dispatchedAt = journey.dispatchedAt;
        noShowAt = journey.noShowAt;
        driverCancelledAt = journey.driverCancelledAt;
        userCancelledAt = journey.userCancelledAt;
        completedAt = journey.completedAt;
        eta = journey.eta;
        etaFormula = journey.etaFormula;
        googleMinute = journey.googleMinute;
        preAuthId = journey.preAuthId;
        tipDriverPercentage = journey.tipDriverPercentage;
        tipAmount = journey.tipAmount;
        summary = journey.summary;
        options = journey.options;
        noShowFee = journey.noShowFee;
        cancellationFee = journey.cancellationFee;
        cancellationReasons = journey.cancellationReasons;
        tripUrl = journey.tripUrl;
        pubnubSubscribeKey = journey.pubnubSubscribeKey;
        pubNubToken = journey.pubNubToken;
        pubNubChannel = journey.pubNubChannel;
        updateCurrentState();
    }

    /**
     * Works out the state again and reports it to the listener when it has changed.
     */
    public JourneyState updateCurrentState() {
        JourneyState newState = resolveState();
        if (newState != currentState) {
            currentState = newState;
            if (stateChangedListener != null) {
                stateChangedListener.onStateChanged(newState);
            }
        }
        return newState;
    }

    public JourneyState getCurrentState() {
        if (currentState == null) {
            currentState = resolveState();
        }
        return currentState;
    }

    private JourneyState resolveState() {
        switch (getBookingState()) {
            case UNKNOWN:
                // Not booked yet: the order is confirmed once both ends are chosen.
                if (pickup == null || destination == null) return JourneyState.CHOOSE_PICKUP;
                return getBookingType() == BookingType.PRE_BOOKING ? JourneyState.PREBOOKING : JourneyState.CHOOSE_DESTINATION;
            case BOOKING_REQUESTED:
            case BOOKING_ACCEPTED:
                // A pre-booking waits to be edited or cancelled until it is dispatched.
                return JourneyExtensionsKt.isRequestedJourneyActive(this) ? JourneyState.SEARCHING_DRIVERS : JourneyState.EDIT_PREBOOK;
            case DRIVER_ASSIGNED:
            case DRIVER_EN_ROUTE:
                return JourneyState.DRIVER_ENROUTE;
            case DRIVER_ARRIVED:
                return JourneyState.DRIVER_ARRIVED;
            case PASSENGER_ON_BOARD_IN_CAR:
                return JourneyState.PASSENGER_IN_CAR;
            case BOOKING_COMPLETED:
                return JourneyState.COMPLETE;
            case BOOKING_SCHEDULED:
                return JourneyState.SCHEDULED;
            case NOT_AVAILABLE:
                return JourneyState.FINISHED;
            default:
                // Cancelled by the user, the driver or the dispatcher, or a no-show
                return JourneyState.CANCEL;
        }
    }

    public OnStateChangedListener getStateChangedListener() {
        return stateChangedListener;
    }

    public void setStateChangedListener(OnStateChangedListener stateChangedListener) {
        this.stateChangedListener = stateChangedListener;
    }

    public int getId() {
        return id;
    }

    public String getExternalId() {
        return externalId;
    }

    public BookingState getBookingState() {
        return bookingState != null ? bookingState : BookingState.Companion.parseFrom(state);
    }

    public void setBookingState(BookingState bookingState) {
        this.bookingState = bookingState;
    }

    public BookingType getBookingType() {
        return bookingType != null ? bookingType : BookingType.Companion.parseFrom(type);
    }

    public void setBookingType(BookingType bookingType) {
        this.bookingType = bookingType;
    }

    public PreBookingSpecialState getPreBookingSpecialState() {
        return preBookingSpecialState;
    }

    public PointOfInterest getPickup() {
        return pickup;
    }

    public void setPickup(PointOfInterest pickup) {
        this.pickup = pickup;
    }

    /**
     * @param updateState whether to move to the state the new pickup leads to
     */
    public void setPickup(PointOfInterest pickup, boolean updateState) {
        this.pickup = pickup;
        if (updateState) updateCurrentState();
    }

    public PointOfInterest getFirstVia() {
        return firstVia;
    }

    public void setFirstVia(PointOfInterest firstVia) {
        this.firstVia = firstVia;
    }

    public void setFirstVia(PointOfInterest firstVia, boolean updateState) {
        this.firstVia = firstVia;
        if (updateState) updateCurrentState();
    }

    public PointOfInterest getSecondVia() {
        return secondVia;
    }

    public void setSecondVia(PointOfInterest secondVia) {
        this.secondVia = secondVia;
    }

    public void setSecondVia(PointOfInterest secondVia, boolean updateState) {
        this.secondVia = secondVia;
        if (updateState) updateCurrentState();
    }

    public PointOfInterest getDestination() {
        return destination;
    }

    public void setDestination(PointOfInterest destination) {
        this.destination = destination;
    }

    public void setDestination(PointOfInterest destination, boolean updateState) {
        this.destination = destination;
        if (updateState) updateCurrentState();
    }

    public PointOfInterest getCurrentLocation() {
        return currentLocation;
    }

    public void setCurrentLocation(PointOfInterest currentLocation) {
        this.currentLocation = currentLocation;
    }

    public Payment getPayment() {
        return payment;
    }

    public void setPayment(Payment payment) {
        this.payment = payment;
    }

    public String getDriverNotes() {
        return driverNotes;
    }

    public void setDriverNotes(String driverNotes) {
        this.driverNotes = driverNotes;
    }

    /**
     * Takes the notes saved with the chosen pickup place as the notes for the driver.
     */
    public void updateNotes(String notes) {
        driverNotes = notes;
    }

    public String getLocalFlightNumber() {
        return localFlightNumber;
    }

    public void setLocalFlightNumber(String localFlightNumber) {
        this.localFlightNumber = localFlightNumber;
    }

    public String getVehicleTypeKey() {
        return vehicleTypeKey;
    }

    public void setVehicleTypeKey(String vehicleTypeKey) {
        this.vehicleTypeKey = vehicleTypeKey;
    }

    /**
     * A wheelchair-accessible vehicle is asked for.
     */
    public boolean isWav() {
        return wav;
    }

    public void setWav(boolean wav) {
        this.wav = wav;
    }

    /**
     * Whether the order may be split over several vehicles; null when not decided.
     */
    public Boolean getCanSplit() {
        return canSplit;
    }

    public void setCanSplit(Boolean canSplit) {
        this.canSplit = canSplit;
    }

    public boolean isVipBooking() {
        return vipBooking;
    }

    public Company getCompany() {
        return company;
    }

    public Driver getDriver() {
        return driver;
    }

    public Date getPickupAt() {
        return pickupAt;
    }

    public void setPickupAt(Date pickupAt) {
        this.pickupAt = pickupAt;
    }

    public Date getDispatchedAt() {
        return dispatchedAt;
    }

    public Date getNoShowAt() {
        return noShowAt;
    }

    public Date getDriverCancelledAt() {
        return driverCancelledAt;
    }

    public Date getUserCancelledAt() {
        return userCancelledAt;
    }

    public Date getCompletedAt() {
        return completedAt;
    }

    public Integer getEta() {
        return eta;
    }

    public void setEta(Integer eta) {
        this.eta = eta;
    }

    public String getEtaFormula() {
        return etaFormula;
    }

    public boolean getGoogleMinute() {
        return googleMinute;
    }

    public Estimation getEstimation() {
        return estimation;
    }

    public void setEstimation(Estimation estimation) {
        this.estimation = estimation;
    }

    public Integer getPreAuthId() {
        return preAuthId;
    }

    public void setPreAuthId(Integer preAuthId) {
        this.preAuthId = preAuthId;
    }

    public int getTipDriverPercentage() {
        return tipDriverPercentage;
    }

    public void setTipDriverPercentage(int tipDriverPercentage) {
        this.tipDriverPercentage = tipDriverPercentage;
    }

    public int getTipAmount() {
        return tipAmount;
    }

    public void setTipAmount(int tipAmount) {
        this.tipAmount = tipAmount;
    }

    public JourneySummary getSummary() {
        return summary;
    }

    public BookingOptions getOptions() {
        return options;
    }

    public NoShowFee getNoShowFee() {
        return noShowFee;
    }

    public CancellationFee getCancellationFee() {
        return cancellationFee;
    }

    public ArrayList<String> getCancellationReasons() {
        return cancellationReasons;
    }

    public String getTripUrl() {
        return tripUrl;
    }

    public String getPubnubSubscribeKey() {
        return pubnubSubscribeKey;
    }

    public String getPubNubToken() {
        return pubNubToken;
    }

    public String getPubNubChannel() {
        return pubNubChannel;
    }

    public boolean isGoToPosition() {
        return goToPosition;
    }

    public void setGoToPosition(boolean goToPosition) {
        this.goToPosition = goToPosition;
    }

    public boolean getPickupShortened() {
        return pickupShortened;
    }

    public void setPickupShortened(boolean pickupShortened) {
        this.pickupShortened = pickupShortened;
    }
}
