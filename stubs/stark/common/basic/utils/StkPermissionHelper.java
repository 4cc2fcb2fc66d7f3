// Stand-in for the "stark" app framework's permission helper, which no registry serves: reports
// whether the app already holds the named permissions; it asks nothing at run time.
package stark.common.basic.utils;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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

    /** Calls onGranted when every Android permission the names stand for is held, else onDenied(false). */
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
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(Utils.getApp(), permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onGranted();
        } else {
            callback.onDenied(false);
        }
    }

    public static abstract class ACallback {
        public abstract void onGranted();

        public abstract void onDenied(boolean isAlwaysDenied);
    }
}
