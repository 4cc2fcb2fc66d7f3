// Stand-in for the "stark" app framework's StkLinearLayout, which no registry serves: a plain
// LinearLayout used in layouts.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class StkLinearLayout extends LinearLayout {

    public StkLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
