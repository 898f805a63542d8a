/*
 * A Robolectric run that launches BannerActivity as the launcher would, prints the page its
 * WebView loaded, drains the main looper and prints which activity it started next. It asserts
 * nothing.
 */
package net.norlatec.led;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: launches BannerActivity and prints what it shows and starts next. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
  @Test
  public void launch() {
    Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    // setup() runs the full create, start, resume and visible sequence, not just create.
    BannerActivity banner = Robolectric.buildActivity(BannerActivity.class, main).setup().get();
    System.out.println("Page: " + shadowOf((WebView) banner.findViewById(R.id.webview)).getLastLoadedUrl());
    shadowOf(Looper.getMainLooper()).idle();
    System.out.println("Next: " + shadowOf(banner).getNextStartedActivity().getComponent().getClassName());
  }
}
