/*
 * A portrait, full-screen activity that shows the current full-screen ad image and sends taps to
 * the ad's click URL. onCreate reads the "caller" extra, wraps FullScreenAdvertisment.AdsUrl in a
 * small HTML page and loads it into the static WebView. When the page finishes, the skip button
 * appears, the text view hides and a banner refresh starts. Unless the caller is "MenuActivity",
 * skipping or tapping also requests the next full-screen ad. The back button does nothing here.
 */
package com.dortavex.ads;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.RalriTro.Moto_Car_Racing.SplashScreen;
import com.teldalio.Moto_Car_Racing.R;

public class FullAddScreen extends Activity {

	/**
	 * This field is static so other code can reach the WebView; each onCreate replaces it with the
	 * new instance's view.
	 */
	public static WebView fullscrn;
	private ImageView skip;
	private TextView textView;
	private String caller = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fullscreenadd);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		ActionBar actionBar = getActionBar();
		actionBar.hide();
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// The launching intent must carry extras. A missing "caller" key yields null, which is
		// turned into "" below so the equalsIgnoreCase checks never get null.
		caller = getIntent().getExtras().getString("caller");

		if (caller == null) {
			caller = "";
		}
		skip = findViewById(R.id.imageskip);
		textView = findViewById(R.id.textView1);
		// Skip stays hidden until onPageFinished, so the ad can't be closed before it has loaded.
		skip.setVisibility(View.GONE);
		skip.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Any caller other than "MenuActivity", including "FullScreenAdvertisment" and "",
				// asks for another ad before this screen closes.
				if (!caller.equalsIgnoreCase("MenuActivity")) {
					FullScreenAdvertisment.getFullAddController(
							FullAddScreen.this).getFullScreenAdd();
				}
				finish();
			}
		});
		fullscrn = findViewById(R.id.fulladd);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			fullscrn.setBackgroundColor(0x01000000);
		} else {
			fullscrn.setBackgroundColor(Color.TRANSPARENT);
		}
		if (FullScreenAdvertisment.AdsUrl != null) {
			// The URL is HTML-escaped before it goes into the src attribute, so quotes or
			// ampersands can't break the markup. The image is stretched to the full width and
			// height.
			final String html = "<html><body><img src=\""
					+ TextUtils.htmlEncode(FullScreenAdvertisment.AdsUrl)
					+ "\" width=\"100%\" height=\"100%\"\"/></body></html>";
			fullscrn.loadDataWithBaseURL("", html, "text/html", "UTF-8", "");

		}
		fullscrn.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				// Only ACTION_DOWN is handled. Returning true consumes every touch event, so the
				// WebView never scrolls or follows links itself.
				case MotionEvent.ACTION_DOWN:
					StartWebView(FullScreenAdvertisment.ClickUrl);
					if (!caller.equalsIgnoreCase("MenuActivity")) {
						FullScreenAdvertisment.getFullAddController(
								FullAddScreen.this).getFullScreenAdd();
					}
					break;
				default:
					break;
				}
				return true;
			}
		});

		fullscrn.setWebViewClient(new WebViewClient() {
			// After the page loads, a banner refresh runs through SplashScreen.bannerAdvertisment,
			// which must be non-null at that point.
			public void onPageFinished(WebView view, String url) {
				skip.setVisibility(View.VISIBLE);
				skip.invalidate();
				textView.setVisibility(View.GONE);
				SplashScreen.bannerAdvertisment.getBannerAdd();

			}
		});
	}

	public void StartWebView(String url) {
		// A URL of three characters or fewer, such as the default "", is ignored and the ad stays
		// open. Otherwise WebViewActivity opens with the URL and this screen finishes.
		if (url != null && url.length() > 3) {
			Intent intent = new Intent(this, WebViewActivity.class);
			intent.putExtra("urlToOpen", url);
			startActivity(intent);
			finish();
		}
	}

	/**
	 * The empty body keeps back from closing the ad; the user leaves by skip or by tapping.
	 */
	@Override
	public void onBackPressed() {
	}

	/**
	 * "No" and "More Apps" only dismiss the dialog; "Yes" cancels it and finishes this activity.
	 */
	private void showExitAlert() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setTitle(Config.applicationName);
		alertDialog.setMessage("Really want to exit ?");
		alertDialog.setPositiveButton("No",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
					}
				});

		alertDialog.setNeutralButton("More Apps",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
					}
				});
		alertDialog.setNegativeButton("Yes",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
						finish();
					}
				});

		alertDialog.show();
	}
}
