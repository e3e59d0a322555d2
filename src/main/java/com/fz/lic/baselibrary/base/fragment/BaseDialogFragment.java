/*
 * A presenter-backed dialog fragment that builds an AlertDialog from the subclass layout and binds
 * its views with ButterKnife. Android lifecycle callbacks are forwarded to a PresenterDelegate:
 * the presenter's state is restored in onCreate and saved in onSaveInstanceState, it is paused and
 * resumed with the fragment, and it is destroyed in onDestroy. A CompositeDisposable collects Rx
 * subscriptions until destruction. A KeyboardHelper created in onCreate backs the soft keyboard
 * helpers, which do nothing before onCreate or after onDestroy.
 */
package com.fz.lic.baselibrary.base.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.binding.BindingHolder;
import app.binding.TypeBinding;
import presenter.Presenter;
import activity.util.KeyboardHelper;

import delegate.PresenterDelegate;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

import state.StateTracker;

/**
 * <p>描述：dialog fragment</p>
 */
public abstract class BaseDialogFragment<P extends Presenter>
        extends DialogFragment {

    /// presenter state, stored in instance state
    private static final String PRESENTER_STATE_KEY = "presenter_state";
    /**
     * The presenter factory is read from an annotation on the runtime subclass, so each subclass
     * gets its own binding. setPresenterFactory can replace it.
     */
    private PresenterDelegate<P> presenterDelegate =
            new PresenterDelegate<>(BindingHolder.fromAnnotation(getClass()));
    /**
     * Holds subscriptions added through add, and all of them are disposed together in onDestroy.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();
    /**
     * Set in onCreateDialog and released in onDestroyView, so it is null outside that window.
     */
    public Unbinder mUnbinder;
    private KeyboardHelper keyboardHelper;

    public abstract int getFragmentLayout();

    /**
     * The subscription stays alive until remove is called or the fragment is destroyed.
     */
    public void add(Disposable subscription) {
        subscriptions.add(subscription);
    }

    public P getPresenter() {
        return presenterDelegate.getPresenter();
    }

    public TypeBinding<P> getPresenterFactory() {
        return presenterDelegate.factory;
    }

    public void hideSoftInputMethod() {
        if (keyboardHelper != null) {
            keyboardHelper.hideKeyboard();
        }
    }

    /**
     * 检测输入法是否激活
     *
     * @return 激活状态
     */
    public boolean isImmActive() {
        return keyboardHelper != null && keyboardHelper.isKeyboardActive();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // restore presenter state
        if (savedInstanceState != null) {
            // The bundle under this key was written by onSaveInstanceState, so the presenter gets
            // back what its save returned.
            presenterDelegate.restore(savedInstanceState.getBundle(PRESENTER_STATE_KEY));
        }
        // restore any state stored using the StateTracker
        StateTracker.restore(this, savedInstanceState);
        //初始化key设置工具
        final FragmentActivity activity = getActivity();
        // Other methods reach the activity through this helper, and showSoftInputMethod uses its
        // activity for the input service.
        keyboardHelper = new KeyboardHelper(activity);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // A null parent is passed because AlertDialog attaches the view itself through setView.
        View inflate = getActivity().getLayoutInflater().inflate(getFragmentLayout(), null);
        builder.setView(inflate);

        // The binding targets the inflated dialog view, not a fragment view, because the content
        // only exists inside the dialog.
        mUnbinder = ButterKnife.bind(this, inflate);
        return builder.create();
    }

    @Override
    public void onDestroy() {
        //释放key设置工具
        if (keyboardHelper != null) {
            // The activity reference is cut before the helper is dropped, so neither this fragment
            // nor the helper keeps the activity alive.
            keyboardHelper.activity = null;
            keyboardHelper = null;
        }
        // clear disposes every tracked subscription but leaves the container usable.
        subscriptions.clear();
        super.onDestroy();
        // if not retaining the instance, then we tell the
        // presenter to destroy at this time.
        presenterDelegate.destroy(!getActivity().isChangingConfigurations());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            // Views bound in onCreateDialog are released here, so @BindView fields must not be
            // used after this point.
            mUnbinder.unbind();
            mUnbinder = null;
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            hideSoftInputMethod();
        }
    }

    @Override
    public void onPause() {
        // notify presenter
        super.onPause();
        presenterDelegate.pause();
    }

    @Override
    public void onResume() {
        // notify presenter
        super.onResume();
        // Passing this lets the delegate attach the fragment as the presenter's view. onPause
        // reverses that.
        presenterDelegate.resume(this);
    }

    @Override
    public void
    onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // store presenter's state
        outState.putBundle(PRESENTER_STATE_KEY, presenterDelegate.save());
    }

    public void remove(Disposable subscription) {
        subscriptions.remove(subscription);
    }

    public void setPresenterFactory(TypeBinding<P> factory) {
        presenterDelegate.setFactory(factory);
    }

    public void showSoftInputMethod() {
        if (keyboardHelper != null) {
            try {
                InputMethodManager imm = (InputMethodManager) keyboardHelper.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // This toggles the keyboard, so calling it while the keyboard is already shown
                // hides it again. Any failure, such as a missing service, is swallowed.
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (Exception ignored) {

            }
        }
    }

}
