/*
 * Drives the app's screens under Robolectric as a user would. Each test builds an activity through
 * its lifecycle with open, then clicks, types or moves focus, and checks which screen started or
 * what the views and model now hold. Binding updates are posted to the main looper, so the tests
 * idle that looper after each input before reading the model or the views.
 */
package com.zalyyh.mvvm.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.evrenix.sdkdemo.R;
import com.evrenix.sdkdemo.app.came.activity.GameActivity;
import com.evrenix.sdkdemo.app.cash.activity.CashActivity;
import com.evrenix.sdkdemo.app.game.activity.GamesActivity;
import com.evrenix.sdkdemo.app.home.activity.MainActivity;
import com.evrenix.sdkdemo.app.login.activity.HomeLoginActivity;
import com.evrenix.sdkdemo.app.play.activity.WithdrawalActivity;
import com.evrenix.sdkdemo.databinding.ActivityHomeLoginBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The screens built on BaseActivity, driven as a user would (same package: reads binding and model). */
@RunWith(RobolectricTestRunner.class)
public class BoundScreensTest {
    /**
     * setup runs create, start, resume and the rest of the launch, so the screen is visible and
     * ready for input before a test touches it.
     */
    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /**
     * The first child of the window's content frame is the root view that the activity's layout
     * inflated.
     */
    private static View content(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void demoMenuButtonsOpenTheirScreens() {
        MainActivity menu = open(MainActivity.class);
        ViewGroup buttons = (ViewGroup) content(menu);
        // The order matches the order of the buttons in the menu's root layout: the button at
        // index i must start expected[i].
        Class<?>[] expected = {GamesActivity.class, GameActivity.class, CashActivity.class};
        for (int i = 0; i < expected.length; i++) {
            buttons.getChildAt(i).performClick();
            // getNextStartedActivity consumes the intent it returns, so each pass sees only the
            // activity that its own click started.
            assertEquals(expected[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void screensOpenWithTheirLayout() {
        // The Cash layout has a ScrollView as its root. The Withdrawal screen puts a WebView first
        // inside R.id.view, and that view's shadow records the last URL it was asked to load.
        assertTrue(content(open(CashActivity.class)) instanceof ScrollView);
        WebView page = (WebView) ((ViewGroup) open(WithdrawalActivity.class).findViewById(R.id.view)).getChildAt(0);
        assertEquals("https://www.jianshu.com/p/0f82f2366101", shadowOf(page).getLastLoadedUrl());
        assertTrue(open(GameActivity.class).findViewById(R.id.banner_container) instanceof FrameLayout);
    }

    @Test
    public void loginFormBindsBothWays() {
        HomeLoginActivity login = open(HomeLoginActivity.class);
        ActivityHomeLoginBinding form = login.binding;

        // Typing goes through the two-way text binding: the text watcher reports each change, and
        // that writes the model's phone and code fields.
        form.phone.setText("13800000000");
        form.code.setText("1234");
        // Idling runs the rebind that the binding posted on the main looper; only after it does
        // del's visibility follow the phone text.
        ShadowLooper.idleMainLooper();
        assertEquals("13800000000", login.model.getPhone().get());
        assertEquals("1234", login.model.getCode().get());
        assertEquals(View.VISIBLE, form.del.getVisibility());

        // Clicking del must empty both the field and the model, and after the rebind hide the
        // button as INVISIBLE rather than GONE.
        form.del.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("", form.phone.getText().toString());
        assertEquals("", login.model.getPhone().get());
        assertEquals(View.INVISIBLE, form.del.getVisibility());

        // The underlines are the plain View instances found in tree order. The test expects index
        // 0 to follow the phone field's focus and index 1 the code field's.
        List<View> underlines = new ArrayList<>();
        collectPlainViews(form.getRoot(), underlines);
        // on is the colour of a focused field's underline, and off is the colour of an unfocused
        // one.
        int on = login.getColor(R.color.c_f46118);
        int off = login.getColor(R.color.c_becobf);
        form.phone.requestFocus();
        ShadowLooper.idleMainLooper();
        assertEquals(on, colorOf(underlines.get(0)));
        // Moving focus to code must turn the phone underline back to off and light the code
        // underline.
        form.code.requestFocus();
        ShadowLooper.idleMainLooper();
        assertEquals(off, colorOf(underlines.get(0)));
        assertEquals(on, colorOf(underlines.get(1)));
    }

    @Test
    public void loginScreenClosesEveryOtherScreen() {
        // Opening the login screen must finish every screen opened before it, while the login
        // screen itself stays open.
        MainActivity menu = open(MainActivity.class);
        CashActivity cash = open(CashActivity.class);
        HomeLoginActivity login = open(HomeLoginActivity.class);
        assertTrue(menu.isFinishing());
        assertTrue(cash.isFinishing());
        assertFalse(login.isFinishing());
    }

    /**
     * Matches only views whose class is exactly View, not subclasses such as TextView. It searches
     * depth first in child order, and it does not look inside a matched view.
     */
    private static void collectPlainViews(View view, List<View> out) {
        if (view.getClass() == View.class) {
            out.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectPlainViews(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * This works only when the background is a ColorDrawable. Any other background throws
     * ClassCastException, and a missing one throws NullPointerException.
     */
    private static int colorOf(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }
}
