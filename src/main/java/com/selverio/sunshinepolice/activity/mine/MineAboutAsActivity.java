/*
 * Shows a static about page: the title is set in code, and the about text gets a first-line
 * indent. The back button closes the activity. Views are bound through ButterKnife before bindView
 * reads them.
 */
package com.selverio.sunshinepolice.activity.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selverio.sunshinepolice.R;

public class MineAboutAsActivity extends AppCompatActivity {

    @BindView(R.id.tv_about)
    TextView tvAbout;
    @BindView(R.id.ib_titlebar_back)
    ImageButton ibTitlebarBack;
    @BindView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_about_as);
        ButterKnife.bind(this);
        bindView();
    }

    private void bindView() {
        tvTitlebarTitle.setText("关于我们");
        // Two transparent leading characters act as a first-line indent
        SpannableStringBuilder span = new SpannableStringBuilder("缩进"+tvAbout.getText());
        ForegroundColorSpan transparentSpan = new ForegroundColorSpan(Color.TRANSPARENT);
        // The range 0 to 2 covers exactly the two prefix characters, hiding them while they still
        // take up width; a different prefix length needs a different end index.
        span.setSpan(transparentSpan, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvAbout.setText(span);
    }

    @OnClick(R.id.ib_titlebar_back)
    public void onClick() {
        // finish() closes this screen and returns to whichever screen opened it.
        finish();
    }
}
