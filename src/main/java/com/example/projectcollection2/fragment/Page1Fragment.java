/*
 * Shows today's date, a daily water-intake tracker and a list of tea articles. init wires the
 * water button and builds the article list once, while onResume repeats the date and water refresh
 * so a new day shows when the screen returns. The water amount is stored in MMKV next to the date
 * it belongs to. Every read and every add goes through getTodayWater, which resets the amount to
 * zero once the stored date is no longer today.
 */
package com.example.projectcollection2.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.projectcollection2.BaseAdapter;
import com.example.projectcollection2.BaseFragment;
import com.example.projectcollection2.R;
import com.example.projectcollection2.activity.ArticleDetailActivity;
import com.example.projectcollection2.bean.TeaArticle;
import com.example.projectcollection2.databinding.FragmentPage1Binding;
import com.example.projectcollection2.databinding.ItemTeaArticleBinding;
import com.example.projectcollection2.tools.MMKVUtils;
import com.example.projectcollection2.tools.TimeUtils;

import java.util.Arrays;

/**
 * 首页：展示日期、今日饮水进度和科普文章入口。
 */
public class Page1Fragment extends BaseFragment<FragmentPage1Binding> {

    /**
     * Daily goal in ml; both addWater and getTodayWater clamp the amount to it.
     */
    private static final int WATER_TARGET = 1500;
    private static final int WATER_STEP = 250;
    private static final String KEY_WATER_DATE = "tea_water_date";
    private static final String KEY_WATER_AMOUNT = "tea_water_amount";

    @Override
    protected void init() {
        binding.tvDate.setText(TimeUtils.getToday("yyyy年M月d日") + " · 适合品一杯清茶");
        binding.btnWater.setOnClickListener(v -> addWater());
        initArticleList();
        refreshWater();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped while binding is null, since both calls below write to views.
        if (binding != null) {
            binding.tvDate.setText(TimeUtils.getToday("yyyy年M月d日") + " · 适合品一杯清茶");
            refreshWater();
        }
    }

    /**
     * 科普文章列表：点击后进入对应的文章详情。
     */
    private void initArticleList() {
        BaseAdapter<TeaArticle, ItemTeaArticleBinding> adapter =
                new BaseAdapter<>(R.layout.item_tea_article);
        // Tapping a row passes the enum constant's name() as the extra, so the detail screen
        // receives a name string rather than the object.
        adapter.setItemListener((h, item, position) -> {
            if (item == null) return;
            h.ivArticle.setImageResource(item.getBannerResId());
            h.tvTitle.setText(item.getTitle());
            h.tvSummary.setText(item.getSummary());
            h.getRoot().setOnClickListener(v ->
                    startWithIntent(ArticleDetailActivity.class,
                            intent -> intent.putExtra(ArticleDetailActivity.EXTRA_ARTICLE_KEY, item.name())));
        });
        adapter.setNewInstance(Arrays.asList(TeaArticle.values()));
        binding.rvArticles.setLayoutManager(new LinearLayoutManager(context(), RecyclerView.VERTICAL, false));
        binding.rvArticles.setAdapter(adapter);
    }

    private void addWater() {
        int current = getTodayWater();
        // Example: 1400 + 250 = 1650 is clamped to 1500, and further taps at the goal keep 1500.
        int next = Math.min(WATER_TARGET, current + WATER_STEP);
        // getTodayWater has already rewritten the date key if needed, so the amount saved here
        // belongs to today.
        MMKVUtils.getInstance().encodeInt(KEY_WATER_AMOUNT, next, null);
        refreshWater();
    }

    private int getTodayWater() {
        String today = TimeUtils.getToday("yyyy-MM-dd");
        MMKVUtils kv = MMKVUtils.getInstance();
        String savedDate = kv.getString(KEY_WATER_DATE);
        // A different date, or none saved, starts the day at zero, and both keys are rewritten so
        // later reads agree.
        if (!today.equals(savedDate)) {
            kv.encodeString(KEY_WATER_DATE, today, null);
            kv.encodeInt(KEY_WATER_AMOUNT, 0, null);
            return 0;
        }
        // Clamped so a stored value above the goal still reads as at most 1500.
        return Math.min(WATER_TARGET, kv.getInt(KEY_WATER_AMOUNT));
    }

    private void refreshWater() {
        int amount = getTodayWater();
        // Example: 750 ml gives round(50.0) = 50, and 1000 ml gives round(66.67) = 67.
        int percent = Math.round(amount * 100f / WATER_TARGET);
        binding.tvWaterAmount.setText(String.valueOf(amount));
        binding.tvWaterTarget.setText("/ " + WATER_TARGET + " ml");
        binding.tvWaterPercent.setPercent(percent);
        binding.tvWaterHint.setText(amount >= WATER_TARGET
                ? "今日目标已完成，继续保持"
                : "还差 " + (WATER_TARGET - amount) + " ml · 该喝一口水了");
    }
}
