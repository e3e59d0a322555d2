// Stand-in for FloatingView (com.imuxuan.floatingview): a view the user drags around; on release it slides to the nearer
// side edge. Tap, drag and reaching the edge go to the magnet listener.
package com.imuxuan.floatingview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import app.floatwindow.FloatingMagnetListener;

public class FloatingMagnetView extends FrameLayout {
    private static final int MARGIN_EDGE = 13;
    private FloatingMagnetListener mMagnetViewListener;
    private float downRawX, downRawY, startX, startY;
    private boolean dragging;
    private final int touchSlop;

    public FloatingMagnetView(Context context) { this(context, null); }

    public FloatingMagnetView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public FloatingMagnetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public void setMagnetViewListener(FloatingMagnetListener magnetViewListener) { this.mMagnetViewListener = magnetViewListener; }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) startDrag(ev);
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && movedBeyondSlop(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging || movedBeyondSlop(event)) {
                    dragging = true;
                    setX(startX + event.getRawX() - downRawX);
                    setY(startY + event.getRawY() - downRawY);
                    if (mMagnetViewListener != null) mMagnetViewListener.onMove(this);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) moveToEdge();
                else if (mMagnetViewListener != null) mMagnetViewListener.onClick(this);
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) moveToEdge();
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private void startDrag(MotionEvent ev) {
        downRawX = ev.getRawX();
        downRawY = ev.getRawY();
        startX = getX();
        startY = getY();
        dragging = false;
    }

    private boolean movedBeyondSlop(MotionEvent ev) {
        return Math.abs(ev.getRawX() - downRawX) > touchSlop || Math.abs(ev.getRawY() - downRawY) > touchSlop;
    }

    /** Slides to the nearer left/right edge of the parent and keeps the view inside it vertically. */
    public void moveToEdge() {
        View parent = (View) getParent();
        if (parent == null) return;
        boolean left = getX() + getWidth() / 2f < parent.getWidth() / 2f;
        float x = left ? MARGIN_EDGE : parent.getWidth() - getWidth() - MARGIN_EDGE;
        float y = Math.max(0, Math.min(getY(), parent.getHeight() - getHeight()));
        animate().x(x).y(y).setDuration(300).withEndAction(() -> {
            if (mMagnetViewListener != null) mMagnetViewListener.onMoveToEdge(true);
        }).start();
    }
}
