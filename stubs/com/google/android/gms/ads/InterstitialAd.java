// Stand-in for the Google Mobile Ads SDK: the ad loads, and once shown is closed, each answer posted
// on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
  private final Handler handler = new Handler(Looper.getMainLooper());
  private AdListener listener;
  private boolean loaded;

  public InterstitialAd(Context context) {}

  public void setAdUnitId(String adUnitId) {}

  public void setAdListener(AdListener listener) { this.listener = listener; }

  /**
   * Loading never fails here, whereas the SDK's network fetch can fail.
   */
  public void loadAd(AdRequest request) {
    handler.post(() -> { loaded = true; listener.onAdLoaded(); });
  }

  public boolean isLoaded() { return loaded; }

  public void show() { handler.post(() -> listener.onAdClosed()); }
}
