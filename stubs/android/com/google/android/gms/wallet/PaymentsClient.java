// Stand-in for Google Pay's PaymentsClient (play-services-wallet), which no registry here serves. Google Pay is billing,
// so it answers "not ready to pay" and loadPaymentData fails; only tests may set readyToPay.
package com.google.android.gms.wallet;

import androidx.annotation.VisibleForTesting;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class PaymentsClient {

  /**
   * False outside tests. A test that sets it gets ready answers and payment data carrying a
   * random test token.
   */
  @VisibleForTesting
  public static boolean readyToPay = false;

  PaymentsClient() {
  }

  public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
    return Tasks.forResult(readyToPay);
  }

  public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
    if (!readyToPay) {
      return Tasks.forException(new ApiException(
          new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Pay is not available")));
    }
    return Tasks.forResult(new PaymentData("{\"apiVersion\":2,\"apiVersionMinor\":0,"
        + "\"paymentMethodData\":{\"type\":\"CARD\",\"tokenizationData\":"
        + "{\"type\":\"PAYMENT_GATEWAY\",\"token\":\"test-" + UUID.randomUUID() + "\"}}}"));
  }
}
