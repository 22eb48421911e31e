/*
 * Maps the profile content layout onto typed fields: two text views, two image views, six
 * ProfileItem rows, a button and the content layout. inflate inflates the layout without
 * attaching, attaches by hand if asked and hands the root to bind. bind looks up each required id
 * in a fixed order and stops at the first one that is missing, reporting it through a
 * NullPointerException. There are no optional views, so every field of a returned binding is
 * non-null.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rightcab.eighttwentycabs.R;

import uk.zenmelin.util.views.ProfileItem;

public final class FragmentProfileContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editProfileTv;

  @NonNull
  public final ProfileItem profileAddPromoPi;

  @NonNull
  public final ProfileItem profileBecomeDriverPi;

  @NonNull
  public final ProfileItem profileBookingsPi;

  @NonNull
  public final ImageView profileCloseIv;

  /**
   * Refers to the same LinearLayout as rootView, so changes made through either field affect one
   * view.
   */
  @NonNull
  public final LinearLayout profileContentLl;

  @NonNull
  public final AppCompatButton profileInviteFriendsBtn;

  @NonNull
  public final ImageView profileIv;

  @NonNull
  public final TextView profileNameTv;

  @NonNull
  public final ProfileItem profileNotificationsPi;

  @NonNull
  public final ProfileItem profilePaymentMethodsPi;

  @NonNull
  public final ProfileItem profileSettingsPi;

  private FragmentProfileContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView editProfileTv, @NonNull ProfileItem profileAddPromoPi,
      @NonNull ProfileItem profileBecomeDriverPi, @NonNull ProfileItem profileBookingsPi,
      @NonNull ImageView profileCloseIv, @NonNull LinearLayout profileContentLl,
      @NonNull AppCompatButton profileInviteFriendsBtn, @NonNull ImageView profileIv,
      @NonNull TextView profileNameTv, @NonNull ProfileItem profileNotificationsPi,
      @NonNull ProfileItem profilePaymentMethodsPi, @NonNull ProfileItem profileSettingsPi) {
    this.rootView = rootView;
    this.editProfileTv = editProfileTv;
    this.profileAddPromoPi = profileAddPromoPi;
    this.profileBecomeDriverPi = profileBecomeDriverPi;
    this.profileBookingsPi = profileBookingsPi;
    this.profileCloseIv = profileCloseIv;
    this.profileContentLl = profileContentLl;
    this.profileInviteFriendsBtn = profileInviteFriendsBtn;
    this.profileIv = profileIv;
    this.profileNameTv = profileNameTv;
    this.profileNotificationsPi = profileNotificationsPi;
    this.profilePaymentMethodsPi = profilePaymentMethodsPi;
    this.profileSettingsPi = profileSettingsPi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching; the root then has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from uk.zenmelin.R, while the view ids below come from
    // com.rightcab.eighttwentycabs.R. Each one must match the ids in the inflated layout. The
    // parent is used only for layout params, and attaching happens below.
    View root = inflater.inflate(uk.zenmelin.R.layout.fragment_profile_content, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileContentBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it identifies the missing view.
    int id;
    // Each null lookup breaks out of this block to the throw below; the return at its end is
    // reached only when all eleven child lookups succeed.
    missingId: {
      id = R.id.editProfileTv;
      TextView editProfileTv = ViewBindings.findChildViewById(rootView, id);
      if (editProfileTv == null) {
        break missingId;
      }

      id = R.id.profileAddPromoPi;
      // findChildViewById is generic, so its result is assigned as ProfileItem with no cast at the
      // call; a view of another type under this id fails with a ClassCastException at the
      // assignment rather than with the missing-view error.
      ProfileItem profileAddPromoPi = ViewBindings.findChildViewById(rootView, id);
      if (profileAddPromoPi == null) {
        break missingId;
      }

      id = R.id.profileBecomeDriverPi;
      ProfileItem profileBecomeDriverPi = ViewBindings.findChildViewById(rootView, id);
      if (profileBecomeDriverPi == null) {
        break missingId;
      }

      id = R.id.profileBookingsPi;
      ProfileItem profileBookingsPi = ViewBindings.findChildViewById(rootView, id);
      if (profileBookingsPi == null) {
        break missingId;
      }

      id = R.id.profileCloseIv;
      ImageView profileCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (profileCloseIv == null) {
        break missingId;
      }

      // The content layout is the root view itself, so it is taken by casting rather than by a
      // lookup and id is left unchanged. A root that is not a LinearLayout throws
      // ClassCastException here, before the remaining lookups run.
      LinearLayout profileContentLl = (LinearLayout) rootView;

      id = R.id.profileInviteFriendsBtn;
      AppCompatButton profileInviteFriendsBtn = ViewBindings.findChildViewById(rootView, id);
      if (profileInviteFriendsBtn == null) {
        break missingId;
      }

      id = R.id.profileIv;
      ImageView profileIv = ViewBindings.findChildViewById(rootView, id);
      if (profileIv == null) {
        break missingId;
      }

      id = R.id.profileNameTv;
      TextView profileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (profileNameTv == null) {
        break missingId;
      }

      id = R.id.profileNotificationsPi;
      ProfileItem profileNotificationsPi = ViewBindings.findChildViewById(rootView, id);
      if (profileNotificationsPi == null) {
        break missingId;
      }

      id = R.id.profilePaymentMethodsPi;
      ProfileItem profilePaymentMethodsPi = ViewBindings.findChildViewById(rootView, id);
      if (profilePaymentMethodsPi == null) {
        break missingId;
      }

      id = R.id.profileSettingsPi;
      ProfileItem profileSettingsPi = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsPi == null) {
        break missingId;
      }

      // This cast repeats the one on profileContentLl, so rootView and profileContentLl hold the
      // same object.
      return new FragmentProfileContentBinding((LinearLayout) rootView, editProfileTv,
          profileAddPromoPi, profileBecomeDriverPi, profileBookingsPi, profileCloseIv,
          profileContentLl, profileInviteFriendsBtn, profileIv, profileNameTv,
          profileNotificationsPi, profilePaymentMethodsPi, profileSettingsPi);
    }
    // For example, if profileSettingsPi is absent, id still holds R.id.profileSettingsPi and the
    // message ends in id/profileSettingsPi; if these resources cannot resolve the id,
    // getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
