/*
 * Gathers the twelve child views of the on-board bottom sheet into one object with final fields.
 * inflate turns the layout into views and hands the root to bind. bind resolves each id in turn,
 * stops at the first one it cannot find and throws with that id's resource name. Only a complete
 * set of views reaches the private constructor. The CoordinatorLayout root is kept privately and
 * returned by getRoot.
 */
package uk.zenmelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.zenmelin.R;
import uk.zenmelin.feature.tip.TipSectionView;
import uk.zenmelin.util.views.BottomConstraintLayout;
import uk.zenmelin.util.views.PaymentView;

/**
 * Binds fragment_passenger_on_board: the on-board bottom sheet with driver, payment and tip.
 */
public final class FragmentPassengerOnBoardBinding implements ViewBinding {
  /**
   * Outer CoordinatorLayout of the layout; every public field refers to a view somewhere inside
   * it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomConstraintLayout bottomLayout;

  @NonNull
  public final TextView bottomLayoutTitleTv;

  @NonNull
  public final TextView callHQTv;

  @NonNull
  public final FrameLayout clickableProgressBarFl;

  @NonNull
  public final TextView driverCarTv;

  @NonNull
  public final TextView driverCompanyTv;

  @NonNull
  public final TextView driverNumberTv;

  @NonNull
  public final ImageView driverPictureIv;

  @NonNull
  public final TextView driverRatingTv;

  @NonNull
  public final PaymentView paymentInfoPv;

  @NonNull
  public final TextView shareTripTv;

  @NonNull
  public final TipSectionView viewTipSection;

  /**
   * Only bind calls this constructor, after checking every argument for null, so it assigns the
   * values without checks of its own.
   */
  private FragmentPassengerOnBoardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomConstraintLayout bottomLayout, @NonNull TextView bottomLayoutTitleTv,
      @NonNull TextView callHQTv, @NonNull FrameLayout clickableProgressBarFl,
      @NonNull TextView driverCarTv, @NonNull TextView driverCompanyTv,
      @NonNull TextView driverNumberTv, @NonNull ImageView driverPictureIv,
      @NonNull TextView driverRatingTv, @NonNull PaymentView paymentInfoPv,
      @NonNull TextView shareTripTv, @NonNull TipSectionView viewTipSection) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bottomLayoutTitleTv = bottomLayoutTitleTv;
    this.callHQTv = callHQTv;
    this.clickableProgressBarFl = clickableProgressBarFl;
    this.driverCarTv = driverCarTv;
    this.driverCompanyTv = driverCompanyTv;
    this.driverNumberTv = driverNumberTv;
    this.driverPictureIv = driverPictureIv;
    this.driverRatingTv = driverRatingTv;
    this.paymentInfoPv = paymentInfoPv;
    this.shareTripTv = shareTripTv;
    this.viewTipSection = viewTipSection;
  }

  /**
   * Returns the root given to bind; after inflate with attachToParent true, that root is already a
   * child of parent.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPassengerOnBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved against any container
    // and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPassengerOnBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to parent without
    // adding it, and keeps the returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_passenger_on_board, parent, false);
    // Attaching needs a non-null parent; with a null parent and attachToParent true, addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPassengerOnBoardBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the exception below names the missing view.
    int id;
    // Any lookup that finds nothing breaks out of this labelled block, and id still holds the id
    // that failed.
    missingId: {
      id = R.id.bottomLayout;
      // findChildViewById returns null when no view with this id exists under rootView; it does
      // not throw.
      BottomConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayoutTitleTv;
      TextView bottomLayoutTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutTitleTv == null) {
        break missingId;
      }

      id = R.id.callHQTv;
      TextView callHQTv = ViewBindings.findChildViewById(rootView, id);
      if (callHQTv == null) {
        break missingId;
      }

      id = R.id.clickableProgressBarFl;
      FrameLayout clickableProgressBarFl = ViewBindings.findChildViewById(rootView, id);
      if (clickableProgressBarFl == null) {
        break missingId;
      }

      id = R.id.driverCarTv;
      TextView driverCarTv = ViewBindings.findChildViewById(rootView, id);
      if (driverCarTv == null) {
        break missingId;
      }

      id = R.id.driverCompanyTv;
      TextView driverCompanyTv = ViewBindings.findChildViewById(rootView, id);
      if (driverCompanyTv == null) {
        break missingId;
      }

      id = R.id.driverNumberTv;
      TextView driverNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (driverNumberTv == null) {
        break missingId;
      }

      id = R.id.driverPictureIv;
      ImageView driverPictureIv = ViewBindings.findChildViewById(rootView, id);
      if (driverPictureIv == null) {
        break missingId;
      }

      id = R.id.driverRatingTv;
      TextView driverRatingTv = ViewBindings.findChildViewById(rootView, id);
      if (driverRatingTv == null) {
        break missingId;
      }

      id = R.id.paymentInfoPv;
      PaymentView paymentInfoPv = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoPv == null) {
        break missingId;
      }

      id = R.id.shareTripTv;
      TextView shareTripTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTripTv == null) {
        break missingId;
      }

      id = R.id.viewTipSection;
      // The result is cast to the custom class on assignment, so a view of another class with this
      // id throws ClassCastException instead of being bound.
      TipSectionView viewTipSection = ViewBindings.findChildViewById(rootView, id);
      if (viewTipSection == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException unless
      // rootView is a CoordinatorLayout.
      return new FragmentPassengerOnBoardBinding((CoordinatorLayout) rootView, bottomLayout,
          bottomLayoutTitleTv, callHQTv, clickableProgressBarFl, driverCarTv, driverCompanyTv,
          driverNumberTv, driverPictureIv, driverRatingTv, paymentInfoPv, shareTripTv,
          viewTipSection);
    }
    // Lookups stop at the first gap: if driverRatingTv and shareTripTv were both missing, only
    // driverRatingTv is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps every @NonNull field of an existing binding true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
