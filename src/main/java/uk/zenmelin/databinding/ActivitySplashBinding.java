/*
 * Binds the activity_splash layout, whose root ConstraintLayout is also exposed as
 * splashMainContainerCl, to typed references for its two text views. inflate creates the tree and
 * hands the root to bind. bind finds splashDebugTv and tagLineTv by id and throws, naming the
 * first one that is absent.
 */
package uk.zenmelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.zenmelin.R;

/**
 * Binds activity_splash. The root is splashMainContainerCl.
 */
public final class ActivitySplashBinding implements ViewBinding {
  /**
   * When built by bind, this is the same object as splashMainContainerCl.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView splashDebugTv;

  @NonNull
  public final ConstraintLayout splashMainContainerCl;

  @NonNull
  public final TextView tagLineTv;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull TextView splashDebugTv,
      @NonNull ConstraintLayout splashMainContainerCl, @NonNull TextView tagLineTv) {
    this.rootView = rootView;
    this.splashDebugTv = splashDebugTv;
    this.splashMainContainerCl = splashMainContainerCl;
    this.tagLineTv = tagLineTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the exception below names the missing view.
    int id;
    missingId: {
      id = R.id.splashDebugTv;
      TextView splashDebugTv = ViewBindings.findChildViewById(rootView, id);
      if (splashDebugTv == null) {
        break missingId;
      }

      // The container is the root itself. findChildViewById searches only beneath the root and
      // never returns the root, so the root is cast directly here and id is left as it is.
      ConstraintLayout splashMainContainerCl = (ConstraintLayout) rootView;

      id = R.id.tagLineTv;
      TextView tagLineTv = ViewBindings.findChildViewById(rootView, id);
      if (tagLineTv == null) {
        break missingId;
      }

      // The root and splashMainContainerCl arguments are the same cast view.
      return new ActivitySplashBinding((ConstraintLayout) rootView, splashDebugTv,
          splashMainContainerCl, tagLineTv);
    }
    // Reached only through a break, so id is whichever of the two text view lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
