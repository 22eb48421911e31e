package uk.zenmelin.old.domain.model;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import uk.zenmelin.data.company.domain.Company;
import uk.zenmelin.old.domain.util.JsonUtils;
import uk.zenmelin.old.ui.cabflow.addresssearch.PoiListItem;
import uk.zenmelin.old.ui.views.MapUtils;
import uk.zenmelin.util.PointOfInterestExtensionsKt;

/**
 * A place: a saved favourite (type "home", "work" or "other"), a recent place, a point of interest
 * such as an airport or a station (which may list its entrances as children), a search result, or
 * a geocoded address (id -1). The location's provider holds the address text.
 */
public class PointOfInterest implements PoiListItem, Serializable {

    private int id;
    private String name;
    private String address;
    /**
     * Notes for the driver, e.g. which door to wait at.
     */
    private String notes;
    private String type;
    /**
     * The address source; "icabbi" places are booked by their id.
     */
    private String provider;
    /**
     * Shown when the map snaps the pickup to this place.
     */
    private String message;
    private boolean favorite;
    private boolean recent;
    private boolean poi;
    private boolean search;
    private boolean airport;
    /**
     * A hidden place is used for snapping but has no marker on the map.
     */
    private boolean hidden;
    private ZenmelinLocation location = new ZenmelinLocation("");
    private List<PointOfInterest> children = new ArrayList<>();
    private transient Marker marker;

    public PointOfInterest() {
    }

    public PointOfInterest(int id, ZenmelinLocation location) {
        this.id = id;
        this.location = location;
    }

    public PointOfInterest(int id, String name, boolean favorite, String type) {
        this.id = id;
        this.name = name;
        this.favorite = favorite;
        this.type = type;
    }

    /**
     * With no "radius" given, favourites and recent places cover the company's snapping radius for
     * them; other places are a single point.
     */
    public static PointOfInterest parseFrom(JSONObject json, Company company) {
        PointOfInterest pointOfInterest = new PointOfInterest();
        pointOfInterest.id = json.optInt("id");
        pointOfInterest.name = JsonUtils.INSTANCE.optString(json, "name");
        pointOfInterest.address = JsonUtils.INSTANCE.optString(json, "address");
        pointOfInterest.notes = JsonUtils.INSTANCE.optString(json, "driver_notes");
        pointOfInterest.type = JsonUtils.INSTANCE.optString(json, "type");
        pointOfInterest.provider = JsonUtils.INSTANCE.optString(json, "provider");
        pointOfInterest.message = JsonUtils.INSTANCE.optString(json, "message");
        pointOfInterest.favorite = json.optBoolean("is_favorite");
        pointOfInterest.recent = json.optBoolean("is_recent");
        pointOfInterest.poi = json.optBoolean("is_poi");
        pointOfInterest.airport = json.optBoolean("is_airport");
        pointOfInterest.hidden = json.optBoolean("is_hidden");

        int defaultRadius = 0;
        if (pointOfInterest.favorite) {
            defaultRadius = company.getConfigs().getFavoritePlaceRadiusMeters();
        } else if (pointOfInterest.recent) {
            defaultRadius = company.getConfigs().getRecentPlaceRadiusMeters();
        }
        ZenmelinLocation location = new ZenmelinLocation(pointOfInterest.address);
        location.setLatitude(json.optDouble("lat"));
        location.setLongitude(json.optDouble("lng"));
        location.setRadius((float) json.optDouble("radius", defaultRadius));
        pointOfInterest.location = location;

        JSONArray children = json.optJSONArray("children");
        if (children != null) {
            for (int i = 0; i < children.length(); i++) {
                pointOfInterest.children.add(parseFrom(children.optJSONObject(i), company));
            }
        }
        return pointOfInterest;
    }

    /**
     * Adds this place's pin to the map, showing the icon of its kind in the company colour.
     */
    public void makeMarker(Context context, GoogleMap googleMap) {
        int iconResource = PointOfInterestExtensionsKt.getModalIcon(this).getIconResource();
        Bitmap icon = MapUtils.INSTANCE.getCompanyTintedBitmapFromDrawable(context, iconResource);
        marker = googleMap.addMarker(new MarkerOptions()
                .position(location.getLatLng())
                .title(name)
                .icon(BitmapDescriptorFactory.fromBitmap(MapUtils.INSTANCE.createPinIconWith(context, icon))));
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getProvider() {
        return provider;
    }

    public String getMessage() {
        return message;
    }

    public boolean isRecent() {
        return recent;
    }

    public void setRecent(boolean recent) {
        this.recent = recent;
    }

    public boolean isPoi() {
        return poi;
    }

    public void setPoi(boolean poi) {
        this.poi = poi;
    }

    public boolean isSearch() {
        return search;
    }

    public void setSearch(boolean search) {
        this.search = search;
    }

    public boolean isAirport() {
        return airport;
    }

    public boolean isHidden() {
        return hidden;
    }

    public ZenmelinLocation getLocation() {
        return location;
    }

    public void setLocation(ZenmelinLocation location) {
        this.location = location;
    }

    public List<PointOfInterest> getChildren() {
        return children;
    }

    public Marker getMarker() {
        return marker;
    }

    /**
     * The same place: equal id and type at the same coordinates.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PointOfInterest)) return false;
        PointOfInterest other = (PointOfInterest) o;
        return id == other.id && Objects.equals(type, other.type) && Objects.equals(latLng(), other.latLng());
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, type, latLng());
    }

    private LatLng latLng() {
        return location == null ? null : location.getLatLng();
    }
}
