/*
 * Robolectric tests for VoiceActivity's list of five sounds, its private MediaPlayer and the
 * "selVoice" int kept in SPUtil. They check which row is marked, whether the player is playing or
 * looping, and what is saved and restored on reopening.
 */
package flc.ast.activity;

import static org.junit.Assert.*;
import static flc.ast.TestSupport.click;
import static flc.ast.TestSupport.idle;
import static flc.ast.TestSupport.toast;

import android.app.Application;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import djstx.lp.cn.R;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class VoiceActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void registerMedia() {
        int[] raws = {R.raw.music1, R.raw.music2, R.raw.music3, R.raw.music4, R.raw.music5};
        for (int raw : raws) ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(
                "android.resource://" + app.getPackageName() + "/" + raw), new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    private static View row(VoiceActivity a, int i) {
        RecyclerView rv = a.findViewById(R.id.rvVoiceList);
        // Returns the bound row view. It relies on all five rows being laid out, which
        // assertMarked checks through the child count.
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static void tap(VoiceActivity a, int i) {
        row(a, i).performClick();
        // idle() runs the work that the click posts to the main looper before the test inspects
        // the player.
        idle();
    }

    /**
     * Exactly one row, the marked one, shows the selected icon, and every other row shows the
     * unselected text.
     */
    private static void assertMarked(VoiceActivity a, int marked) {
        assertEquals(5, ((RecyclerView) a.findViewById(R.id.rvVoiceList)).getChildCount());
        for (int i = 0; i < 5; i++) {
            assertEquals("row " + i, i == marked, row(a, i).findViewById(R.id.ivVoiceItemSelOn).getVisibility() == View.VISIBLE);
            assertEquals("row " + i, i != marked, row(a, i).findViewById(R.id.tvVoiceItemSelOff).getVisibility() == View.VISIBLE);
        }
    }

    private static MediaPlayer player(VoiceActivity a) {
        // The player is a private field, so it is read by reflection.
        return ReflectionHelpers.getField(a, "mPlayer");
    }

    @Test
    public void opensWithFiveNamedRowsAndMarksSavedChoice() {
        VoiceActivity a = Robolectric.setupActivity(VoiceActivity.class);
        int[] names = {R.string.voice_name1, R.string.voice_name2, R.string.voice_name3, R.string.voice_name4, R.string.voice_name5};
        for (int i = 0; i < 5; i++)
            assertEquals(a.getString(names[i]), ((TextView) row(a, i).findViewById(R.id.tvVoiceItemName)).getText().toString());
        // With nothing saved, row 0 is marked. Once selVoice is 2, a newly created activity marks
        // row 2.
        assertMarked(a, 0);
        SPUtil.putInt(app, "selVoice", 2);
        assertMarked(Robolectric.setupActivity(VoiceActivity.class), 2);
    }

    @Test
    public void tapOtherRowPlaysLoopingAndMovesMark_tapMarkedRowStops() {
        VoiceActivity a = Robolectric.setupActivity(VoiceActivity.class);
        // Tapping an unmarked row starts looping playback and moves the mark to it. Tapping the
        // marked row again stops playback, but the mark stays.
        tap(a, 3);
        assertTrue(player(a).isPlaying());
        assertTrue(player(a).isLooping());
        assertMarked(a, 3);
        tap(a, 3);
        assertFalse(player(a).isPlaying());
        assertMarked(a, 3);
    }

    @Test
    public void saveStoresLastTappedRowToastsStopsAndReopenMarksIt() {
        VoiceActivity a = Robolectric.setupActivity(VoiceActivity.class);
        tap(a, 1);
        tap(a, 4);
        click(a, R.id.tvVoiceSave);
        // Only the last tapped row, 4, is saved, not 1. Saving also shows a toast and stops
        // playback.
        assertEquals(4, SPUtil.getInt(app, "selVoice", -1));
        assertEquals(a.getString(R.string.save_suc), toast());
        assertFalse(player(a).isPlaying());
        assertMarked(Robolectric.setupActivity(VoiceActivity.class), 4);
    }

    @Test
    public void leavingPageStopsPlayback() {
        ActivityController<VoiceActivity> c = Robolectric.buildActivity(VoiceActivity.class).setup();
        tap(c.get(), 2);
        assertTrue(player(c.get()).isPlaying());
        // Pausing and stopping the activity stops playback.
        c.pause().stop();
        assertFalse(player(c.get()).isPlaying());
    }
}
