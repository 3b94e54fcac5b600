/*
 * Runs the app once under Robolectric on a real folder of videos, named by the videos system
 * property. It copies each file into the app's Movies folder, launches MainActivity, prints the
 * title and the path the VideoView got, and saves a picture of the screen.
 */
package com.alnonor.flashvideoplayer;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Starts the app under Robolectric, the host here: mvn test -Dtest=LaunchApp -Dvideos=DIR.
 * The plain test run skips it, as its name is not a test's.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws IOException {
        File movies = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        for (File video : new File(System.getProperty("videos")).listFiles()) {
            // Files.copy throws if a file of that name is already in the Movies folder.
            Files.copy(video.toPath(), new File(movies, video.getName()).toPath());
        }
        // The copying has to come first, as MainActivity reads the folder only in onCreate.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        VideoView videoView = activity.findViewById(R.id.video_view);
        System.out.println("Title: " + activity.getTitle());
        System.out.println("Playing: " + shadowOf(videoView).getVideoPath());

        View decor = activity.getWindow().getDecorView();
        // Setup has already laid out the decor, so it has a size, and NATIVE graphics mode makes
        // draw paint real pixels into this bitmap.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/launch.png");
    }
}
