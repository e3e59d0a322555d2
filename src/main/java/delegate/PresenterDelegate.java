/*
 * Owns one presenter for a screen and drives it from the screen's lifecycle. getPresenter builds
 * the presenter lazily from the TypeBinding and seeds it once with any state handed to restore. It
 * is attached on resume, detached on pause and destroyed only on a final destroy. presenterHasView
 * makes takeView and dropView strictly alternate.
 */
package delegate;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.binding.TypeBinding;

import presenter.Presenter;

/**
 * Drives a screen's presenter through the screen's lifecycle: creates it on first use from the
 * binding, attaches the screen on resume, detaches it on pause, saves and restores its state and
 * destroys it when the screen finishes.
 */
public class PresenterDelegate<P extends Presenter> {

    private static final String PRESENTER_KEY = "presenter";

    @Nullable
    public TypeBinding<P> factory;
    @Nullable
    private P presenter;
    @Nullable
    private Bundle bundle;
    private boolean presenterHasView;

    public PresenterDelegate(@Nullable TypeBinding<P> factory) {
        this.factory = factory;
    }

    public void setFactory(@Nullable TypeBinding<P> factory) {
        // Once a presenter exists the factory has already been used, so replacing it is rejected.
        if (presenter != null) {
            throw new IllegalArgumentException("setFactory() should be called before the presenter is created");
        }
        this.factory = factory;
    }

    /**
     * The presenter, created (and given its saved state) on the first call; null without a binding.
     */
    public P getPresenter() {
        if (presenter == null && factory != null) {
            presenter = factory.create();
            presenter.create(bundle == null ? null : bundle.getBundle(PRESENTER_KEY));
        }
        // Saved state is used at most once; it is dropped here even when no factory exists.
        bundle = null;
        return presenter;
    }

    public Bundle save() {
        Bundle state = new Bundle();
        // May create the presenter just to save it, so state is written even for a screen that
        // never resumed.
        getPresenter();
        if (presenter != null) {
            Bundle presenterState = new Bundle();
            presenter.save(presenterState);
            state.putBundle(PRESENTER_KEY, presenterState);
        }
        return state;
    }

    public void restore(@Nullable Bundle presenterState) {
        // Ignored once a presenter exists, since the presenter received its state at creation.
        if (presenter == null) {
            bundle = presenterState;
        }
    }

    @SuppressWarnings("unchecked")
    public void resume(Object view) {
        getPresenter();
        // The flag keeps takeView from running twice when resume is called repeatedly.
        if (presenter != null && !presenterHasView) {
            presenter.takeView(view);
            presenterHasView = true;
        }
    }

    public void pause() {
        if (presenter != null && presenterHasView) {
            presenter.dropView();
            presenterHasView = false;
        }
    }

    public void destroy(boolean isFinal) {
        if (presenter != null) {
            if (presenterHasView) {
                presenter.dropView();
                presenterHasView = false;
            }
            // A non-final destroy, such as one during a configuration change, keeps the presenter
            // instance but leaves it without a view.
            if (isFinal) {
                presenter.destroy();
                presenter = null;
            }
        }
    }
}
