/*
 * Holds typed references to the via address search screen's views: a date row with its text, a
 * back image, a confirm button and a RecyclerView, all under a LinearLayout root. inflate creates
 * the layout and passes the root to bind. bind finds the children in order, reuses the root for
 * layoutRoot, and throws for the first missing id.
 */
package uk.zenmelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rightcab.eighttwentycabs.R;

public final class ActivityViaAddressSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressSearchDateLl;

  @NonNull
  public final TextView addressSearchDateTv;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * Refers to the same object as the root returned by getRoot, not to a separate child.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView viewJourneySteps;

  private ActivityViaAddressSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressSearchDateLl, @NonNull TextView addressSearchDateTv,
      @NonNull AppCompatButton btnConfirm, @NonNull AppCompatImageView imgBack,
      @NonNull LinearLayout layoutRoot, @NonNull RecyclerView viewJourneySteps) {
    this.rootView = rootView;
    this.addressSearchDateLl = addressSearchDateLl;
    this.addressSearchDateTv = addressSearchDateTv;
    this.btnConfirm = btnConfirm;
    this.imgBack = imgBack;
    this.layoutRoot = layoutRoot;
    this.viewJourneySteps = viewJourneySteps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViaAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViaAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the parent only shapes layout parameters. addView attaches
    // afterwards and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(uk.zenmelin.R.layout.activity_via_address_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViaAddressSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.addressSearchDateLl;
      LinearLayout addressSearchDateLl = ViewBindings.findChildViewById(rootView, id);
      if (addressSearchDateLl == null) {
        break missingId;
      }

      id = R.id.addressSearchDateTv;
      TextView addressSearchDateTv = ViewBindings.findChildViewById(rootView, id);
      if (addressSearchDateTv == null) {
        break missingId;
      }

      id = uk.zenmelin.R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = uk.zenmelin.R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, since findChildViewById searches only
      // descendants and would miss the root's own id. No id is set here, so a later miss still
      // reports its own id.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = uk.zenmelin.R.id.viewJourneySteps;
      RecyclerView viewJourneySteps = ViewBindings.findChildViewById(rootView, id);
      if (viewJourneySteps == null) {
        break missingId;
      }

      // The root and layoutRoot arguments receive the same view. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityViaAddressSearchBinding((LinearLayout) rootView, addressSearchDateLl,
          addressSearchDateTv, btnConfirm, imgBack, layoutRoot, viewJourneySteps);
    }
    // For example, if addressSearchDateTv is missing, the second lookup breaks out and the message
    // reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
