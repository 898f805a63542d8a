/*
 * Shows a loading page with an interstitial ad, then hands control to MainActivity. onCreate
 * checks whether a mobile or Wi-Fi network is connected. If one is, it requests an ad, and the
 * listener shows the ad once it loads; when the ad closes or fails to load, the listener starts
 * MainActivity and finishes this activity. With no connection it starts MainActivity at once. In
 * both cases it then sets up the WebView and loads a local loading page from the app's assets.
 */
package net.norlatec.led;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class BannerActivity extends Activity {

  private InterstitialAd interstitial;
  private static final String interstitial_ID = "ca-app-pub-0000000000000000/0000000000";
  private WebView mv;
  private Handler mHandler;
  private Runnable mRunnable;

    /** Called when the activity is first created. */
    @Override
    
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
        //接続状態チェック
        ConnectivityManager connect = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
        // devices without a mobile radio return no info for that network type
        NetworkInfo mobileInfo = connect.getNetworkInfo(connect.TYPE_MOBILE);
        NetworkInfo wifiInfo = connect.getNetworkInfo(connect.TYPE_WIFI);
        // A null NetworkInfo counts as not connected, so a device with neither radio connected
        // goes straight to MainActivity.
        if((mobileInfo != null && mobileInfo.getState()==NetworkInfo.State.CONNECTED) || (wifiInfo != null && wifiInfo.getState()==NetworkInfo.State.CONNECTED)) {

            interstitial = new InterstitialAd(this);
            interstitial.setAdUnitId(interstitial_ID);

            AdRequest adRequest = new AdRequest.Builder().build();

            interstitial.loadAd(adRequest);

            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // The ad shows as soon as it arrives, so the loading page is visible only
                    // while the request is pending.
                    displayInterstitial();
                }

                @Override
                public void onAdClosed() {
                    // Closing the ad and failing to load it both end in the same hand-off, so the
                    // user reaches MainActivity either way.
                    Intent intent = new Intent(BannerActivity.this, MainActivity.class);
                    startActivity(intent);
                    BannerActivity.this.finish();
                }

                /**
                 * 広告の取得に失敗した場合
                 */
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    Intent intent = new Intent(BannerActivity.this, MainActivity.class);
                    startActivity(intent);
                    BannerActivity.this.finish();
                }
            });
        }else{
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            this.finish();
        }

        // The WebView must be looked up here because every settings call below dereferences mv.
        setLayout();

        mv.getSettings().setUseWideViewPort( true );
        mv.getSettings().setLoadWithOverviewMode( true );
        mv.setVerticalScrollBarEnabled(false);
        mv.setHorizontalScrollBarEnabled(false);
        mv.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        mv.getSettings().setAllowFileAccess(true);
        // The cache is cleared and disabled so the asset page is read fresh on each launch.
        mv.clearCache(true);
        mv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mv.loadUrl("file:///android_asset/www/loading.html");

   }

   private void setLayout() {
        mv = findViewById( R.id.webview );
    }

    public void displayInterstitial() {
		// The isLoaded check keeps show() from running on an ad that has not finished loading.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}


}
