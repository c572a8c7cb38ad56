package com.zalvora.fast.mathtricks;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start, not a test: does the phone's part under Robolectric. Each activity that the manifest
 * marks MAIN/LAUNCHER is started through the launcher intent that the package manager gives for
 * it, and its action-bar title and the texts it shows are printed.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        for (Intent intent : launcherIntents()) {
            AppCompatActivity activity = (AppCompatActivity) start(intent);
            System.out.println("== " + activity.getSupportActionBar().getTitle());
            print(activity.getWindow().getDecorView());
        }
    }

    /** Starts the activity that the intent names, as the system does, and lets it lay out. */
    static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity;
    }

    /** The launcher intents of this package's MAIN/LAUNCHER activities, as a launcher gets them. */
    static java.util.List<Intent> launcherIntents() {
        Intent query = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        java.util.List<Intent> intents = new java.util.ArrayList<>();
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(query, 0)) {
            intents.add(new Intent(query).setClassName(info.activityInfo.packageName, info.activityInfo.name));
        }
        return intents;
    }

    private static void print(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
