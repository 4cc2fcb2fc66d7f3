/*
 * Keeps two pages in one container and swaps them when a tab is tapped. Both fragments are added
 * once and are then only shown or hidden, never replaced, so each page keeps its views across
 * switches. The selected state of the two tabs always matches the page that is showing.
 */
package flc.ast;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import djstx.lp.cn.R;

import flc.ast.fragment.DateFragment;
import flc.ast.fragment.TimeFragment;

/**
 * The launcher: hosts the Time and Date pages, Time first, and the two tabs that switch them.
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener {
    private final Fragment timeFragment = new TimeFragment();
    private final Fragment dateFragment = new DateFragment();
    private View tvMainTime, tvMainDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tvMainTime = findViewById(R.id.tvMainTime);
        tvMainDate = findViewById(R.id.tvMainDate);
        tvMainTime.setOnClickListener(this);
        tvMainDate.setOnClickListener(this);
        // Both pages go into the same container. Hiding the Date page in the same commit leaves
        // Time visible at start.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.flMainContainer, timeFragment)
                .add(R.id.flMainContainer, dateFragment)
                .hide(dateFragment)
                .commit();
        tvMainTime.setSelected(true);
    }

    @Override
    public void onClick(View v) {
        // Any click that is not from the Time tab counts as the Date tab, since only these two
        // views have this listener.
        boolean isTime = v == tvMainTime;
        tvMainTime.setSelected(isTime);
        tvMainDate.setSelected(!isTime);
        getSupportFragmentManager().beginTransaction()
                .show(isTime ? timeFragment : dateFragment)
                .hide(isTime ? dateFragment : timeFragment)
                .commit();
    }
}
