/*
 * A vertical linear layout manager whose smooth scrolls bring the target row to the top of the
 * list at a fixed pace. smoothScrollToPosition builds a new TopSnappedSmoothScroller for each
 * request, which asks this manager for the scroll direction and snaps the target to the start.
 */
package cn.com.velsalia.app.user.country;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class LinearLayoutManagerWithSmoothScroller extends LinearLayoutManager {


	public LinearLayoutManagerWithSmoothScroller(Context context) {
		super(context, VERTICAL, false);
	}

	public LinearLayoutManagerWithSmoothScroller(Context context, int orientation, boolean reverseLayout) {
		super(context, orientation, reverseLayout);
	}

	@Override
	public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
									   int position) {
		RecyclerView.SmoothScroller smoothScroller = new TopSnappedSmoothScroller(recyclerView.getContext());
		smoothScroller.setTargetPosition(position);
		startSmoothScroll(smoothScroller);
	}

	@Override
	public void scrollToPosition(int position) {
	}



	public class TopSnappedSmoothScroller extends LinearSmoothScroller {
		private static final float SPEED = 2f;

		public TopSnappedSmoothScroller(Context context) {
			super(context);
		}

		@Nullable
		@Override
		public PointF computeScrollVectorForPosition(int targetPosition) {
			// Delegates to the outer manager, which works out which way the target lies from the
			// current rows.
			return LinearLayoutManagerWithSmoothScroller.this.computeScrollVectorForPosition(targetPosition);
		}

		@Override
		public int getVerticalSnapPreference() {
			return SNAP_TO_START;
		}

		@Override
		public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
			// Returns milliseconds per pixel: at 480 dpi, 2 / 480 is about 0.0042 ms, so 1000
			// pixels take about 4.2 ms, and a denser screen scrolls each pixel faster.
			return SPEED / displayMetrics.densityDpi;
		}
	}
	
}
