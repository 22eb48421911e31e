// Stand-in for Google Pay's AutoResolveHelper (play-services-wallet), which no registry here serves: delivers a
// task's outcome to the activity's onActivityResult; it shows no payment sheet.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.Method;

public final class AutoResolveHelper {
  public static final int RESULT_ERROR = 1;

  private static final String EXTRA_STATUS = "com.google.android.gms.common.api.AutoResolveHelper.status";

  private AutoResolveHelper() {
  }

  /**
   * Success arrives as RESULT_OK with the payment data in the intent, failure as RESULT_ERROR
   * with the failure's Status.
   */
  public static void resolveTask(Task<PaymentData> task, final Activity activity, final int requestCode) {
    task.addOnCompleteListener(activity, completedTask -> {
      Intent data = new Intent();
      int resultCode;
      if (completedTask.isSuccessful()) {
        completedTask.getResult().putIntoIntent(data);
        resultCode = Activity.RESULT_OK;
      } else {
        Exception exception = completedTask.getException();
        data.putExtra(EXTRA_STATUS, exception instanceof ApiException
            ? ((ApiException) exception).getStatus() : Status.RESULT_INTERNAL_ERROR);
        resultCode = RESULT_ERROR;
      }
      // Play services would answer through its own activity; with no sheet to show, the stand-in
      // calls the activity's protected onActivityResult directly.
      try {
        Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        onActivityResult.setAccessible(true);
        onActivityResult.invoke(activity, requestCode, resultCode, data);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
    });
  }

  public static Status getStatusFromIntent(Intent data) {
    return data == null ? null : data.getParcelableExtra(EXTRA_STATUS);
  }
}
