/*
 * Holds typed references to the fourteen required views of the marker layout. inflate attaches
 * that layout into a given parent and passes the parent to bind, so the parent is the root. bind
 * fetches each view by id in declaration order and either builds the binding or throws a
 * NullPointerException that names the first id it could not find. Nothing is cached or shared
 * between bindings: each call to bind repeats all fourteen lookups against the root it is given.
 */
package uk.zenmelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.zenmelin.R;

public final class ViewMarkerBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy; after inflate it is the caller's parent rather than a view
   * created by the inflation.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView clickArrowIv;

  @NonNull
  public final LinearLayout etaAvailableLl;

  @NonNull
  public final TextView etaLabelTv;

  @NonNull
  public final ImageView etaLoadingBall1Iv;

  @NonNull
  public final ImageView etaLoadingBall2Iv;

  @NonNull
  public final ImageView etaLoadingBall3Iv;

  @NonNull
  public final LinearLayout etaLoadingLl;

  @NonNull
  public final TextView etaTv;

  @NonNull
  public final ImageView etaUnavailableIv;

  /**
   * Typed as plain View, so only View methods are available through this field without a cast;
   * markerIndicatorTop is the same.
   */
  @NonNull
  public final View markerIndicatorBottom;

  @NonNull
  public final View markerIndicatorTop;

  @NonNull
  public final ImageView markerIv;

  @NonNull
  public final LinearLayout markerLl;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ViewMarkerBinding(@NonNull View rootView, @NonNull TextView addressTv,
      @NonNull ImageView clickArrowIv, @NonNull LinearLayout etaAvailableLl,
      @NonNull TextView etaLabelTv, @NonNull ImageView etaLoadingBall1Iv,
      @NonNull ImageView etaLoadingBall2Iv, @NonNull ImageView etaLoadingBall3Iv,
      @NonNull LinearLayout etaLoadingLl, @NonNull TextView etaTv,
      @NonNull ImageView etaUnavailableIv, @NonNull View markerIndicatorBottom,
      @NonNull View markerIndicatorTop, @NonNull ImageView markerIv,
      @NonNull LinearLayout markerLl) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.clickArrowIv = clickArrowIv;
    this.etaAvailableLl = etaAvailableLl;
    this.etaLabelTv = etaLabelTv;
    this.etaLoadingBall1Iv = etaLoadingBall1Iv;
    this.etaLoadingBall2Iv = etaLoadingBall2Iv;
    this.etaLoadingBall3Iv = etaLoadingBall3Iv;
    this.etaLoadingLl = etaLoadingLl;
    this.etaTv = etaTv;
    this.etaUnavailableIv = etaUnavailableIv;
    this.markerIndicatorBottom = markerIndicatorBottom;
    this.markerIndicatorTop = markerIndicatorTop;
    this.markerIv = markerIv;
    this.markerLl = markerLl;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The views go into parent and parent becomes the root; there is no way here to inflate a
   * detached marker tree.
   */
  @NonNull
  public static ViewMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at runtime, so this check fails fast with a
    // message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root makes the inflater attach the new views to parent, which is why bind is
    // given parent and not the return value.
    inflater.inflate(R.layout.view_marker, parent);
    return bind(parent);
  }

  /**
   * id is overwritten before each lookup, so at the point the labeled block is left it still names
   * the view that was not found.
   */
  @NonNull
  public static ViewMarkerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addressTv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = com.rightcab.eighttwentycabs.R.id.clickArrowIv;
      ImageView clickArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (clickArrowIv == null) {
        break missingId;
      }

      id = R.id.etaAvailableLl;
      LinearLayout etaAvailableLl = ViewBindings.findChildViewById(rootView, id);
      if (etaAvailableLl == null) {
        break missingId;
      }

      id = R.id.etaLabelTv;
      TextView etaLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (etaLabelTv == null) {
        break missingId;
      }

      id = R.id.etaLoadingBall1Iv;
      // The three ball images each need their own id. If the second ball is missing, the search
      // stops here, so the error names etaLoadingBall2Iv even when the third ball is also missing.
      ImageView etaLoadingBall1Iv = ViewBindings.findChildViewById(rootView, id);
      if (etaLoadingBall1Iv == null) {
        break missingId;
      }

      id = R.id.etaLoadingBall2Iv;
      ImageView etaLoadingBall2Iv = ViewBindings.findChildViewById(rootView, id);
      if (etaLoadingBall2Iv == null) {
        break missingId;
      }

      id = R.id.etaLoadingBall3Iv;
      ImageView etaLoadingBall3Iv = ViewBindings.findChildViewById(rootView, id);
      if (etaLoadingBall3Iv == null) {
        break missingId;
      }

      id = R.id.etaLoadingLl;
      LinearLayout etaLoadingLl = ViewBindings.findChildViewById(rootView, id);
      if (etaLoadingLl == null) {
        break missingId;
      }

      id = R.id.etaTv;
      TextView etaTv = ViewBindings.findChildViewById(rootView, id);
      if (etaTv == null) {
        break missingId;
      }

      id = R.id.etaUnavailableIv;
      ImageView etaUnavailableIv = ViewBindings.findChildViewById(rootView, id);
      if (etaUnavailableIv == null) {
        break missingId;
      }

      id = R.id.markerIndicatorBottom;
      // Stored as plain View, so any view type carrying this id is accepted and no cast can fail
      // for this field.
      View markerIndicatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (markerIndicatorBottom == null) {
        break missingId;
      }

      id = R.id.markerIndicatorTop;
      View markerIndicatorTop = ViewBindings.findChildViewById(rootView, id);
      if (markerIndicatorTop == null) {
        break missingId;
      }

      id = R.id.markerIv;
      ImageView markerIv = ViewBindings.findChildViewById(rootView, id);
      if (markerIv == null) {
        break missingId;
      }

      id = R.id.markerLl;
      LinearLayout markerLl = ViewBindings.findChildViewById(rootView, id);
      if (markerLl == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new ViewMarkerBinding(rootView, addressTv, clickArrowIv, etaAvailableLl, etaLabelTv,
          etaLoadingBall1Iv, etaLoadingBall2Iv, etaLoadingBall3Iv, etaLoadingLl, etaTv,
          etaUnavailableIv, markerIndicatorBottom, markerIndicatorTop, markerIv, markerLl);
    }
    // getResourceName turns the failing int id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
