/*
 * Tints views, windows, dialogs and snackbars with the company theme color read from
 * CompanyThemeProvider. The activity entry point colors the status bar and walks the content root.
 * The ViewGroup overload recurses depth-first and sends each child whose String tag contains
 * "theme" to the single-view overload, which changes colors according to the widget's type. The
 * two dialog overloads color the title, message and buttons and then resize the window, and the
 * snackbar overload colors its background and action text. The theme color is looked up again on
 * each call rather than stored.
 */
package uk.zenmelin.old.ui.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.CompoundButtonCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import uk.zenmelin.R;
import uk.zenmelin.data.company.CompanyThemeProvider;
import uk.zenmelin.old.domain.core.NScreenParameters;

/**
 * Class to style views with tag theme
 */
public class ThemeStyler {

    /**
     * Apply color theme to all child views of specified activity
     *
     * @param activity Activity with views to be styled
     */
    public static void applyThemeColor(Activity activity) {

        if (activity == null)
            return;

        // The returned value is used directly as a color int, both for the status bar here and for
        // every view styled below.
        int themeColorRes = CompanyThemeProvider.INSTANCE.getCompanyThemeColors(activity).getThemeColorRes();

        activity.getWindow().setStatusBarColor(themeColorRes);

        // android.R.id.content is the container holding the activity's layout, so the walk covers
        // the set content but not the rest of the window decor.
        ViewGroup activityContainerLayout = activity.findViewById(android.R.id.content);

        applyThemeColor(activityContainerLayout);

    }

    /**
     * Apply theme to child views in specified view group
     *
     * @param viewGroup The enclosing view group
     */
    public static void applyThemeColor(ViewGroup viewGroup) {

        if (viewGroup == null)
            return;

        // The group passed in is never styled itself; only its descendants are checked, and each
        // nested group is searched before its own tag is tested.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {

            View child = viewGroup.getChildAt(i);

            if (child instanceof ViewGroup) {
                applyThemeColor((ViewGroup) child);
            }

            // Tags that are not Strings are skipped. Matching is by substring, so a tag such as
            // "header_theme" also counts.
            if (child.getTag() instanceof String && ((String) child.getTag()).contains("theme"))
                applyThemeColor(child);

        }

    }

    /**
     * Apply theme to specified view
     *
     * @param child The view
     */
    public static void applyThemeColor(View child) {

        // Views without a tag are left alone; a tag that is set must be a String, because it is
        // cast below without a type check.
        if (child == null || child.getTag() == null)
            return;

        int themeColorRes = CompanyThemeProvider.INSTANCE.getCompanyThemeColors(child.getContext()).getThemeColorRes();

        if (child.getTag() != null && ((String) child.getTag()).contains("theme")) {

            // colors[i] pairs with states[i]. A ColorStateList returns the color of the first
            // matching entry, so the order decides the result: checked, pressed, activated or
            // focused give the theme color, disabled gives gray, and the empty last entry matches
            // anything else and gives gray. Example: an enabled field with focus skips the first
            // three entries, matches focused and gets the theme color; an enabled field without
            // focus falls through to the last entry and gets gray.
            int colors[] = new int[]{
                    themeColorRes,
                    themeColorRes,
                    Color.GRAY,
                    themeColorRes,
                    Color.GRAY,
                    Color.GRAY,
            };

            int states[][] = new int[][]{
                    new int[]{android.R.attr.state_checked},
                    new int[]{android.R.attr.state_pressed},
                    new int[]{android.R.attr.state_activated},
                    new int[]{android.R.attr.state_focused},
                    new int[]{-android.R.attr.state_enabled},
                    new int[]{}
            };

            // SRC_IN replaces the background's own colors with the theme color while keeping its
            // alpha; a plain ColorDrawable is also reset through setBackgroundColor.
            Drawable background = child.getBackground();
            if (background != null) {
                background.setColorFilter(themeColorRes, PorterDuff.Mode.SRC_IN);
                if (background instanceof ColorDrawable)
                    child.setBackgroundColor(themeColorRes);
            }

            if (child instanceof Toolbar) {
                ((Toolbar) child).setBackgroundColor(themeColorRes);
            }

            if (child instanceof TabLayout) {
                TabLayout tabLayout = ((TabLayout) child);
                // The indicator stays white at a height of 2 passed through
                // NScreenParameters.toPx, whatever the theme color is.
                tabLayout.setSelectedTabIndicatorColor(Color.WHITE);
                tabLayout.setSelectedTabIndicatorHeight(NScreenParameters.toPx(2.0F));
            }

            if (child instanceof AppCompatImageView) {
                ImageView imageView = (AppCompatImageView) child;
                if (imageView.getDrawable() != null)
                    imageView.getDrawable().setColorFilter(themeColorRes, PorterDuff.Mode.SRC_IN);
            }

            // A tagged image button must have a drawable, since it is filtered here without a null
            // check.
            if (child instanceof AppCompatImageButton) {
                ((AppCompatImageButton) child).getDrawable().setColorFilter(themeColorRes, PorterDuff.Mode.SRC_IN);
            }

            if (child instanceof AppCompatEditText) {
                ViewCompat.setBackgroundTintList(child, new ColorStateList(states, colors));
            }

            // AppCompatButton is a subclass of AppCompatTextView, so buttons are excluded here and
            // keep their text color; only their compound drawables are tinted below.
            if (child instanceof AppCompatTextView) {
                if (!(child instanceof AppCompatButton)) {
                    ((AppCompatTextView) child).setTextColor(themeColorRes);
                }
            }

            if (child instanceof AppCompatButton) {
                for (Drawable drawable : ((AppCompatButton) child).getCompoundDrawables()) {
                    if (drawable != null)
                        drawable.setColorFilter(themeColorRes, PorterDuff.Mode.SRC_IN);
                }
            }

            if (child instanceof AppCompatCheckBox) {

                // Both entries use the theme color, so the check box shows the same tint whether
                // it is checked or not.
                ColorStateList colorStateList = new ColorStateList(
                        new int[][]{
                                new int[]{-android.R.attr.state_checked}, //unchecked
                                new int[]{android.R.attr.state_checked} //checked
                        },
                        new int[]{
                                themeColorRes, //unchecked
                                themeColorRes //checked
                        }
                );

                CompoundButtonCompat.setButtonTintList(((AppCompatCheckBox) child), colorStateList);

            }

            // AppCompatRatingBar is also a ProgressBar, so a rating bar gets its progress drawable
            // tinted here and its indeterminate drawable tinted by the ProgressBar branch below.
            if (child instanceof AppCompatRatingBar) {
                ((AppCompatRatingBar) child).getProgressDrawable().setColorFilter(themeColorRes, PorterDuff.Mode.SRC_IN);
            }

            if (child instanceof SwitchCompat) {
                Drawable thumbDrawable = ((SwitchCompat) child).getThumbDrawable();
                thumbDrawable = DrawableCompat.wrap(thumbDrawable);
                // The thumb reuses the state list from above: theme color when checked, pressed,
                // activated or focused, gray otherwise.
                DrawableCompat.setTintList(thumbDrawable, new ColorStateList(states, colors));
            }

            if (child instanceof ProgressBar) {
                ((ProgressBar) child).getIndeterminateDrawable().setColorFilter(themeColorRes, PorterDuff.Mode.SRC_IN);
            }

            if (child instanceof androidx.swiperefreshlayout.widget.SwipeRefreshLayout) {
                ((SwipeRefreshLayout) child).setColorSchemeColors(themeColorRes);
            }

        }

    }

    /**
     * Apply theme to alert dialog frame
     *
     * @param dialog  Dialog instance
     * @param isError True to use error color
     */
    @SuppressLint("ResourceAsColor")
    public static void applyThemeColor(AlertDialog dialog, boolean isError) {

        if (dialog == null)
            return;

        int themeColorRes = CompanyThemeProvider.INSTANCE.getCompanyThemeColors(dialog.getContext()).getThemeColorRes();

        // The title is looked up by R.id.alertTitle in the dialog's window; if the layout has no
        // such view, title coloring is skipped.
        TextView dialogTitle = dialog.getWindow().findViewById(R.id.alertTitle);

        if (dialogTitle != null) {
            if (isError)
                dialogTitle.setTextColor(dialog.getContext().getResources().getColor(R.color.colorError));
            else
                dialogTitle.setTextColor(themeColorRes);
        }


        TextView dialogMessage = dialog.findViewById(android.R.id.message);
        if (dialogMessage != null)
            dialogMessage.setTextColor(0x8A000000);

        Button btnPositive = dialog.getButton(Dialog.BUTTON_POSITIVE);
        if (btnPositive != null)
            btnPositive.setTextColor(themeColorRes);

        Button btnNegative = dialog.getButton(Dialog.BUTTON_NEGATIVE);
        // The mask keeps the red, green and blue bytes and ANDs the alpha byte with 0x99, so the
        // negative button shows the theme color partly transparent. Example: 0xFF3366CC &
        // 0x99FFFFFF = 0x993366CC.
        if (btnNegative != null)
            btnNegative.setTextColor(0x99FFFFFF & themeColorRes);

        Button btnNeutral = dialog.getButton(Dialog.BUTTON_NEUTRAL);
        if (btnNeutral != null)
            btnNeutral.setTextColor(themeColorRes);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Copying the current attributes first keeps the window's other settings; only the width,
        // set from 320 through NScreenParameters.toPx, and the wrap-content height are replaced.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = NScreenParameters.toPx(320.0F);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);

    }

    /**
     * Apply theme to dialog frame
     *
     * @param dialog  Dialog instance
     * @param isError True to use error color
     */
    @SuppressLint("ResourceAsColor")
    public static void applyThemeColor(android.app.AlertDialog dialog, boolean isError) {

        // Framework AlertDialog counterpart of the AppCompat overload above, with the same steps
        // and the same values.
        if (dialog == null)
            return;

        int themeColorRes = CompanyThemeProvider.INSTANCE.getCompanyThemeColors(dialog.getContext()).getThemeColorRes();

        TextView dialogTitle = dialog.getWindow().findViewById(R.id.alertTitle);

        if (dialogTitle != null) {
            if (isError)
                dialogTitle.setTextColor(dialog.getContext().getResources().getColor(R.color.colorError));
            else
                dialogTitle.setTextColor(themeColorRes);
        }


        TextView dialogMessage = dialog.findViewById(android.R.id.message);
        if (dialogMessage != null)
            dialogMessage.setTextColor(0x8A000000);

        Button btnPositive = dialog.getButton(Dialog.BUTTON_POSITIVE);
        if (btnPositive != null)
            btnPositive.setTextColor(themeColorRes);

        Button btnNegative = dialog.getButton(Dialog.BUTTON_NEGATIVE);
        if (btnNegative != null)
            btnNegative.setTextColor(0x99FFFFFF & themeColorRes);

        Button btnNeutral = dialog.getButton(Dialog.BUTTON_NEUTRAL);
        if (btnNeutral != null)
            btnNeutral.setTextColor(themeColorRes);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = NScreenParameters.toPx(320.0F);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);

    }

    /**
     * Apply theme to snackbar
     *
     * @param snackbar Desired snackbar instance
     */
    @SuppressLint("ResourceAsColor")
    public static void applyThemeColor(Snackbar snackbar) {

        // Unlike the other overloads there is no null check here, so the snackbar passed in must
        // be non-null.
        int themeColorRes = CompanyThemeProvider.INSTANCE.getCompanyThemeColors(snackbar.getContext()).getThemeColorRes();

        snackbar.getView().setBackgroundColor(themeColorRes);

        // getColor returns one color, so if this resource is a state list only its default color
        // is applied to the action text.
        snackbar.setActionTextColor(snackbar.getView().getContext().getResources().getColor(R.color.selector_secondary_text));

    }

}
