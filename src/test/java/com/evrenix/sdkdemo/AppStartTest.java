/*
 * Checks that the Robolectric application is the App instance that App.Companion returns, that the
 * package's launch intent names HomeLoginActivity, and that this screen, built from that intent,
 * inflates its phone_login view.
 */
package com.evrenix.sdkdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;

import com.evrenix.sdkdemo.app.login.activity.HomeLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void appStartsAndTheLauncherOpensTheLoginScreen() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.Companion.getContext());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(HomeLoginActivity.class.getName(), launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(HomeLoginActivity.class, launch).setup().get();
        // findViewById returns null when the view is absent, so in that case this line fails by
        // throwing rather than by a mismatch.
        assertEquals(R.id.phone_login, activity.findViewById(R.id.phone_login).getId());
    }
}
