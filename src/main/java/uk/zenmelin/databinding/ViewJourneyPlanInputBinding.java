/*
 * Gives typed access to one journey-plan stop row: two images, two text views and two plain views.
 * inflate builds the row and passes its root to bind. bind checks the six ids in order and either
 * builds the binding or throws an exception naming the first id it could not find. The root must
 * be a LinearLayout.
 */
package uk.zenmelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.zenmelin.R;

/**
 * Binds view_journey_plan_input: one stop row of the journey plan.
 */
public final class ViewJourneyPlanInputBinding implements ViewBinding {
  /**
   * The row's LinearLayout root, exposed through getRoot and holding every view below.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAddressSearchClose;

  @NonNull
  public final ImageView imgDot;

  @NonNull
  public final TextView txtInputHint;

  @NonNull
  public final TextView txtSelectedPlace;

  /**
   * Declared as a plain View, so a view of any class with this id satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewTopLine;

  /**
   * Private, so every instance comes from bind with all six views present.
   */
  private ViewJourneyPlanInputBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAddressSearchClose, @NonNull ImageView imgDot,
      @NonNull TextView txtInputHint, @NonNull TextView txtSelectedPlace,
      @NonNull View viewBottomLine, @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.imgAddressSearchClose = imgAddressSearchClose;
    this.imgDot = imgDot;
    this.txtInputHint = txtInputHint;
    this.txtSelectedPlace = txtSelectedPlace;
    this.viewBottomLine = viewBottomLine;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJourneyPlanInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against and the
    // caller must attach the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJourneyPlanInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the row layout params for parent and
    // still returns the row root for bind.
    View root = inflater.inflate(R.layout.view_journey_plan_input, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewJourneyPlanInputBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the exception below names the missing view.
    int id;
    // Each failed lookup breaks out of this labelled block, leaving id set to the view that was
    // not found.
    missingId: {
      id = R.id.imgAddressSearchClose;
      // findChildViewById yields null for an absent id instead of throwing, which is what the null
      // check catches.
      ImageView imgAddressSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (imgAddressSearchClose == null) {
        break missingId;
      }

      id = R.id.imgDot;
      ImageView imgDot = ViewBindings.findChildViewById(rootView, id);
      if (imgDot == null) {
        break missingId;
      }

      id = R.id.txtInputHint;
      TextView txtInputHint = ViewBindings.findChildViewById(rootView, id);
      if (txtInputHint == null) {
        break missingId;
      }

      id = R.id.txtSelectedPlace;
      TextView txtSelectedPlace = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedPlace == null) {
        break missingId;
      }

      id = R.id.viewBottomLine;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.viewTopLine;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ViewJourneyPlanInputBinding((LinearLayout) rootView, imgAddressSearchClose, imgDot,
          txtInputHint, txtSelectedPlace, viewBottomLine, viewTopLine);
    }
    // With imgDot and viewTopLine both absent, only imgDot is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
