/*
 * Base fragment that ties a presenter and Butter Knife bindings to the fragment lifecycle. The
 * layout from getFragmentLayout is inflated and bound in onCreateView and unbound in
 * onDestroyView, because the fragment can outlive its view. A PresenterDelegate receives saved
 * state in onCreate, gets the fragment on resume and loses it on pause. It is destroyed in
 * onDestroy unless the host activity is only changing configuration.
 */
package com.fz.lic.baselibrary.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.binding.BindingHolder;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import delegate.PresenterDelegate;

import presenter.Presenter;

/**
 * Fragment base: inflates getFragmentLayout() and binds its views, creates the presenter named by
 * the fragment's @Bound annotation and attaches the fragment to it while resumed.
 */
public abstract class StarterFragment<P extends Presenter> extends Fragment {

    private static final String PRESENTER_STATE_KEY = "presenter_state";

    private final PresenterDelegate<P> presenterDelegate =
            new PresenterDelegate<>(BindingHolder.<P>fromAnnotation(getClass()));
    public Unbinder mUnbinder;

    public abstract int getFragmentLayout();

    public P getPresenter() {
        return presenterDelegate.getPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Runs before any getPresenter call, so the saved presenter state reaches the
            // presenter when it is first created.
            presenterDelegate.restore(savedInstanceState.getBundle(PRESENTER_STATE_KEY));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getFragmentLayout(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            // Releasing the bindings here drops references to the destroyed view hierarchy while
            // the fragment itself may still sit on the back stack.
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenterDelegate.resume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenterDelegate.pause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle(PRESENTER_STATE_KEY, presenterDelegate.save());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With no host activity there is no configuration change to survive, so the presenter is
        // destroyed for good.
        presenterDelegate.destroy(getActivity() == null || !getActivity().isChangingConfigurations());
    }
}
