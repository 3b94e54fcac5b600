/*
 * Builds the list of current videos from the files in the app's Movies folder, sorted by path, and
 * hands it to AppController. It then adds the player fragment, which reads that list to start
 * playing.
 */
package com.alnonor.flashvideoplayer;

import android.os.Bundle;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;

import com.alnonor.flashvideoplayer.utils.AppController;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Launcher activity: lists the videos of the app's Movies folder and shows the player.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File[] files = getExternalFilesDir(Environment.DIRECTORY_MOVIES).listFiles();
        // File sorts by path, so c.mp4, a.mp4 and b.mp4 end up as a, b, c, and list positions
        // match the popup's rows.
        Arrays.sort(files);
        ArrayList<CurrentVideosInfo> currentVideosInfo = new ArrayList<>();
        for (File file : files) {
            currentVideosInfo.add(new CurrentVideosInfo(file.getName(), file.getPath()));
        }
        AppController.setCurrentVideosInfo(currentVideosInfo);
        // A recreated activity gets its fragment back from the fragment manager, so adding one
        // again would stack a second player.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new VideoPlayFragment())
                    .commit();
        }
    }
}
