package com.alnonor.flashvideoplayer;

/**
 * One video of the current list: its name, shown as its title, and its file path.
 */
public class CurrentVideosInfo {

    private String name;
    private String path;

    public CurrentVideosInfo(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
