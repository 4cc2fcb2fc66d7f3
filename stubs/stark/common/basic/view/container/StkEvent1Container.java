// Stand-in for the "stark" app framework's StkEvent1Container, which no registry serves: a plain
// FrameLayout, the container the ad service (EventStatProxy.statEvent1) would fill.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StkEvent1Container extends FrameLayout {

    public StkEvent1Container(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
