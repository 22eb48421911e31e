/*
 * Turns the activity_contact_preferences layout into typed view references. Both inflate overloads
 * build the view tree and pass its root to bind. bind finds each required child by id in a fixed
 * order and calls the private constructor only after all of them are found, so a binding never
 * holds a null field. The first missing child ends the search, and bind throws a
 * NullPointerException naming that view.
 */
package uk.zenmelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.zenmelin.R;
import uk.zenmelin.feature.gdpr.ContactPreferenceEntryView;

/**
 * Binds activity_contact_preferences: the three contact preference entries, back and progress.
 */
public final class ActivityContactPreferencesBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that class; a layout whose root is another
   * view class makes bind throw ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ContactPreferenceEntryView viewPreferenceEmail;

  @NonNull
  public final ContactPreferenceEntryView viewPreferenceServices;

  @NonNull
  public final ContactPreferenceEntryView viewPreferencesDiscount;

  private ActivityContactPreferencesBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgBack, @NonNull ProgressBar progress,
      @NonNull ContactPreferenceEntryView viewPreferenceEmail,
      @NonNull ContactPreferenceEntryView viewPreferenceServices,
      @NonNull ContactPreferenceEntryView viewPreferencesDiscount) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.progress = progress;
    this.viewPreferenceEmail = viewPreferenceEmail;
    this.viewPreferenceServices = viewPreferenceServices;
    this.viewPreferencesDiscount = viewPreferencesDiscount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityContactPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. The parent still supplies layout
    // parameters for the root, and adding it separately below keeps root as the inflated layout
    // itself, which bind needs, rather than the parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.activity_contact_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactPreferencesBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the exception below names the missing view.
    int id;
    // Lookups run in alphabetical order of field name and stop at the first gap; e.g. with
    // viewPreferenceServices missing, imgBack, progress and viewPreferenceEmail are found, then
    // the break leaves id set to R.id.viewPreferenceServices.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.viewPreferenceEmail;
      ContactPreferenceEntryView viewPreferenceEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewPreferenceEmail == null) {
        break missingId;
      }

      id = R.id.viewPreferenceServices;
      ContactPreferenceEntryView viewPreferenceServices = ViewBindings.findChildViewById(rootView, id);
      if (viewPreferenceServices == null) {
        break missingId;
      }

      id = R.id.viewPreferencesDiscount;
      ContactPreferenceEntryView viewPreferencesDiscount = ViewBindings.findChildViewById(rootView, id);
      if (viewPreferencesDiscount == null) {
        break missingId;
      }

      return new ActivityContactPreferencesBinding((FrameLayout) rootView, imgBack, progress,
          viewPreferenceEmail, viewPreferenceServices, viewPreferencesDiscount);
    }
    // getResourceName yields the full package:type/entry form, so the message names the view as it
    // is written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
