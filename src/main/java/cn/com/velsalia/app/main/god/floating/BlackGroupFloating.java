/*
 * Builds one floating view from the black-group layout and attaches it to the parent view held by
 * the shared FloatingViewState singleton. It then makes the view's cancel button remove it and
 * gives it a magnet listener whose callbacks do nothing. The layout resource is written into the
 * shared state on every call. The view itself is created only when the state holds none yet.
 */
package cn.com.velsalia.app.main.god.floating;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import cn.com.velsalia.app.R;

import com.imuxuan.floatingview.EnFloatingView;
import com.imuxuan.floatingview.FloatingMagnetView;

import app.floatwindow.FloatingMagnetListener;
import app.floatwindow.FloatingViewState;
import app.floatwindow.ViewRemover;

import com.imuxuan.floatingview.utils.EnContext;

public class BlackGroupFloating {

    public static void addRBlackGroupFloating(){
        FloatingViewState state = FloatingViewState.getInstance();
        state.layoutRes = R.layout.layout_black_group_floating;
        // Create and attach the floating view only once
        synchronized (state) {
            if (state.floatingView == null) {
                EnFloatingView floatingView = new EnFloatingView(EnContext.get(), state.layoutRes);
                state.floatingView = floatingView;
                floatingView.setLayoutParams(state.layoutParams);
                floatingView.setIconImage(state.iconRes);
                // With no parent set, the new view is stored in the state but not added to any
                // container.
                if (state.getParentView() != null) {
                    state.getParentView().addView(floatingView);
                }
            }
        }
        // Reads the view again after the lock, so the listeners go to whichever view the state
        // holds, including one created by an earlier call.
        View view = FloatingViewState.getInstance().floatingView;
        if (view!=null) {
            view.findViewById(R.id.cancelLl).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FloatingViewState instance = FloatingViewState.getInstance();
                    // Posting to the main looper defers the removal until the current click
                    // dispatch has finished.
                    new Handler(Looper.getMainLooper()).post(new ViewRemover(instance));
                }
            });
        }
        FloatingViewState listenerState = FloatingViewState.getInstance();
        // Every callback is empty, so clicks, moves and edge snaps on the floating view trigger
        // nothing here.
        FloatingMagnetListener listener = new FloatingMagnetListener(){
            @Override
            public void onClick(FloatingMagnetView view) {

            }

            public void onRemove(FloatingMagnetView view) {
            }

            @Override
            public void onMove(FloatingMagnetView view) {

            }

            @Override
            public void onMoveToEdge(boolean result) {

            }

        };
        FloatingMagnetView magnetView = listenerState.floatingView;
        if (magnetView != null) {
            magnetView.setMagnetViewListener(listener);
        }
    }
}
