/*
 * Maps the activity_gdpr_existing_user layout onto typed references to its next button, logo
 * background, progress bar and three selectable consent views. The inflate overloads create the
 * tree and hand its root to bind. bind checks each id in turn and builds the object through the
 * private constructor only once all six children are found; otherwise it throws, naming the first
 * missing id.
 */
package uk.zenmelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.zenmelin.R;
import uk.zenmelin.feature.gdpr.SelectablePreferenceView;

/**
 * Binds activity_gdpr_existing_user: the three selectable consents, the next button and progress.
 */
public final class ActivityGdprExistingUserBinding implements ViewBinding {
  /**
   * The same object bind received, cast to FrameLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button gdprNextButton;

  @NonNull
  public final FrameLayout layoutLogoBackground;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SelectablePreferenceView viewPreferenceDiscount;

  @NonNull
  public final SelectablePreferenceView viewPreferenceEmail;

  @NonNull
  public final SelectablePreferenceView viewPreferenceService;

  private ActivityGdprExistingUserBinding(@NonNull FrameLayout rootView,
      @NonNull Button gdprNextButton, @NonNull FrameLayout layoutLogoBackground,
      @NonNull ProgressBar progress, @NonNull SelectablePreferenceView viewPreferenceDiscount,
      @NonNull SelectablePreferenceView viewPreferenceEmail,
      @NonNull SelectablePreferenceView viewPreferenceService) {
    this.rootView = rootView;
    this.gdprNextButton = gdprNextButton;
    this.layoutLogoBackground = layoutLogoBackground;
    this.progress = progress;
    this.viewPreferenceDiscount = viewPreferenceDiscount;
    this.viewPreferenceEmail = viewPreferenceEmail;
    this.viewPreferenceService = viewPreferenceService;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating detached: there is no parent and so no layout parameters from one.
   */
  @NonNull
  public static ActivityGdprExistingUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGdprExistingUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters from parent while
    // still returning the inflated root; the attaching is done by hand just after.
    View root = inflater.inflate(R.layout.activity_gdpr_existing_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGdprExistingUserBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the exception below names the missing view.
    int id;
    // The six lookups stop at the first null. If viewPreferenceEmail and viewPreferenceService
    // were both absent, only the earlier one in this order, viewPreferenceEmail, would be named.
    missingId: {
      id = R.id.gdprNextButton;
      Button gdprNextButton = ViewBindings.findChildViewById(rootView, id);
      if (gdprNextButton == null) {
        break missingId;
      }

      // A FrameLayout like the root, but located beneath it by its own id, so it is a separate
      // view from rootView.
      id = R.id.layoutLogoBackground;
      FrameLayout layoutLogoBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogoBackground == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.viewPreferenceDiscount;
      SelectablePreferenceView viewPreferenceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (viewPreferenceDiscount == null) {
        break missingId;
      }

      id = R.id.viewPreferenceEmail;
      SelectablePreferenceView viewPreferenceEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewPreferenceEmail == null) {
        break missingId;
      }

      id = R.id.viewPreferenceService;
      SelectablePreferenceView viewPreferenceService = ViewBindings.findChildViewById(rootView, id);
      if (viewPreferenceService == null) {
        break missingId;
      }

      // The cast holds only when the layout's root is a FrameLayout; any other class throws
      // ClassCastException here.
      return new ActivityGdprExistingUserBinding((FrameLayout) rootView, gdprNextButton,
          layoutLogoBackground, progress, viewPreferenceDiscount, viewPreferenceEmail,
          viewPreferenceService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
