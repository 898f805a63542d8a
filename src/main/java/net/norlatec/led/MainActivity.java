/*
 * Empty activity that the tests expect BannerActivity to open once its ad step ends.
 */
package net.norlatec.led;

import android.app.Activity;

public class MainActivity extends Activity {
}
