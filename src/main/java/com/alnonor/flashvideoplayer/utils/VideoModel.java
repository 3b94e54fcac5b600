package com.alnonor.flashvideoplayer.utils;

/**
 * One row of the popup list of videos; an active row is shown in the highlight colour.
 */
public class VideoModel {

    private String title;
    private boolean active;

    public VideoModel(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
