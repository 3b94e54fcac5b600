/*
 * Shows a centered, focusable popup listing videos in a RecyclerView, scrolled to the position
 * given at construction. Tapping a row marks it active, starts that video through
 * VideoPlayFragment, and after 450 ms passes the title to the callback and closes the popup.
 * Closing without a tap, for example by touching outside, sends "-1" instead. setCallBack must be
 * called before the popup can close, because both paths call the callback.
 */
package com.alnonor.flashvideoplayer.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnonor.flashvideoplayer.R;
import com.alnonor.flashvideoplayer.VideoPlayFragment;

import java.util.List;

@SuppressWarnings("FieldCanBeLocal")
public class RecyclerPopupWindow extends PopupWindow implements PopupWindow.OnDismissListener {

    /**
     * Created in showPopupWindow and set back to null in destroyPopWindow.
     */
    private PopupWindow popupWindow;
    private RecyclerView recyclerView;

    private List<VideoModel> items;
    private int currentListViewPosition;
    private int clickedPosition;

    private RecyclerPopupWindowAdapter recyclerPopupWindowAdapter;

    private CallBack mCallBack;

    /**
     * Set when a row is tapped so that onDismiss can tell a choice from a cancel. It is never
     * reset, so after one tap no later dismissal of this instance sends "-1".
     */
    private boolean isClickItem;

    public RecyclerPopupWindow(List<VideoModel> items, int currentlyPlayedPosition) {
        this.items = items;
        this.currentListViewPosition = currentlyPlayedPosition;
    }

    public void showPopupWindow(final Context mContext, View view, int width, int height) {
        View popupWindowView = LayoutInflater.from(mContext).inflate(R.layout.popup_window, null);
        // The true flag makes the window focusable, and the background drawable together with
        // setOutsideTouchable lets a touch outside the window dismiss it.
        popupWindow = new PopupWindow(popupWindowView, width, height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(this);
        recyclerView = popupWindowView.findViewById(R.id.popup_recyclerview);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        recyclerPopupWindowAdapter = new RecyclerPopupWindowAdapter(items, mContext.getResources().getColor(R.color.colorPrimary));
        recyclerPopupWindowAdapter.setOnItemClickListener(new RecyclerPopupWindowAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                clickedPosition = position;
                isClickItem = true;
                currentListViewPosition = position;

                // Playback starts at once, and the popup stays open until the delayed close in
                // changePos.
                VideoPlayFragment.playVideoFromVideosList(currentListViewPosition);

                changePos(true);
            }
        });
        recyclerView.setAdapter(recyclerPopupWindowAdapter);
        recyclerView.scrollToPosition(currentListViewPosition);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }

    /**
     * Marks the tapped item active and redraws only that row so it takes the highlight color.
     * Items that were active before are not cleared. The only caller passes true, and the delay
     * keeps the highlight visible before the title is reported and the window closes.
     */
    private void changePos(boolean isAutoClose) {
        items.get(clickedPosition).setActive(true);
        recyclerPopupWindowAdapter.notifyItemChanged(clickedPosition);
        if (isAutoClose) {
            // Handler() uses the calling thread's looper, which is the main thread for click
            // events.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mCallBack.callback(items.get(clickedPosition).getTitle());
                    destroyPopWindow();
                }
            }, 450L);
        }
    }

    /**
     * Also runs when destroyPopWindow dismisses after a tap, but isClickItem is then true, so only
     * the title callback fires.
     */
    @Override
    public void onDismiss() {
        if (!isClickItem) { // if we clicked outside the pop up without clicking an item, show message
            mCallBack.callback("-1");
        }
    }

    /**
     * Setting the field to null makes a second call do nothing.
     */
    private void destroyPopWindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    public interface CallBack {
        void callback(String currentVideoTitle);
    }
}
