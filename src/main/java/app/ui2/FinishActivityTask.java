package app.ui2;

public class FinishActivityTask implements Runnable {

    public final ActivityHolder owner;

    public FinishActivityTask(final ActivityHolder owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // owner.activity must be set before this task runs, or finish throws NullPointerException.
        owner.activity.finish();
    }
}
