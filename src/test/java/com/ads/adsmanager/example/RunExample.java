/*
 * Drives ExampleActivity through create, start, resume, two pause-and-resume cycles and destroy
 * under Robolectric. After each step it prints the banner texts in the layout and the text of each
 * open interstitial dialog. The main looper is idled before each print so that posted ad loads
 * have finished. The first interstitial is dismissed so the later resumes show how the manager
 * treats a resume after an ad closes.
 */
package com.ads.adsmanager.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs ExampleActivity under Robolectric as the Android host and prints what its screen shows.
 * Run it with: mvn -q test -Dtest=RunExample
 */
@RunWith(RobolectricTestRunner.class)
public class RunExample {

    @Test
    public void run() {
        ActivityController<ExampleActivity> controller =
                Robolectric.buildActivity(ExampleActivity.class).setup();
        show("created, started and resumed", controller.get());
        // Dismissing here makes the first resume below follow a closed interstitial.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
        for (int i = 1; i <= 2; i++) {
            controller.pause().resume();
            show("paused and resumed, time " + i, controller.get());
        }
        controller.pause().stop().destroy();
        System.out.println("destroyed");
    }

    private static void show(String step, ExampleActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(step + ":");
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first child of the content view is the LinearLayout that ExampleActivity passed to
        // setContentView.
        LinearLayout layout = (LinearLayout) content.getChildAt(0);
        for (int i = 0; i < layout.getChildCount(); i++) {
            System.out.println("  banner: " + ((TextView) layout.getChildAt(i)).getText());
        }
        int open = 0;
        // getShownDialogs also lists dismissed dialogs, so only those still showing are counted
        // and printed.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                open++;
                TextView text = dialog.findViewById(android.R.id.message);
                System.out.println("  interstitial open: " + text.getText());
            }
        }
        if (open == 0) {
            System.out.println("  no interstitial open");
        }
    }
}
