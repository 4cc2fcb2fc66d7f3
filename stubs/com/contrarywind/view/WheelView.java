// Stand-in for the wheel picker view (com.contrarywind.view.WheelView), which no registry
// serves: shows the adapter's items as rows around the current one, moved by a vertical drag.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import listener.OnWheelSelectListener;
import wheel.ListWheelAdapter;

/**
 * Draws the adapter's items as centred text rows around currentItem and moves the selection by
 * whole rows while the finger drags, with no fling or smooth settling, unlike the library's
 * WheelView; the listener hears only on lift, and only when the item differs from the one at
 * touch-down.
 */
public class WheelView extends View {

    public enum DividerType { FILL, WRAP, CIRCLE }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ListWheelAdapter<?> adapter;
    private OnWheelSelectListener listener;
    private int currentItem;
    private int dividerColor = 0xFFD5D5D5;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private float lineSpacingMultiplier = 1.6f;
    private DividerType dividerType = DividerType.FILL;
    private int itemsVisibleCount = 5;
    private boolean cyclic = true;
    private float downY;
    private int downItem;

    /**
     * XML attributes go only to View here and set no colours or sizes, unlike the library, whose
     * constructor reads its own styleable attributes.
     */
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setDividerColor(int color) { dividerColor = color; invalidate(); }

    public void setTextColorCenter(int color) { textColorCenter = color; invalidate(); }

    public void setLineSpacingMultiplier(float multiplier) { lineSpacingMultiplier = multiplier; requestLayout(); }

    public void setDividerType(DividerType type) { dividerType = type; invalidate(); }

    public void setItemsVisibleCount(int count) { itemsVisibleCount = count; requestLayout(); }

    public void setCyclic(boolean cyclic) { this.cyclic = cyclic; invalidate(); }

    public void setOnItemSelectedListener(OnWheelSelectListener listener) { this.listener = listener; }

    public int getCurrentItem() { return currentItem; }

    /** Kept as given while there is no adapter; setAdapter clamps it into the adapter's range. */
    public void setCurrentItem(int index) {
        currentItem = adapter == null ? index : clamp(index);
        invalidate();
    }

    public void setAdapter(ListWheelAdapter<?> adapter) {
        this.adapter = adapter;
        currentItem = clamp(currentItem);
        invalidate();
    }

    private int count() { return adapter == null ? 0 : adapter.getItemsCount(); }

    private int clamp(int index) {
        return Math.max(0, Math.min(index, count() - 1));
    }

    private float rowHeight() { return paint.getTextSize() * lineSpacingMultiplier; }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (rowHeight() * itemsVisibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        float rowH = rowHeight(), cx = getWidth() / 2f, cy = getHeight() / 2f;
        float baseline = -(paint.ascent() + paint.descent()) / 2f;
        for (int i = -itemsVisibleCount / 2; i <= itemsVisibleCount / 2 && n > 0; i++) {
            int index = currentItem + i;
            if (cyclic || (index >= 0 && index < n)) {
                paint.setColor(i == 0 ? textColorCenter : textColorOut);
                canvas.drawText(String.valueOf(adapter.getItem(((index % n) + n) % n)), cx, cy + i * rowH + baseline, paint);
            }
        }
        // WRAP: the dividers span the centre text plus a margin; otherwise the whole width.
        float half = dividerType == DividerType.WRAP && n > 0
                ? paint.measureText(String.valueOf(adapter.getItem(currentItem))) / 2f + paint.getTextSize() : cx;
        paint.setColor(dividerColor);
        canvas.drawLine(cx - half, cy - rowH / 2, cx + half, cy - rowH / 2, paint);
        canvas.drawLine(cx - half, cy + rowH / 2, cx + half, cy + rowH / 2, paint);
    }

    /** A vertical drag moves the current item by one per row height; lifting reports a change. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downItem = currentItem;
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                int index = downItem + Math.round((downY - event.getY()) / rowHeight());
                setCurrentItem(cyclic && count() > 0 ? ((index % count()) + count()) % count() : index);
                if (event.getActionMasked() == MotionEvent.ACTION_UP && currentItem != downItem && listener != null) {
                    listener.onItemSelected(currentItem);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
