// Stand-in for the "stark" app framework's intent helper, which no registry serves: opens the
// system image picker for a result.
package stark.common.basic.utils;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

public class IntentUtil {

    public static void pickImage(Activity activity, int requestCode) {
        // setDataAndType, since setType alone would clear the images uri.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, requestCode);
    }
}
