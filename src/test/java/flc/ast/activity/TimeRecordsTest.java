/*
 * Robolectric tests for the time-record screens. They cover the time page in MainActivity,
 * AddTimeActivity in new and details mode, and PreviewActivity. Records persist through SPUtil as
 * one List<TimeBean>, which store writes and stored reads back. The test seeds that list, drives
 * the UI through TestSupport helpers, then checks toasts, finishing state and the stored list.
 * Because AddTimeActivity.isDetails and AppFlags.reloadTime are static, they carry over between
 * tests, so each test sets them before building an activity.
 */
package flc.ast.activity;

import static flc.ast.TestSupport.click;
import static flc.ast.TestSupport.clickDialog;
import static flc.ast.TestSupport.drag;
import static flc.ast.TestSupport.idle;
import static flc.ast.TestSupport.nextStarted;
import static flc.ast.TestSupport.text;
import static flc.ast.TestSupport.toast;
import static flc.ast.TestSupport.wheel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;


import com.google.gson.reflect.TypeToken;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import bean.TimeBean;
import config.AppFlags;
import djstx.lp.cn.R;
import flc.ast.MainActivity;
import flc.ast.adapter.MyBannerAdapter;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class TimeRecordsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // reloadTime is static. It is reset before every test because the back-press test expects
        // leaving a new record to clear it, and a cleared value would leak into later tests.
        AppFlags.reloadTime = true;
    }

    /**
     * Builds a record where only id and name vary. The date fields are fixed, which is why the
     * details screen later shows "2030.1.1  Tuesday", with date and week joined by two spaces.
     */
    static TimeBean record(String id, String name) {
        TimeBean bean = new TimeBean();
        bean.id = id;
        bean.name = name;
        bean.date = "2030.1.1";
        bean.date2 = "1.1";
        bean.week = "Tuesday";
        bean.imgPath = "";
        return bean;
    }

    private void store(TimeBean... records) {
        // The anonymous TypeToken subclass captures the generic List<TimeBean> type for SPUtil.
        // The varargs are copied into an ArrayList rather than the fixed-size Arrays.asList view.
        SPUtil.putObject(app, new ArrayList<>(Arrays.asList(records)), new TypeToken<List<TimeBean>>() {
        }.getType());
    }

    private List<TimeBean> stored() {
        // Returns null when nothing has been stored yet, which saveChecksNameThenDateThenRemind
        // relies on.
        return SPUtil.getObject(app, new TypeToken<List<TimeBean>>() {
        }.getType());
    }

    private AddTimeActivity open(boolean details, TimeBean bean) {
        // The mode is set on the static flag before the activity is built. The record itself
        // travels as the "bean" extra, and a null bean means a new record.
        AddTimeActivity.isDetails = details;
        return Robolectric.buildActivity(AddTimeActivity.class, new Intent(app, AddTimeActivity.class).putExtra("bean", bean)).setup().get();
    }

    @Test
    public void timePageShowsRecordsAndOpensScreens() {
        store(record("1", "Exam"), record("2", "Trip"), record("3", "Party"));
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The counter reads current/total with a 1-based current page, so the first of three
        // records gives "1/3".
        assertEquals("1/3", text(main, R.id.tvTimeBannerNum));
        assertFalse(main.findViewById(R.id.tvTimeNoData).isShown());
        Banner banner = main.findViewById(R.id.timeBanner);
        // Page index 2 is zero-based. After idle() lets the page-change callback run, the counter
        // shows "3/3" and the adapter's currentPosition is 2.
        banner.setCurrentItem(2);
        idle();
        assertEquals("3/3", text(main, R.id.tvTimeBannerNum));
        assertEquals(2, ((MyBannerAdapter) banner.getAdapter()).currentPosition);

        click(main, R.id.ivTimeAdd);
        assertEquals(AddTimeActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        // The add button leaves the static flag false, so the started AddTimeActivity is in
        // new-record mode.
        assertFalse(AddTimeActivity.isDetails);
        click(main, R.id.ivTimeVoice);
        assertEquals(VoiceActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        // ViewPager2 holds its pages in an internal RecyclerView as its first child. Clicking the
        // item at position 2 opens the "Party" record in details mode.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        pages.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent intent = nextStarted(main);
        assertTrue(AddTimeActivity.isDetails);
        AddTimeActivity details = Robolectric.buildActivity(AddTimeActivity.class, intent).setup().get();
        assertEquals("Party", text(details, R.id.etAddTimeName));
        assertEquals("2030.1.1  Tuesday", text(details, R.id.tvAddTimeTimeText));
    }

    @Test
    public void addTimeRecord() {
        store(record("1", "Old"));
        // A controller is kept so the main screen can later be paused and resumed to reload its
        // records.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        click(main.get(), R.id.ivTimeAdd);
        AddTimeActivity add = Robolectric.buildActivity(AddTimeActivity.class, nextStarted(main.get())).setup().get();
        ((EditText) add.findViewById(R.id.etAddTimeName)).setText("Exam");
        click(add, R.id.tvAddTimeTimeText);
        // The wheels are zero-based. Month index 2 is March and day index 6 is the 7th, applied to
        // the preset year 2022, which gives "2022.3.7  Monday".
        drag(R.id.wheel_view2, 2);
        drag(R.id.wheel_view3, 6);
        clickDialog(R.id.ivDialogSelDateRight);
        assertEquals("2022.3.7  Monday", text(add, R.id.tvAddTimeTimeText));
        click(add, R.id.tvAddTimeFixedTimeText);
        // Fixed-time index 1 is stored as the fixed_text2 string. Remind index 2 below is stored
        // as remind_text3.
        drag(R.id.wheel_view1, 1);
        clickDialog(R.id.ivDialogFixedTimeRight);
        click(add, R.id.tvAddTimeRemindText);
        drag(R.id.wheel_view1, 2);
        clickDialog(R.id.ivDialogRemindRight);
        click(add, R.id.ivAddTimeTopSwitch);
        click(add, R.id.ivAddTimeVoiceSwitch);
        ((RecyclerView) add.findViewById(R.id.rvBgList)).getChildAt(3).performClick();
        click(add, R.id.tvAddTimeSave);

        assertEquals(add.getString(R.string.add_suc), toast());
        assertTrue(add.isFinishing());
        TimeBean saved = stored().get(0);
        // Compares all the scalar fields in one list so a mismatch shows every value together.
        // date2 keeps only month and day, for example "3.7".
        assertEquals(Arrays.asList("Exam", "2022.3.7", "3.7", "Monday", add.getString(R.string.fixed_text2), add.getString(R.string.remind_text3), "", 3),
                Arrays.asList(saved.name, saved.date, saved.date2, saved.week, saved.fixedTime, saved.remindTime, saved.imgPath, saved.selPosition));
        assertTrue(saved.isTop && saved.isVoice);
        // The new record goes to the front, and the existing "Old" record moves to index 1.
        assertEquals("Old", stored().get(1).name);
        // Pausing and resuming makes the time page pick up the saved list, so the counter becomes
        // "1/2".
        main.pause().resume();
        assertEquals("1/2", text(main.get(), R.id.tvTimeBannerNum));
    }

    @Test
    public void saveChecksNameThenDateThenRemind() {
        AddTimeActivity add = open(false, null);
        click(add, R.id.tvAddTimeSave);
        assertEquals(add.getString(R.string.please_input_name), toast());
        ((EditText) add.findViewById(R.id.etAddTimeName)).setText("Exam");
        click(add, R.id.tvAddTimeSave);
        assertEquals(add.getString(R.string.please_sel_time), toast());
        click(add, R.id.tvAddTimeTimeText);
        clickDialog(R.id.ivDialogSelDateRight);
        click(add, R.id.tvAddTimeSave);
        assertEquals(add.getString(R.string.please_sel_remind), toast());
        // No save happened, so SPUtil still holds nothing and the activity stays open.
        assertNull(stored());
        assertFalse(add.isFinishing());
    }

    @Test
    public void monthSetsDayCount() {
        AddTimeActivity add = open(false, null);
        // The preset year 2022 is not a leap year.
        int[][] monthDays = {{1, 28}, {3, 30}, {4, 31}};
        for (int[] monthDay : monthDays) {
            click(add, R.id.tvAddTimeTimeText);
            drag(R.id.wheel_view2, monthDay[0]);
            // Asks for day index 30, the 31st, after changing the month. The confirmed date shows
            // that month's last day: month index 1 gives "2022.2.28 ", index 3 gives "2022.4.30 "
            // and index 4 gives "2022.5.31 ".
            wheel(R.id.wheel_view3).setCurrentItem(30);
            clickDialog(R.id.ivDialogSelDateRight);
            assertTrue(text(add, R.id.tvAddTimeTimeText).startsWith("2022." + (monthDay[0] + 1) + "." + monthDay[1] + " "));
        }
    }

    @Test
    public void updateKeepsIdAndPinMovesToFront() {
        // Editing record "3" while pinning it leaves the list size at 3. The edited record keeps
        // its id, moves to index 0 with its new name, and the former first record "1" moves to
        // index 1.
        store(record("1", "Exam"), record("2", "Trip"), record("3", "Party"));
        AddTimeActivity add = open(true, record("3", "Party"));
        ((EditText) add.findViewById(R.id.etAddTimeName)).setText("Big party");
        click(add, R.id.ivAddTimeTopSwitch);
        click(add, R.id.tvAddTimeSave);
        assertEquals(add.getString(R.string.update_suc), toast());
        List<TimeBean> records = stored();
        assertEquals(3, records.size());
        assertEquals(Arrays.asList("3", "Big party"), Arrays.asList(records.get(0).id, records.get(0).name));
        assertEquals("1", records.get(1).id);
    }

    @Test
    public void backAsksBeforeLeavingANewRecord() {
        AddTimeActivity add = open(false, null);
        add.onBackPressed();
        clickDialog(R.id.ivDialogBackCancel);
        assertFalse(add.isFinishing());
        add.onBackPressed();
        clickDialog(R.id.ivDialogBackRight);
        assertTrue(add.isFinishing());
        assertFalse(AppFlags.reloadTime);

        AddTimeActivity details = open(true, record("1", "Exam"));
        details.onBackPressed();
        assertTrue(details.isFinishing());
    }

    @Test
    public void previewThenDelete() {
        store(record("1", "Exam"), record("2", "Trip"));
        AddTimeActivity add = open(true, record("1", "Exam"));
        click(add, R.id.tvAddTimePreview);
        ShadowActivity.IntentForResult started = shadowOf(add).getNextStartedActivityForResult();
        // Preview is started for a result with request code 1002. Deleting in the preview returns
        // RESULT_OK and finishes it.
        assertEquals(1002, started.requestCode);
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, started.intent).setup().get();
        assertEquals("Exam", text(preview, R.id.tvBannerItemName));
        click(preview, R.id.tvPreviewDelete);
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
        assertTrue(preview.isFinishing());

        // Feeding that result back opens the delete dialog on the add screen. Confirming shows a
        // ProgressDialog, and the deletion completes only after the main looper advances by one
        // second.
        shadowOf(add).receiveResult(started.intent, Activity.RESULT_OK, null);
        clickDialog(R.id.ivDialogDeleteRight);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(add.getString(R.string.delete_suc), toast());
        assertEquals(1, stored().size());
        assertEquals("2", stored().get(0).id);
        assertTrue(add.isFinishing());
        // A fresh main screen counts only the remaining record "2", showing "1/1".
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertEquals("1/1", text(main, R.id.tvTimeBannerNum));
    }
}
