// Stand-in for the "stark" app framework's permission helper, which no registry serves: hands the
// request on to utilcode's PermissionUtils, which shows the description first and then asks Android.
package stark.common.basic.utils;

import android.Manifest;
import android.app.AlertDialog;
import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Turns ACCESS_IMAGE_VIDEO into READ_MEDIA_IMAGES and READ_MEDIA_VIDEO on API 33 and up, or
 * READ_EXTERNAL_STORAGE below, and passes the list to utilcode's PermissionUtils, whose explain
 * step shows permissionDesc in a dialog; results reach ACallback, and nothing happens when no
 * callback was set.
 */
public class StkPermissionHelper {
    private static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";
    private final String[] names;
    private String permissionDesc;
    private ACallback callback;

    private StkPermissionHelper(String[] names) {
        this.names = names;
    }

    public static StkPermissionHelper permission(String... names) {
        return new StkPermissionHelper(names);
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        permissionDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    /** Calls onGranted at once when every permission the names stand for is held; else shows the description and asks. */
    public void request() {
        if (callback == null) {
            return;
        }
        List<String> permissions = new ArrayList<>();
        for (String name : names) {
            if (!ACCESS_IMAGE_VIDEO.equals(name)) {
                permissions.add(name);
            } else if (Build.VERSION.SDK_INT >= 33) {
                permissions.addAll(Arrays.asList(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO));
            } else {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        PermissionUtils.permission(permissions.toArray(new String[0]))
                .explain((activity, denied, shouldRequest) -> new AlertDialog.Builder(activity)
                        .setMessage(permissionDesc)
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> shouldRequest.start(true))
                        .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                            shouldRequest.start(false);
                            callback.onDenied(false);
                        })
                        .show())
                .callback((isAllGranted, granted, deniedForever, denied) -> {
                    if (isAllGranted) {
                        callback.onGranted();
                    } else {
                        callback.onDenied(!deniedForever.isEmpty());
                    }
                })
                .request();
    }

    public static abstract class ACallback {
        public abstract void onGranted();

        public abstract void onDenied(boolean isAlwaysDenied);
    }
}
