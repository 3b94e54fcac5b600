package com.alnonor.flashvideoplayer;

/**
 * A video of an album; AppController only keeps a list of them.
 */
public class VideoAlbumInfo {
}
