// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): asks the activity for runtime permissions and emits true when
// all of them are granted.
package com.tbruyelle.rxpermissions2;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

public class RxPermissions {
    static final String TAG = RxPermissions.class.getSimpleName();
    static final Object TRIGGER = new Object();
    private final FragmentManager fragmentManager;

    public RxPermissions(@NonNull FragmentActivity activity) { fragmentManager = activity.getSupportFragmentManager(); }

    public RxPermissions(@NonNull Fragment fragment) { fragmentManager = fragment.getChildFragmentManager(); }

    private RxPermissionsFragment fragment() {
        Fragment f = fragmentManager.findFragmentByTag(TAG);
        if (f instanceof RxPermissionsFragment) return (RxPermissionsFragment) f;
        RxPermissionsFragment created = new RxPermissionsFragment();
        fragmentManager.beginTransaction().add(created, TAG).commitNow();
        return created;
    }

    /**
     * The library answers true below Android 6.0 without asking; here the fragment's check runs on
     * every version.
     */
    public boolean isGranted(String permission) { return fragment().isGranted(permission); }

    public boolean isRevoked(String permission) { return fragment().isRevoked(permission); }

    public <T> ObservableTransformer<T, Boolean> ensure(final String... permissions) {
        return upstream -> upstream.flatMap(o -> requestImplementation(permissions)).map(results -> {
            for (Boolean granted : results) if (!granted) return false;
            return true;
        });
    }

    /**
     * With no permissions this emits true, while the library's request throws
     * IllegalArgumentException.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.just(TRIGGER).compose(ensure(permissions));
    }

    private Observable<List<Boolean>> requestImplementation(final String... permissions) {
        RxPermissionsFragment f = fragment();
        List<Observable<Boolean>> list = new ArrayList<>();
        List<String> unrequested = new ArrayList<>();
        for (String permission : permissions) {
            if (f.isGranted(permission)) list.add(Observable.just(true));
            else if (f.isRevoked(permission)) list.add(Observable.just(false));
            else {
                list.add(f.subjectFor(permission));
                unrequested.add(permission);
            }
        }
        if (!unrequested.isEmpty()) f.requestPermissions(unrequested.toArray(new String[0]));
        return Observable.concat(list).toList().toObservable();
    }
}
