/*
 * Base activity that ties a presenter and view binding to the activity lifecycle. A
 * PresenterDelegate, one per instance, owns the presenter. Saved state is handed to it in
 * onCreate, the activity is attached on resume and detached on pause, and the presenter is
 * destroyed only when the activity finishes. Butter Knife bindings are made after each
 * setContentView and released in onDestroy.
 */
package com.fz.lic.baselibrary.base.activity.starter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.BindingHolder;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import delegate.PresenterDelegate;

import presenter.Presenter;

/**
 * Screen base: creates the presenter named by the screen's @Bound annotation, attaches the screen
 * to it while resumed, and binds the screen's views after each setContentView.
 */
public class StarterActivity<P extends Presenter> extends AppCompatActivity {

    private static final String PRESENTER_STATE_KEY = "presenter_state";

    /**
     * getClass() returns the runtime subclass, so the annotation is read from the concrete screen,
     * not from this base.
     */
    private final PresenterDelegate<P> presenterDelegate =
            new PresenterDelegate<>(BindingHolder.<P>fromAnnotation(getClass()));
    public Context mContext;
    public Unbinder mUnbinder;

    public P getPresenter() {
        return presenterDelegate.getPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        if (savedInstanceState != null) {
            // This must run before anything calls getPresenter, because the delegate accepts
            // restored state only while no presenter exists.
            presenterDelegate.restore(savedInstanceState.getBundle(PRESENTER_STATE_KEY));
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding must follow super.setContentView, because the views to bind exist only once the
        // layout is installed.
        mUnbinder = ButterKnife.bind(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        mUnbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenterDelegate.resume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenterDelegate.pause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle(PRESENTER_STATE_KEY, presenterDelegate.save());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // On a configuration change the presenter only loses its view; destroy() runs on it only
        // when the activity is really going away.
        presenterDelegate.destroy(!isChangingConfigurations());
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }
}
