/*
 * Drives the player screen under Robolectric. Each test creates empty files named like videos in
 * the app's Movies folder, then launches MainActivity. The tests check the list button's tint,
 * what picking a row of the videos popup does, and what closing the popup without a pick does. The
 * shadow VideoView only records the path and state it is given, so no video is decoded.
 */
package com.alnonor.flashvideoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnonor.flashvideoplayer.utils.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayFragmentTest {

    private File movies;

    private MainActivity launch(String... names) throws IOException {
        movies = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        for (String name : names) {
            // Empty files are enough, because only their names and paths are read.
            new File(movies, name).createNewFile();
        }
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private PopupWindow openVideosList(MainActivity activity) {
        activity.findViewById(R.id.videos_list_button).performClick();
        // Idling the main looper runs posted work, so the popup and its rows exist before it is
        // fetched.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void theListButtonIsTintedWithTheThemesIconColor() throws IOException {
        ImageView button = launch().findViewById(R.id.videos_list_button);
        int iconColor = RuntimeEnvironment.getApplication().getColor(R.color.iconColor);
        assertEquals(new PorterDuffColorFilter(iconColor, PorterDuff.Mode.SRC_IN), button.getColorFilter());
    }

    @Test
    public void pickingAVideoPlaysItAndTitlesTheActivity() throws IOException {
        // The names are given out of order to show that rows follow the sorted order, so row 1 is
        // b.mp4.
        MainActivity activity = launch("c.mp4", "a.mp4", "b.mp4");
        PopupWindow popup = openVideosList(activity);
        RecyclerView list = popup.getContentView().findViewById(R.id.popup_recyclerview);
        assertEquals(3, list.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals("abc".charAt(i) + ".mp4", ((TextView) list.getChildAt(i)).getText().toString());
        }

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowVideoView video = shadowOf((VideoView) activity.findViewById(R.id.video_view));
        assertEquals(new File(movies, "b.mp4").getPath(), video.getVideoPath());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // The pick also records position 1 as the current video in AppController.
        assertEquals(1, AppController.getCurrentVideo());

        // The new title and the closed popup appear only after 450 ms of posted work has run on
        // the main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(450));
        assertEquals("b.mp4", activity.getTitle().toString());
        assertFalse(popup.isShowing());
    }

    @Test
    public void closingTheListWithoutAPickSaysSoAndPlaysNothingElse() throws IOException {
        MainActivity activity = launch("a.mp4", "b.mp4", "c.mp4");
        ShadowVideoView video = shadowOf((VideoView) activity.findViewById(R.id.video_view));
        // Records what launch started playing, to show that dismissing the popup changes nothing.
        String playing = video.getVideoPath();
        openVideosList(activity).dismiss();
        // The toast comes from the fragment's callback, which gets -1 when the popup closes
        // without a pick.
        assertEquals(activity.getString(R.string.no_video_selected), ShadowToast.getTextOfLatestToast());
        assertEquals(playing, video.getVideoPath());
    }
}
