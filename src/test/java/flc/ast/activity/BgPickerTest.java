/*
 * Drives the background picker on the add screens through the seven presets and their single
 * selection mark. It also covers picking a gallery picture and saving its uri, and utilcode's
 * storage-permission screen when access is not held. Screen modes live in statics and utilcode
 * keeps its own statics, so each test sets isDetails before launching and re-initialises utilcode
 * first.
 */
package flc.ast.activity;

import static flc.ast.TestSupport.click;
import static flc.ast.TestSupport.clickDialog;
import static flc.ast.TestSupport.idle;
import static flc.ast.TestSupport.isShown;
import static flc.ast.TestSupport.nextStarted;
import static flc.ast.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import bean.BannerItem;
import djstx.lp.cn.R;
import flc.ast.adapter.BgAdapter;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class BgPickerTest {

    /** As utilcode's provider does when a device starts the app: utilcode's statics outlive each test's app. */
    @Before
    public void initUtilcode() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /**
     * isDetails is static and outlives each screen, so it is set before every launch; false opens
     * the screen for a new record.
     */
    private AddDateActivity open() {
        AddDateActivity.isDetails = false;
        return Robolectric.setupActivity(AddDateActivity.class);
    }

    /**
     * Builds one character per preset from the adapter's selected flags, x for marked and -
     * otherwise. For example, "--x----" means only the third preset is marked.
     */
    private static String marks(AddDateActivity add) {
        BgAdapter adapter = (BgAdapter) ((RecyclerView) add.findViewById(R.id.rvBgList)).getAdapter();
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            marks.append(adapter.getItem(i).selected ? 'x' : '-');
        }
        return marks.toString();
    }

    @Test
    public void presetsShowFirstMarkedAndTapMovesTheMark() {
        AddDateActivity add = open();
        // A new screen marks the first preset and shows that row's selection frame.
        assertEquals("x------", marks(add));
        RecyclerView list = add.findViewById(R.id.rvBgList);
        assertTrue(list.getChildAt(0).findViewById(R.id.rlBgItemSel).isShown());
        // Tapping the third row moves the mark. After the looper runs, the first row's frame is
        // hidden.
        list.getChildAt(2).performClick();
        idle();
        assertEquals("--x----", marks(add));
        assertFalse(list.getChildAt(0).findViewById(R.id.rlBgItemSel).isShown());
    }

    @Test
    public void pickedPictureIsShownAndSaved() {
        // Granting the media permissions up front skips utilcode's request screen, so the tap goes
        // straight to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        AddDateActivity add = open();
        click(add, R.id.ivBgSelImg);
        ShadowActivity.IntentForResult picker = shadowOf(add).getNextStartedActivityForResult();
        // 1001 is the request code under which the screen receives the picker result.
        assertEquals(1001, picker.requestCode);
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picker.intent.getData());
        Uri uri = Uri.parse("content://media/external/images/media/7");
        // A RESULT_OK carrying a uri clears every preset mark, which gives "-------", and shows
        // the picked-picture frame.
        shadowOf(add).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
        assertTrue(isShown(add, R.id.rlBgSel));
        assertEquals("-------", marks(add));

        ((EditText) add.findViewById(R.id.etAddDateName)).setText("Exam");
        // Save needs a date, so the date dialog is opened and confirmed with its defaults.
        click(add, R.id.tvAddDateTimeText);
        clickDialog(R.id.ivDialogSelDateRight);
        click(add, R.id.tvAddDateSave);
        List<BannerItem> saved = SPUtil.getObject(add, new TypeToken<List<BannerItem>>() {
        }.getType());
        // The saved record keeps the picked uri as its string form in imgPath.
        assertEquals(uri.toString(), saved.get(0).imgPath);
        ((RecyclerView) add.findViewById(R.id.rvBgList)).getChildAt(1).performClick();
        // Tapping a preset after a pick hides the picked-picture frame again.
        assertFalse(isShown(add, R.id.rlBgSel));
    }

    /** Answers utilcode's request screen: checks the description, taps OK or Cancel, then grants or refuses. */
    private static void answer(Activity screen, boolean ok, boolean grant) {
        // Runs the request screen that utilcode started; its description dialog appears only after
        // the main looper idles.
        Activity trans = Robolectric.buildActivity(UtilsTransActivity.class, nextStarted(screen)).setup().get();
        idle();
        AlertDialog explain = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.get_storage_permission), shadowOf(explain).getMessage());
        // Cancel ends the flow without a system request. The caller then sees the no-permission
        // toast.
        explain.getButton(ok ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        if (!ok) {
            return;
        }
        ShadowActivity.PermissionsRequest request = shadowOf(trans).getLastRequestedPermission();
        // After OK, the request screen must launch the system permission request.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted(trans).getAction());
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        } else {
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(request.requestedPermissions);
        }
        // One result per requested permission, all granted or all denied, is passed back as the
        // system would.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        trans.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idle();
    }

    @Test
    public void notHeldAsksWithDescriptionThenGrantedOpensPicker() {
        // The add-time screen shares the picker flow. Here access is not pre-granted, so the
        // request screen comes first.
        AddTimeActivity.isDetails = false;
        AddTimeActivity add = Robolectric.setupActivity(AddTimeActivity.class);
        click(add, R.id.ivBgSelImg);
        answer(add, true, true);
        ShadowActivity.IntentForResult picker = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(1001, picker.requestCode);
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
    }

    @Test
    public void refusedOrDescriptionDeclinedNoPicker() {
        AddDateActivity add = open();
        click(add, R.id.ivBgSelImg);
        answer(add, true, false);
        // A refusal shows the no-permission toast and starts nothing.
        assertEquals(add.getString(R.string.no_permission), toast());
        assertNull(nextStarted(add));

        // The toast is cleared so the next check reads only the toast from the declined
        // description.
        ShadowToast.reset();
        click(add, R.id.ivBgSelImg);
        answer(add, false, false);
        assertEquals(add.getString(R.string.no_permission), toast());
        assertNull(nextStarted(add));
    }
}
