/*
 * Groups intent action strings and a notification ID in nested interfaces, whose fields are
 * implicitly public, static and final.
 */
package com.alnonor.flashvideoplayer.utils;

public class Constants {

    public interface ACTION {

        //audio focus
        String START_AUDIO_FOCUS = "start_audio_focus";
        String STOP_AUDIO_FOCUS = "stop_audio_focus";

        String MAIN_ACTION = "com.alnonor.ken.action.main";
        String STARTFOREGROUND_ACTION = "com.alnonor.ken.action.startforeground";
        String STOPFOREGROUND_ACTION = "com.alnonor.ken.action.stopforeground";
        String STOPFOREGROUND_ACTION_FROM_WITHIN = "com.alnonor.ken.action.stopforeground.within";
        String PLAY_ACTION = "com.alnonor.ken.action.play";
        String NEXT_ACTION = "com.alnonor.ken.action.next";
        String PREV_ACTION = "com.alnonor.ken.action.prev";
    }

    public interface NOTIFICATION_ID {
        /**
         * Posting another notification with this same ID replaces the earlier one instead of
         * adding a second.
         */
        int FOREGROUND_SERVICE = 10144;
    }
}
