/*
 * Wraps the terms-and-conditions layout in an object that holds direct references to its views, so
 * callers reach the web view, checkbox, accept button and progress bar without repeated lookups.
 * Callers either go through inflate, which ends in bind, or pass an already inflated root straight
 * to bind. bind resolves every required child by id in a fixed order. It then either builds the
 * instance or throws, naming the first id it could not find. All fields are final and set once in
 * the private constructor, so an instance always refers to one view tree.
 */
package uk.zenmelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.zenmelin.R;

public final class ActivityTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout acceptCheckBoxLayout;

  @NonNull
  public final LinearLayout activityTermsAndConditions;

  @NonNull
  public final Button btnAcceptTerms;

  @NonNull
  public final CheckBox chbAccept;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollViewTerms;

  @NonNull
  public final LinearLayout termsAndConditionsLayout;

  @NonNull
  public final TextView txtTermsAndConditionsHeader;

  @NonNull
  public final WebView webViewTerms;

  private ActivityTermsAndConditionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout acceptCheckBoxLayout, @NonNull LinearLayout activityTermsAndConditions,
      @NonNull Button btnAcceptTerms, @NonNull CheckBox chbAccept,
      @NonNull ProgressBar progressBar, @NonNull ScrollView scrollViewTerms,
      @NonNull LinearLayout termsAndConditionsLayout,
      @NonNull TextView txtTermsAndConditionsHeader, @NonNull WebView webViewTerms) {
    this.rootView = rootView;
    this.acceptCheckBoxLayout = acceptCheckBoxLayout;
    this.activityTermsAndConditions = activityTermsAndConditions;
    this.btnAcceptTerms = btnAcceptTerms;
    this.chbAccept = chbAccept;
    this.progressBar = progressBar;
    this.scrollViewTerms = scrollViewTerms;
    this.termsAndConditionsLayout = termsAndConditionsLayout;
    this.txtTermsAndConditionsHeader = txtTermsAndConditionsHeader;
    this.webViewTerms = webViewTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created without parent-derived layout parameters and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout parameters and the
    // attaching is done by addView afterwards. With attachToParent true and a null parent, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.accept_check_box_layout;
      LinearLayout acceptCheckBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (acceptCheckBoxLayout == null) {
        break missingId;
      }

      id = R.id.activity_terms_and_conditions;
      LinearLayout activityTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (activityTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.btnAcceptTerms;
      Button btnAcceptTerms = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptTerms == null) {
        break missingId;
      }

      id = R.id.chb_accept;
      CheckBox chbAccept = ViewBindings.findChildViewById(rootView, id);
      if (chbAccept == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll_view_terms;
      ScrollView scrollViewTerms = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewTerms == null) {
        break missingId;
      }

      // The root itself is reused rather than looked up, because findChildViewById searches only
      // the root's descendants and would never match an id on the root. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout termsAndConditionsLayout = (LinearLayout) rootView;

      id = R.id.txt_terms_and_conditions_header;
      TextView txtTermsAndConditionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsAndConditionsHeader == null) {
        break missingId;
      }

      id = R.id.web_view_terms;
      WebView webViewTerms = ViewBindings.findChildViewById(rootView, id);
      if (webViewTerms == null) {
        break missingId;
      }

      return new ActivityTermsAndConditionsBinding((LinearLayout) rootView, acceptCheckBoxLayout,
          activityTermsAndConditions, btnAcceptTerms, chbAccept, progressBar, scrollViewTerms,
          termsAndConditionsLayout, txtTermsAndConditionsHeader, webViewTerms);
    }
    // Reached only by a break, so id holds the first lookup that failed, in the order above. If
    // both chb_accept and web_view_terms are missing, the message names chb_accept only.
    // getResourceName yields a package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
