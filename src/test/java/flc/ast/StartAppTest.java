/*
 * Checks the launcher's first frame from a clean store. The text walk must find exactly the Time
 * page's empty-state text and then the two tab labels. A tap on the Date tab must then swap which
 * empty-state view is visible. The drawn screen is saved to target/screen.png so it can be
 * inspected by eye.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import djstx.lp.cn.R;

/**
 * Starts the app under Robolectric: launches the launcher, prints the texts the screen shows and
 * writes it to target/screen.png; then switches to the Date page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    /**
     * Walks the view tree depth first, a parent before its children, and collects the non-empty
     * text of views that are shown. A hidden fragment makes isShown false for all its descendants,
     * so the hidden Date page adds nothing.
     */
    static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        View screen = activity.getWindow().getDecorView();
        List<String> texts = visibleTexts(screen);
        System.out.println("Screen shows: " + texts);
        // The size comes from the decor view that setup laid out; a zero width or height would
        // make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist under the working directory, or the stream
        // constructor throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String noData = activity.getString(R.string.no_data);
        // The first text is the Time page's no-data text. The Date page's copy is hidden, so it is
        // not collected.
        assertEquals(List.of(noData, activity.getString(R.string.tab_time), activity.getString(R.string.tab_date)), texts);

        activity.findViewById(R.id.tvMainDate).performClick();
        // The tab's commit runs later, so the pending transaction is executed before visibility is
        // checked.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(activity.findViewById(R.id.tvDateNoData).isShown());
        assertTrue(!activity.findViewById(R.id.tvTimeNoData).isShown());
    }
}
