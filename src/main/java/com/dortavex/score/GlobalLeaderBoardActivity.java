/*
 * Displays a full-screen global leaderboard that combines a list of entries, the player's own rank
 * on a button, and a banner ad in a web view pinned to the bottom. The entries and the rank come
 * from the static fields arr_glArrayList and userPosition, which only onCreate reads, so callers
 * must fill them before starting this activity. Later changes do not appear until the activity is
 * created again. Pressing on the banner passes the click URL to StartWebView, which opens it in
 * WebViewActivity.
 */
package com.dortavex.score;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.RalriTro.Moto_Car_Racing.SplashScreen;
import com.teldalio.Moto_Car_Racing.R;
import com.dortavex.ads.BannerAdvertisment;
import com.dortavex.ads.WebViewActivity;

import java.util.ArrayList;

public class GlobalLeaderBoardActivity extends Activity {

    // Declare Variable
    ListView list;
    GlobalLeaderBoardAdapter globalLeaderBoardAdapter;
    /**
     * Shared entries bound to the list by reference; a null or empty list hides the list view and
     * leaves the info text visible.
     */
    public static ArrayList<GlobalLeaderboardBean> arr_glArrayList = new ArrayList<GlobalLeaderboardBean>();
    /**
     * The player's rank as text; an empty string or "0" is shown as N/A.
     */
    public static String userPosition = "";
    public static WebView topAdd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.leaderboardactivitylayout);
        getWindow()
                .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            // getActionBar exists from API 11 on; the catch swallows any exception here so the
            // rest of the layout still gets set up.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                ActionBar actionBar = getActionBar();
                actionBar.hide();
            }
        } catch (Exception e) {
        }
        topAdd = findViewById(R.id.topAdd);
        topAdd.setBackgroundColor(Color.TRANSPARENT);
        // The banner spans the full width, and its height comes from SplashScreen.addHeight.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                SplashScreen.addHeight);

        // Anchors the banner to the bottom edge of its parent.
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, topAdd.getId());
        topAdd.setLayoutParams(params);
        //And now we need to load some url where we have the advertisement.
        if (BannerAdvertisment.AdsUrl != null)
            topAdd.loadUrl(BannerAdvertisment.AdsUrl);

        topAdd.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN opens the click URL, so one tap opens it once and not again on
                // release.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        StartWebView(BannerAdvertisment.ClickUrl);
                        break;
                    default:
                        break;
                }
                // Returning true consumes every touch, so the web view never handles taps or
                // scrolling itself.
                return true;
            }

        });


        Button userPButton = findViewById(R.id.userposition);
        String urat = getString(R.string.urat);
        // For example, userPosition "12" shows urat followed by " 12", while "" or "0" shows urat
        // followed by " N/A".
        if (userPosition.length() == 0 || userPosition.equalsIgnoreCase("0"))
            userPButton.setText(urat + " N/A");
        else
            userPButton.setText(urat + " " + userPosition);
        // Get ListView from the layout
        list = findViewById(R.id.list);

        TextView infoText = findViewById(R.id.infotext);


        if (arr_glArrayList != null && arr_glArrayList.size() > 0) {
            infoText.setVisibility(View.GONE);
            globalLeaderBoardAdapter = new GlobalLeaderBoardAdapter(this, arr_glArrayList);
            // Binds the Adapter to the ListView
            list.setAdapter(globalLeaderBoardAdapter);
        } else {
            list.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the given URL in WebViewActivity through the "urlToOpen" extra; an empty string opens
     * nothing.
     */
    public void StartWebView(String AdsUrl) {
        //Starting WebViewActivity To Display Web Page
        if (AdsUrl.length() > 0) {
            Intent intentWebView = new Intent(GlobalLeaderBoardActivity.this, WebViewActivity.class);
            // Starts the web page activity in a new task.
            intentWebView.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intentWebView.putExtra("urlToOpen", AdsUrl);
            startActivity(intentWebView);
        }
    }
}
