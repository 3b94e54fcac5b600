/*
 * Binds VideoModel titles to rows of a popup list, colors active items with the given color and
 * reports taps by adapter position to a single listener. Each holder captures the listener when it
 * is created, so setOnItemClickListener must run before the RecyclerView builds its rows.
 */
package com.alnonor.flashvideoplayer.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnonor.flashvideoplayer.R;

import java.util.List;

public class RecyclerPopupWindowAdapter extends RecyclerView.Adapter<RecyclerPopupWindowAdapter.MyViewHolder> {

    private OnItemClickListener onItemClickListener;

    private List<VideoModel> items;

    private int activeTextColor;

    public RecyclerPopupWindowAdapter(List<VideoModel> items, int activeTextColor) {
        this.activeTextColor = activeTextColor;
        this.items = items;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_item, parent, false);
        return new MyViewHolder(view, onItemClickListener);
    }

    /**
     * Sets the color only for active items and never resets it. That is enough because
     * getItemViewType keeps each holder tied to one position.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        VideoModel mediaModel = items.get(position);
        holder.getTitleTV().setText(mediaModel.getTitle());
        holder.getTitleTV().setTypeface(AppController.getTypefaceLatoRegular());
        if (items.get(position).isActive()) {
            holder.getTitleTV().setTextColor(activeTextColor);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView titleTV;

        private OnItemClickListener mListener;

        public MyViewHolder(View view, OnItemClickListener listener) {
            super(view);

            this.mListener = listener;

            titleTV = view.findViewById(R.id.video_title);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                // getAdapterPosition returns -1 (NO_POSITION) while the row's position waits on a
                // layout update, and the listener receives that value as it is.
                mListener.onItemClick(getAdapterPosition());
            }
        }

        public TextView getTitleTV() {
            return titleTV;
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Returning the position gives every row its own view type. A holder is then reused only for
     * the same position, so one row's active color never carries into another row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
