/*
 * Shows one fixed web page full-screen inside the app. onCreate either closes a duplicate launch
 * right away or hides the action bar and calls loadWebview. loadWebview builds and configures the
 * WebView, starts loading the page and makes the view the whole screen. onKeyDown reads mWebview,
 * which loadWebview sets, to turn the back key into page-history navigation.
 */
package com.valravo.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    // =====================================================================================
    //  Vars
    // =====================================================================================
    private WebView mWebview; // The main webview

    // =====================================================================================
    //  onCreate / onKeyDown
    // =====================================================================================
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An existing task was brought to the front: close this copy so that its page shows
        if((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            // Returning here keeps loadWebview from building a WebView for an activity that is
            // already finishing.
            return;
        }

        // Make sure the ActionBar is hidden
        ActionBar ab = getSupportActionBar();
        if (ab != null)
            ab.hide();

        loadWebview();
    }

    // Override the back press to back the webpage if possible
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back moves through the page's own history first and falls through to the default
            // handling only once no earlier page remains.
            if (mWebview.canGoBack()) {
                mWebview.goBack();
                // True consumes the key, so the activity stays open while history remains.
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    // =====================================================================================
    //  Webview functions
    // =====================================================================================
    private void loadWebview() {
        // The view is created in code with this activity as its context rather than taken from a
        // layout, so setContentView below makes it the only view on screen.
        mWebview = new WebView(this);
        // Set our webview settings
        WebSettings webSettings = mWebview.getSettings();

        // Set a few other settings
        webSettings.supportMultipleWindows();
        webSettings.setAllowContentAccess(true);
        webSettings.setSaveFormData(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setLoadsImagesAutomatically(true);
        // A wide viewport together with overview mode lets a page that declares a wide layout
        // start zoomed out to fit the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(true);
        // DOM storage gives the page's scripts local and session storage, which would otherwise be
        // unavailable.
        webSettings.setDomStorageEnabled(true);

        mWebview.requestFocus();
        mWebview.canGoForward();
        mWebview.canGoBack();
        // Draw the scrollbars over the content
        mWebview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        // Load the main link
        mWebview.loadUrl("https://webapp.example");

        // This must set to avoid loading the page in a web browser
        mWebview.setWebViewClient(new WebViewClient());

        // Set the activity to use the webview
        setContentView(mWebview);
    }
}
