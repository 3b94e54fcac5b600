package com.alnonor.flashvideoplayer;

/**
 * A card of the video albums; AppController only keeps a list of them.
 */
public class VideoCardInfo {
}
