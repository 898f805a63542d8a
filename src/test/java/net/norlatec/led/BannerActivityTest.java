/*
 * Tests that BannerActivity shows the loading page, then starts MainActivity and finishes, whether
 * the stub ad completes, fails to load, or no mobile network exists. Each test builds the activity
 * through create(), which checks the page first.
 */
package net.norlatec.led;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebView;
import com.google.android.gms.ads.AdListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BannerActivityTest {
  private BannerActivity create() {
    BannerActivity banner = Robolectric.buildActivity(BannerActivity.class).create().get();
    assertEquals("file:///android_asset/www/loading.html", shadowOf((WebView) banner.findViewById(R.id.webview)).getLastLoadedUrl());
    return banner;
  }

  /**
   * getNextStartedActivity consumes the recorded intent, so each test can check it only once.
   */
  private void assertMainStarted(BannerActivity banner) {
    assertEquals(MainActivity.class.getName(), shadowOf(banner).getNextStartedActivity().getComponent().getClassName());
    assertTrue(banner.isFinishing());
  }

  @Test
  public void onlineShowsTheAdThenMain() {
    BannerActivity banner = create();
    // Nothing starts during create, because the stub ad answers only through posted main-looper
    // tasks.
    assertNull(shadowOf(banner).getNextStartedActivity());
    shadowOf(Looper.getMainLooper()).idle();
    assertMainStarted(banner);
  }

  @Test
  public void adFailingToLoadOpensMain() {
    BannerActivity banner = create();
    // Reflection reaches the ad's private listener so that a failure can be fired without running
    // the looper.
    AdListener listener = ReflectionHelpers.getField(ReflectionHelpers.getField(banner, "interstitial"), "listener");
    listener.onAdFailedToLoad(3);
    assertMainStarted(banner);
  }

  @Test
  public void offlineWithoutMobileRadioOpensMainAtOnce() {
    ConnectivityManager connect = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    shadowOf(connect).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
    // No idle follows, so MainActivity must start during create itself.
    assertMainStarted(create());
  }
}
