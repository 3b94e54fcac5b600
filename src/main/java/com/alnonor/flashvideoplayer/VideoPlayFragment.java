package com.alnonor.flashvideoplayer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import com.alnonor.flashvideoplayer.utils.AppController;
import com.alnonor.flashvideoplayer.utils.RecyclerPopupWindow;
import com.alnonor.flashvideoplayer.utils.VideoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The player screen: plays the current video and opens the list of the current videos.
 */
public class VideoPlayFragment extends Fragment {

    // Static, as RecyclerPopupWindow plays a picked video through the static playVideoFromVideosList.
    private static VideoView videoView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_play, container, false);
        videoView = view.findViewById(R.id.video_view);
        view.findViewById(R.id.videos_list_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View button) {
                showVideosList(button);
            }
        });
        if (!AppController.getCurrentVideosInfo().isEmpty()) {
            playVideoFromVideosList(AppController.getCurrentVideo());
        }
        return view;
    }

    private void showVideosList(View button) {
        List<VideoModel> items = new ArrayList<>();
        for (CurrentVideosInfo info : AppController.getCurrentVideosInfo()) {
            items.add(new VideoModel(info.getName()));
        }
        RecyclerPopupWindow recyclerPopupWindow = new RecyclerPopupWindow(items, AppController.getCurrentVideo());
        recyclerPopupWindow.setCallBack(new RecyclerPopupWindow.CallBack() {
            @Override
            public void callback(String currentVideoTitle) {
                if (currentVideoTitle.equals("-1")) {
                    Toast.makeText(getContext(), R.string.no_video_selected, Toast.LENGTH_SHORT).show();
                } else {
                    requireActivity().setTitle(currentVideoTitle);
                }
            }
        });
        // A layout inflated without a parent loses its own width, so the popup is given one.
        recyclerPopupWindow.showPopupWindow(requireContext(), button,
                button.getRootView().getWidth() * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Plays the video at this position of the current videos and records it as the current one.
     */
    public static void playVideoFromVideosList(int position) {
        CurrentVideosInfo info = AppController.getCurrentVideosInfo().get(position);
        videoView.setVideoPath(info.getPath());
        videoView.start();
        AppController.setCurrentVideo(position);
        AppController.setCurrentVideoName(info.getName());
    }
}
