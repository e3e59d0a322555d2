/*
 * Delivers an int position to one of two target types when run. The constructor used stores the
 * target and fixes the kind, and that kind picks the static call that receives them.
 */
package app.download;

import cn.com.velsalia.app.main.version.VersionCheckDialogFragment;

import com.netease.nimlib.n.s_2;

public final class ListenerRunnable implements Runnable {

  public final int position;
  public final Object target;
  public final int kind;

  public ListenerRunnable(VersionCheckDialogFragment.downloadApkListener target, int i) {
    this.target = target;
    this.position = i;
    // Kind 0 marks a download listener, which gets the position through notifyProgress.
    this.kind = 0;
  }

  public ListenerRunnable(s_2 target, int i) {
    this.target = target;
    this.position = i;
    this.kind = 1;
  }


  @Override
  public void run() {
    // Only the two constructors set kind, to 0 or 1, so each branch's cast matches the target type
    // that was stored.
    switch (kind) {
      case 0:
        VersionCheckDialogFragment.downloadApkListener.notifyProgress((VersionCheckDialogFragment.downloadApkListener) target, position);
        break;
      default:
        s_2.d((s_2) target, position);
        break;

    }
  }
}
