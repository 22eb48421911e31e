/*
 * Gathers the six child views of the GDPR new-user layout into final fields after checking that
 * each one exists. inflate builds the view tree and passes its root to bind. bind looks the ids up
 * in a fixed order and either constructs the binding or throws an exception naming the first
 * absent id.
 */
package uk.zenmelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.zenmelin.R;
import uk.zenmelin.feature.gdpr.ZenmelinRadioButtonsContainer;

/**
 * Binds fragment_gdpr_new_user: the consent text, the yes/no options, the next button and the
 * progress overlay.
 */
public final class FragmentGdprNewUserBinding implements ViewBinding {
  /**
   * The layout's top FrameLayout; bind casts rootView to this type, so a root of any other class
   * fails there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView gdprDescriptionAgreementTv;

  @NonNull
  public final Button gdprNextButton;

  @NonNull
  public final FrameLayout layoutLogoBackground;

  /**
   * The overlay container and progressBar are looked up as two separate views of this layout
   * rather than through a nested binding, so each can be missing on its own.
   */
  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ZenmelinRadioButtonsContainer viewRadioButtonContainer;

  private FragmentGdprNewUserBinding(@NonNull FrameLayout rootView,
      @NonNull TextView gdprDescriptionAgreementTv, @NonNull Button gdprNextButton,
      @NonNull FrameLayout layoutLogoBackground, @NonNull FrameLayout progress,
      @NonNull ProgressBar progressBar,
      @NonNull ZenmelinRadioButtonsContainer viewRadioButtonContainer) {
    this.rootView = rootView;
    this.gdprDescriptionAgreementTv = gdprDescriptionAgreementTv;
    this.gdprNextButton = gdprNextButton;
    this.layoutLogoBackground = layoutLogoBackground;
    this.progress = progress;
    this.progressBar = progressBar;
    this.viewRadioButtonContainer = viewRadioButtonContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGdprNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGdprNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always receives the layout's own root; parent is still
    // passed so the root gets layout params matching that container.
    View root = inflater.inflate(R.layout.fragment_gdpr_new_user, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGdprNewUserBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the exception below names the missing view.
    int id;
    // Any failed lookup breaks out of this labelled block to the exception below; a full set of
    // views returns from inside it.
    missingId: {
      id = R.id.gdprDescriptionAgreementTv;
      TextView gdprDescriptionAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (gdprDescriptionAgreementTv == null) {
        break missingId;
      }

      id = R.id.gdprNextButton;
      Button gdprNextButton = ViewBindings.findChildViewById(rootView, id);
      if (gdprNextButton == null) {
        break missingId;
      }

      id = R.id.layoutLogoBackground;
      FrameLayout layoutLogoBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogoBackground == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.viewRadioButtonContainer;
      // The lookup's generic result is cast to this custom class on assignment, so a view of
      // another class with this id throws ClassCastException here.
      ZenmelinRadioButtonsContainer viewRadioButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRadioButtonContainer == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast requires the root to be a
      // FrameLayout.
      return new FragmentGdprNewUserBinding((FrameLayout) rootView, gdprDescriptionAgreementTv,
          gdprNextButton, layoutLogoBackground, progress, progressBar, viewRadioButtonContainer);
    }
    // If both gdprNextButton and progressBar were missing, the message names gdprNextButton,
    // because it is checked first and the lookups stop there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
