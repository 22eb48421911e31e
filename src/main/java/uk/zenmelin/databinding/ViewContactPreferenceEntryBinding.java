/*
 * Binds the five child views of a merge layout, whose root is whatever container the layout was
 * inflated into. Only the two-argument inflate exists, because a merge layout cannot be inflated
 * without a parent. inflate merges the views into parent and then binds against parent, so getRoot
 * returns that same container. bind throws with the first missing id's name, as the other bindings
 * do.
 */
package uk.zenmelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.zenmelin.R;

/**
 * Binds view_contact_preference_entry, a merge layout inflated into ContactPreferenceEntryView.
 */
public final class ViewContactPreferenceEntryBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is the caller's container, not a view that this layout
   * defines.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtEnabled;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final SwitchCompat viewSwitch;

  /**
   * Private; bind passes rootView through unchanged, so the container of any type becomes the
   * stored root.
   */
  private ViewContactPreferenceEntryBinding(@NonNull View rootView, @NonNull ImageView imgIcon,
      @NonNull TextView txtDescription, @NonNull TextView txtEnabled, @NonNull TextView txtTitle,
      @NonNull SwitchCompat viewSwitch) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.txtDescription = txtDescription;
    this.txtEnabled = txtEnabled;
    this.txtTitle = txtTitle;
    this.viewSwitch = viewSwitch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContactPreferenceEntryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check exists because @NonNull is not enforced at run time; a null parent would
    // otherwise reach the inflater, which cannot inflate a merge layout without a root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is a <merge>: its views are added straight into parent, which is then the root.
    inflater.inflate(R.layout.view_contact_preference_entry, parent);
    return bind(parent);
  }

  /**
   * Accepts any View and applies no cast, but rootView must already contain the merged children,
   * as the parent passed to inflate does.
   */
  @NonNull
  public static ViewContactPreferenceEntryBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the exception below names the missing view.
    int id;
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtEnabled;
      TextView txtEnabled = ViewBindings.findChildViewById(rootView, id);
      if (txtEnabled == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewSwitch;
      SwitchCompat viewSwitch = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitch == null) {
        break missingId;
      }

      // Reached only when all five views were found under rootView.
      return new ViewContactPreferenceEntryBinding(rootView, imgIcon, txtDescription, txtEnabled,
          txtTitle, viewSwitch);
    }
    // If txtEnabled were missing, the message would name txtEnabled, and txtTitle and viewSwitch
    // would never be looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
