// Stand-in for Google Pay's IsReadyToPayRequest (play-services-wallet), which no registry here serves: the stand-in
// client's answer doesn't depend on the request, so it keeps nothing of it.
package com.google.android.gms.wallet;

public final class IsReadyToPayRequest {

  private IsReadyToPayRequest() {
  }

  public static IsReadyToPayRequest fromJson(String isReadyToPayRequestJson) {
    return new IsReadyToPayRequest();
  }
}
