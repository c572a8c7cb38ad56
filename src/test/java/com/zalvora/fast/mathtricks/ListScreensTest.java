/*
 * Starts each list screen through LaunchApp and checks it row by row: each row's text and icon,
 * then the intent its tap fires. For trick rows that intent is started too, to check the page it
 * opens. The h1000dp qualifier gives a screen tall enough for all six rows of a list to be laid
 * out, which both the child counts and the row lookups need.
 */
package com.zalvora.fast.mathtricks;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvora.fast.mathtricks.UI.Addition.AdditionActivity;
import com.zalvora.fast.mathtricks.UI.CategeriesActivity;
import com.zalvora.fast.mathtricks.UI.Division.DivisionActivity;
import com.zalvora.fast.mathtricks.UI.Multiplication.MultiplicationActivity;
import com.zalvora.fast.mathtricks.UI.Percantages.PercantagesActivity;
import com.zalvora.fast.mathtricks.UI.Squares.SquaresActivity;
import com.zalvora.fast.mathtricks.UI.Subtraction.SubtractionActivity;
import com.zalvora.fast.mathtricks.UI.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1 to 4 and 8: the main menu, the topic lists, the trick pages and the ads' error paths. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ListScreensTest {
    /**
     * The three arrays are indexed alike: entry t of each belongs to the same topic, and ICONS[t]
     * is also the icon of every row inside topic t.
     */
    private static final Class<?>[] TOPICS = {AdditionActivity.class, SubtractionActivity.class,
            MultiplicationActivity.class, DivisionActivity.class, PercantagesActivity.class, SquaresActivity.class};
    private static final int[] ICONS = {R.drawable.addition, R.drawable.substraction, R.drawable.multiple,
            R.drawable.division, R.drawable.percentage, R.drawable.square};
    private static final int[] LISTS = {R.array.AdditionList, R.array.SubtractionList, R.array.MultiplicationList,
            R.array.DivisionList, R.array.PercantagesList, R.array.SquaresList};

    /** Checks row i's text and icon, taps it, and returns the intent that the tap started. */
    private static Intent tapRow(Activity activity, int i, String name, int icon) {
        // A row that is not laid out has no holder, so the lookup gives null and the test fails
        // here.
        View row = ((RecyclerView) activity.findViewById(R.id.my_recycler_view)).findViewHolderForAdapterPosition(i).itemView;
        assertEquals(name, ((TextView) row.findViewById(R.id.info_text)).getText().toString());
        assertEquals(icon, shadowOf(((ImageView) row.findViewById(R.id.iv_categery)).getDrawable()).getCreatedFromResId());
        row.performClick();
        // Robolectric removes the intent it returns, so each tap's intent is read once; a tap that
        // starts nothing gives null.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void mainMenuListsSixTopicsAndEachRowOpensItsTopic() throws Exception {
        // Assumes the menu is the first launcher entry; the next line checks it.
        Activity menu = LaunchApp.start(LaunchApp.launcherIntents().get(0));
        assertEquals(CategeriesActivity.class, menu.getClass());
        String[] names = {"Addition", "Subtraction", "Multiplication", "Division", "Percentages", "Squares"};
        assertEquals(6, ((RecyclerView) menu.findViewById(R.id.my_recycler_view)).getChildCount());
        for (int i = 0; i < 6; i++) {
            assertEquals(TOPICS[i].getName(), tapRow(menu, i, names[i], ICONS[i]).getComponent().getClassName());
        }
    }

    @Test
    public void everyTrickRowOpensItsTitledPageFromTheAssets() throws Exception {
        for (int t = 0; t < 6; t++) {
            // Topic screens are opened directly by class name, with no extras, rather than from
            // the menu.
            Activity topic = LaunchApp.start(new Intent().setClassName("com.zalvora.fast.mathtricks", TOPICS[t].getName()));
            String[] names = topic.getResources().getStringArray(LISTS[t]);
            assertEquals(6, names.length);
            assertEquals(6, ((RecyclerView) topic.findViewById(R.id.my_recycler_view)).getChildCount());
            for (int i = 0; i < 6; i++) {
                Intent intent = tapRow(topic, i, names[i], ICONS[t]);
                // The key is the asset URL that the page loads; below it is checked to be passed
                // on unchanged.
                String key = intent.getStringExtra("key");
                AppCompatActivity page = (AppCompatActivity) LaunchApp.start(intent);
                assertEquals(WebViewActivity.class, page.getClass());
                assertEquals(names[i], page.getSupportActionBar().getTitle());
                assertEquals(key, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
                InputStream in = page.getAssets().open(key.substring("file:///android_asset/".length()));
                String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                // The key is the failure message, so a failing assertion names the page; the
                // heading must equal the row's title.
                assertTrue(key, html.contains("<h2>" + names[i] + "</h2>"));
            }
        }
    }

    @Test
    public void listScreensSurviveNoFillAndTheStartAppFallbackWithAnEmptyBanner() throws Exception {
        // copyOf pads with null to seven entries; slot 6 is filled with the menu so it gets the
        // same ad check.
        Class<?>[] screens = Arrays.copyOf(TOPICS, 7);
        screens[6] = CategeriesActivity.class;
        for (Class<?> screen : screens) {
            Activity activity = LaunchApp.start(new Intent().setClassName("com.zalvora.fast.mathtricks", screen.getName()));
            // The no-fill answers arrive, then the StartApp fallback runs one second later.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            View banner = activity.findViewById(R.id.fbadd_1);
            // The banner must take no height, either in its layout params or after layout.
            assertEquals(0, banner.getLayoutParams().height);
            assertEquals(0, banner.getHeight());
            // Nothing may still be queued after the two seconds, so the no-fill handling leaves no
            // further posted work behind.
            assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        }
    }
}
