package flc.ast.activity;

import static flc.ast.TestSupport.click;
import static flc.ast.TestSupport.clickDialog;
import static flc.ast.TestSupport.idle;
import static flc.ast.TestSupport.isShown;
import static flc.ast.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import bean.BannerItem;
import djstx.lp.cn.R;
import flc.ast.adapter.BgAdapter;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class BgPickerTest {

    private AddDateActivity open() {
        AddDateActivity.isDetails = false;
        return Robolectric.setupActivity(AddDateActivity.class);
    }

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
        assertEquals("x------", marks(add));
        RecyclerView list = add.findViewById(R.id.rvBgList);
        assertTrue(list.getChildAt(0).findViewById(R.id.rlBgItemSel).isShown());
        list.getChildAt(2).performClick();
        idle();
        assertEquals("--x----", marks(add));
        assertFalse(list.getChildAt(0).findViewById(R.id.rlBgItemSel).isShown());
    }

    @Test
    public void pickedPictureIsShownAndSaved() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        AddDateActivity add = open();
        click(add, R.id.ivBgSelImg);
        ShadowActivity.IntentForResult picker = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(1001, picker.requestCode);
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picker.intent.getData());
        Uri uri = Uri.parse("content://media/external/images/media/7");
        shadowOf(add).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
        assertTrue(isShown(add, R.id.rlBgSel));
        assertEquals("-------", marks(add));

        ((EditText) add.findViewById(R.id.etAddDateName)).setText("Exam");
        click(add, R.id.tvAddDateTimeText);
        clickDialog(R.id.ivDialogSelDateRight);
        click(add, R.id.tvAddDateSave);
        List<BannerItem> saved = SPUtil.getObject(add, new TypeToken<List<BannerItem>>() {
        }.getType());
        assertEquals(uri.toString(), saved.get(0).imgPath);
        ((RecyclerView) add.findViewById(R.id.rvBgList)).getChildAt(1).performClick();
        assertFalse(isShown(add, R.id.rlBgSel));
    }

    @Test
    public void withoutPermissionNoPicker() {
        AddDateActivity add = open();
        click(add, R.id.ivBgSelImg);
        assertEquals(add.getString(R.string.no_permission), toast());
        assertNull(shadowOf(add).getNextStartedActivityForResult());
    }
}
