/*
 * Keeps app-wide state in static fields so that screens can share it without passing it around.
 * That state covers the selected menu index, the current video and album selection, the loaded
 * card, album and video lists, an ad counter, and theme and purchase flags. As the Application
 * subclass, its onCreate loads three fonts from assets, and the font getters return null until
 * that has run. Apart from the font setup and the counter increment, each method simply reads or
 * writes one static field. A value set from one screen is therefore seen by every later reader
 * until it is overwritten.
 */
package com.alnonor.flashvideoplayer.utils;

import android.app.Application;
import android.graphics.Typeface;

import com.alnonor.flashvideoplayer.CurrentVideosInfo;
import com.alnonor.flashvideoplayer.VideoAlbumInfo;
import com.alnonor.flashvideoplayer.VideoCardInfo;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public class AppController extends Application {


    /**
     * Tag stored by setCurrentTag. The field is public, so it can also be written directly.
     */
    public static String myTag;

    /**
     * Private, so only setIndex and getIndex read or change the selected menu index.
     */
    private static int navItemIndex;

    /**
     * These selection fields are public and also have setters, so writes through either path
     * change the same static value.
     */
    public static int currentVideo;
    public static int currentVideoAlbum;
    public static String currentVideoId;
    public static int currentThumbNailID;
    public static String currentAlbumName; // this is for the album name
    public static int currentVideoUniqueID;
    public static int overallVideoPosition;

    public static String currentVideoName; // this stores the current videos name
    /**
     * Public flag that starts false; nothing in this class reads or sets it.
     */
    public static boolean refresh = false;

    /**
     * Assigned in onCreate and null before then.
     */
    private static Typeface typefaceLatoRegular, typefaceLatoHairline, typefaceLatoLight;

    /**
     * Starts at 0, is raised by incrementShowInterstitialAdValue and is replaced by
     * setShowInterstitialAdInt.
     */
    private static int showInterstitialAdInt;
    private static boolean themeChanged, appBought;


    // here we store the no of videos in our folders
    private static ArrayList<VideoCardInfo> videoCardInfo = new ArrayList<>();
    /**
     * The lists start empty rather than null, so getNoOfVideos returns 0 before any setter runs.
     * Each setter keeps the caller's list reference, so later edits to that list show here too.
     */
    private static ArrayList<VideoAlbumInfo> videoAlbumInfo = new ArrayList<>();
    private static ArrayList<CurrentVideosInfo> currentVideosInfo = new ArrayList<>();

    public static void setCurrentTag(String currentTag){myTag = currentTag;}

    //set the index of the menu item selected
    public static void setIndex(int index) {
        navItemIndex = index;
    }

    public static int getIndex() {
        return navItemIndex;
    }

    // array of card info to hole titles, images, no of videos per album
    public static void setVideoCardInfo(ArrayList<VideoCardInfo> videoCardInfo) {
        // Passing null here makes getNoOfVideos throw a NullPointerException.
        AppController.videoCardInfo = videoCardInfo;
    }
    public static ArrayList<VideoCardInfo> getVideoCardInfo() {
        return videoCardInfo;
    }


    // set the current no of the selected video
    public static void setCurrentVideo(int currentVideo) {
        AppController.currentVideo = currentVideo;
    }
    public static int getCurrentVideo() { return currentVideo; }

    // set the unique id of the current video
    public static void setCurrentVideoUniqueID(int currentVideoUniqueID) { AppController.currentVideoUniqueID = currentVideoUniqueID; }
    public static int getCurrentVideoUniqueID() { return currentVideoUniqueID; }

    // no of videos in the folder
    public static int getNoOfVideos(){
        // Counts only videoCardInfo entries, not albums or current videos. For example, after
        // setVideoCardInfo with 5 cards, this returns 5.
        return videoCardInfo.size();
    }


    // array of video info to hole titles, audio, no of videos per album
    public static void setVideoAlbumInfo(ArrayList<VideoAlbumInfo> videoAlbumInfo) {
        AppController.videoAlbumInfo = videoAlbumInfo;
    }
    public static ArrayList<VideoAlbumInfo> getVideoAlbumInfo() {
        return videoAlbumInfo;
    }


    // Set the current video album
    public static void setCurrentVideoAlbum(int currentVideoAlbum) {
        AppController.currentVideoAlbum = currentVideoAlbum;
    }
    public static int getCurrentVideoAlbum() {
        return currentVideoAlbum;
    }


    // Set the current thumbnail ID
    public static void setCurrentThumbNailID(int thumbNailID) {
        AppController.currentThumbNailID = thumbNailID;
    }
    public static int getCurrentThumbNailID() {
        return currentThumbNailID;
    }


    // current video id
    public static String getCurrentVideoId() {
        return currentVideoId;
    }
    public static void setCurrentVideoId(String currentVideoId) {
        AppController.currentVideoId = currentVideoId;
    }


    // current album name
    public static String getCurrentAlbumName() {
        return currentAlbumName;
    }
    public static void setCurrentAlbumName(String currentAlbumName) {
        AppController.currentAlbumName = currentAlbumName;
    }


    // current videos info
    public static void setCurrentVideosInfo(ArrayList<CurrentVideosInfo> currentVideosInfo) {
        AppController.currentVideosInfo = currentVideosInfo;
    }
    public static ArrayList<CurrentVideosInfo> getCurrentVideosInfo() {
        return currentVideosInfo;
    }


    // current video name
    public static String getCurrentVideoName() {
        return currentVideoName;
    }
    public static void setCurrentVideoName(String currentVideoName) {
        AppController.currentVideoName = currentVideoName;
    }


    // fonts
    public static Typeface getTypefaceLatoHairline() { return typefaceLatoHairline; }
    public static Typeface getTypefaceLatoLight() { return typefaceLatoLight; }
    public static Typeface getTypefaceLatoRegular() { return typefaceLatoRegular; }

    /**
     * Loads each font once per process. Typeface.createFromAsset throws if a named file is missing
     * from assets, so a missing font fails at app start.
     */
    @Override
    public void onCreate() { super.onCreate();
        // fonts
        typefaceLatoRegular = Typeface.createFromAsset(this.getApplicationContext().getAssets(), "Lato-Regular.ttf");
        typefaceLatoHairline = Typeface.createFromAsset(this.getApplicationContext().getAssets(), "Lato-Hairline.ttf");
        typefaceLatoLight = Typeface.createFromAsset(this.getApplicationContext().getAssets(), "LatoLatin-Light.ttf");
    }



    //show interstitial
    public static int getShowInterstitialAdInt() {
        return showInterstitialAdInt;
    }

    public static void setShowInterstitialAdInt(int showAdInt) {
        AppController.showInterstitialAdInt = showAdInt;
    }

    /**
     * Adds one with no upper bound, so the counter goes back down only through
     * setShowInterstitialAdInt.
     */
    public static void incrementShowInterstitialAdValue() {
        AppController.showInterstitialAdInt++;
    }

    /**
     * False until setThemeChanged(true) is called.
     */
    public static boolean getThemeChanged() {
        return themeChanged;
    }

    public static void setThemeChanged(boolean changed) {
        AppController.themeChanged = changed;
    }

    /**
     * False until setAppBought(true) is called.
     */
    public static boolean getAppBought() {
        return appBought;
    }

    public static void setAppBought(boolean bought) {
        AppController.appBought = bought;
    }


}
