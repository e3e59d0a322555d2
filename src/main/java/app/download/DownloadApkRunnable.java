/*
 * Runs one download event on a version-check listener, choosing the event from the int kind given
 * at construction.
 */
package app.download;

import cn.com.velsalia.app.main.version.VersionCheckDialogFragment;

public final class DownloadApkRunnable implements Runnable {

  public final int kind;
  public final VersionCheckDialogFragment.downloadApkListener listener;

  public DownloadApkRunnable(VersionCheckDialogFragment.downloadApkListener listener, int kind) {
    this.kind = kind;
    this.listener = listener;
  }

  @Override
  public void run() {
    // Kind 0 reports start and kind 1 reports finish; any other value reports failure.
    switch (kind) {
      case 0:
        VersionCheckDialogFragment.downloadApkListener.notifyStarted(listener);
        return;
      case 1:
        VersionCheckDialogFragment.downloadApkListener.notifyFinished(listener);
        return;
      default:
        VersionCheckDialogFragment.downloadApkListener.notifyFailed(listener);
    }
  }
}
