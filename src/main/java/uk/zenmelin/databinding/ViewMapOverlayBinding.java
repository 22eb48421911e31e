/*
 * Holds typed references to the ten views of the map overlay layout so callers reach them without
 * repeated lookups. inflate adds the layout's views into a parent the caller supplies and hands
 * that parent to bind. bind looks up each required child by id and either builds the binding or
 * throws, naming the first id it could not find. Because the parent itself becomes the binding's
 * root, getRoot returns the container the caller passed, not a newly created view.
 */
package uk.zenmelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import uk.zenmelin.R;
import uk.zenmelin.util.views.AnimateLineView;
import uk.zenmelin.util.views.CurveLineView;
import uk.zenmelin.util.views.MarkerView;

public final class ViewMapOverlayBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy. For bindings made through inflate this is the caller's parent,
   * and every public field below was found among its descendants.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AnimateLineView animateLineView;

  @NonNull
  public final LottieAnimationView carRippleLav;

  @NonNull
  public final LottieAnimationView curveLav;

  @NonNull
  public final CurveLineView curveLineView;

  @NonNull
  public final MarkerView destinationMarkerView;

  @NonNull
  public final MarkerView firstViaMarker;

  @NonNull
  public final MarkerView lookupMarkerView;

  @NonNull
  public final LottieAnimationView pickupLav;

  @NonNull
  public final MarkerView pickupMarkerView;

  @NonNull
  public final MarkerView secondViaMarker;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ViewMapOverlayBinding(@NonNull View rootView, @NonNull AnimateLineView animateLineView,
      @NonNull LottieAnimationView carRippleLav, @NonNull LottieAnimationView curveLav,
      @NonNull CurveLineView curveLineView, @NonNull MarkerView destinationMarkerView,
      @NonNull MarkerView firstViaMarker, @NonNull MarkerView lookupMarkerView,
      @NonNull LottieAnimationView pickupLav, @NonNull MarkerView pickupMarkerView,
      @NonNull MarkerView secondViaMarker) {
    this.rootView = rootView;
    this.animateLineView = animateLineView;
    this.carRippleLav = carRippleLav;
    this.curveLav = curveLav;
    this.curveLineView = curveLineView;
    this.destinationMarkerView = destinationMarkerView;
    this.firstViaMarker = firstViaMarker;
    this.lookupMarkerView = lookupMarkerView;
    this.pickupLav = pickupLav;
    this.pickupMarkerView = pickupMarkerView;
    this.secondViaMarker = secondViaMarker;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A parent is required because the views are attached straight into it rather than returned as a
   * standalone tree; no overload here inflates detached.
   */
  @NonNull
  public static ViewMapOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here with a message naming
    // the argument instead of failing later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent; the returned view is not kept because bind works from parent.
    inflater.inflate(R.layout.view_map_overlay, parent);
    return bind(parent);
  }

  /**
   * Looks up the views in a fixed order, and id always holds the id being tried, so the code after
   * the labeled block knows which lookup returned null.
   */
  @NonNull
  public static ViewMapOverlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animateLineView;
      // findChildViewById returns null when no descendant carries the id. The assignment casts the
      // result, so a view of another type with this id fails with ClassCastException rather than
      // the missing-id message.
      AnimateLineView animateLineView = ViewBindings.findChildViewById(rootView, id);
      if (animateLineView == null) {
        break missingId;
      }

      id = R.id.carRippleLav;
      LottieAnimationView carRippleLav = ViewBindings.findChildViewById(rootView, id);
      if (carRippleLav == null) {
        break missingId;
      }

      id = R.id.curveLav;
      LottieAnimationView curveLav = ViewBindings.findChildViewById(rootView, id);
      if (curveLav == null) {
        break missingId;
      }

      id = R.id.curveLineView;
      CurveLineView curveLineView = ViewBindings.findChildViewById(rootView, id);
      if (curveLineView == null) {
        break missingId;
      }

      id = R.id.destinationMarkerView;
      MarkerView destinationMarkerView = ViewBindings.findChildViewById(rootView, id);
      if (destinationMarkerView == null) {
        break missingId;
      }

      id = R.id.firstViaMarker;
      MarkerView firstViaMarker = ViewBindings.findChildViewById(rootView, id);
      if (firstViaMarker == null) {
        break missingId;
      }

      id = R.id.lookupMarkerView;
      MarkerView lookupMarkerView = ViewBindings.findChildViewById(rootView, id);
      if (lookupMarkerView == null) {
        break missingId;
      }

      id = R.id.pickupLav;
      LottieAnimationView pickupLav = ViewBindings.findChildViewById(rootView, id);
      if (pickupLav == null) {
        break missingId;
      }

      id = R.id.pickupMarkerView;
      MarkerView pickupMarkerView = ViewBindings.findChildViewById(rootView, id);
      if (pickupMarkerView == null) {
        break missingId;
      }

      id = R.id.secondViaMarker;
      MarkerView secondViaMarker = ViewBindings.findChildViewById(rootView, id);
      if (secondViaMarker == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ViewMapOverlayBinding(rootView, animateLineView, carRippleLav, curveLav,
          curveLineView, destinationMarkerView, firstViaMarker, lookupMarkerView, pickupLav,
          pickupMarkerView, secondViaMarker);
    }
    // Example: if curveLav is absent, the block is left at that check with id still set to
    // R.id.curveLav, so the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
