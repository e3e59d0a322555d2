// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): headless fragment that asks the system for permissions and
// hands each answer to the waiting subject.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.subjects.PublishSubject;

/**
 * Unlike the library's fragment, this one never calls setRetainInstance(true), so its waiting
 * subjects do not survive the activity being recreated.
 */
public class RxPermissionsFragment extends Fragment {
    private static final int PERMISSIONS_REQUEST_CODE = 42;
    private final Map<String, PublishSubject<Boolean>> mSubjects = new HashMap<>();

    PublishSubject<Boolean> subjectFor(String permission) {
        PublishSubject<Boolean> s = mSubjects.get(permission);
        if (s == null) {
            s = PublishSubject.create();
            mSubjects.put(permission, s);
        }
        return s;
    }

    boolean isGranted(String permission) {
        return requireActivity().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    boolean isRevoked(String permission) {
        return requireActivity().getPackageManager().isPermissionRevokedByPolicy(permission, requireActivity().getPackageName());
    }

    void requestPermissions(@NonNull String[] permissions) {
        requestPermissions(permissions, PERMISSIONS_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSIONS_REQUEST_CODE) return;
        for (int i = 0; i < permissions.length; i++) {
            PublishSubject<Boolean> subject = mSubjects.remove(permissions[i]);
            if (subject == null) continue;
            subject.onNext(i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED);
            subject.onComplete();
        }
    }
}
