package com.bralaza.parent;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.bralaza.parent.activity.FirstActivity;
import com.bralaza.parent.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start (README): runs FirstActivity under Robolectric against the server
 * replacement, prints the screen that opens and its visible texts, then logs in as the seeded
 * parent and prints the screen that follows. Not part of the test run.
 */
public class AppStart extends AppCase {
    @Test
    public void start() throws Exception {
        Activity first = open(FirstActivity.class);
        Intent next = shadowOf(first).getNextStartedActivity();
        Activity shown = next == null ? first : Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        waitFor(() -> true);
        print(shown);

        LoginActivity login = open(LoginActivity.class);
        ((EditText) login.findViewById(R.id.login_phone)).setText(PHONE);
        ((EditText) login.findViewById(R.id.login_password)).setText(PASSWORD);
        (login.findViewById(R.id.login_btn)).performClick();
        Intent[] main = new Intent[1];
        waitFor(() -> (main[0] = shadowOf(login).getNextStartedActivity()) != null);
        Activity home = Robolectric.buildActivity(
                Class.forName(main[0].getComponent().getClassName()).asSubclass(Activity.class), main[0]).setup().get();
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) waitFor(() -> true);
        print(home);
    }

    private static void print(Activity a) {
        System.out.println("== " + a.getClass().getSimpleName());
        for (String t : texts(a)) System.out.println("   " + t);
    }
}
