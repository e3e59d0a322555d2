/*
 * Runnable that finishes the owner view's activity, reading the field only when run executes.
 */
package app.ui2;

public class FinishActivityTask implements Runnable {

    public final BaseView owner;

    public FinishActivityTask(final BaseView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.finish();
    }
}
