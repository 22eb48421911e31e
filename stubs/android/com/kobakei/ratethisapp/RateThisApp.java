// Stand-in for RateThisApp (com.kobakei.ratethisapp), which no registry here serves: counts launches and days since
// install, asks once both thresholds are met, and remembers the answer. It opens no store page.
package com.kobakei.ratethisapp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;

/**
 * Launch count, install date and answer are static fields that only onCreate loads from
 * SharedPreferences, so each process calls onCreate before shouldShowRateDialog. Unlike the
 * library, which starts from a default Config and default dialog texts, config here stays null
 * until init and any text id left unset stays 0. So init, with every id set, must come before
 * shouldShowRateDialog or showRateDialog.
 */
public final class RateThisApp {
  private static final String PREFS_NAME = "RateThisApp";
  private static final String KEY_INSTALL_DATE = "install_date";
  private static final String KEY_LAUNCH_TIMES = "launch_times";
  private static final String KEY_ANSWERED = "answered";

  private static Config config;
  private static Callback callback;
  private static long installDate;
  private static int launchTimes;
  private static boolean answered;

  private RateThisApp() {
  }

  public static void init(Config config) {
    RateThisApp.config = config;
  }

  public static void setCallback(Callback callback) {
    RateThisApp.callback = callback;
  }

  /**
   * Counts one launch; the first call also records the install date.
   */
  public static void onCreate(Context context) {
    SharedPreferences prefs = prefs(context);
    installDate = prefs.getLong(KEY_INSTALL_DATE, System.currentTimeMillis());
    launchTimes = prefs.getInt(KEY_LAUNCH_TIMES, 0) + 1;
    answered = prefs.getBoolean(KEY_ANSWERED, false);
    prefs.edit()
        .putLong(KEY_INSTALL_DATE, installDate)
        .putInt(KEY_LAUNCH_TIMES, launchTimes)
        .apply();
  }

  public static boolean shouldShowRateDialog() {
    long daysSinceInstall = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - installDate);
    return !answered && launchTimes >= config.launchTimes && daysSinceInstall >= config.installDays;
  }

  /**
   * Yes and No are final answers; Cancel (later) starts the count again from today.
   */
  public static void showRateDialog(final Context context) {
    new AlertDialog.Builder(context)
        .setTitle(config.titleId)
        .setMessage(config.messageId)
        .setCancelable(config.cancelable)
        .setPositiveButton(config.yesButtonId, (dialog, which) -> {
          setAnswered(context);
          if (callback != null) callback.onYesClicked();
        })
        .setNegativeButton(config.noButtonId, (dialog, which) -> {
          setAnswered(context);
          if (callback != null) callback.onNoClicked();
        })
        .setNeutralButton(config.cancelButtonId, (dialog, which) -> {
          askLater(context);
          if (callback != null) callback.onCancelClicked();
        })
        .setOnCancelListener(dialog -> {
          askLater(context);
          if (callback != null) callback.onCancelClicked();
        })
        .show();
  }

  private static SharedPreferences prefs(Context context) {
    return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
  }

  private static void setAnswered(Context context) {
    answered = true;
    prefs(context).edit().putBoolean(KEY_ANSWERED, true).apply();
  }

  private static void askLater(Context context) {
    installDate = System.currentTimeMillis();
    launchTimes = 0;
    prefs(context).edit().putLong(KEY_INSTALL_DATE, installDate).putInt(KEY_LAUNCH_TIMES, 0).apply();
  }

  public static class Config {
    private final int installDays;
    private final int launchTimes;
    private int titleId;
    private int messageId;
    private int yesButtonId;
    private int noButtonId;
    private int cancelButtonId;
    private boolean cancelable = true;

    public Config(int installDays, int launchTimes) {
      this.installDays = installDays;
      this.launchTimes = launchTimes;
    }

    public void setTitle(int stringId) {
      this.titleId = stringId;
    }

    public void setMessage(int stringId) {
      this.messageId = stringId;
    }

    public void setYesButtonText(int stringId) {
      this.yesButtonId = stringId;
    }

    public void setNoButtonText(int stringId) {
      this.noButtonId = stringId;
    }

    public void setCancelButtonText(int stringId) {
      this.cancelButtonId = stringId;
    }

    public void setCancelable(boolean cancelable) {
      this.cancelable = cancelable;
    }
  }

  public interface Callback {
    void onYesClicked();

    void onNoClicked();

    void onCancelClicked();
  }
}
