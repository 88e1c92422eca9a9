/*
 * Lists tea types and tea articles, filtered by a row of tab chips and a search box. init builds
 * both adapters, draws a random recommended subset, wires the tabs and the text watcher, then
 * selects the recommended tab. selectTab stores the tab in selectedTab and restyles the chips.
 * refreshContent reads selectedTab and the search text to decide which list is visible and to
 * rebuild its items. The first selection refreshes at once. Later switches fade both lists out,
 * refresh after 110 ms, then fade the visible lists back in.
 */
package com.example.projectcollection2.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.projectcollection2.BaseAdapter;
import com.example.projectcollection2.BaseFragment;
import com.example.projectcollection2.R;
import com.example.projectcollection2.activity.ArticleDetailActivity;
import com.example.projectcollection2.activity.TeaDetailActivity;
import com.example.projectcollection2.bean.TeaArticle;
import com.example.projectcollection2.bean.TeaType;
import com.example.projectcollection2.databinding.FragmentPage2Binding;
import com.example.projectcollection2.databinding.ItemTeaArticleBinding;
import com.example.projectcollection2.databinding.ItemTeaCardBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 茶知识页面：只整合茶种资料和科普文章。
 * 点击茶种进入茶种详情页，点击文章进入文章详情页。
 */
public class Page2Fragment extends BaseFragment<FragmentPage2Binding> {

    /**
     * Tab ids compared against selectedTab: the tea list shows only for ALL and TEA, and the
     * article list for every tab except TEA.
     */
    private static final int TAB_ALL = 0;
    private static final int TAB_RECOMMENDED = 1;
    private static final int TAB_TEA = 2;
    private static final int TAB_BREWING = 3;
    private static final int TAB_WATER_TIME = 4;

    private BaseAdapter<TeaType, ItemTeaCardBinding> teaAdapter;
    private BaseAdapter<TeaArticle, ItemTeaArticleBinding> articleAdapter;
    /**
     * Filled once in init, so the recommended tab keeps the same random subset for this fragment
     * instance.
     */
    private final List<TeaArticle> recommendedArticles = new ArrayList<>();
    /**
     * -1 means no tab chosen yet, which keeps the initial selectTab(TAB_RECOMMENDED) from being
     * ignored as a repeat and marks it as the first selection.
     */
    private int selectedTab = -1;

    @Override
    protected void init() {
        initLists();
        initRecommendedArticles();
        bindTabs();
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke rebuilds the lists for the current tab directly, without the fade
                // animation.
                refreshContent(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
        // Must run after initLists and initRecommendedArticles, because the first selection calls
        // refreshContent, which uses both adapters and the recommended list.
        selectTab(TAB_RECOMMENDED);
    }

    private void initRecommendedArticles() {
        List<TeaArticle> allArticles = new ArrayList<>(Arrays.asList(TeaArticle.values()));
        // A copy is shuffled so the enum order stays untouched. At most 4 are kept, so with 3
        // articles all three are kept.
        Collections.shuffle(allArticles);
        recommendedArticles.clear();
        recommendedArticles.addAll(allArticles.subList(0, Math.min(4, allArticles.size())));
    }

    private void initLists() {
        teaAdapter = new BaseAdapter<>(R.layout.item_tea_card);
        teaAdapter.setItemListener((h, item, position) -> {
            if (item == null) return;
            h.ivTea.setImageResource(item.getImageResId());
            h.tvTitle.setText(item.getTitle());
            h.tvOrigin.setText(item.getOrigin());
            h.tvBrew.setText(item.getBrewInfo());
            // Flavors are shown joined with " · ".
            h.tvFlavors.setText(join(item.getFlavors()));
            h.getRoot().setOnClickListener(v ->
                    startWithIntent(TeaDetailActivity.class,
                            intent -> intent.putExtra(TeaDetailActivity.EXTRA_TEA_KEY, item.name())));
        });
        binding.rvTea.setLayoutManager(new LinearLayoutManager(context(), RecyclerView.VERTICAL, false));
        binding.rvTea.setAdapter(teaAdapter);

        articleAdapter = new BaseAdapter<>(R.layout.item_tea_article);
        articleAdapter.setItemListener((h, item, position) -> {
            if (item == null) return;
            h.ivArticle.setImageResource(item.getBannerResId());
            h.tvTitle.setText(item.getTitle());
            h.tvSummary.setText(item.getSummary());
            h.getRoot().setOnClickListener(v ->
                    startWithIntent(ArticleDetailActivity.class,
                            intent -> intent.putExtra(ArticleDetailActivity.EXTRA_ARTICLE_KEY, item.name())));
        });
        binding.rvArticle.setLayoutManager(new LinearLayoutManager(context(), RecyclerView.VERTICAL, false));
        binding.rvArticle.setAdapter(articleAdapter);
    }

    private void bindTabs() {
        binding.tvTabAll.setOnClickListener(v -> selectTab(TAB_ALL));
        binding.tvTabRecommended.setOnClickListener(v -> selectTab(TAB_RECOMMENDED));
        binding.tvTabTea.setOnClickListener(v -> selectTab(TAB_TEA));
        binding.tvTabBrewing.setOnClickListener(v -> selectTab(TAB_BREWING));
        binding.tvTabWater.setOnClickListener(v -> selectTab(TAB_WATER_TIME));
    }

    private void selectTab(int tab) {
        // Tapping the tab that is already selected does nothing.
        if (selectedTab == tab) return;
        boolean firstSelection = selectedTab < 0;
        selectedTab = tab;
        updateTab(binding.tvTabAll, tab == TAB_ALL);
        updateTab(binding.tvTabRecommended, tab == TAB_RECOMMENDED);
        updateTab(binding.tvTabTea, tab == TAB_TEA);
        updateTab(binding.tvTabBrewing, tab == TAB_BREWING);
        updateTab(binding.tvTabWater, tab == TAB_WATER_TIME);
        // The first selection fills the lists immediately without fading. Later switches go
        // through the animation, which refreshes after the fade-out.
        if (!firstSelection) {
            animateContentChange();
        } else {
            refreshContent(binding.etSearch.getText().toString());
        }
    }

    private void animateContentChange() {
        // Mirrors the visibility rules in refreshContent, so only the lists that will be visible
        // fade back in.
        View showTea = selectedTab == TAB_TEA || selectedTab == TAB_ALL ? binding.rvTea : null;
        View showArticle = selectedTab != TAB_TEA ? binding.rvArticle : null;
        // Stops any fade still running before the new fade-out starts from the current alpha.
        binding.rvTea.animate().cancel();
        binding.rvArticle.animate().cancel();
        binding.rvTea.animate().alpha(0f).setDuration(110).start();
        binding.rvArticle.animate().alpha(0f).setDuration(110).start();
        // Runs when the 110 ms fade-out ends, so the items are swapped while both lists are
        // transparent. A list that is not faded back in is set to GONE by refreshContent.
        binding.rvTea.postDelayed(() -> {
            refreshContent(binding.etSearch.getText().toString());
            if (showTea != null) {
                showTea.animate().alpha(1f).setDuration(220).start();
            }
            if (showArticle != null) {
                showArticle.animate().alpha(1f).setDuration(220).start();
            }
        }, 110);
    }

    private void updateTab(TextView textView, boolean selected) {
        textView.setTextColor(getResources().getColor(selected ? R.color.tea_surface : R.color.tea_text_secondary));
        textView.setBackgroundResource(selected ? R.drawable.bg_tea_chip_selected : R.drawable.bg_tea_chip);
    }

    private void refreshContent(String keyword) {
        // A null keyword becomes empty, and an empty query matches everything. Example: "  Green "
        // becomes "green".
        String query = keyword == null ? "" : keyword.trim().toLowerCase(Locale.CHINA);
        // selectedTab is read here, so the same query gives different lists per tab.
        boolean showTea = selectedTab == TAB_TEA || selectedTab == TAB_ALL;
        boolean showArticle = selectedTab != TAB_TEA;

        binding.rvTea.setVisibility(showTea ? View.VISIBLE : View.GONE);
        binding.rvArticle.setVisibility(showArticle ? View.VISIBLE : View.GONE);

        if (showTea) {
            List<TeaType> teas = new ArrayList<>();
            for (TeaType item : TeaType.values()) {
                if (matchesTea(item, query)) {
                    teas.add(item);
                }
            }
            teaAdapter.setNewInstance(teas);
        }
        if (showArticle) {
            List<TeaArticle> articles = new ArrayList<>();
            // The recommended tab searches only its fixed subset; every other tab searches all
            // articles in enum order.
            List<TeaArticle> source = selectedTab == TAB_RECOMMENDED ? recommendedArticles : Arrays.asList(TeaArticle.values());
            for (TeaArticle item : source) {
                // ALL and RECOMMENDED accept every category, while BREWING and WATER_TIME accept
                // only their own. TEA never reaches this check because showArticle is false for
                // it.
                if ((selectedTab == TAB_ALL || selectedTab == TAB_RECOMMENDED || (selectedTab == TAB_BREWING && item.getCategory() == TeaArticle.WikiCategory.BREWING) ||
                        (selectedTab == TAB_WATER_TIME && item.getCategory() == TeaArticle.WikiCategory.WATER_TIME)) && matchesArticle(item, query)) {
                    articles.add(item);
                }
            }
            articleAdapter.setNewInstance(articles);
        }
    }

    private boolean matchesTea(TeaType item, String keyword) {
        if (keyword.length() == 0) return true;
        // Fields are concatenated without separators, so a query can also match text that spans
        // the end of one field and the start of the next.
        String text = (item.getTitle() + item.getOrigin() + item.getSummary() + join(item.getFlavors())).toLowerCase(Locale.CHINA);
        return text.contains(keyword);
    }

    private boolean matchesArticle(TeaArticle item, String keyword) {
        if (keyword.length() == 0) return true;
        // Same substring test as matchesTea, over title, summary and the full article content.
        String text = (item.getTitle() + item.getSummary() + item.getContent()).toLowerCase(Locale.CHINA);
        return text.contains(keyword);
    }

    private String join(String[] items) {
        return TextUtils.join(" · ", Arrays.asList(items));
    }
}
