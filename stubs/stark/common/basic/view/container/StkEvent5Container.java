// Stand-in for the "stark" app framework's StkEvent5Container, which no registry serves: a plain
// FrameLayout, the container the ad service (EventStatProxy.statEvent5) would fill.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StkEvent5Container extends FrameLayout {

    public StkEvent5Container(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
