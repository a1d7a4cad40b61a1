/*
 * Robolectric tests that drive the home screen, the format chooser, the page viewer and the exit
 * question by clicks, key events and drags, then check the intents started, the last log line, the
 * drawables shown and the status bar colour. The parallel arrays are indexed by surah minus one,
 * so entry 0 belongs to surah 1. Tests that open the chooser or viewer set
 * MainActivity.selectedSurah first, because those screens show whichever surah that static holds.
 * Started intents come one at a time from the application's queue. Sliding views only move inside
 * drawFrames.
 */
package com.obbetro.jalalain.indo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.view.GravityCompat;
import androidx.viewpager.widget.ViewPager;
import bindings.SelectSurahFormatBinding;
import com.obbetro.jalalain.indo.SurahWaqiah.ReadWaqiahActivity;
import com.obbetro.jalalain.indo.extra.BackPressActivity;
import com.obbetro.jalalain.indo.surahMulk.ReadMulkActivity;
import com.obbetro.jalalain.indo.surahMuzamil.ReadMuzamilActivity;
import com.obbetro.jalalain.indo.surahRehman.ReadRahmanActivity;
import com.obbetro.jalalain.indo.surahYaseen.ReadYaseenActivity;
import common.RateUsDialog;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Home, the format chooser, the page viewer and the exit question, as the user meets them. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    /** Surahs in MainActivity.selectedSurah's numbering, 1 to 5: Yaseen, Rahman, Waqiah, Muzamil, Mulk. */
    private static final int[] HOME_BUTTONS = {R.id.yaseenButton, R.id.rahmanButton, R.id.waqiahButton, R.id.muzamilButton, R.id.mulkButton};
    /**
     * Middle part of the log message each home button writes under the tag "BaseActivity", which
     * the first test checks as "btn_" + part + "_main_activity".
     */
    private static final String[] EVENTS = {"yaseen", "rahman", "waqia", "muzamil", "mulk"};
    private static final int[] NAMES = {R.string.surahYaseen, R.string.surahRahman, R.string.surahWaqiah, R.string.surahMuzamil, R.string.surahMulk};
    private static final int[] HEADINGS = {R.drawable.ic_surah_yaseen, R.drawable.ic_surah_rahman, R.drawable.ic_surah_waqiah, R.drawable.ic_surah_muazammil, R.drawable.ic_surah_mulk};
    private static final int[] TOPS = {R.drawable.ic_bg_top_green, R.drawable.ic_bg_top_blue, R.drawable.ic_bg_top_pink, R.drawable.ic_bg_top_purple, R.drawable.ic_bg_top_orange};
    /**
     * Expected status bar colours, parsed with Color.parseColor; the chooser for surah 0 must show
     * none of them.
     */
    private static final String[] COLOURS = {"#00c3b0", "#1ab6e6", "#ff60c9", "#9540ff", "#ffb341"};
    /**
     * Reading screen the chooser's list button must start for each surah, in the same order as
     * HOME_BUTTONS.
     */
    private static final Class<?>[] READERS = {ReadYaseenActivity.class, ReadRahmanActivity.class, ReadWaqiahActivity.class, ReadMuzamilActivity.class, ReadMulkActivity.class};
    /** Page images: name, first number, count. */
    private static final Object[][] PAGES = {{"yaseen", 613, 8}, {"page", 742, 5}, {"page", 747, 6}, {"page", 808, 3}, {"page", 789, 4}};

    /**
     * setup() runs the activity through create, start and resume and makes it visible, so its
     * views are laid out before a test clicks them.
     */
    private static <T extends Activity> T show(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Takes the oldest started intent still queued and removes it, returning null when none is
     * left, so each click that starts a screen is read exactly once.
     */
    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The drawable resource the shadow records the drawable was inflated from, compared with the
     * expected R.drawable ids.
     */
    private static int resId(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    /** Robolectric draws no frames itself; slides (drawer, pager) move in the frames drawn here. */
    private static void drawFrames(Activity screen) {
        // Sixty steps of 16 ms advance the clock about one second, and each draw lets the drawer
        // and pager run their scroll step.
        for (int i = 0; i < 60; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
            screen.getWindow().getDecorView().draw(new Canvas());
        }
    }

    @Test
    public void eachSurahButtonSelectsItsSurahLogsAndOpensTheFormatChooser() {
        MainActivity home = show(MainActivity.class);
        for (int surah = 1; surah <= 5; surah++) {
            home.findViewById(HOME_BUTTONS[surah - 1]).performClick();
            assertEquals(surah, (int) MainActivity.selectedSurah);
            // The log list grows over the whole test, so its last item is the one this click
            // wrote.
            List<ShadowLog.LogItem> log = ShadowLog.getLogsForTag("BaseActivity");
            assertEquals("btn_" + EVENTS[surah - 1] + "_main_activity", log.get(log.size() - 1).msg);
            assertEquals(SelectSurahFormatActivity.class.getName(), started().getComponent().getClassName());
        }
    }

    @Test
    public void drawerEntriesOpenTheStorePagesShareTheAppAndAskForARating() {
        MainActivity home = show(MainActivity.class);
        home.binding.moreAppsButton.performClick();
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Studio", started().getDataString());
        home.binding.privacyPolicyButton.performClick();
        assertEquals("https://policy-host.example/privacy-policy.html", started().getDataString());
        home.binding.shareButton.performClick();
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent as its EXTRA_INTENT extra.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("\nhttps://play.google.com/store/apps/details?id=com.obbetro.jalalain.indo"));
        home.binding.rateUsButton.performClick();
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating instanceof RateUsDialog && rating.isShowing());
    }

    @Test
    public void rateUsOpensThisAppsStorePageAndLaterClosesTheDialog() {
        MainActivity home = show(MainActivity.class);
        for (int button : new int[] {Dialog.BUTTON_POSITIVE, Dialog.BUTTON_NEGATIVE}) {
            home.binding.rateUsButton.performClick();
            RateUsDialog rating = (RateUsDialog) ShadowDialog.getLatestDialog();
            rating.getButton(button).performClick();
            // Lets the dialog's posted dismissal run before its state is read.
            shadowOf(getMainLooper()).idle();
            assertFalse(rating.isShowing());
            Intent store = started();
            // The negative button starts nothing, so the queue is empty and started() gives null.
            if (button == Dialog.BUTTON_NEGATIVE) assertNull(store);
            else assertEquals("https://play.google.com/store/apps/details?id=com.obbetro.jalalain.indo", store.getDataString());
        }
    }

    @Test
    public void drawerButtonOpensTheDrawer() {
        MainActivity home = show(MainActivity.class);
        home.binding.drawerButton.performClick();
        drawFrames(home);
        assertTrue(home.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void backAtHomeAsksToLeaveAndNoReturnsHome() throws Exception {
        MainActivity home = show(MainActivity.class);
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Activity exit = StartApp.next();
        assertTrue(exit instanceof BackPressActivity);
        exit.findViewById(R.id.noButton).performClick();
        assertTrue(exit.isFinishing());
        assertFalse(home.isFinishing());
        assertNull(started());
    }

    @Test
    public void yesOnTheExitQuestionClosesTheAppsScreens() throws Exception {
        show(MainActivity.class);
        Activity exit = Robolectric.buildActivity(BackPressActivity.class).setup().get();
        exit.findViewById(R.id.yesButton).performClick();
        assertTrue(exit.isFinishing());
        List<ShadowLog.LogItem> log = ShadowLog.getLogsForTag("BaseActivity");
        assertEquals("btn_yes_back_press_activity", log.get(log.size() - 1).msg);
    }

    @Test
    public void formatChooserTakesEachSurahsNameArtAndColourAndAnyOtherValueKeepsTheLayouts() {
        for (int surah = 0; surah <= 5; surah++) {
            MainActivity.selectedSurah = surah;
            SelectSurahFormatActivity chooser = show(SelectSurahFormatActivity.class);
            SelectSurahFormatBinding views = chooser.binding;
            int statusBar = chooser.getWindow().getStatusBarColor();
            if (surah == 0) {
                assertEquals("Surah", views.textTitle.getText().toString());
                assertTrue(views.viewTop.getBackground() instanceof ColorDrawable);
                for (String colour : COLOURS) assertNotEquals(Color.parseColor(colour), statusBar);
                continue;
            }
            String name = chooser.getString(NAMES[surah - 1]);
            // The name must appear in both name fields and in the title.
            for (TextView text : new TextView[] {views.textSurahName1, views.textSurahName2, views.textTitle}) {
                assertEquals(name, text.getText().toString());
            }
            assertEquals(HEADINGS[surah - 1], resId(views.imageHeading.getBackground()));
            // The top strip and both format buttons share the surah's top background.
            for (View top : new View[] {views.viewTop, views.btnList, views.btnPages}) {
                assertEquals(TOPS[surah - 1], resId(top.getBackground()));
            }
            assertEquals(Color.parseColor(COLOURS[surah - 1]), statusBar);
        }
    }

    @Test
    public void formatChooserOpensTheSurahsReadingScreenOrItsPagesAndBackClosesIt() {
        SelectSurahFormatActivity chooser = null;
        for (int surah = 1; surah <= 5; surah++) {
            MainActivity.selectedSurah = surah;
            chooser = show(SelectSurahFormatActivity.class);
            chooser.binding.btnList.performClick();
            assertEquals(READERS[surah - 1].getName(), started().getComponent().getClassName());
        }
        chooser.binding.btnPages.performClick();
        assertEquals(PagesView.class.getName(), started().getComponent().getClassName());
        chooser.binding.btnBack.performClick();
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void pageViewerHoldsEachSurahsPagesInOrderUnmirroredAndSwipesThroughThem() {
        for (int surah = 1; surah <= 5; surah++) {
            MainActivity.selectedSurah = surah;
            PagesView viewer = show(PagesView.class);
            ViewPager pager = viewer.binding.viewPager;
            int first = (int) PAGES[surah - 1][1], count = (int) PAGES[surah - 1][2];
            assertEquals(count, pager.getAdapter().getCount());
            for (int page = 0; page < count; page++) {
                View shown = null;
                for (int i = 0; i < pager.getChildCount(); i++) {
                    // The page on screen is the child whose left edge equals the pager's scroll
                    // offset.
                    if (pager.getChildAt(i).getLeft() == pager.getScrollX()) shown = pager.getChildAt(i);
                }
                // The expected image is the name plus the page number. For surah 2, page index 1
                // is 742 + 1, so "page743".
                int image = viewer.getResources().getIdentifier(PAGES[surah - 1][0] + "" + (first + page), "drawable", viewer.getPackageName());
                assertEquals(image, resId(((ImageView) shown.findViewById(R.id.image)).getDrawable()));
                // The two rotations must add to 360, as 180 each would, so that the pager's flip
                // and the page's flip cancel and the image reads unmirrored.
                assertEquals(360f, pager.getRotationY() + shown.getRotationY(), 0f);
                pager.beginFakeDrag();
                // A leftward drag of 70% of the width is past half a page, so ending it moves the
                // pager on by one. On the last page there is nothing further, so the final drag
                // leaves it at count - 1.
                pager.fakeDragBy(-0.7f * pager.getWidth());
                pager.endFakeDrag();
                drawFrames(viewer);
            }
            assertEquals(count - 1, pager.getCurrentItem());
        }
    }
}
