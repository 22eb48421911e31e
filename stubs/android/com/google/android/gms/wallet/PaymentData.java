// Stand-in for Google Pay's PaymentData (play-services-wallet), which no registry here serves: the payment data JSON,
// carried to the activity in the result intent.
package com.google.android.gms.wallet;

import android.content.Intent;

public final class PaymentData {
  private static final String EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData";

  private final String json;

  PaymentData(String json) {
    this.json = json;
  }

  /**
   * Null when the intent carries no payment data.
   */
  public static PaymentData getFromIntent(Intent data) {
    String json = data.getStringExtra(EXTRA_PAYMENT_DATA);
    return json == null ? null : new PaymentData(json);
  }

  public String toJson() {
    return json;
  }

  void putIntoIntent(Intent data) {
    data.putExtra(EXTRA_PAYMENT_DATA, json);
  }
}
