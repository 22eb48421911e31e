package uk.zenmelin.old.domain.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uk.zenmelin.feature.businessAccounts.AccountType;
import uk.zenmelin.feature.businessAccounts.details.teammatePermissions.AccountMemberType;
import uk.zenmelin.feature.businessAccounts.validation.ValidationFieldType;
import uk.zenmelin.old.domain.model.journey.Journey;
import uk.zenmelin.old.domain.util.PaymentTypes;
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.PaymentMethodListItem;

/**
 * A business account the user belongs to. It pays by its own card (CARD), by monthly invoice
 * (INVOICE), or by each member's own method (RFB). An invoice account may ask for validation
 * fields, such as a cost centre, on every booking; the values entered are kept in
 * {@link #getValueArrayList()}.
 */
public class Account implements PaymentMethodListItem, Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("type")
    private AccountType type;

    /**
     * The user's role in this account.
     */
    @SerializedName("role")
    private AccountMemberType role;

    @SerializedName("accepted")
    private boolean accepted;

    @SerializedName("admin_email")
    private String adminEmail;

    @SerializedName("card")
    private Card card;

    /**
     * How the user pays within an RFB account.
     */
    @SerializedName("rfb_user_payment_method")
    private RfbPaymentMethod rfbUserPaymentMethod;

    /**
     * The method new teammates of an RFB account pay with.
     */
    @SerializedName("rfb_default_payment_method")
    private RfbPaymentMethod rfbDefaultPaymentMethod;

    @SerializedName("validation_fields")
    private List<ValidationField> validationFields = new ArrayList<>();

    private ArrayList<Value> valueArrayList = new ArrayList<>();

    @Override
    public int getId() {
        return id;
    }

    @NonNull
    @Override
    public String getItemType() {
        return PaymentTypes.ACCOUNT.getCode();
    }

    @NonNull
    @Override
    public Map<String, String> getFieldsMap(@NonNull Journey journey) {
        Map<String, String> map = new HashMap<>();
        map.put("payment_type", PaymentTypes.ACCOUNT.getCode());
        map.put("account_id", String.valueOf(id));
        for (Value value : valueArrayList) {
            map.put("account_validation_fields[" + value.getKey() + "]", value.getValue());
        }
        return map;
    }

    public String getName() {
        return name;
    }

    public AccountType getType() {
        return type;
    }

    public AccountMemberType getRole() {
        return role;
    }

    public boolean isAccepted() {
        return accepted;
    }

    public String getAdminEmail() {
        return adminEmail;
    }

    public Card getCard() {
        return card;
    }

    public RfbPaymentMethod getRfbUserPaymentMethod() {
        return rfbUserPaymentMethod;
    }

    public RfbPaymentMethod getRfbDefaultPaymentMethod() {
        return rfbDefaultPaymentMethod;
    }

    public List<ValidationField> getValidationFields() {
        return validationFields;
    }

    public ArrayList<Value> getValueArrayList() {
        return valueArrayList;
    }

    /**
     * An RFB account whose member pays neither by card nor through an account pays the driver in
     * the car.
     */
    public boolean isRfbPayInCar() {
        if (type != AccountType.RFB) return false;
        String methodType = rfbUserPaymentMethod == null ? null : rfbUserPaymentMethod.getType();
        return !PaymentTypes.CARD.getCode().equals(methodType) && !PaymentTypes.ACCOUNT.getCode().equals(methodType);
    }

    /**
     * True while the account asks for validation fields and none have been entered yet.
     */
    public boolean shouldValidateFields() {
        return !validationFields.isEmpty() && valueArrayList.isEmpty();
    }

    /**
     * A payment method inside an RFB account: its type code and the card or account it uses.
     */
    public static class RfbPaymentMethod implements Serializable {

        @SerializedName("id")
        private int id;

        @SerializedName("type")
        private String type;

        @SerializedName("card")
        private Card card;

        @SerializedName("account")
        private Account account;

        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public Card getCard() {
            return card;
        }

        public Account getAccount() {
            return account;
        }
    }

    /**
     * A field the account asks for on each booking. A SELECT field offers the values listed; a
     * value must match the regex, given between slashes, e.g. "/^[0-9]+$/".
     */
    public static class ValidationField implements Serializable {

        @SerializedName("id")
        private int id;

        @SerializedName("type")
        private ValidationFieldType type;

        @SerializedName("title")
        private String title;

        @SerializedName("description")
        private String description;

        @SerializedName("required")
        private boolean required;

        @SerializedName("regex")
        private String regex;

        @SerializedName("values")
        private List<Value> valueArrayList = new ArrayList<>();

        public int getId() {
            return id;
        }

        public ValidationFieldType getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public boolean isRequired() {
            return required;
        }

        public String getRegex() {
            return regex;
        }

        public List<Value> getValueArrayList() {
            return valueArrayList;
        }
    }

    /**
     * A key with its value: an entered value keyed by its field id, or a SELECT option keyed by
     * the option's key with its label as the value.
     */
    public static class Value implements Serializable {

        @SerializedName("key")
        private final String key;

        @SerializedName("value")
        private final String value;

        public Value(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
