/*
 * Binds the searching-drivers layout, whose root is a CoordinatorLayout, to a progress bar, a
 * BottomConstraintLayout, two Guidelines, three text views and an image button. inflate inflates
 * without attaching, optionally attaches to the parent and passes the root to bind. bind looks up
 * the eight children in order, and the first one missing ends construction with a
 * NullPointerException naming its id. Otherwise all eight views go to the private constructor,
 * with the root cast to CoordinatorLayout.
 */
package uk.zenmelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.zenmelin.R;
import uk.zenmelin.util.views.BottomConstraintLayout;

public final class FragmentSearchingDriversBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar assigningDriverPb;

  @NonNull
  public final BottomConstraintLayout bottomLayout;

  /**
   * Required like every other field: bind fails if the layout has no view with this guideline's
   * id.
   */
  @NonNull
  public final Guideline bottomLayoutEndGl;

  @NonNull
  public final Guideline bottomLayoutStartGl;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ImageButton currentLocationIb;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView titleTv;

  private FragmentSearchingDriversBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar assigningDriverPb, @NonNull BottomConstraintLayout bottomLayout,
      @NonNull Guideline bottomLayoutEndGl, @NonNull Guideline bottomLayoutStartGl,
      @NonNull TextView cancelTv, @NonNull ImageButton currentLocationIb,
      @NonNull TextView subtitleTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.assigningDriverPb = assigningDriverPb;
    this.bottomLayout = bottomLayout;
    this.bottomLayoutEndGl = bottomLayoutEndGl;
    this.bottomLayoutStartGl = bottomLayoutStartGl;
    this.cancelTv = cancelTv;
    this.currentLocationIb = currentLocationIb;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchingDriversBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchingDriversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind later casts to
    // CoordinatorLayout.
    View root = inflater.inflate(R.layout.fragment_searching_drivers, parent, false);
    // A null parent combined with attachToParent set to true throws a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchingDriversBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup in this block is required; the first null breaks to the throw, so views after
    // it are not checked.
    missingId: {
      id = R.id.assigningDriverPb;
      ProgressBar assigningDriverPb = ViewBindings.findChildViewById(rootView, id);
      if (assigningDriverPb == null) {
        break missingId;
      }

      // This id comes from com.rightcab.eighttwentycabs.R, while the layout and other ids come
      // from uk.zenmelin.R. The lookup finds the view only if that constant matches the id in the
      // inflated layout.
      id = com.rightcab.eighttwentycabs.R.id.bottomLayout;
      // The assignment enforces the BottomConstraintLayout type: a view of another class under
      // this id throws ClassCastException rather than breaking to the missing-view error.
      BottomConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayoutEndGl;
      Guideline bottomLayoutEndGl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutEndGl == null) {
        break missingId;
      }

      id = R.id.bottomLayoutStartGl;
      Guideline bottomLayoutStartGl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutStartGl == null) {
        break missingId;
      }

      id = com.rightcab.eighttwentycabs.R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = com.rightcab.eighttwentycabs.R.id.currentLocationIb;
      ImageButton currentLocationIb = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationIb == null) {
        break missingId;
      }

      id = com.rightcab.eighttwentycabs.R.id.subtitleTv;
      TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = com.rightcab.eighttwentycabs.R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Because the cast happens here, a root that is not a CoordinatorLayout fails only after all
      // eight lookups have succeeded.
      return new FragmentSearchingDriversBinding((CoordinatorLayout) rootView, assigningDriverPb,
          bottomLayout, bottomLayoutEndGl, bottomLayoutStartGl, cancelTv, currentLocationIb,
          subtitleTv, titleTv);
    }
    // For example, with no titleTv in the layout, id holds that constant from the second R class
    // and the message ends in id/titleTv, provided these resources can resolve the id; otherwise
    // getResourceName throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
