package uk.zenmelin.old.domain.core;

import android.app.Activity;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

class NUtils {

   /**
    * Runs the callback on the given activity's UI thread once the delay (in milliseconds) has passed.
    * The callback is to customise behaviour
    */
   static void postDelayedCallback(Activity activity, int longDelay, NCallbackListener Listener) {
      Timer t = new Timer();
      TimerTask timerTask = new TimerTask() {
         public void run() {
            t.cancel();
            // A null activity makes the task do nothing, and a null Listener skips the callback on
            // the UI thread.
            if (activity != null) {
               activity.runOnUiThread(() -> {
                  if (Listener != null) {
                     Listener.onCallback();
                  }
               });
            }
         }
      };
      // The delay is added to wall-clock time; a delay of 1500 fires about 1.5 s later. A negative
      // delay gives a past time, which Timer runs at once.
      long when = System.currentTimeMillis()
              + longDelay; // Run when the timer has triggered (in milliseconds)
      Date time = new Date(when);
      t.schedule(timerTask, time);
   }

   public interface NCallbackListener {
      void onCallback();
   }
}
