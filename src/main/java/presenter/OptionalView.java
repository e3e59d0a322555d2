/*
 * Lets a view stream carry the absence of a view as a value, since RxJava 2 emissions can't be
 * null.
 */
package presenter;

import androidx.annotation.Nullable;

/**
 * One state of a presenter's view stream: the attached view, or null while detached.
 */
public final class OptionalView<View> {

    @Nullable
    public final View view;

    public OptionalView(@Nullable View view) {
        this.view = view;
    }
}
