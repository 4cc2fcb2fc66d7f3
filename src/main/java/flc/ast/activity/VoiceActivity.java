/*
 * Lists five built-in looping sounds, lets the user preview one by tapping it, and stores the
 * chosen row index under the preference key "selVoice" when the save view is pressed. initView
 * creates the adapter and wires the listeners, and initData fills the adapter and restores the
 * saved row, so initView has to run first or voiceAdapter is still null. Playback state lives in
 * mPlayer and isOpenMusic, which playMusic, closeMusic, the save handler and onStop share, and
 * every way of ending a preview goes through closeMusic.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import djstx.lp.cn.R;

import flc.ast.BaseAc;
import flc.ast.adapter.VoiceAdapter;
import flc.ast.databinding.ActivityVoiceBinding;

import java.util.ArrayList;
import java.util.List;

import bean.VoiceItem;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

/**
 * 语音列表页面
 *
 */
public class VoiceActivity extends BaseAc<ActivityVoiceBinding> {

    private MediaPlayer mPlayer;
    private VoiceAdapter voiceAdapter;
    /**
     * Row whose selected flag is currently true, kept in step with the adapter so the old mark can
     * be cleared in one step.
     */
    private int oldPosition = 0;
    /**
     * Row index written to preferences on save; it follows every tap, even a tap that only stops
     * playback.
     */
    private int selPosition = 0;
    /**
     * True only between playMusic and the next closeMusic; callers check it so stop is not sent to
     * an idle player.
     */
    private boolean isOpenMusic = false;

    @Override
    public int onCreate() {
        return R.layout.activity_voice;
    }

    @Override
    public void initData() {
        List<VoiceItem> voiceItems = new ArrayList<>();
        voiceItems.add(new VoiceItem(R.raw.music1, getString(R.string.voice_name1), false));
        voiceItems.add(new VoiceItem(R.raw.music2, getString(R.string.voice_name2), false));
        voiceItems.add(new VoiceItem(R.raw.music3, getString(R.string.voice_name3), false));
        voiceItems.add(new VoiceItem(R.raw.music4, getString(R.string.voice_name4), false));
        voiceItems.add(new VoiceItem(R.raw.music5, getString(R.string.voice_name5), false));
        voiceAdapter.setList(voiceItems);

        // The stored value is used directly as an adapter index, so it must lie in 0..4;
        // oldPosition is still 0 here, so row 0 is unmarked before the saved row is marked.
        selPosition = SPUtil.getInt(mContext, "selVoice", 0);
        voiceAdapter.getItem(oldPosition).selected = false;
        oldPosition = selPosition;
        voiceAdapter.getItem(oldPosition).selected = true;
        voiceAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Tapping the marked row only stops a running preview and never restarts it; e.g. with row
        // 2 marked and playing, one tap stops it and a second tap does nothing.
        if (oldPosition == position) {
            if (isOpenMusic) {
                closeMusic();
            }
        } else {
            // A different row starts its own sound at once, then the mark moves from oldPosition
            // to the tapped row and the whole list is redrawn.
            playMusic(voiceAdapter.getItem(position).audioId);
            voiceAdapter.getItem(oldPosition).selected = false;
            oldPosition = position;
            voiceAdapter.getItem(position).selected = true;
            voiceAdapter.notifyDataSetChanged();
        }
        selPosition = position;
    }

    private void closeMusic() {
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
        }
        isOpenMusic = false;
    }

    private void playMusic(int audio) {
        if (mPlayer != null) {
            // Releasing the previous player first keeps at most one preview sound alive.
            mPlayer.release();
        }

        mPlayer = MediaPlayer.create(mContext, audio);
        // Looping keeps the preview going until closeMusic runs from a tap, a save or onStop.
        mPlayer.setLooping(true);
        mPlayer.start();
        isOpenMusic = true;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This view carries the layout id tvVoiceSave, which is the id onClickCallback compares
        // against.
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        voiceAdapter = new VoiceAdapter();
        mDataBinding.rvList.setAdapter(voiceAdapter);
        voiceAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int i = v.getId();
        if (i == R.id.tvVoiceSave) {
            SPUtil.putInt(mContext, "selVoice", selPosition);
            ToastUtils.showShort(R.string.save_suc);
            // Saving also ends any running preview.
            if (isOpenMusic) {
                closeMusic();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen stops the preview so it does not keep playing in the background.
        if (isOpenMusic) {
            closeMusic();
        }
    }
}
