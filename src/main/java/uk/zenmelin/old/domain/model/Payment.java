package uk.zenmelin.old.domain.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

import uk.zenmelin.feature.googlepay.model.GooglePay;
import uk.zenmelin.feature.payment.adyen.network.model.Authenticatable;
import uk.zenmelin.old.domain.model.company.Currency;
import uk.zenmelin.old.domain.model.journey.Journey;
import uk.zenmelin.old.domain.util.PaymentTypes;
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.Cash;
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.PaymentMethodListItem;

/**
 * How a journey is paid: the method (its type with the card or account used) and, once the
 * backend has charged it, the state of the charge: "succeeded", "failed",
 * "request_authentication" (3-D Secure needed, through {@link #getAuthenticatable()} for Adyen or
 * {@link #getClientSecret()} for Stripe) or "failed_pre_authorization".
 */
public class Payment {

    @SerializedName("type")
    private String type;

    @SerializedName("state")
    private String state;

    @SerializedName("card")
    private Card card;

    @SerializedName("account")
    private Account account;

    @SerializedName("currency")
    private Currency currency;

    @SerializedName("reward")
    private UserReward.Reward reward;

    @SerializedName("preauth")
    private PreAuth preAuth;

    /**
     * The amount charged, in the currency's units.
     */
    @SerializedName("charged_price")
    private double chargedPrice;

    /**
     * The card could not be charged and the passenger was asked to pay the driver in cash.
     */
    @SerializedName("switched_to_cash")
    private boolean switchedToCash;

    @SerializedName("authenticatable")
    private Authenticatable authenticatable;

    @SerializedName("client_secret")
    private String clientSecret;

    /**
     * The card Google Pay resolved to when its pre-authorisation was made.
     */
    @SerializedName("google_pay_card_id")
    private Integer googlePayCardId;

    public PaymentTypes getType() {
        return PaymentTypes.Companion.safeValueOf(type);
    }

    public String getState() {
        return state;
    }

    public Card getCard() {
        return card;
    }

    public Account getAccount() {
        return account;
    }

    public Currency getCurrency() {
        return currency;
    }

    public UserReward.Reward getReward() {
        return reward;
    }

    public PreAuth getPreAuth() {
        return preAuth;
    }

    public double getChargedPrice() {
        return chargedPrice;
    }

    public boolean isSwitchedToCash() {
        return switchedToCash;
    }

    public Authenticatable getAuthenticatable() {
        return authenticatable;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public Integer getGooglePayCardId() {
        return googlePayCardId;
    }

    public void setGooglePayCardId(Integer googlePayCardId) {
        this.googlePayCardId = googlePayCardId;
    }

    public boolean isCash() {
        return getType() == PaymentTypes.CASH;
    }

    public boolean isTxtPay() {
        return getType() == PaymentTypes.TXT_PAY;
    }

    /**
     * Google Pay is booked as a card payment, so a card of the Google Pay brand counts too.
     */
    public boolean isGooglePay() {
        return getType() == PaymentTypes.GOOGLE_PAY
                || (getType() == PaymentTypes.CARD && card != null && card.isGooglePayBrand());
    }

    /**
     * The receipt's note on how the charge shows on the statement applies to a charge that went
     * through on a card.
     */
    public boolean isChargeMessageVisible() {
        return !isCash() && "succeeded".equals(state);
    }

    public String getCurrentMethodTypeCode() {
        return getType().getCode();
    }

    /**
     * The id of the list item the payment method dialog shows for the current method.
     */
    public int getCurrentMethodId() {
        switch (getType()) {
            case CARD:
                return card == null ? -1 : card.getId();
            case ACCOUNT:
                return account == null ? -1 : account.getId();
            case GOOGLE_PAY:
                return new GooglePay("").getId();
            default:
                return new Cash().getId();
        }
    }

    /**
     * Switches to the method picked in the payment method dialog.
     */
    public void updateMethod(PaymentMethodListItem item) {
        type = item.getItemType();
        card = item instanceof Card ? (Card) item : null;
        account = item instanceof Account ? (Account) item : null;
        if (item instanceof GooglePay) {
            googlePayCardId = ((GooglePay) item).getCardId();
        }
    }

    /**
     * The fields that put the current method on the journey's booking.
     */
    public Map<String, String> getFieldsMap(Journey journey) {
        if (getType() == PaymentTypes.CARD && card != null) return card.getFieldsMap(journey);
        if (getType() == PaymentTypes.ACCOUNT && account != null) return account.getFieldsMap(journey);
        Map<String, String> map = new HashMap<>();
        map.put("payment_type", getType().getCode());
        return map;
    }
}
