/*
 * Exercises date records end to end. Records are written straight into SPUtil's stored list, then
 * the Date page, the add/edit screen and the preview screen are driven as a user would, and the
 * stored list is read back. AppFlags.reloadDate is set true before each test so the Date page
 * loads from storage on its first show.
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import bean.BannerItem;
import config.AppFlags;
import djstx.lp.cn.R;
import flc.ast.MainActivity;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class DateRecordsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppFlags.reloadDate = true;
    }

    /**
     * Builds a record whose date is year.month.day without zero padding, for example 2024.3.5, the
     * same form a saved record gets (2022.1.1). selPosition 2 picks the third preset, whose page
     * image is iv_bg_big3.
     */
    static BannerItem record(String id, String title, LocalDate date) {
        BannerItem bean = new BannerItem();
        bean.id = id;
        bean.title = title;
        bean.date = date.getYear() + "." + date.getMonthValue() + "." + date.getDayOfMonth();
        bean.week = "Someday";
        bean.imgPath = "";
        bean.selPosition = 2;
        return bean;
    }

    /**
     * Replaces the whole stored list. It is typed as List<BannerItem> so the Gson data has the
     * shape stored() and the app read back.
     */
    private void store(BannerItem... records) {
        SPUtil.putObject(app, new ArrayList<>(Arrays.asList(records)), new TypeToken<List<BannerItem>>() {
        }.getType());
    }

    private List<BannerItem> stored() {
        return SPUtil.getObject(app, new TypeToken<List<BannerItem>>() {
        }.getType());
    }

    /**
     * Passes the record as the "bean" extra; null opens an empty screen.
     */
    private AddDateActivity open(boolean details, BannerItem bean) {
        AddDateActivity.isDetails = details;
        return Robolectric.buildActivity(AddDateActivity.class, new Intent(app, AddDateActivity.class).putExtra("bean", bean)).setup().get();
    }

    private MainActivity datePage() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        click(main, R.id.tvMainDate);
        return main;
    }

    /**
     * Reads which drawable resource the ImageView's drawable was created from, using Robolectric's
     * shadow.
     */
    private static int resId(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    /** A page shows the name, the date line, the day count without sign, its icon and the background. */
    @Test
    public void datePageShowsRecordsAndOpensScreens() {
        LocalDate today = LocalDate.now();
        // Dates relative to today: 5 days ago, in 3 days, and today, to cover past, future and
        // zero.
        store(record("1", "Exam", today.minusDays(5)), record("2", "Trip", today.plusDays(3)), record("3", "Today", today));
        MainActivity main = datePage();
        assertEquals("1/3", text(main, R.id.tvDateBannerNum));
        Banner banner = main.findViewById(R.id.dateBanner);
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        View page = pages.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Exam", ((TextView) page.findViewById(R.id.tvBannerItemName)).getText().toString());
        // The date line is the day_text label, two spaces, the date, two spaces and the week name.
        assertEquals(main.getString(R.string.day_text) + "  " + record("", "", today.minusDays(5)).date + "  Someday",
                ((TextView) page.findViewById(R.id.tvBannerItemDate)).getText().toString());
        // Each row holds the expected day count, shown without a sign, and the icon. The past
        // record gets iv_day, while the future record and today (0 days) both get iv_day_after.
        int[][] countsAndIcons = {{5, R.drawable.iv_day}, {3, R.drawable.iv_day_after}, {0, R.drawable.iv_day_after}};
        for (int i = 0; i < 3; i++) {
            banner.setCurrentItem(i);
            idle();
            page = pages.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(countsAndIcons[i][0] + "", ((TextView) page.findViewById(R.id.tvBannerItemDayNum)).getText().toString());
            assertEquals(countsAndIcons[i][1], resId(page.findViewById(R.id.ivBannerItemLog)));
            assertEquals(R.drawable.iv_bg_big3, resId(page.findViewById(R.id.ivBannerItemImg)));
        }
        // The counter is the current position plus one over the record count.
        assertEquals("3/3", text(main, R.id.tvDateBannerNum));

        click(main, R.id.ivDateAdd);
        assertEquals(AddDateActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        // The add button clears isDetails, and tapping a page sets it and passes that page's
        // record.
        assertFalse(AddDateActivity.isDetails);
        click(main, R.id.ivDateVoice);
        assertEquals(VoiceActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        // page still holds the last page bound in the loop, the Today record.
        page.performClick();
        AddDateActivity details = Robolectric.buildActivity(AddDateActivity.class, nextStarted(main)).setup().get();
        assertTrue(AddDateActivity.isDetails);
        assertEquals("Today", text(details, R.id.etAddDateName));
    }

    @Test
    public void addDateRecord() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        click(main.get(), R.id.tvMainDate);
        assertTrue(main.get().findViewById(R.id.tvDateNoData).isShown());
        AddDateActivity add = open(false, null);
        click(add, R.id.tvAddDateSave);
        // Save checks the name first and the date second, one toast each.
        assertEquals(add.getString(R.string.please_input_name), toast());
        ((EditText) add.findViewById(R.id.etAddDateName)).setText("Exam");
        click(add, R.id.tvAddDateSave);
        assertEquals(add.getString(R.string.please_sel_time), toast());
        click(add, R.id.tvAddDateTimeText);
        clickDialog(R.id.ivDialogSelDateRight);
        click(add, R.id.tvAddDateFixedTimeText);
        clickDialog(R.id.ivDialogFixedTimeRight);
        click(add, R.id.tvAddDateSave);

        assertEquals(add.getString(R.string.add_suc), toast());
        assertTrue(add.isFinishing());
        BannerItem saved = stored().get(0);
        // Untouched dialogs give the date 2022.1.1, a Saturday, and the first fixed-time option.
        // date2 keeps only month.day, and remark stays empty.
        assertEquals(Arrays.asList("Exam", "2022.1.1", "1.1", "Saturday", add.getString(R.string.fixed_text1), ""),
                Arrays.asList(saved.title, saved.date, saved.date2, saved.week, saved.time, saved.remark));
        // The save set reloadDate, so pausing and resuming the launcher makes the Date page reread
        // the stored list.
        main.pause().resume();
        assertEquals("1/1", text(main.get(), R.id.tvDateBannerNum));
    }

    @Test
    public void februaryFollowsChosenYear() {
        AddDateActivity add = open(false, null);
        for (int[] yearDays : new int[][]{{2024, 29}, {2023, 28}}) {
            click(add, R.id.tvAddDateTimeText);
            // The year wheel's index is year minus 1980, so 2024 is index 44. Month index 0 is
            // January, and the drag moves to February.
            wheel(R.id.wheel_view1).setCurrentItem(yearDays[0] - 1980);
            wheel(R.id.wheel_view2).setCurrentItem(0);
            drag(R.id.wheel_view2, 1);
            wheel(R.id.wheel_view3).setCurrentItem(30);
            clickDialog(R.id.ivDialogSelDateRight);
            // Day index 30 still confirms as February's last day: the 29th in 2024 and the 28th in
            // 2023.
            assertTrue(text(add, R.id.tvAddDateTimeText).startsWith(yearDays[0] + ".2." + yearDays[1] + " "));
        }
    }

    @Test
    public void updateKeepsIdAndPlace() {
        // Two stored records; the second one is opened for editing.
        store(record("1", "Exam", LocalDate.now()), record("2", "Trip", LocalDate.now()));
        AddDateActivity add = open(true, record("2", "Trip", LocalDate.now()));
        ((EditText) add.findViewById(R.id.etAddDateName)).setText("Long trip");
        click(add, R.id.tvAddDateSave);
        assertEquals(add.getString(R.string.update_suc), toast());
        // Both ids keep their order, and only the edited record's title changes.
        assertEquals(Arrays.asList("1", "2", "Long trip"), Arrays.asList(stored().get(0).id, stored().get(1).id, stored().get(1).title));
    }

    @Test
    public void backAsksBeforeLeavingANewRecord() {
        AddDateActivity add = open(false, null);
        // Back on a new record asks first, and cancel keeps the screen. Confirming finishes it and
        // clears reloadDate, while a details screen leaves without asking.
        add.onBackPressed();
        clickDialog(R.id.ivDialogBackCancel);
        assertFalse(add.isFinishing());
        click(add, R.id.ivAddDateBack);
        clickDialog(R.id.ivDialogBackRight);
        assertTrue(add.isFinishing());
        assertFalse(AppFlags.reloadDate);
        AddDateActivity details = open(true, record("1", "Exam", LocalDate.now()));
        details.onBackPressed();
        assertTrue(details.isFinishing());
    }

    @Test
    public void previewThenDeleteTheLastRecord() {
        store(record("1", "Exam", LocalDate.now()));
        AddDateActivity add = open(true, record("1", "Exam", LocalDate.now()));
        click(add, R.id.tvAddDatePreview);
        ShadowActivity.IntentForResult started = shadowOf(add).getNextStartedActivityForResult();
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, started.intent).setup().get();
        assertEquals("Exam", text(preview, R.id.tvBannerItemName));
        click(preview, R.id.tvPreviewDelete);
        // The preview's RESULT_OK from the delete control is fed back to the add screen, which
        // then asks to confirm the delete.
        shadowOf(add).receiveResult(started.intent, shadowOf(preview).getResultCode(), null);
        clickDialog(R.id.ivDialogDeleteRight);
        // The main looper is advanced a second so work posted after the confirm runs before the
        // toast and store are checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(add.getString(R.string.delete_suc), toast());
        assertTrue(stored().isEmpty());
        // With the list empty, a new Date page shows its no-data text.
        assertTrue(datePage().findViewById(R.id.tvDateNoData).isShown());
    }
}
