package uk.zenmelin.old.domain.model;

import androidx.annotation.DrawableRes;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import uk.zenmelin.R;

/**
 * A kind of vehicle the company offers, such as a saloon or an 8-seater, identified by its key.
 * A splittable type can carry a large order split over several vehicles.
 */
public class VehicleType implements Serializable {

    private static final String ANY_KEY = "any";
    private static final String ANY_TITLE = "Any";
    private static final int STANDARD_SEATS = 4;

    @SerializedName("id")
    private int id;

    @SerializedName("key")
    private String key;

    @SerializedName("title")
    private String title;

    @SerializedName("seats")
    private int seats = STANDARD_SEATS;

    @SerializedName("slider_image_url")
    private String sliderImageUrl;

    @SerializedName("map_pin_image_url")
    private String mapPinImageUrl;

    @SerializedName("splittable")
    private boolean splittable;

    /**
     * Set only on the placeholder made by {@link #any()}, which stands until the backend sends the
     * company's own types.
     */
    private boolean defaultAny;

    /**
     * The "any vehicle" type selected before the company's types are known.
     */
    public static VehicleType any() {
        VehicleType vehicleType = new VehicleType();
        vehicleType.key = ANY_KEY;
        vehicleType.title = ANY_TITLE;
        vehicleType.defaultAny = true;
        return vehicleType;
    }

    public int getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public String getSliderImageUrl() {
        return sliderImageUrl;
    }

    public String getMapPinImageUrl() {
        return mapPinImageUrl;
    }

    public boolean isSplittable() {
        return splittable;
    }

    public boolean isDefaultAny() {
        return defaultAny;
    }

    /**
     * The bundled picture shown when the type has no image of its own.
     */
    @DrawableRes
    public int getDrawableId() {
        return seats > STANDARD_SEATS ? R.drawable.car8_seats : R.drawable.car4_seats;
    }
}
