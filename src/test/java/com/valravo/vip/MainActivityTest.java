/*
 * Robolectric tests that drive MainActivity through its launcher intent and check what it shows
 * and how it reacts to the back key. Each test builds a fresh activity with launch, then reads the
 * WebView from the content frame through its Robolectric shadow to see loaded URLs, history calls
 * and the attached client.
 */
package com.valravo.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    // Starts MainActivity from the launcher's intent, with the given extra flags
    private static MainActivity launch(int flags) {
        // The flags are added to the manifest's launcher intent, so 0 leaves it as a normal
        // launch.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.valravo.vip").addFlags(flags);
        // setup() runs the lifecycle through resume before the activity is returned.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static ViewGroup content(MainActivity activity) {
        return activity.findViewById(android.R.id.content);
    }

    private static void pressBack(MainActivity activity) {
        // A down event followed by an up event makes one complete key press.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void launchShowsTheWebAppFullScreen() {
        MainActivity activity = launch(0);

        // The cast assumes the WebView is the content frame's first child.
        WebView webView = (WebView) content(activity).getChildAt(0);
        assertEquals("https://webapp.example", shadowOf(webView).getLastLoadedUrl());
        assertFalse(activity.getSupportActionBar().isShowing());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertNotNull(shadowOf(webView).getWebViewClient());
    }

    @Test
    public void backGoesBackAPageThenLeavesTheApp() {
        MainActivity activity = launch(0);
        ShadowWebView webView = shadowOf((WebView) content(activity).getChildAt(0));

        // The shadow fakes page history, so back should call goBack once and keep the activity
        // open.
        webView.setCanGoBack(true);
        pressBack(activity);
        assertEquals(1, webView.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        webView.setCanGoBack(false);
        // With no history left, the same press finishes the activity.
        pressBack(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void launchOverARunningTaskClosesTheCopy() {
        // This flag makes the launch look like one over an already running task.
        MainActivity activity = launch(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);

        assertTrue(activity.isFinishing());
        // No child views means the copy finished before adding its WebView.
        assertEquals(0, content(activity).getChildCount());
    }
}
