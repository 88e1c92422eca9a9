/*
 * Shows the detail screen for one tea. It reads a TeaType constant name from the launching intent
 * and falls back to LONGJING when that name is missing or unknown. It then fills the bound views
 * with the tea's text fields and builds the flavor tags and two bullet lists as views created in
 * code. Every size in those generated views passes through dp, so it scales with screen density.
 */
package com.example.projectcollection2.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.projectcollection2.ADActivity2;
import com.example.projectcollection2.R;
import com.example.projectcollection2.bean.TeaType;
import com.example.projectcollection2.databinding.ActivityTeaDetailBinding;

import java.util.Locale;

public class TeaDetailActivity extends ADActivity2<ActivityTeaDetailBinding> {
    /**
     * The extra's value must be the exact name of a TeaType constant, such as "LONGJING", for
     * getTea to resolve it.
     */
    public static final String EXTRA_TEA_KEY = "extra_tea_key";

    @Override
    protected boolean black() {
        return true;
    }

    @Override
    protected boolean setStateBar() {
        return true;
    }

    @Override
    protected void init() {
        // getTea never returns null, so the bindings below dereference teaType directly.
        TeaType teaType = getTea();
        binding.ivHero.setImageResource(teaType.getImageResId());
        binding.btnBack.setOnClickListener(view -> finish());

        binding.tvTitle.setText(teaType.getTitle());
        // Appends fixed unit or category suffixes, so a temperature of 80 shows as "80°C".
        binding.tvSubtitle.setText(teaType.getOrigin() + " · 绿茶品类");
        binding.tvSummary.setText(teaType.getSummary());
        binding.tvTemp.setText(teaType.getTemperature() + "°C");
        binding.tvTime.setText(teaType.getBrewSeconds() + "秒");
        binding.tvDosage.setText(teaType.getDosage());
        binding.tvUtensil.setText(teaType.getUtensil());

        // Flavors become tag chips, suitable-for items become plain bullets, and misconceptions
        // become numbered rows.
        bindTags(binding.llFlavors, teaType.getFlavors());
        bindBulletList(binding.llSuitable, teaType.getSuitableFor(), false);
        bindBulletList(binding.llMisconceptions, teaType.getMisconceptions(), true);
    }

    private TeaType getTea() {
        String key = getIntent().getStringExtra(EXTRA_TEA_KEY);
        try {
            // Enum valueOf throws NullPointerException for an absent extra and
            // IllegalArgumentException for an unrecognized name, and the catch handles both.
            return TeaType.valueOf(key);
        } catch (Exception ignored) {
            return TeaType.LONGJING;
        }
    }

    private void bindTags(LinearLayout container, String[] values) {
        // Clearing first keeps a repeated call from appending duplicate tags.
        container.removeAllViews();
        for (String value : values) {
            TextView tag = new TextView(this);
            tag.setText(value);
            tag.setTextSize(13);
            tag.setTextColor(Color.parseColor("#5A7A5A"));
            tag.setGravity(Gravity.CENTER);
            tag.setPadding(dp(14), dp(6), dp(14), dp(6));
            tag.setBackgroundResource(R.drawable.bg_tea_tag);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            params.setMargins(0, 0, dp(8), dp(8));
            container.addView(tag, params);
        }
    }

    private void bindBulletList(LinearLayout container, String[] values, boolean numbered) {
        container.removeAllViews();
        for (int i = 0; i < values.length; i++) {
            LinearLayout row = new LinearLayout(this);
            row.setGravity(Gravity.TOP);

            TextView index = new TextView(this);
            // Numbered rows use a two-digit, one-based index, so i = 0 shows "01" and i = 9 shows
            // "10".
            index.setText(numbered ? String.format(Locale.CHINA, "%02d", i + 1) : "•");
            index.setTextSize(numbered ? 11 : 18);
            index.setTypeface(numbered ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD);
            index.setTextColor(Color.parseColor(numbered ? "#C96A3A" : "#5A7A5A"));
            index.setGravity(Gravity.TOP);

            TextView content = new TextView(this);
            content.setText(values[i]);
            content.setTextSize(14);
            content.setTextColor(Color.parseColor("#9E645A4E"));
            content.setLineSpacing(dp(3), 1f);

            // The marker column is a fixed 26dp so text aligns across rows, while the content's
            // zero width with weight 1 takes the remaining row width and wraps inside it.
            LinearLayout.LayoutParams markerParams = new LinearLayout.LayoutParams(dp(26), ViewGroup.LayoutParams.WRAP_CONTENT);
            LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            row.addView(index, markerParams);
            row.addView(content, contentParams);

            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            rowParams.bottomMargin = dp(10);
            container.addView(row, rowParams);
        }
    }

    private int dp(int dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: at density 2.75, dp(14)
        // gives 38.5 + 0.5 = 39.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

}
