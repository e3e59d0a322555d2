/*
 * Passes its progress bar to one of four static ContentLoadingProgressBar methods, chosen by kind,
 * each time it is run.
 */
package app.progress;

import androidx.core.widget.ContentLoadingProgressBar;

public final class ProgressBarTask implements Runnable {
    public final int kind;
    public final ContentLoadingProgressBar progressBar;

    public ProgressBarTask(ContentLoadingProgressBar progressBar, int kind) {
        this.kind = kind;
        this.progressBar = progressBar;
    }

    @Override
    public final void run() {
        // Kinds 0 to 2 each pick their own method, and 3 or any other value takes the last branch.
        // Kind is fixed, so every run of the same task makes the same call.
        switch (this.kind) {
            case 0:
                ContentLoadingProgressBar.d(this.progressBar);
                return;
            case 1:
                ContentLoadingProgressBar.a(this.progressBar);
                return;
            case 2:
                ContentLoadingProgressBar.c(this.progressBar);
                return;
            default:
                ContentLoadingProgressBar.b(this.progressBar);
                return;
        }
    }
}
