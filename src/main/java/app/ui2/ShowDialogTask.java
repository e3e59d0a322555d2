/*
 * Runnable that creates the owner's dialog on first use as non-cancelable, shows it only if
 * hidden, then schedules handler message 1 ten seconds later. Any exception raised is passed to
 * OpenIdState.handleException.
 */
package app.ui2;

import app.face.OpenIdState;

public class ShowDialogTask implements Runnable {

    public final DialogOwner owner;

    public ShowDialogTask(final DialogOwner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.dialog == null) {
            owner.dialog = owner.new DialogImpl(owner.context);
            owner.dialog.setCancelable(false);
        }
        try {

            if (!owner.dialog.isShowing()) {
                owner.dialog.show();
                owner.handler.sendEmptyMessageDelayed(1, 10 * 1000);
            }
        } catch (Exception e) {
            OpenIdState.handleException(e);
        }
    }
}
