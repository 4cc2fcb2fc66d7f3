/*
 * Builds or edits one time record (name, date with weekday, fixed-time option, remind option, pin
 * and voice toggles, background) and keeps all records as a single List<TimeBean> through SPUtil.
 * initView wires the controls and builds five dialogs once. initData fills the background strip
 * and, when the static isDetails flag is set, loads the record passed in the "bean" extra. Every
 * click is routed to onClickCallback, where dialog confirm buttons copy wheel selections into the
 * form's text views and fields. saveTime reads those back, validates them, and then either writes
 * the store (append or update, optionally moving the record to the front) or opens
 * PreviewActivity. Each successful write ends in gotoFinish(true), which sets AppFlags.reloadTime
 * before closing.
 */
package flc.ast.activity;

import com.google.gson.reflect.TypeToken;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import bean.BgItem;
import bean.TimeBean;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;

import config.AppFlags;

import util.DateUtil;

import djstx.lp.cn.R;

import flc.ast.BaseAc;
import flc.ast.adapter.BgAdapter;
import flc.ast.databinding.ActivityAddTimeBinding;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import listener.OnWheelSelectListener;
import wheel.ListWheelAdapter;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class AddTimeActivity extends BaseAc<ActivityAddTimeBinding> {

    /**
     * Key used to find this record in the stored list: taken from the passed bean when editing,
     * otherwise freshly generated in initData.
     */
    private String id;
    /**
     * Class-wide switch between edit mode (true) and create mode (false). It is read here but
     * never assigned, so callers must set it before launching, and it keeps its value across
     * instances.
     */
    public static boolean isDetails;
    private BgAdapter bgAdapter;
    /**
     * Index of the preset background currently marked selected in bgAdapter; it starts at 0
     * because initData builds the first BgItem as selected.
     */
    private int oldPosition = 0;
    private WheelView wheelView1;
    private WheelView wheelView2;
    private WheelView wheelView3;
    /**
     * Full date as "year.month.day" without zero padding, set by the date dialog's confirm button
     * or by the loaded bean.
     */
    private String date;
    private String week;
    private Dialog mySelDateDialog;
    /**
     * Month and day only, e.g. "3.5", stored beside date.
     */
    private String date2;
    private WheelView wheelView4;
    private Dialog myFixedTimeDialog;
    private WheelView wheelView5;
    private Dialog myRemindDialog;
    private Dialog myBackDialog;
    private Dialog myDeleteDialog;
    /**
     * Preset background index saved with the record; it is only meaningful while imtPath is empty.
     */
    private int selPosition = 0;
    private boolean isTop = false;
    private boolean isVoice = false;
    /**
     * String form of the picked gallery Uri; a non-empty value means a custom image overrides the
     * preset at selPosition.
     */
    private String imtPath = "";

    @Override
    public int onCreate() {
        // The layout resource that BaseAc presumably inflates into mDataBinding.
        return R.layout.activity_add_time;
    }

    //处理相册选择返回
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results leave the form untouched.
        if (resultCode == RESULT_OK) {

            // 1001 is the request code passed to IntentUtil.pickImage in gotoSelImg, so this
            // branch handles a chosen gallery image.
            if (requestCode == 1001) {
                Uri uri = data.getData();
                Glide.with(mContext).load(uri).into(mDataBinding.ivBgSelImg);

                mDataBinding.ivBgSelImgSelected.setVisibility(View.VISIBLE);

                // Clears the preset highlight so that only the custom image shows as selected;
                // selPosition is left as it was.
                bgAdapter.getItem(oldPosition).selected = false;
                bgAdapter.notifyDataSetChanged();

                // Storing a non-empty path makes saveTime save the custom image instead of the
                // preset.
                imtPath = uri.toString();
            } else if (requestCode == 1002) {
                myDeleteDialog.show();
            }

        }
    }

    //记录添加的数据
    private void saveTime(boolean isSave) {
        // Date and remind are checked through their displayed text, which keeps the no_setting
        // string until a dialog confirm replaces it; the fixed-time text is saved without a check.
        String name = mDataBinding.etAddTimeName.getText().toString();
        String showSelDate = mDataBinding.tvAddTimeTimeText.getText().toString();
        String showFixedTime = mDataBinding.tvAddTimeFixedTimeText.getText().toString();
        String showRemindTime = mDataBinding.tvAddTimeRemindText.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(R.string.please_input_name);
            return;
        }
        if (showSelDate.equals(getString(R.string.no_setting))) {
            ToastUtils.showShort(R.string.please_sel_time);
            return;
        }
        if (showRemindTime.equals(getString(R.string.no_setting))) {
            ToastUtils.showShort(R.string.please_sel_remind);
            return;
        }
        // The record is wrapped in a one-element list because both saveRecord and the preview
        // intent take a list.
        List<TimeBean> list = new ArrayList<>();
        TimeBean timeBean = new TimeBean();
        timeBean.id = id;
        timeBean.name = name;
        timeBean.date = date;
        timeBean.date2 = date2;
        timeBean.week = week;
        timeBean.fixedTime = showFixedTime;
        timeBean.remindTime = showRemindTime;
        timeBean.isTop = isTop;
        timeBean.isVoice = isVoice;
        timeBean.imgPath = imtPath;
        timeBean.selPosition = selPosition;
        list.add(timeBean);
        // true comes from the Save button and false from Preview, which serializes the same list
        // into the intent instead of writing it.
        if (isSave) {
            //直接保存数据
            if (isDetails) {
                updateRecord(timeBean);
            } else {
                saveRecord(list);
            }
        } else {
            // The preview screen is configured through static flags on its class rather than
            // through intent extras.
            PreviewActivity.isTime = true;
            PreviewActivity.isDetails = isDetails;

            Intent intent = new Intent(this, PreviewActivity.class);
            intent.putExtra("list", (Serializable) list);
            startActivityForResult(intent, 1002);
        }
    }

    //更新一条记录
    private void updateRecord(TimeBean bean) {
        // Loads the whole stored list, since SPUtil keeps every record under one list type.
        List<TimeBean> records = SPUtil.getObject(mContext, new TypeToken<List<TimeBean>>() {
        }.getType());

        if (records != null && records.size() > 0) {
            // Copies every edited field onto each stored record whose id matches, keeping that
            // stored object's position until gotoTop runs.
            for (TimeBean timeBean : records) {
                if (timeBean.id.equals(id)) {
                    timeBean.name = bean.name;
                    timeBean.date = bean.date;
                    timeBean.date2 = bean.date2;
                    timeBean.week = bean.week;
                    timeBean.fixedTime = bean.fixedTime;
                    timeBean.remindTime = bean.remindTime;
                    timeBean.isTop = bean.isTop;
                    timeBean.isVoice = bean.isVoice;
                    timeBean.selPosition = bean.selPosition;
                    timeBean.imgPath = bean.imgPath;
                }
            }
            //置顶
            gotoTop(records);
            SPUtil.putObject(mContext, records, new TypeToken<List<TimeBean>>() {
            }.getType());
            ToastUtils.showShort(R.string.update_suc);
            //返回
            gotoFinish(true);
        }
    }

    //保存一条记录
    private void saveRecord(List<TimeBean> list) {
        // The store is read, changed in memory, and written back as a whole list.
        List<TimeBean> records = SPUtil.getObject(mContext, new TypeToken<List<TimeBean>>() {
        }.getType());
        if (records != null && records.size() > 0) {
            // The new record is appended at the end; gotoTop then moves it to index 0 if pinning
            // is on.
            records.addAll(list);
            //置顶
            gotoTop(records);
            SPUtil.putObject(mContext, records, new TypeToken<List<TimeBean>>() {
            }.getType());
        } else {
            // On a first save the single-item list becomes the whole store, so no reordering is
            // needed.
            SPUtil.putObject(mContext, list, new TypeToken<List<TimeBean>>() {
            }.getType());
        }
        ToastUtils.showShort(R.string.add_suc);
        //返回
        gotoFinish(true);
    }

    //置顶
    private void gotoTop(List<TimeBean> records) {
        // Does nothing unless the pin toggle is on; otherwise the stored order is kept.
        if (isTop && records != null && records.size() > 0) {
            for (int k = 0; k < records.size(); k++) {
                if (records.get(k).id.equals(id)) {
                    // Removes the matching record at k and reinserts it at index 0. For example,
                    // with ids [a, b, c] and id == c, the list becomes [c, a, b].
                    records.add(0, records.remove(k));
                }
            }
        }
    }

    //删除一条记录
    private void deleteRecord() {
        // Called from the delayed runnable after the delete confirmation, and only ever with the
        // id of the record being edited.
        List<TimeBean> records = SPUtil.getObject(mContext, new TypeToken<List<TimeBean>>() {
        }.getType());

        // With an empty or missing store nothing is written, and the loading message shown before
        // the delay is left up.
        if (records != null && records.size() > 0) {
            for (int i = 0; i < records.size(); i++) {
                if (records.get(i).id.equals(id)) {
                    records.remove(i);
                }
            }
            SPUtil.putObject(mContext, records, new TypeToken<List<TimeBean>>() {
            }.getType());
            ToastUtils.showShort(R.string.delete_suc);
            //返回
            gotoFinish(true);
        }

    }


    //选择背景图片
    private void gotoSelImg() {
        //请求
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.get_storage_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onDenied(boolean forever) {
                        ToastUtils.showShort(R.string.no_permission);
                    }

                    @Override
                    public void onGranted() {
                        IntentUtil.pickImage(AddTimeActivity.this, 1001);
                    }
                })
                .request();
    }

    private void deleteDialog() {
        // Both buttons are handled by onClickCallback through this activity's click listener; the
        // dialog is only shown after PreviewActivity returns OK.
        myDeleteDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete, null);
        myDeleteDialog.setContentView(view);
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        // Centered dialogs take 80% of the screen width, e.g. 1080 px wide gives 864 px.
        p.width = (int) (d.widthPixels * 0.8);
        window.setAttributes(p);

        ImageView ivDialogDeleteCancel = view.findViewById(R.id.ivDialogDeleteCancel);
        ImageView ivDialogDeleteRight = view.findViewById(R.id.ivDialogDeleteRight);
        ivDialogDeleteCancel.setOnClickListener(this);
        ivDialogDeleteRight.setOnClickListener(this);
    }

    private void backDialog() {
        // Confirm dialog for leaving create mode without saving; its OK button closes the screen
        // without asking for a reload.
        myBackDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_back, null);
        myBackDialog.setContentView(view);
        Window window = myBackDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = (int) (d.widthPixels * 0.8);
        window.setAttributes(p);

        ImageView ivDialogBackCancel = view.findViewById(R.id.ivDialogBackCancel);
        ImageView ivDialogBackRight = view.findViewById(R.id.ivDialogBackRight);
        ivDialogBackCancel.setOnClickListener(this);
        ivDialogBackRight.setOnClickListener(this);
    }

    //提醒方式选择
    private void remindDialog() {
        // Bottom sheet with a single wheel whose index is turned into text by getSelPosition2; the
        // four labels here must stay in the same order as in that method.
        myRemindDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_remind, null);
        myRemindDialog.setContentView(view);
        Window window = myRemindDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = d.widthPixels;
        window.setAttributes(p);
        ImageView ivDialogRemindCancel = view.findViewById(R.id.ivDialogRemindCancel);
        ImageView ivDialogRemindRight = view.findViewById(R.id.ivDialogRemindRight);
        // Each dialog layout uses the id wheel_view1, so every wheel has to be looked up on its
        // own dialog's view and kept in its own field.
        wheelView5 = view.findViewById(R.id.wheel_view1);
        ivDialogRemindCancel.setOnClickListener(this);
        ivDialogRemindRight.setOnClickListener(this);
        wheelView5.setDividerColor(Color.parseColor("#262537"));
        wheelView5.setTextColorCenter(Color.parseColor("#FFFFFF"));
        wheelView5.setLineSpacingMultiplier(2.5f);
        wheelView5.setDividerType(WheelView.DividerType.WRAP);
        wheelView5.setCurrentItem(0);
        wheelView5.setItemsVisibleCount(4);
        wheelView5.setCyclic(false);

        List<String> arr = new ArrayList<>();

        arr.add(getString(R.string.remind_text1));
        arr.add(getString(R.string.remind_text2));
        arr.add(getString(R.string.remind_text3));
        arr.add(getString(R.string.remind_text4));

        ListWheelAdapter<String> adapter1 = new ListWheelAdapter<>(arr);
        wheelView5.setAdapter(adapter1);
    }

    private void fixedTimeDialog() {
        // Bottom sheet whose wheel index is mapped to text by getSelPosition; the three labels
        // must match that method's order.
        myFixedTimeDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_fixed_time, null);
        myFixedTimeDialog.setContentView(view);
        Window window = myFixedTimeDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = d.widthPixels;
        window.setAttributes(p);
        ImageView ivDialogFixedTimeCancel = view.findViewById(R.id.ivDialogFixedTimeCancel);
        ImageView ivDialogFixedTimeRight = view.findViewById(R.id.ivDialogFixedTimeRight);
        wheelView4 = view.findViewById(R.id.wheel_view1);
        ivDialogFixedTimeCancel.setOnClickListener(this);
        ivDialogFixedTimeRight.setOnClickListener(this);
        wheelView4.setDividerColor(Color.parseColor("#262537"));
        wheelView4.setTextColorCenter(Color.parseColor("#FFFFFF"));
        wheelView4.setLineSpacingMultiplier(2.5f);
        wheelView4.setDividerType(WheelView.DividerType.WRAP);
        wheelView4.setCurrentItem(0);
        wheelView4.setItemsVisibleCount(3);
        wheelView4.setCyclic(false);

        List<String> arr = new ArrayList<>();

        arr.add(getString(R.string.fixed_text1));
        arr.add(getString(R.string.fixed_text2));
        arr.add(getString(R.string.fixed_text3));

        ListWheelAdapter<String> adapter1 = new ListWheelAdapter<>(arr);
        wheelView4.setAdapter(adapter1);
    }

    private void selDateDialog() {
        // Three wheels for year, month and day. The confirm handler in onClickCallback turns their
        // indexes back into numbers by adding 1980, 1 and 1.
        mySelDateDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_sel_date, null);
        mySelDateDialog.setContentView(view);
        Window window = mySelDateDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = d.widthPixels;
        window.setAttributes(p);
        ImageView ivDialogSelDateCancel = view.findViewById(R.id.ivDialogSelDateCancel);
        ImageView ivDialogSelDateRight = view.findViewById(R.id.ivDialogSelDateRight);
        wheelView1 = view.findViewById(R.id.wheel_view1);
        wheelView2 = view.findViewById(R.id.wheel_view2);
        wheelView3 = view.findViewById(R.id.wheel_view3);
        ivDialogSelDateCancel.setOnClickListener(this);
        ivDialogSelDateRight.setOnClickListener(this);
        wheelView1.setDividerColor(Color.parseColor("#262537"));
        wheelView1.setTextColorCenter(Color.parseColor("#FFFFFF"));
        wheelView1.setLineSpacingMultiplier(2.5f);
        wheelView1.setDividerType(WheelView.DividerType.WRAP);
        // Starts the year wheel at index 42, which the confirm handler reads as 1980 + 42.
        wheelView1.setCurrentItem(42);
        wheelView1.setItemsVisibleCount(5);

        wheelView2.setDividerColor(Color.parseColor("#262537"));
        wheelView2.setTextColorCenter(Color.parseColor("#FFFFFF"));
        wheelView2.setLineSpacingMultiplier(2.5f);
        wheelView2.setDividerType(WheelView.DividerType.WRAP);
        wheelView2.setCurrentItem(0);
        wheelView2.setItemsVisibleCount(5);

        wheelView3.setDividerColor(Color.parseColor("#262537"));
        wheelView3.setTextColorCenter(Color.parseColor("#FFFFFF"));
        wheelView3.setLineSpacingMultiplier(2.5f);
        wheelView3.setDividerType(WheelView.DividerType.WRAP);
        wheelView3.setCurrentItem(0);
        wheelView3.setItemsVisibleCount(5);

        List<String> arr1 = new ArrayList<>();

        // 61 year entries starting at 1980, so valid year indexes run from 0 to 60.
        for (int j = 0; j < 61; j++) {
            arr1.add(String.valueOf(j + 1980) + getString(R.string.year));
        }

        List<String> arr2 = new ArrayList<>();

        for (int k = 0; k < 12; k++) {
            arr2.add(String.valueOf(k + 1) + getString(R.string.month));
        }

        ListWheelAdapter<String> adapter1 = new ListWheelAdapter<>(arr1);
        wheelView1.setAdapter(adapter1);

        ListWheelAdapter<String> adapter2 = new ListWheelAdapter<>(arr2);
        wheelView2.setAdapter(adapter2);

        //设置日期默认有31天
        setDayDate(31);

        // Only a change of month rebuilds the day list; the year wheel has no listener, so a
        // change of year alone does not recheck February.
        wheelView2.setOnItemSelectedListener(new OnWheelSelectListener() {
            @Override
            public void onItemSelected(int index) {
                //当月份的某一天有30天，31天，28天，29天时需要对应的设置日
                int month = index + 1;

                // Index 0 is month 1. For example, index 1 means month 2 and takes the leap-year
                // branch, while index 3 means month 4 and gets 30 days.
                if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
                    //31天
                    setDayDate(31);
                } else if (month == 2) {
                    //28天或者29天
                    if (DateUtil.isLeapYear((wheelView1.getCurrentItem() + 1980) + "-01-01", new SimpleDateFormat("yyyy-MM-dd"))) {
                        setDayDate(29);
                    } else {
                        setDayDate(28);
                    }
                } else {
                    //30天
                    setDayDate(30);
                }
            }
        });
    }

    //设置日的个数
    private void setDayDate(int num) {
        // Replaces the day wheel's adapter with labels 1 to num; the wheel's current index is not
        // changed here.
        List<String> arr = new ArrayList<>();
        for (int k = 0; k < num; k++) {
            arr.add(String.valueOf(k + 1) + getString(R.string.day));
        }
        ListWheelAdapter<String> adapter = new ListWheelAdapter<>(arr);
        wheelView3.setAdapter(adapter);
    }

    //点击选择的背景图片
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Moves the single highlight from the old preset to the tapped one by updating the
        // selected flags, then redraws the strip.
        bgAdapter.getItem(oldPosition).selected = false;
        oldPosition = position;
        bgAdapter.getItem(oldPosition).selected = true;
        bgAdapter.notifyDataSetChanged();

        // Choosing a preset discards any custom image, so saveTime falls back to selPosition.
        imtPath = "";
        selPosition = oldPosition;
        mDataBinding.ivBgSelImgSelected.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // Seven presets, each with a thumbnail and a large image; the first starts selected,
        // matching oldPosition = 0. This method uses bgAdapter, which initView creates, so
        // initView has to run first.
        List<BgItem> bgItems = new ArrayList<>();
        bgItems.add(new BgItem(R.drawable.iv_bg1, R.drawable.iv_bg_big1, true));
        bgItems.add(new BgItem(R.drawable.iv_bg2, R.drawable.iv_bg_big2, false));
        bgItems.add(new BgItem(R.drawable.iv_bg3, R.drawable.iv_bg_big3, false));
        bgItems.add(new BgItem(R.drawable.iv_bg4, R.drawable.iv_bg_big4, false));
        bgItems.add(new BgItem(R.drawable.iv_bg5, R.drawable.iv_bg_big5, false));
        bgItems.add(new BgItem(R.drawable.iv_bg6, R.drawable.iv_bg_big6, false));
        bgItems.add(new BgItem(R.drawable.iv_bg7, R.drawable.iv_bg_big7, false));

        bgAdapter.setList(bgItems);

        //详情更新数据
        if (isDetails) {
            // In edit mode the caller must pass the record as the "bean" extra; every form field
            // and state flag is rebuilt from it.
            TimeBean timeBean = (TimeBean) getIntent().getSerializableExtra("bean");
            id = timeBean.id;
            mDataBinding.etAddTimeName.setText(timeBean.name);
            mDataBinding.tvAddTimeTimeText.setText(timeBean.date);
            date = timeBean.date;
            date2 = timeBean.date2;
            week = timeBean.week;
            // Overwrites the plain date set a few lines above, so the field shows date and weekday
            // the same way the date dialog does.
            mDataBinding.tvAddTimeTimeText.setText(date + "  " + week);
            mDataBinding.tvAddTimeFixedTimeText.setText(timeBean.fixedTime);
            mDataBinding.tvAddTimeRemindText.setText(timeBean.remindTime);
            if (timeBean.isTop) {
                isTop = true;
                mDataBinding.ivAddTimeTopSwitch.setImageResource(R.drawable.iv_switch_on);
            } else {
                isTop = false;
                mDataBinding.ivAddTimeTopSwitch.setImageResource(R.drawable.iv_switch_off);

            }
            if (timeBean.isVoice) {
                isVoice = true;
                mDataBinding.ivAddTimeVoiceSwitch.setImageResource(R.drawable.iv_switch_on);
            } else {
                isVoice = false;
                mDataBinding.ivAddTimeVoiceSwitch.setImageResource(R.drawable.iv_switch_off);

            }

            imtPath = timeBean.imgPath;
            selPosition = timeBean.selPosition;

            // With no custom image, the highlight moves from the default first preset to the saved
            // selPosition; otherwise the custom image is shown and no preset stays highlighted.
            if (TextUtils.isEmpty(imtPath)) {
                bgAdapter.getItem(oldPosition).selected = false;
                oldPosition = selPosition;
                bgAdapter.getItem(oldPosition).selected = true;
            } else {
                Glide.with(mContext).load(imtPath).into(mDataBinding.ivBgSelImg);
                mDataBinding.ivBgSelImgSelected.setVisibility(View.VISIBLE);

                bgAdapter.getItem(oldPosition).selected = false;
            }
            bgAdapter.notifyDataSetChanged();
        } else {
            // New records get a new id here, and gotoTop and the update/delete lookups rely on it.
            id = DateUtil.generateId();
        }
    }

    @Override
    public void initView() {
        // Called with this activity and the root container of the layout.
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.container);

        // In edit mode the toolbar back button closes right away with a plain finish(), which
        // leaves AppFlags.reloadTime untouched. In create mode it asks for confirmation first.
        mDataBinding.ivAddTimeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //返回，弹出弹框
                if (isDetails) {
                    finish();
                } else {
                    myBackDialog.show();
                }

            }
        });
        mDataBinding.tvAddTimePreview.setOnClickListener(this);
        mDataBinding.tvAddTimeTimeText.setOnClickListener(this);
        mDataBinding.tvAddTimeFixedTimeText.setOnClickListener(this);
        mDataBinding.tvAddTimeRemindText.setOnClickListener(this);
        mDataBinding.ivAddTimeTopSwitch.setOnClickListener(this);
        mDataBinding.ivAddTimeVoiceSwitch.setOnClickListener(this);
        mDataBinding.ivBgSelImg.setOnClickListener(this);
        mDataBinding.tvAddTimeSave.setOnClickListener(this);
        mDataBinding.rvBgList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // The adapter must exist before initData fills it and before any item click reaches
        // onItemClickCallback.
        bgAdapter = new BgAdapter();
        mDataBinding.rvBgList.setAdapter(bgAdapter);
        bgAdapter.setOnItemClickListener(this);

        //设置时间弹框
        selDateDialog();
        //固定提醒弹框
        fixedTimeDialog();
        //提醒方式
        remindDialog();
        //返回
        backDialog();
        //删除
        deleteDialog();
    }

    @Override
    public void onBackPressed() {
        // The system back key mirrors the toolbar button, except that in edit mode it goes through
        // gotoFinish(false), which explicitly clears the reload flag.
        if (isDetails) {
            gotoFinish(false);
        } else {
            myBackDialog.show();
        }
    }

    /**
     * Maps a fixed-time wheel index to its label; any index outside 0–2 falls back to the first
     * label.
     */
    private String getSelPosition(int position) {
        String text = getString(R.string.fixed_text1);
        if (position == 0) {
            text = getString(R.string.fixed_text1);
        } else if (position == 1) {
            text = getString(R.string.fixed_text2);
        } else if (position == 2) {
            text = getString(R.string.fixed_text3);
        }
        return text;
    }

    /**
     * Maps a remind wheel index to its label; any index outside 0–3 falls back to the first label.
     */
    private String getSelPosition2(int position) {
        String text = getString(R.string.remind_text1);
        if (position == 0) {
            text = getString(R.string.remind_text1);
        } else if (position == 1) {
            text = getString(R.string.remind_text2);
        } else if (position == 2) {
            text = getString(R.string.remind_text3);
        } else if (position == 3) {
            text = getString(R.string.remind_text4);
        }
        return text;
    }


    @Override
    public void onClickCallback(View view) {
        // Handles clicks from the form controls and from every dialog button, since all of them
        // registered this activity as their listener.
        switch (view.getId()) {
            case R.id.tvAddTimeSave:
                saveTime(true);
                break;
            case R.id.ivBgSelImg:
                gotoSelImg();
                break;
            case R.id.tvAddTimeTimeText:
                mySelDateDialog.show();
                break;
            case R.id.ivDialogSelDateCancel:
                mySelDateDialog.dismiss();
                break;
            case R.id.ivDialogSelDateRight:
                // Example: year index 42, month index 2 and day index 4 give date "2022.3.5" and
                // date2 "3.5". The "yyyy.MM.dd" pattern below still reads single-digit months and
                // days because SimpleDateFormat accepts shorter numbers when parsing.
                int year = wheelView1.getCurrentItem() + 1980;
                int month = wheelView2.getCurrentItem() + 1;
                int day = wheelView3.getCurrentItem() + 1;
                date = year + "." + month + "." + day;
                date2 = month + "." + day;
                week = DateUtil.getWeek(date, new SimpleDateFormat("yyyy.MM.dd"));
                mDataBinding.tvAddTimeTimeText.setText(date + "  " + week);
                mySelDateDialog.dismiss();
                break;
            case R.id.tvAddTimeFixedTimeText:
                myFixedTimeDialog.show();
                break;
            case R.id.ivDialogFixedTimeCancel:
                myFixedTimeDialog.dismiss();
                break;
            case R.id.ivDialogFixedTimeRight:
                // Only the label is stored; the record keeps this text, not the wheel index.
                String text = getSelPosition(wheelView4.getCurrentItem());
                mDataBinding.tvAddTimeFixedTimeText.setText(text);
                myFixedTimeDialog.dismiss();
                break;
            case R.id.tvAddTimeRemindText:
                myRemindDialog.show();
                break;
            case R.id.ivDialogRemindCancel:
                myRemindDialog.dismiss();
                break;
            case R.id.ivDialogRemindRight:
                String text2 = getSelPosition2(wheelView5.getCurrentItem());
                mDataBinding.tvAddTimeRemindText.setText(text2);
                myRemindDialog.dismiss();
                break;
            case R.id.tvAddTimePreview:
                saveTime(false);
                break;
            case R.id.ivDialogBackCancel:
                myBackDialog.dismiss();
                break;
            case R.id.ivDialogBackRight:
                myBackDialog.dismiss();
                gotoFinish(false);
                break;
            case R.id.ivDialogDeleteCancel:
                myDeleteDialog.dismiss();
                break;
            case R.id.ivDialogDeleteRight:
                myDeleteDialog.dismiss();
                // Shows a loading message and waits 1000 ms on the main thread before deleting;
                // deleteRecord then writes the store and closes the screen.
                showDialog(getString(R.string.delete_ing));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        deleteRecord();
                    }
                }, 1000);
                break;
            case R.id.ivAddTimeTopSwitch:
                // The toggle state is only kept in memory until saveTime copies it into the
                // record.
                if (isTop) {
                    isTop = false;
                    mDataBinding.ivAddTimeTopSwitch.setImageResource(R.drawable.iv_switch_off);
                } else {
                    isTop = true;
                    mDataBinding.ivAddTimeTopSwitch.setImageResource(R.drawable.iv_switch_on);
                }
                break;
            case R.id.ivAddTimeVoiceSwitch:
                if (isVoice) {
                    isVoice = false;
                    mDataBinding.ivAddTimeVoiceSwitch.setImageResource(R.drawable.iv_switch_off);
                } else {
                    isVoice = true;
                    mDataBinding.ivAddTimeVoiceSwitch.setImageResource(R.drawable.iv_switch_on);
                }
                break;
        }
    }

    //设置刷新
    private void gotoFinish(boolean refresh) {
        // Signals whoever reads AppFlags.reloadTime whether the stored list changed; true is
        // passed only after a save, update or delete.
        AppFlags.reloadTime = refresh;
        finish();
    }
}
