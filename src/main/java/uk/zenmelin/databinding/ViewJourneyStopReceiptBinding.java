/*
 * Gives typed access to the three views of the journey stop receipt layout. inflate adds the
 * layout's views directly into the given parent and hands that parent to bind. bind looks up each
 * required view by id, then either builds the binding or throws an exception naming the first id
 * it could not find. Callers then read imgDot, journeyPickupTimeTv and journeyPickupTv without
 * further lookups, and getRoot returns the parent they supplied.
 */
package uk.zenmelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.zenmelin.R;

/**
 * Binds view_journey_stop_receipt, a merge layout inflated into JourneyDetailsStopView.
 */
public final class ViewJourneyStopReceiptBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate this is the caller's parent, so the binding
   * does not own its root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgDot;

  @NonNull
  public final TextView journeyPickupTimeTv;

  @NonNull
  public final TextView journeyPickupTv;

  private ViewJourneyStopReceiptBinding(@NonNull View rootView, @NonNull ImageView imgDot,
      @NonNull TextView journeyPickupTimeTv, @NonNull TextView journeyPickupTv) {
    this.rootView = rootView;
    this.imgDot = imgDot;
    this.journeyPickupTimeTv = journeyPickupTimeTv;
    this.journeyPickupTv = journeyPickupTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJourneyStopReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a Java caller passing null is
    // stopped here before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is a <merge>: its views are added straight into parent, which is then the root.
    inflater.inflate(R.layout.view_journey_stop_receipt, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewJourneyStopReceiptBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the exception below names the missing view.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view just sought. For
    // example, if imgDot and journeyPickupTimeTv are found but journeyPickupTv is not, the message
    // below names journeyPickupTv.
    missingId: {
      id = R.id.imgDot;
      ImageView imgDot = ViewBindings.findChildViewById(rootView, id);
      if (imgDot == null) {
        break missingId;
      }

      id = R.id.journeyPickupTimeTv;
      TextView journeyPickupTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (journeyPickupTimeTv == null) {
        break missingId;
      }

      id = R.id.journeyPickupTv;
      TextView journeyPickupTv = ViewBindings.findChildViewById(rootView, id);
      if (journeyPickupTv == null) {
        break missingId;
      }

      return new ViewJourneyStopReceiptBinding(rootView, imgDot, journeyPickupTimeTv,
          journeyPickupTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
