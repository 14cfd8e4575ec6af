/*
 * A full-screen in-app browser. onCreate reads a URL from the launching Intent, sets up a WebView
 * with JavaScript and DOM storage enabled, and loads that URL. A custom WebViewClient keeps http
 * and https navigation inside the view, hands instagram intent links and twitter-scheme links to
 * those apps, and blocks every other scheme. A WebChromeClient asks the user before granting a
 * page's requests for resources such as camera or microphone, and it drives the progress bar. The
 * back button moves through the WebView's history before it closes the screen.
 */
package com.ixvivo.deepakbajaj.Activity.Web;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.ixvivo.deepakbajaj.R;

import androidx.appcompat.app.AppCompatActivity;

public class WebActivity extends AppCompatActivity {

    /**
     * Set in onCreate from R.id.web_view; onBackPressed reads its history and both clients act on
     * it.
     */
    public WebView webView;
    /**
     * Read from the launching Intent's "link1" extra and loaded once; any later navigation is
     * tracked by the WebView, not by this field.
     */
    public String link;
    /**
     * Assigned before the chrome client is installed, so it is already set when onProgressChanged
     * first runs.
     */
    public ProgressBar progressBar;

    @Override
    public void onBackPressed() {
        // Back steps through the WebView's own history first; super.onBackPressed() runs only once
        // no earlier page remains.
        if (webView.canGoBack())
            webView.goBack();
        else
            super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        // Needs a theme that provides an action bar; without one, getSupportActionBar() returns
        // null and this call throws.
        getSupportActionBar().hide();
        int currentapiVersion = Build.VERSION.SDK_INT;
        if (currentapiVersion >= Build.VERSION_CODES.GINGERBREAD) {
            // Replaces this thread's StrictMode policy with one that permits every operation, so
            // no StrictMode check fires on the main thread until another policy is set.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        View decorView = getWindow().getDecorView();
        // Replaces the whole visibility flag set with just the light-status-bar flag, which draws
        // dark status-bar icons; any earlier flags are cleared.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        link = getIntent().getStringExtra("link1");
        webView = findViewById(R.id.web_view);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        // Lets audio and video start without a tap on the page.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.loadUrl(link);
        progressBar = findViewById(R.id.progressBar);

        // Returning false lets the WebView load the URL itself, and returning true cancels the
        // load; only network URLs get false.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean override = true;

                if (URLUtil.isNetworkUrl(url)) {
                    override = false;
                } else if ((url.startsWith("intent://instagram.com"))) {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url.replace("intent", "https")));
                    // Pins the intent to the Instagram app, so no browser or chooser receives it;
                    // without that app, startActivity throws.
                    intent.setPackage("com.instagram.android");
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // the app is not installed: the page stays as it is
                    }
                    override = true;
                }
                else if ((url.startsWith("twitter"))) {
                    // The URL is passed on unchanged and pinned to the Twitter app package.
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url));
                    intent.setPackage("com.twitter.android");
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // the app is not installed: the page stays as it is
                    }
                    override = true;
                }
                else
                    override = true;

                return override;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onPermissionRequest(final PermissionRequest request) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                {
                    // Shows the requesting origin and the requested resource names joined by ", ".
                    // OK grants every requested resource at once, while Cancel or a back press
                    // denies the whole request.
                    new AlertDialog.Builder(WebActivity.this)
                            .setMessage(request.getOrigin() + "\n" + TextUtils.join(", ", request.getResources()))
                            .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    request.grant(request.getResources());
                                }
                            })
                            .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    request.deny();
                                }
                            })
                            .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    request.deny();
                                }
                            })
                            .show();
                }
            }
            @Override
            public void onProgressChanged(WebView view, int progress) {
                progressBar.setProgress(progress);
                // Progress runs from 0 to 100; the bar hides only at exactly 100 and reappears as
                // soon as the next load reports a lower value.
                if (progress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
