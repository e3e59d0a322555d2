/*
 * Keeps one root fragment per tab in a single container and switches by attaching the chosen root
 * and detaching the rest, so detached roots keep their state. The constructor sizes the root list
 * from the builder's tab count and reuses roots the FragmentManager still holds under their tags.
 * It fills the remaining slots from the builder's list, then shows the initial tab. Missing roots
 * are created lazily through RootFragmentListener when first shown. Each switch runs as one
 * transaction executed at once, so fragment flags are current before the next switch.
 */
package com.fz.lic.baselibrary.base.fragnav;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one root fragment per bottom tab in a container: the selected tab's root is attached, the
 * others are detached, and each root is added once and kept by its tag.
 */
public class FragNavController {

    /**
     * Each root is added under this prefix plus its tab index, which is how the constructor finds
     * it again after recreation.
     */
    private static final String TAG_PREFIX = "fragnav_root_";

    private final FragmentManager fragmentManager;
    private final int containerId;
    @Nullable
    private final RootFragmentListener rootFragmentListener;
    @Nullable
    private final TransactionListener transactionListener;
    private final List<Fragment> roots;
    /**
     * Stays -1 until the constructor's first show, so no tab index matches it before then.
     */
    private int selectedIndex = -1;

    public FragNavController(Builder builder, @Nullable Bundle savedInstanceState, @Nullable Object unused) {
        fragmentManager = builder.a;
        containerId = builder.b;
        rootFragmentListener = builder.c;
        transactionListener = builder.e;
        roots = new ArrayList<>();
        // The list gets exactly f slots first, so set(i, ...) below stays within bounds.
        for (int i = 0; i < builder.f; i++) {
            roots.add(null);
        }
        for (int i = 0; i < builder.f; i++) {
            // A fragment the manager restored under the tab's tag takes priority over the
            // builder's list, which avoids a second copy in the container.
            Fragment existing = fragmentManager.findFragmentByTag(TAG_PREFIX + i);
            if (existing != null) {
                roots.set(i, existing);
            } else if (builder.g != null && i < builder.g.size()) {
                roots.set(i, builder.g.get(i));
            }
        }
        // The initial show does not call the transaction listener. An initial index outside
        // 0..f-1, or a tab count of 0, throws from roots.get.
        show(builder.d);
    }

    /**
     * Switches to the tab at index; nothing happens when it is already shown.
     */
    public void e(int index) {
        // With three tabs, e(3) and e(-1) throw. e(2) from tab 0 detaches root 0 and shows root 2.
        if (index < 0 || index >= roots.size()) {
            throw new IndexOutOfBoundsException("Can't switch to a tab that hasn't been initialized, Index : "
                    + index + ", current stack size : " + roots.size());
        }
        if (index == selectedIndex) {
            return;
        }
        Fragment fragment = show(index);
        if (transactionListener != null) {
            // Only switches made through this method reach the listener, and they pass the root,
            // which may be null.
            transactionListener.onTabTransaction(fragment, index);
        }
    }

    private Fragment show(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < roots.size(); i++) {
            Fragment other = roots.get(i);
            // Only fragments currently in the container are detached; roots that are already
            // detached or were never added are skipped.
            if (i != index && other != null && other.isAdded() && !other.isDetached()) {
                transaction.detach(other);
            }
        }
        Fragment fragment = roots.get(index);
        if (fragment == null && rootFragmentListener != null) {
            // The created root is cached in the list, so later switches reuse it instead of asking
            // the listener again.
            fragment = rootFragmentListener.getRootFragment(index);
            roots.set(index, fragment);
        }
        // With no stored root and no listener, the transaction only detaches the others, and the
        // container ends up empty.
        if (fragment != null) {
            // A detached root is reattached, which rebuilds its view. A root not yet added is
            // added under its tag, and one already attached is left as it is.
            if (fragment.isDetached()) {
                transaction.attach(fragment);
            } else if (!fragment.isAdded()) {
                transaction.add(containerId, fragment, TAG_PREFIX + index);
            }
        }
        // State loss is allowed, so a switch after onSaveInstanceState does not throw. Executing
        // at once keeps isAdded and isDetached current for the next call.
        transaction.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
        selectedIndex = index;
        return fragment;
    }

    public interface RootFragmentListener {
        Fragment getRootFragment(int index);
    }

    public interface TransactionListener {
        void onTabTransaction(@Nullable Fragment fragment, int index);

        void onFragmentTransaction(Fragment fragment, TransactionType transactionType);
    }

    public enum TransactionType {
        PUSH,
        POP,
        REPLACE
    }

    /**
     * Settings of a controller. The fields keep the names the callers use: a fragment manager,
     * b container id, c root listener, d initial tab, e transaction listener, f tab count,
     * g root fragments, h saved state.
     */
    public static class Builder {
        public FragmentManager a;
        public int b;
        public RootFragmentListener c;
        public int d;
        public TransactionListener e;
        public int f;
        public List<Fragment> g;
        public Bundle h;

        public Builder(@Nullable Bundle savedInstanceState, FragmentManager fragmentManager, int containerId) {
            this.h = savedInstanceState;
            this.a = fragmentManager;
            this.b = containerId;
        }
    }
}
