/*
 * Feeds every touch the RecyclerView sees to a GestureDetector. When the detector reports a
 * finished single tap over a row, it calls the listener and consumes the event. Other gestures are
 * not intercepted, so scrolling still reaches the list.
 */
package com.cynorex.zoomguide.utils;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns a single tap on a RecyclerView row into onItemClick with that row's view and adapter
 * position. Scrolls and other gestures pass through to the list.
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    private OnItemClickListener listener;
    private GestureDetector gestureDetector;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public RecyclerItemClickListener(Context context, OnItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
        // Every event goes through the detector, so that it sees the down of a tap as well as its up.
        if (gestureDetector.onTouchEvent(e) && childView != null) {
            // The position can be RecyclerView.NO_POSITION (-1) for a row that is leaving the
            // adapter; it is passed on unchanged.
            listener.onItemClick(childView, recyclerView.getChildAdapterPosition(childView));
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
