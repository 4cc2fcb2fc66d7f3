// Stand-in for the "stark" app framework's RoundImageView, which no registry serves: a plain
// ImageView used in layouts (no corner clipping).
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundImageView extends ImageView {

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
