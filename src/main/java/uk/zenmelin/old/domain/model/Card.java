/*
 * A saved payment card as Gson reads it from the backend, shown in the payment method dialog and
 * used to book with. getFieldsMap builds the booking parameters for this card and adds the
 * journey's pre-authorisation id when there is one. isExpired checks the stored expiry against the
 * device clock. isGooglePayBrand lets callers such as Payment treat a Google Pay-brand card as
 * Google Pay.
 */
package uk.zenmelin.old.domain.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import uk.zenmelin.feature.payment.adyen.network.model.Authenticatable;
import uk.zenmelin.old.domain.model.journey.Journey;
import uk.zenmelin.old.domain.util.PaymentTypes;
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.PaymentMethodListItem;

/**
 * A payment card saved with the payment provider (Adyen or Stripe). A card that still needs 3-D
 * Secure after being added carries the provider's authentication data.
 */
public class Card implements PaymentMethodListItem, Serializable {

    /**
     * Brand of the cards that stand for Google Pay.
     */
    private static final String GOOGLE_PAY_BRAND = "googlepay";

    /**
     * Sent as card_id in getFieldsMap and returned as this item's id in the payment method list.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("brand")
    private String brand;

    @SerializedName("last4")
    private String last4;

    @SerializedName("exp_month")
    private int expMonth;

    /**
     * Two or four digits.
     */
    @SerializedName("exp_year")
    private int expYear;

    @SerializedName("card_holder_name")
    private String cardHolderName;

    @SerializedName("address_zip")
    private String addressZip;

    @SerializedName("is_business")
    private boolean business;

    @SerializedName("is_primary")
    private boolean primary;

    @SerializedName("should_authenticate")
    private boolean shouldAuthenticate;

    @SerializedName("client_secret")
    private String clientSecret;

    @SerializedName("authenticatable")
    private Authenticatable authenticatable;

    @SerializedName("provider")
    private String provider;

    @Override
    public int getId() {
        return id;
    }

    @NonNull
    @Override
    public String getItemType() {
        // Every card reports the card payment type, whichever provider holds it, so the card_id is
        // what tells cards apart.
        return PaymentTypes.CARD.getCode();
    }

    @NonNull
    @Override
    public Map<String, String> getFieldsMap(@NonNull Journey journey) {
        // A new map is built on each call, so callers may add fields to it.
        Map<String, String> map = new HashMap<>();
        map.put("payment_type", PaymentTypes.CARD.getCode());
        map.put("card_id", String.valueOf(id));
        // When the journey has no pre-authorisation, the preauth_id key is left out entirely
        // rather than sent empty.
        if (journey.getPreAuthId() != null) {
            map.put("preauth_id", journey.getPreAuthId().toString());
        }
        return map;
    }

    public String getBrand() {
        return brand;
    }

    public String getLast4() {
        return last4;
    }

    public int getExpMonth() {
        return expMonth;
    }

    public int getExpYear() {
        return expYear;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public String getAddressZip() {
        return addressZip;
    }

    public boolean isBusiness() {
        return business;
    }

    public boolean isPrimary() {
        return primary;
    }

    public boolean isShouldAuthenticate() {
        return shouldAuthenticate;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public Authenticatable getAuthenticatable() {
        return authenticatable;
    }

    public String getProvider() {
        return provider;
    }

    /**
     * A card stays valid to the end of its expiry month.
     */
    public boolean isExpired() {
        Calendar now = Calendar.getInstance();
        // Two-digit years are read as 20xx, so 27 becomes 2027, while a four-digit 2027 stays as
        // it is.
        int year = expYear < 100 ? expYear + 2000 : expYear;
        int currentYear = now.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, hence the +1. In the sixth month of a year, a card
        // expiring in month 5 of that year is expired, and one expiring in month 6 is not.
        return year < currentYear || (year == currentYear && expMonth < now.get(Calendar.MONTH) + 1);
    }

    public boolean isGooglePayBrand() {
        // The constant is the receiver, so a null brand gives false instead of throwing. Case does
        // not matter.
        return GOOGLE_PAY_BRAND.equalsIgnoreCase(brand);
    }
}
