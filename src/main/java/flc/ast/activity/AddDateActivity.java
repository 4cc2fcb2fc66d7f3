/*
 * Lets the user create or edit a dated entry with a title, date, fixed-time option, pin and voice
 * switches and a background, and stores all entries as one serialized BannerItem list through
 * SPUtil. isDetails selects the mode: edit mode loads a BannerItem from the intent and keeps its
 * id, while add mode generates a new id. initView creates the adapter and the four dialogs, so it
 * has to run before initData and before any click shows a dialog. Clicks from the views and dialog
 * buttons all arrive in onClickCallback. Saving, updating or deleting rewrites the whole stored
 * list and then finishes with a reload flag.
 */
package flc.ast.activity;

import com.google.gson.reflect.TypeToken;

import android.app.Activity;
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

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;

import util.DateUtil;

import djstx.lp.cn.R;

import flc.ast.BaseAc;
import flc.ast.adapter.BgAdapter;
import flc.ast.databinding.ActivityAddDateBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import bean.BannerItem;
import bean.BgItem;

import config.AppFlags;

import wheel.ListWheelAdapter;

import listener.OnWheelSelectListener;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class AddDateActivity extends BaseAc<ActivityAddDateBinding> {

    /**
     * Static, so it keeps the last value any caller assigned; nothing in this class resets it, and
     * it switches the screen between editing an existing entry and adding a new one.
     */
    public static boolean isDetails = false;
    private BgAdapter bgAdapter;
    /**
     * Key used to find this entry in the stored list; it comes from the passed bean in edit mode
     * and from DateUtil.generateId in add mode.
     */
    private String id;
    /**
     * Index of the preset background currently highlighted in bgAdapter; it starts at 0 to match
     * the first preset, which initData marks selected.
     */
    private int oldPosition = 0;
    /**
     * Preset index written into the saved entry; it only has meaning when imtPath is empty.
     */
    private int selPosition = 0;
    private boolean isTop = false;
    private boolean isVoice = false;
    /**
     * Uri string of a picked image; an empty string means the entry uses the preset at
     * selPosition.
     */
    private String imtPath = "";
    private Dialog mySelDateDialog, myBackDialog, myFixedTimeDialog, myDeleteDialog;
    /**
     * date is "year.month.day" without zero padding, for example "2022.2.15"; date2 drops the year
     * ("2.15"); week is derived from date.
     */
    private String date, date2, week;
    /**
     * Wheels 1 to 3 are year, month and day in the date dialog; wheel 4 is the fixed-time wheel.
     */
    private WheelView wheelView1, wheelView2, wheelView3, wheelView4;

    // Moves the current record to the front of the list when it is pinned.
    private void gotoTop(List<BannerItem> list) {
        // Only pinned entries are moved. Example: stored [A, B, C] where C has this id gives [C,
        // A, B]; the list is changed in place.
        if (isTop) {
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).id.equals(id)) {
                        BannerItem bannerItem = list.get(i);
                        list.remove(i);
                        list.add(0, bannerItem);
                    }
                }
            }
        }
    }

    /**
     * Reads the form and rejects an empty title or an unset date with a toast, then builds one
     * BannerItem. With isSave true it either updates or appends; with false it opens the preview
     * instead.
     */
    private void saveTime(boolean isSave) {
        String title = mDataBinding.etAddDateName.getText().toString();
        String dateText = mDataBinding.tvAddDateTimeText.getText().toString();
        String time = mDataBinding.tvAddDateFixedTimeText.getText().toString();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort(R.string.please_input_name);
            return;
        }

        // The date label still shows the placeholder text only when no date has been confirmed in
        // the date dialog.
        if (dateText.equals(getString(R.string.no_setting))) {
            ToastUtils.showShort(R.string.please_sel_time);
            return;
        }

        // The entry is wrapped in an ArrayList because saveRecord takes a list and an ArrayList
        // can go into the intent as a Serializable extra.
        ArrayList<BannerItem> list = new ArrayList<>();
        BannerItem bannerItem = new BannerItem();
        bannerItem.id = id;
        bannerItem.title = title;
        bannerItem.date = date;
        bannerItem.date2 = date2;
        bannerItem.week = week;
        bannerItem.time = time;
        bannerItem.remark = "";
        bannerItem.isTop = isTop;
        bannerItem.isVoice = isVoice;
        bannerItem.imgPath = imtPath;
        bannerItem.selPosition = selPosition;
        list.add(bannerItem);
        if (isSave) {
            if (isDetails) {
                updateRecord(bannerItem);
            } else {
                saveRecord(list);
            }
        } else {
            // PreviewActivity reads these static flags, so they are set before starting it; an OK
            // result with code 1002 leads to the delete confirmation in onActivityResult.
            PreviewActivity.isTime = false;
            PreviewActivity.isDetails = isDetails;
            Intent intent = new Intent(this, PreviewActivity.class);
            intent.putExtra("list", list);
            startActivityForResult(intent, 1002);
        }
    }

    /**
     * Copies the edited fields onto the stored entry with the same id, applies the pin reordering
     * and writes the list back. If the stored list is null or empty nothing is written, no toast
     * appears and the screen stays open.
     */
    private void updateRecord(BannerItem bannerItem) {
        List<BannerItem> list = SPUtil.getObject(mContext, new TypeToken<List<BannerItem>>() {
        }.getType());
        if (list != null && list.size() > 0) {
            for (BannerItem bean1 : list) {
                if (bean1.id.equals(id)) {
                    bean1.title = bannerItem.title;
                    bean1.date = bannerItem.date;
                    bean1.date2 = bannerItem.date2;
                    bean1.week = bannerItem.week;
                    bean1.time = bannerItem.time;
                    bean1.remark = bannerItem.remark;
                    bean1.isTop = bannerItem.isTop;
                    bean1.isVoice = bannerItem.isVoice;
                    bean1.selPosition = bannerItem.selPosition;
                    bean1.imgPath = bannerItem.imgPath;
                }
            }
            gotoTop(list);
            SPUtil.putObject(mContext, list, new TypeToken<List<BannerItem>>() {
            }.getType());
            ToastUtils.showShort(R.string.update_suc);
            gotoFinish(true);
        }
    }

    @Override
    public void initData() {
        // Seven preset backgrounds, each a thumbnail and a large image; only the first starts
        // selected, which matches oldPosition 0.
        List<BgItem> list = new ArrayList<>();
        list.add(new BgItem(R.drawable.iv_bg1, R.drawable.iv_bg_big1, true));
        list.add(new BgItem(R.drawable.iv_bg2, R.drawable.iv_bg_big2, false));
        list.add(new BgItem(R.drawable.iv_bg3, R.drawable.iv_bg_big3, false));
        list.add(new BgItem(R.drawable.iv_bg4, R.drawable.iv_bg_big4, false));
        list.add(new BgItem(R.drawable.iv_bg5, R.drawable.iv_bg_big5, false));
        list.add(new BgItem(R.drawable.iv_bg6, R.drawable.iv_bg_big6, false));
        list.add(new BgItem(R.drawable.iv_bg7, R.drawable.iv_bg_big7, false));
        bgAdapter.setList(list);
        // Edit mode fills every field from the "bean" extra, so the caller must supply it whenever
        // isDetails is true.
        if (isDetails) {
            BannerItem bean = (BannerItem) getIntent().getSerializableExtra("bean");
            id = bean.id;
            mDataBinding.etAddDateName.setText(bean.title);
            mDataBinding.tvAddDateTimeText.setText(bean.date);
            date = bean.date;
            date2 = bean.date2;
            week = bean.week;
            mDataBinding.tvAddDateTimeText.setText(date + "  " + week);
            mDataBinding.tvAddDateFixedTimeText.setText(bean.time);
            if (bean.isTop) {
                isTop = true;
                mDataBinding.ivAddDateTopSwitch.setImageResource(R.drawable.iv_switch_on);
            } else {
                isTop = false;
                mDataBinding.ivAddDateTopSwitch.setImageResource(R.drawable.iv_switch_off);
            }

            if (bean.isVoice) {
                isVoice = true;
                mDataBinding.ivAddDateVoiceSwitch.setImageResource(R.drawable.iv_switch_on);
            } else {
                isVoice = false;
                mDataBinding.ivAddDateVoiceSwitch.setImageResource(R.drawable.iv_switch_off);
            }

            imtPath = bean.imgPath;
            // Without a custom image the saved preset index is restored and highlighted; with one,
            // the image is shown and no preset stays highlighted, leaving selPosition at 0.
            if (TextUtils.isEmpty(imtPath)) {
                selPosition = bean.selPosition;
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
            // Add mode gets a new id here, so a later save appends a new entry rather than
            // replacing one.
            id = DateUtil.generateId();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so cancelling the picker or the preview
        // changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            // Code 1001 is the image picker started by gotoSelImg; the chosen image replaces any
            // preset, and its uri string becomes imtPath.
            if (requestCode == 1001) {
                Uri uri = data.getData();
                Glide.with(mContext).load(uri).into(mDataBinding.ivBgSelImg);
                mDataBinding.ivBgSelImgSelected.setVisibility(View.VISIBLE);
                bgAdapter.getItem(oldPosition).selected = false;
                bgAdapter.notifyDataSetChanged();
                imtPath = uri.toString();
            } else if (requestCode == 1002) {
                myDeleteDialog.show();
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Moves the highlight from the old preset to the tapped one and clears imtPath, so the
        // preset wins over any picked image when saving.
        bgAdapter.getItem(oldPosition).selected = false;
        oldPosition = position;
        bgAdapter.getItem(oldPosition).selected = true;
        bgAdapter.notifyDataSetChanged();
        imtPath = "";
        selPosition = oldPosition;
        mDataBinding.ivBgSelImgSelected.setVisibility(View.GONE);
    }

    /**
     * Built once in initView: centered and 80% of the screen width, for example 864 px on a 1080
     * px wide screen. Both buttons route to onClickCallback.
     */
    private void backDialog() {
        myBackDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_back, null);
        myBackDialog.setContentView(inflate);

        Window window = myBackDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        int divideWidth = (int) (dm.widthPixels * 0.8);
        lp.width = divideWidth;
        window.setAttributes(lp);

        ImageView ivDialogBackCancel = inflate.findViewById(R.id.ivDialogBackCancel);
        ImageView ivDialogBackRight = inflate.findViewById(R.id.ivDialogBackRight);
        ivDialogBackCancel.setOnClickListener(this);
        ivDialogBackRight.setOnClickListener(this);
    }

    /**
     * Delete confirmation, sized and wired like the back dialog; it is shown only after the
     * preview returns OK.
     */
    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete, null);
        myDeleteDialog.setContentView(inflate);

        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        int divideWidth = (int) (dm.widthPixels * 0.8);
        lp.width = divideWidth;
        window.setAttributes(lp);

        ImageView ivDialogDeleteCancel = inflate.findViewById(R.id.ivDialogDeleteCancel);
        ImageView ivDialogDeleteRight = inflate.findViewById(R.id.ivDialogDeleteRight);
        ivDialogDeleteCancel.setOnClickListener(this);
        ivDialogDeleteRight.setOnClickListener(this);
    }

    /**
     * Bottom sheet at full screen width with a non-cyclic wheel of three fixed-time options, three
     * rows visible, starting on the first.
     */
    private void fixedTimeDialog() {
        myFixedTimeDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_fixed_time, null);
        myFixedTimeDialog.setContentView(inflate);

        Window window = myFixedTimeDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        int divideWidth = dm.widthPixels;
        lp.width = divideWidth;
        window.setAttributes(lp);

        ImageView ivDialogFixedTimeCancel = inflate.findViewById(R.id.ivDialogFixedTimeCancel);
        ImageView ivDialogFixedTimeRight = inflate.findViewById(R.id.ivDialogFixedTimeRight);
        wheelView4 = inflate.findViewById(R.id.wheel_view1);
        ivDialogFixedTimeCancel.setOnClickListener(this);
        ivDialogFixedTimeRight.setOnClickListener(this);

        wheelView4.setDividerColor(Color.parseColor("#262537"));
        wheelView4.setTextColorCenter(Color.parseColor("#FFFFFF"));
        wheelView4.setLineSpacingMultiplier(2.5f);
        wheelView4.setDividerType(WheelView.DividerType.WRAP);
        wheelView4.setCurrentItem(0);
        wheelView4.setItemsVisibleCount(3);
        wheelView4.setCyclic(false);
        List<String> monList = new ArrayList<>();
        monList.add(getString(R.string.fixed_text1));
        monList.add(getString(R.string.fixed_text2));
        monList.add(getString(R.string.fixed_text3));

        ListWheelAdapter listWheelAdapter = new ListWheelAdapter(monList);
        wheelView4.setAdapter(listWheelAdapter);
    }

    /**
     * Maps the wheel index to its label; any index other than 0, 1 or 2 falls back to the first
     * label.
     */
    private String getSelPosition(int prov) {
        String text = getString(R.string.fixed_text1);
        if (prov == 0) {
            text = getString(R.string.fixed_text1);
        } else if (prov == 1) {
            text = getString(R.string.fixed_text2);
        } else if (prov == 2) {
            text = getString(R.string.fixed_text3);
        }
        return text;
    }

    /**
     * Records in AppFlags.reloadDate whether stored entries changed before closing; saves and
     * deletes pass true, and leaving without saving passes false.
     */
    private void gotoFinish(boolean isUpdate) {
        AppFlags.reloadDate = isUpdate;
        finish();
    }

    /**
     * Asks for image access first; only when it is granted does the picker open with request code
     * 1001, and a denial just shows a toast.
     */
    private void gotoSelImg() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.get_storage_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        IntentUtil.pickImage(AddDateActivity.this, 1001);
                    }

                    @Override
                    public void onDenied(boolean isAlwaysDenied) {
                        ToastUtils.showShort(R.string.no_permission);
                    }
                }).request();
    }

    /**
     * Appends the new entry to the stored list and applies pin reordering; when nothing is stored
     * yet, the one-element list is written as is.
     */
    private void saveRecord(List<BannerItem> list) {
        List<BannerItem> list1 = SPUtil.getObject(mContext, new TypeToken<List<BannerItem>>() {
        }.getType());
        if (list1 != null && list1.size() > 0) {
            list1.addAll(list);
            gotoTop(list1);
            SPUtil.putObject(mContext, list1, new TypeToken<List<BannerItem>>() {
            }.getType());
        } else {
            SPUtil.putObject(mContext, list, new TypeToken<List<BannerItem>>() {
            }.getType());
        }
        ToastUtils.showShort(R.string.add_suc);
        gotoFinish(true);
    }

    /**
     * Builds the year, month and day wheels. Years run from 1980 to 2040 (61 items), and index 42
     * preselects 2022. Months start on January, so the day wheel starts with 31 days.
     */
    private void selDateDialog() {
        mySelDateDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_sel_date, null);
        mySelDateDialog.setContentView(inflate);

        Window window = mySelDateDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        int divideWidth = dm.widthPixels;
        lp.width = divideWidth;
        window.setAttributes(lp);

        ImageView ivDialogSelDateCancel = inflate.findViewById(R.id.ivDialogSelDateCancel);
        ImageView ivDialogSelDateRight = inflate.findViewById(R.id.ivDialogSelDateRight);
        wheelView1 = inflate.findViewById(R.id.wheel_view1);
        wheelView2 = inflate.findViewById(R.id.wheel_view2);
        wheelView3 = inflate.findViewById(R.id.wheel_view3);
        ivDialogSelDateCancel.setOnClickListener(this);
        ivDialogSelDateRight.setOnClickListener(this);

        wheelView1.setDividerColor(Color.parseColor("#262537"));
        wheelView1.setTextColorCenter(Color.parseColor("#FFFFFF"));
        wheelView1.setLineSpacingMultiplier(2.5f);
        wheelView1.setDividerType(WheelView.DividerType.WRAP);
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

        List<String> yearList = new ArrayList<>();
        for (int i = 0; i < 61; i++) {
            yearList.add((1980 + i) + getString(R.string.year));
        }

        List<String> monList = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            monList.add((i + 1) + getString(R.string.month));
        }
        ListWheelAdapter listWheelAdapter1 = new ListWheelAdapter(yearList);
        wheelView1.setAdapter(listWheelAdapter1);
        ListWheelAdapter listWheelAdapter2 = new ListWheelAdapter(monList);
        wheelView2.setAdapter(listWheelAdapter2);

        setDayDate(31);

        // Adjusts the number of days to the selected month.
        wheelView2.setOnItemSelectedListener(new OnWheelSelectListener() {
            @Override
            public void onItemSelected(int index) {
                // Converts the zero-based wheel index to a month number from 1 to 12.
                int i = index + 1;
                if (i == 1 || i == 3 || i == 5 || i == 7 || i == 8 || i == 10 || i == 12) {
                    setDayDate(31);
                } else if (i == 2) {
                    // February's length depends on whether the year chosen on wheelView1 is a leap year.
                    String format = (wheelView1.getCurrentItem() + 1980) + "-01-01";
                    // Example: year index 44 gives "2024-01-01", a leap year, so February gets 29
                    // days.
                    if (DateUtil.isLeapYear(format, new SimpleDateFormat("yyyy-MM-dd"))) {
                        setDayDate(29);
                    } else {
                        setDayDate(28);
                    }
                } else {
                    setDayDate(30);
                }
            }
        });
    }

    /**
     * Replaces the day wheel's adapter with labels 1 to day, so the day list always matches the
     * current month length.
     */
    private void setDayDate(int day) {
        List<String> dayList = new ArrayList<>();
        for (int i = 0; i < day; i++) {
            dayList.add((i + 1) + getString(R.string.day));
        }
        ListWheelAdapter listWheelAdapter3 = new ListWheelAdapter(dayList);
        wheelView3.setAdapter(listWheelAdapter3);
    }

    @Override
    public void initView() {
        // Creates the adapter and the dialogs that initData and the click handlers use later.
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.container);
        mDataBinding.ivAddDateBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Edit mode leaves at once without marking a reload; add mode asks for
                // confirmation first.
                if (isDetails) {
                    gotoFinish(false);
                } else {
                    myBackDialog.show();
                }
            }
        });
        mDataBinding.tvAddDatePreview.setOnClickListener(this);
        mDataBinding.tvAddDateTimeText.setOnClickListener(this);
        mDataBinding.tvAddDateFixedTimeText.setOnClickListener(this);
        mDataBinding.ivAddDateTopSwitch.setOnClickListener(this);
        mDataBinding.ivAddDateVoiceSwitch.setOnClickListener(this);
        mDataBinding.ivBgSelImg.setOnClickListener(this);
        mDataBinding.tvAddDateSave.setOnClickListener(this);

        mDataBinding.rvBgList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        bgAdapter = new BgAdapter();
        mDataBinding.rvBgList.setAdapter(bgAdapter);
        bgAdapter.setOnItemClickListener(this);
        // Each dialog is created once here and reused, which is why show and dismiss calls
        // elsewhere can rely on these fields being non-null.
        selDateDialog();
        fixedTimeDialog();
        backDialog();
        deleteDialog();
    }

    @Override
    public void onBackPressed() {
        // Matches the back icon; super is not called, so in add mode the back key only opens the
        // confirmation dialog.
        if (isDetails) {
            gotoFinish(false);
        } else {
            myBackDialog.show();
        }
    }

    /**
     * Removes the stored entry whose id matches and writes the list back; if nothing is stored,
     * the screen stays open with no toast.
     */
    private void deleteRecord() {
        List<BannerItem> list = SPUtil.getObject(mContext, new TypeToken<List<BannerItem>>() {
        }.getType());
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                BannerItem bean1 = list.get(i);
                if (bean1.id.equals(id)) {
                    list.remove(i);
                }
            }
            SPUtil.putObject(mContext, list, new TypeToken<List<BannerItem>>() {
            }.getType());
            ToastUtils.showShort(R.string.delete_suc);
            gotoFinish(true);
        }
    }

    @Override
    public void onClickCallback(View view) {
        // Every view and dialog button registered with this activity arrives here and is told
        // apart by view id.
        switch (view.getId()) {
            case R.id.ivBgSelImg:
                gotoSelImg();
                break;
            case R.id.ivAddDateTopSwitch:
                // Toggles pinning and the switch image; the value only takes effect when the entry
                // is saved.
                if (isTop) {
                    isTop = false;
                    mDataBinding.ivAddDateTopSwitch.setImageResource(R.drawable.iv_switch_off);
                } else {
                    isTop = true;
                    mDataBinding.ivAddDateTopSwitch.setImageResource(R.drawable.iv_switch_on);
                }
                break;
            case R.id.ivAddDateVoiceSwitch:
                if (isVoice) {
                    isVoice = false;
                    mDataBinding.ivAddDateVoiceSwitch.setImageResource(R.drawable.iv_switch_off);
                } else {
                    isVoice = true;
                    mDataBinding.ivAddDateVoiceSwitch.setImageResource(R.drawable.iv_switch_on);
                }
                break;
            case R.id.ivDialogBackCancel:
                myBackDialog.dismiss();
                break;
            // Confirming the back dialog discards the form and finishes without requesting a
            // reload.
            case R.id.ivDialogBackRight:
                myBackDialog.dismiss();
                gotoFinish(false);
                break;
            case R.id.ivDialogDeleteCancel:
                myDeleteDialog.dismiss();
                break;
            case R.id.ivDialogDeleteRight:
                myDeleteDialog.dismiss();
                showDialog(getString(R.string.delete_ing));
                // Shows the busy message, then deletes after a fixed 1000 ms delay on the main
                // thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        deleteRecord();
                    }
                }, 1000);
                break;
            case R.id.ivDialogFixedTimeCancel:
                myFixedTimeDialog.dismiss();
                break;
            case R.id.ivDialogFixedTimeRight:
                myFixedTimeDialog.dismiss();
                // The label is resolved from the wheel position at confirm time and stored as the
                // entry's time text.
                int prov = wheelView4.getCurrentItem();
                String selP = getSelPosition(prov);
                mDataBinding.tvAddDateFixedTimeText.setText(selP);
                break;
            case R.id.ivDialogSelDateCancel:
                mySelDateDialog.dismiss();
                break;
            case R.id.ivDialogSelDateRight:
                mySelDateDialog.dismiss();
                // Wheel indices become calendar values. Example: year 42, month 1 and day 14 give
                // date "2022.2.15" and date2 "2.15", and the weekday is computed from date.
                int year = wheelView1.getCurrentItem() + 1980;
                int month = wheelView2.getCurrentItem() + 1;
                int day = wheelView3.getCurrentItem() + 1;
                date = year + "." + month + "." + day;
                date2 = month + "." + day;
                week = DateUtil.getWeek(date, new SimpleDateFormat("yyyy.MM.dd"));
                mDataBinding.tvAddDateTimeText.setText(date + "  " + week);
                break;
            case R.id.tvAddDatePreview:
                // Preview and save share validation and building in saveTime; the flag picks
                // whether to launch the preview or write to storage.
                saveTime(false);
                break;
            case R.id.tvAddDateSave:
                saveTime(true);
                break;
            case R.id.tvAddDateTimeText:
                mySelDateDialog.show();
                break;
            case R.id.tvAddDateFixedTimeText:
                myFixedTimeDialog.show();
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_add_date;
    }
}
