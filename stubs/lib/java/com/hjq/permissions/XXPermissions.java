// Stand-in for XXPermissions (not served by any registry): asks for runtime permissions through
// Android's permission state. Permissions already granted (ContextCompat.checkSelfPermission) are
// answered at once, inside request(); others are asked for through a headless fragment of the
// activity, which answers from the user's choice. Without an activity the missing ones are denied.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> missing = denied(context, permissions);
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (c instanceof FragmentActivity && !((FragmentActivity) c).isFinishing()) {
            RequestFragment fragment = new RequestFragment();
            fragment.asked = new ArrayList<>(permissions);
            fragment.callback = callback;
            ((FragmentActivity) c).getSupportFragmentManager().beginTransaction().add(fragment, null).commitNowAllowingStateLoss();
        } else {
            answer(context, permissions, callback, false);
        }
    }

    /** Opens the app's page of the system settings, where the permissions can be turned on. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        // The permissions argument is never read: this always opens the app's details page, while
        // XXPermissions uses the list to pick the settings page that fits those permissions.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    static List<String> denied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                denied.add(p);
            }
        }
        return denied;
    }

    static void answer(Context context, List<String> asked, OnPermissionCallback callback, boolean never) {
        List<String> denied = denied(context, asked);
        List<String> granted = new ArrayList<>(asked);
        granted.removeAll(denied);
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, never);
        }
    }

    /** Asks for the permissions once it is added to the activity, answers and removes itself. */
    public static final class RequestFragment extends Fragment {
        List<String> asked;
        OnPermissionCallback callback;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(asked.toArray(new String[0]), 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            boolean never = false;
            for (String p : denied(requireContext(), asked)) {
                never |= !shouldShowRequestPermissionRationale(p);
            }
            answer(requireContext(), asked, callback, never);
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
