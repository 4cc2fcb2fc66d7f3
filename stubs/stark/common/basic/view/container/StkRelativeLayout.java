// Stand-in for the "stark" app framework's StkRelativeLayout, which no registry serves: a plain
// RelativeLayout used in layouts.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class StkRelativeLayout extends RelativeLayout {

    public StkRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
