/*
 * Shows one article picked by the enum constant name that the launching intent carries. That
 * constant supplies the header image, the title and the body text, and the back button closes the
 * screen.
 */
package com.example.projectcollection2.activity;

import com.example.projectcollection2.ADActivity2;
import com.example.projectcollection2.bean.TeaArticle;
import com.example.projectcollection2.databinding.ActivityArticleDetailBinding;

public class ArticleDetailActivity extends ADActivity2<ActivityArticleDetailBinding> {
	/**
	 * The value must be the exact name of a TeaArticle constant, because Enum.valueOf matches
	 * names case-sensitively.
	 */
	public static final String EXTRA_ARTICLE_KEY = "extra_article_key";

	@Override
	protected void init() {
		TeaArticle article = getArticle();
		binding.ivHero.setImageResource(article.getBannerResId());
		binding.btnBack.setOnClickListener(v -> finish());
		binding.tvTitle.setText(article.getTitle());
		binding.tvContent.setText(article.getContent());
	}

	/**
	 * valueOf throws when the extra is missing (null) or names no constant. Both cases fall back
	 * to LOW_TEMPERATURE, so init never gets null.
	 */
	private TeaArticle getArticle() {
		String key = getIntent().getStringExtra(EXTRA_ARTICLE_KEY);
		try {
			return TeaArticle.valueOf(key);
		} catch (Exception e) {
			return TeaArticle.LOW_TEMPERATURE;
		}
	}

	@Override
	protected boolean black() {
		return true;
	}

	@Override
	protected boolean setStateBar() {
		return true;
	}
}
