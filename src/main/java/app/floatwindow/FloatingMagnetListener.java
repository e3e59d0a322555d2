/*
 * Callbacks a floating magnet view reports: clicks, moves, and moving to an edge.
 */
package app.floatwindow;

import com.imuxuan.floatingview.FloatingMagnetView;

public interface FloatingMagnetListener {

  void onClick(FloatingMagnetView magnetView);
  void onMove(FloatingMagnetView magnetView);
  void onMoveToEdge(boolean isXOrientation);
}
