/*
 * Drives the tables screen through LaunchApp, reaching it as a launcher entry, and feeds its
 * images hand-built touch events. Tapping a table restarts the screen, so the full-screen test
 * follows a chain of activities, each started from the intent the one before fired.
 * TablesViewPagerActivity.isFullScreenEnabled is static and outlives each activity and test. That
 * is why it is reset before every test and read directly to check the back path.
 */
package com.zalvora.fast.mathtricks;

import android.content.Intent;
import android.graphics.Matrix;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.ImageView;

import com.zalvora.fast.mathtricks.Fragment.Fragment11To20Table;
import com.zalvora.fast.mathtricks.Fragment.Fragment1To10Table;
import com.zalvora.fast.mathtricks.UI.TablesViewPagerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 5 to 7: the tables screen, its full-screen switch and the pinch zoom. */
@RunWith(RobolectricTestRunner.class)
public class TablesTest {
    /**
     * Without this reset, a test that ends in full screen would make the next launch start in full
     * screen.
     */
    @Before
    public void startNotFullScreen() {
        TablesViewPagerActivity.isFullScreenEnabled = false;
    }

    private static TablesViewPagerActivity launch() throws Exception {
        for (Intent intent : LaunchApp.launcherIntents()) {
            if (intent.getComponent().getClassName().equals(TablesViewPagerActivity.class.getName())) {
                return (TablesViewPagerActivity) LaunchApp.start(intent);
            }
        }
        throw new AssertionError("no launcher entry for the tables screen");
    }

    /** A touch event with one pointer at each x, all at y 200. */
    private static MotionEvent touch(int action, float... xs) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            // Pointer ids follow index order, so index i in an event is always the finger at
            // xs[i].
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 200;
        }
        // Each event is built from scratch with zero times, so every finger still down must be
        // listed again, as the pinch test does with the first finger at 60.
        return MotionEvent.obtain(0, 0, action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private static void tap(ImageView image) {
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100));
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 100));
        // The view posts its click on ACTION_UP rather than running it, so the looper must run
        // before the click's effects can be checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the image and starts the screen that the tap started. */
    private static TablesViewPagerActivity tapAndRestart(TablesViewPagerActivity activity, int image) throws Exception {
        tap((ImageView) activity.findViewById(image));
        // A tap both finishes this screen and starts a new one, which is how the mode change takes
        // effect.
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TablesViewPagerActivity.class.getName(), next.getComponent().getClassName());
        return (TablesViewPagerActivity) LaunchApp.start(next);
    }

    private static float scale(ImageView image) {
        float[] values = new float[9];
        image.getImageMatrix().getValues(values);
        // Only the x scale is read; dividing it by the fitted value gives the zoom, e.g. 4 means
        // four times the fitted size.
        return values[Matrix.MSCALE_X];
    }

    @Test
    public void showsTwoTitledTablePages() throws Exception {
        TablesViewPagerActivity activity = launch();
        assertEquals("Mathamatical Table", activity.getSupportActionBar().getTitle());
        ViewPager pager = activity.findViewById(R.id.pager);
        String[] tabs = activity.getResources().getStringArray(R.array.Tabs);
        assertEquals(2, pager.getAdapter().getCount());
        for (int i = 0; i < 2; i++) {
            assertEquals(tabs[i], pager.getAdapter().getPageTitle(i));
        }
        // Relies on the fragment list being in the order the pager added them, page 0 first.
        java.util.List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        assertEquals(Fragment1To10Table.class, pages.get(0).getClass());
        assertEquals(Fragment11To20Table.class, pages.get(1).getClass());
        assertNotNull(((ImageView) pages.get(0).getView().findViewById(R.id.img1)).getDrawable());
        assertNotNull(((ImageView) pages.get(1).getView().findViewById(R.id.img2)).getDrawable());
    }

    @Test
    public void tapOnATableTogglesFullScreenAndBackClearsIt() throws Exception {
        TablesViewPagerActivity full = tapAndRestart(launch(), R.id.img1);
        assertFalse(full.getSupportActionBar().isShowing());
        assertTrue((full.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        TablesViewPagerActivity normal = tapAndRestart(full, R.id.img2);
        assertTrue(normal.getSupportActionBar().isShowing());
        assertEquals(0, normal.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);

        TablesViewPagerActivity fullAgain = tapAndRestart(normal, R.id.img1);
        // In full screen, back must clear the static flag as well as finish, or the next launch
        // would reopen in full screen.
        fullAgain.onBackPressed();
        assertFalse(TablesViewPagerActivity.isFullScreenEnabled);
        assertTrue(fullAgain.isFinishing());
    }

    @Test
    public void pinchZoomsBetweenOneAndFourTimesWithoutAClick() throws Exception {
        TablesViewPagerActivity activity = launch();
        ImageView image = activity.findViewById(R.id.img1);
        float fitted = scale(image);
        // The first finger stays put, so only the pinch can keep the lift from being a click.
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 60));
        // Index 1 is shifted into the action so the detector knows which pointer went down; the
        // fingers are now 200 px apart.
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 60, 260));
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 60, 310));
        // The span reaches 3000 px, fifteen times the starting 200, far past the cap, so onScale
        // clamps at maxZoom; the check expects that cap to be 4.
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 60, 3060));
        assertEquals(4f, scale(image) / fitted, 0.001f);
        // Back to 200 px is a factor of 200/3000, about 0.067. Since 4 x 0.067 is about 0.27,
        // below 1, onScale stops at the fitted size.
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 60, 260));
        assertEquals(1f, scale(image) / fitted, 0.001f);
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 60, 260));
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 60));
        // Runs any posted click. The pinched flag turned the lift into a cancel, so no full-screen
        // switch or restart may follow.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(TablesViewPagerActivity.isFullScreenEnabled);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
