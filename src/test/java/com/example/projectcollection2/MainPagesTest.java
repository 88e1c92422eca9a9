/*
 * Drives MainActivity under Robolectric on a tall screen and checks its pages through their views.
 * It covers the five-item bottom bar and pager, the home water counter and article list, the wiki
 * tabs, search and lists, and the article and tea detail screens those rows open. openMain stores
 * the activity in a field that the navigation and page helpers read, so it must run first in each
 * test. Each interaction is followed by idle, which advances the main looper 400 ms so posted and
 * delayed work settles before views are read.
 */
package com.example.projectcollection2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.projectcollection2.activity.ArticleDetailActivity;
import com.example.projectcollection2.activity.MainActivity;
import com.example.projectcollection2.activity.TeaDetailActivity;
import com.example.projectcollection2.bean.Navigation;
import com.example.projectcollection2.bean.TeaArticle;
import com.example.projectcollection2.bean.TeaType;
import com.example.projectcollection2.fragment.Page1Fragment;
import com.example.projectcollection2.fragment.Page2Fragment;
import com.example.projectcollection2.tools.AppUtils;
import com.example.projectcollection2.tools.MMKVUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

/**
 * The 2000dp height gives each list room to lay out every row, which titles relies on when it
 * compares the child count with the item count.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class MainPagesTest {
    private MainActivity main;

    private void openMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    /**
     * Advances the looper clock by 400 ms, which runs everything due within that span, not just
     * the work that is due now.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    private View page(Class<? extends Fragment> cls) {
        // Takes the first hosted fragment of the class. get throws if none is hosted, and
        // requireView throws if its view has not been created yet.
        return main.getSupportFragmentManager().getFragments().stream().filter(cls::isInstance).findFirst().get().requireView();
    }

    private View navItem(int i) {
        // Reads a laid-out child of the bar's list, so index i matches adapter position i only
        // while every item is on screen.
        return ((RecyclerView) main.findViewById(R.id.rv_recycler_navigation)).getChildAt(i);
    }

    private View openWiki() {
        navItem(1).performClick();
        idle();
        return page(Page2Fragment.class);
    }

    /** Row titles of list id; each adapter item must have a row. */
    private static List<String> titles(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) out.add(text(rv.getChildAt(i), R.id.tv_title));
        // Comparing with the adapter count catches any item whose row was not laid out, so missing
        // titles cannot go unnoticed.
        assertEquals(rv.getAdapter().getItemCount(), out.size());
        return out;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static List<String> teaTitles(TeaType... teas) {
        // Maps the enum constants to their titles in the order given, so values() yields
        // declaration order for whole-list comparisons.
        return Arrays.stream(teas).map(TeaType::getTitle).collect(Collectors.toList());
    }

    private static List<String> articleTitles(TeaArticle... articles) {
        return Arrays.stream(articles).map(TeaArticle::getTitle).collect(Collectors.toList());
    }

    private static void tap(View wiki, int tabId) {
        wiki.findViewById(tabId).performClick();
        idle();
    }

    private static void search(View wiki, String q) {
        ((TextView) wiki.findViewById(R.id.et_search)).setText(q);
        idle();
    }

    private static int resId(ImageView iv) {
        // The shadow records which drawable resource built the image, so icons can be compared by
        // resource id.
        return shadowOf(iv.getDrawable()).getCreatedFromResId();
    }

    private void assertNav(int i, boolean selected) {
        View item = navItem(i);
        TextView tv = item.findViewById(R.id.tv_text);
        ImageView iv = item.findViewById(R.id.iv_image);
        int color = AppUtils.getColor(selected ? R.color.style_color : R.color.gray);
        // The label and icon must match the Navigation entry at the same position, while colour,
        // tint filter and typeface follow the selection.
        assertEquals(Navigation.values()[i].getName(), tv.getText().toString());
        assertEquals(Navigation.values()[i].getImage(), resId(iv));
        assertEquals(color, tv.getCurrentTextColor());
        // The icon is tinted with SRC_IN in the same colour as the label.
        assertEquals(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN), iv.getColorFilter());
        assertEquals(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT, tv.getTypeface());
    }

    // Job 1: the bar selects an item and shows its page.
    @Test
    public void bottomBarSelectsItemAndShowsItsPage() {
        openMain();
        ViewPager pager = main.findViewById(R.id.fp_fragment);
        assertEquals(5, pager.getAdapter().getCount());
        // Only item 0 starts out selected.
        for (int i = 0; i < 5; i++) assertNav(i, i == 0);

        // Tapping item 3 must move the pager and the highlight together.
        navItem(3).performClick();
        idle();
        assertEquals(3, pager.getCurrentItem());
        for (int i = 0; i < 5; i++) assertNav(i, i == 3);
    }

    private static void assertWater(View home, String amount, String percent, String hint) {
        assertEquals(amount, text(home, R.id.tv_water_amount));
        // The ring exposes its clamped percent only through its content description, which is the
        // number followed by %.
        assertEquals(percent, home.findViewById(R.id.tv_water_percent).getContentDescription());
        assertEquals(hint, text(home, R.id.tv_water_hint));
    }

    // Job 2: each tap adds 250 ml; the views follow.
    @Test
    public void homeWaterButtonAddsAGlassAndRefreshesProgress() {
        openMain();
        View home = page(Page1Fragment.class);
        assertEquals(new SimpleDateFormat("yyyy年M月d日", Locale.CHINA).format(new Date()) + " · 适合品一杯清茶", text(home, R.id.tv_date));
        assertEquals("/ 1500 ml", text(home, R.id.tv_water_target));
        // An untouched day reads 0 ml, 0% and the full 1500 ml still to drink.
        assertWater(home, "0", "0%", "还差 1500 ml · 该喝一口水了");

        home.findViewById(R.id.btn_water).performClick();
        home.findViewById(R.id.btn_water).performClick();
        // Two taps of 250 ml make 500, and 500 of 1500 is 33.3, shown as 33% with 1000 ml
        // remaining.
        assertWater(home, "500", "33%", "还差 1000 ml · 该喝一口水了");
        assertEquals(500, MMKVUtils.getInstance().getInt("tea_water_amount"));
    }

    @Test
    public void waterStopsAtTheTargetAndReportsGoalReached() {
        openMain();
        View home = page(Page1Fragment.class);
        // Eight taps would reach 2000 ml, so the amount must stop at the 1500 target, both on
        // screen and in storage.
        for (int i = 0; i < 8; i++) home.findViewById(R.id.btn_water).performClick();
        assertWater(home, "1500", "100%", "今日目标已完成，继续保持");
        assertEquals(1500, MMKVUtils.getInstance().getInt("tea_water_amount"));
    }

    @Test
    public void amountStoredOnAnotherDayStartsAgainFromZero() {
        MMKVUtils kv = MMKVUtils.getInstance();
        // A stored date from another day makes the stored 1000 ml stale.
        kv.encodeString("tea_water_date", "2000-01-01", null);
        kv.encodeInt("tea_water_amount", 1000, null);
        openMain();
        View home = page(Page1Fragment.class);
        assertEquals("0", text(home, R.id.tv_water_amount));
        // Opening the page rewrites the stored date to today, in yyyy-MM-dd form.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()), kv.getString("tea_water_date"));

        home.findViewById(R.id.btn_water).performClick();
        // Counting restarts from 0, so one tap gives 250, not 1250.
        assertEquals("250", text(home, R.id.tv_water_amount));
        assertEquals(250, kv.getInt("tea_water_amount"));
    }

    private static ArticleDetailActivity openArticle(Intent intent) {
        return Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
    }

    private void assertArticleShown(ArticleDetailActivity a, TeaArticle article) {
        View root = a.getWindow().getDecorView();
        assertEquals(article.getTitle(), text(root, R.id.tv_title));
        assertEquals(article.getContent(), text(root, R.id.tv_content));
        assertEquals(article.getBannerResId(), resId(a.findViewById(R.id.iv_hero)));
    }

    // Job 3: home and wiki rows open their article.
    @Test
    public void articleRowsOpenTheirArticleAndBackCloses() {
        openMain();
        View home = page(Page1Fragment.class);
        // The home list shows every article in declaration order, so the row 3 clicked next is
        // values()[3].
        assertEquals(articleTitles(TeaArticle.values()), titles(home, R.id.rv_articles));
        ((ViewGroup) home.findViewById(R.id.rv_articles)).getChildAt(3).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), intent.getComponent().getClassName());
        ArticleDetailActivity detail = openArticle(intent);
        assertArticleShown(detail, TeaArticle.values()[3]);
        detail.findViewById(R.id.btn_back).performClick();
        assertTrue(detail.isFinishing());

        ViewGroup wikiRows = openWiki().findViewById(R.id.rv_article);
        // The wiki rows follow the selected tab, so the row's title is read first and then
        // compared with what the click opened.
        String shown = text(wikiRows.getChildAt(2), R.id.tv_title);
        wikiRows.getChildAt(2).performClick();
        // The extra carries the enum constant's name, and valueOf throws if that name matches no
        // article.
        TeaArticle opened = TeaArticle.valueOf(shadowOf(main).getNextStartedActivity().getStringExtra("extra_article_key"));
        assertEquals(shown, opened.getTitle());
    }

    @Test
    public void unknownOrMissingArticleKeyOpensTheFallbackArticle() {
        Intent unknown = new Intent().putExtra("extra_article_key", "NO_SUCH_ARTICLE");
        // An unknown name and an absent extra both fall back to LOW_TEMPERATURE.
        assertArticleShown(openArticle(unknown), TeaArticle.LOW_TEMPERATURE);
        assertArticleShown(openArticle(new Intent()), TeaArticle.LOW_TEMPERATURE);
    }

    private static void assertTab(View wiki, int selectedId) {
        // Exactly one of the five tabs may have the selected text colour and chip background, and
        // the others must show the plain ones.
        int[] ids = {R.id.tv_tab_all, R.id.tv_tab_recommended, R.id.tv_tab_tea, R.id.tv_tab_brewing, R.id.tv_tab_water};
        for (int id : ids) {
            TextView tab = wiki.findViewById(id);
            boolean sel = id == selectedId;
            assertEquals(AppUtils.getColor(sel ? R.color.tea_surface : R.color.tea_text_secondary), tab.getCurrentTextColor());
            assertEquals(sel ? R.drawable.bg_tea_chip_selected : R.drawable.bg_tea_chip,
                    shadowOf(tab.getBackground()).getCreatedFromResId());
        }
    }

    // Job 4: the tabs show their lists, the selected tab highlighted.
    @Test
    public void wikiTabsShowTheirListsWithSelectedTabHighlighted() {
        openMain();
        View wiki = openWiki();
        View teas = wiki.findViewById(R.id.rv_tea), articles = wiki.findViewById(R.id.rv_article);
        // The wiki opens on the recommended tab, with the tea list hidden.
        assertTab(wiki, R.id.tv_tab_recommended);
        assertEquals(View.GONE, teas.getVisibility());
        List<String> recommended = titles(wiki, R.id.rv_article);
        // Which four articles appear is not fixed here, but the same four must come back, in the
        // same order, when the tab is picked again.
        assertEquals(4, recommended.stream().distinct().count());
        assertTrue(articleTitles(TeaArticle.values()).containsAll(recommended));

        tap(wiki, R.id.tv_tab_all);
        assertTab(wiki, R.id.tv_tab_all);
        assertEquals(View.VISIBLE, teas.getVisibility());
        // After idle, the tea list must be fully opaque rather than partly faded in.
        assertEquals(1f, teas.getAlpha(), 0f);
        assertEquals(teaTitles(TeaType.values()), titles(wiki, R.id.rv_tea));
        assertEquals(articleTitles(TeaArticle.values()), titles(wiki, R.id.rv_article));

        tap(wiki, R.id.tv_tab_tea);
        // The tea tab hides the article list and shows every tea.
        assertEquals(View.GONE, articles.getVisibility());
        assertEquals(teaTitles(TeaType.values()), titles(wiki, R.id.rv_tea));

        tap(wiki, R.id.tv_tab_recommended);
        assertEquals(View.GONE, teas.getVisibility());
        assertEquals(1f, articles.getAlpha(), 0f);
        assertEquals(recommended, titles(wiki, R.id.rv_article));
    }

    @Test
    public void categoryTabShowsOnlyItsCategorysArticles() {
        openMain();
        View wiki = openWiki();
        tap(wiki, R.id.tv_tab_brewing);
        assertEquals(View.GONE, wiki.findViewById(R.id.rv_tea).getVisibility());
        // Only the six brewing articles may remain, in this order.
        assertEquals(articleTitles(TeaArticle.WASH_TEA, TeaArticle.TEA_WATER_ORDER, TeaArticle.COLD_BREW_GREEN_TEA,
                TeaArticle.WARM_CUP, TeaArticle.TEA_TOOLS, TeaArticle.TEA_STORAGE), titles(wiki, R.id.rv_article));
    }

    // Job 4: typing filters the current tab's lists.
    @Test
    public void searchFiltersTheCurrentTabsLists() {
        openMain();
        View wiki = openWiki();
        tap(wiki, R.id.tv_tab_brewing);
        // The query is padded with spaces, yet it must still match the two brewing articles.
        search(wiki, " 龙井 ");
        assertEquals(articleTitles(TeaArticle.TEA_WATER_ORDER, TeaArticle.TEA_TOOLS), titles(wiki, R.id.rv_article));

        // Switching to All keeps the query, so both lists stay filtered, to one tea and three
        // articles.
        tap(wiki, R.id.tv_tab_all);
        assertEquals(teaTitles(TeaType.LONGJING), titles(wiki, R.id.rv_tea));
        assertEquals(articleTitles(TeaArticle.LOW_TEMPERATURE, TeaArticle.TEA_WATER_ORDER, TeaArticle.TEA_TOOLS),
                titles(wiki, R.id.rv_article));
    }

    @Test
    public void searchMatchesATeaByItsOrigin() {
        openMain();
        View wiki = openWiki();
        tap(wiki, R.id.tv_tab_tea);
        // This query must match four teas through their origin text.
        search(wiki, "安徽");
        assertEquals(teaTitles(TeaType.HUANGSHAN_MAOFENG, TeaType.TAIPING_HOUKUI, TeaType.LUAN_GUAPIAN, TeaType.SHUCHENG_XIAOLAN),
                titles(wiki, R.id.rv_tea));
    }

    /** Texts of the children, or of column `column` of each child row. */
    private static List<String> rowTexts(View container, int column) {
        List<String> out = new ArrayList<>();
        // A column of -1 reads each direct child as text, and any other value reads that child of
        // each row ViewGroup.
        ViewGroup g = (ViewGroup) container;
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = column < 0 ? g.getChildAt(i) : ((ViewGroup) g.getChildAt(i)).getChildAt(column);
            out.add(((TextView) c).getText().toString());
        }
        return out;
    }

    // Job 5: a tea card opens its detail screen.
    @Test
    public void teaCardOpensItsDetailAndBackCloses() {
        openMain();
        View wiki = openWiki();
        // The tea tab lists every tea in declaration order, so the child 1 clicked next is
        // BILUOCHUN.
        tap(wiki, R.id.tv_tab_tea);
        ((ViewGroup) wiki.findViewById(R.id.rv_tea)).getChildAt(1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(TeaDetailActivity.class.getName(), intent.getComponent().getClassName());
        TeaDetailActivity d = Robolectric.buildActivity(TeaDetailActivity.class, intent).setup().get();
        View root = d.getWindow().getDecorView();
        TeaType t = TeaType.BILUOCHUN;
        assertEquals(t.getImageResId(), resId(d.findViewById(R.id.iv_hero)));
        // ids and want are parallel arrays: each view must show the string at the same index.
        int[] ids = {R.id.tv_title, R.id.tv_subtitle, R.id.tv_summary, R.id.tv_temp, R.id.tv_time, R.id.tv_dosage, R.id.tv_utensil};
        String[] want = {"碧螺春", "江苏苏州 · 绿茶品类", t.getSummary(), "75°C", "60秒", "3g / 150ml", "玻璃杯"};
        for (int i = 0; i < ids.length; i++) assertEquals(want[i], text(root, ids[i]));
        // The flavour tags are direct text children of ll_flavors.
        assertEquals(Arrays.asList("花香", "嫩鲜", "果香"), rowTexts(d.findViewById(R.id.ll_flavors), -1));
        View suitable = d.findViewById(R.id.ll_suitable), wrong = d.findViewById(R.id.ll_misconceptions);
        // Each suitable-for row pairs a bullet column with its text, while the misconception rows
        // number theirs 01 to 03.
        assertEquals(Arrays.asList("•", "•", "•"), rowTexts(suitable, 0));
        assertEquals(Arrays.asList(t.getSuitableFor()), rowTexts(suitable, 1));
        assertEquals(Arrays.asList("01", "02", "03"), rowTexts(wrong, 0));
        assertEquals(Arrays.asList(t.getMisconceptions()), rowTexts(wrong, 1));

        d.findViewById(R.id.btn_back).performClick();
        assertTrue(d.isFinishing());
    }
}
