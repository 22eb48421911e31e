// Stand-in for Google Pay's PaymentDataRequest (play-services-wallet), which no registry here serves: the stand-in
// client doesn't read the request, so it keeps nothing of it.
package com.google.android.gms.wallet;

public final class PaymentDataRequest {

  private PaymentDataRequest() {
  }

  public static PaymentDataRequest fromJson(String paymentDataRequestJson) {
    return new PaymentDataRequest();
  }
}
