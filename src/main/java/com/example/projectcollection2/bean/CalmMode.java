/*
 * Fixes three calm modes. Each carries a display title, a hero caption, a heading and subtitle for
 * its sound section, and a hero image resource id. All are set once through the constructor into
 * final fields and exposed by plain getters.
 */
package com.example.projectcollection2.bean;

import com.example.projectcollection2.R;

public enum CalmMode {
    /**
     * Argument order is title, hero text, sound title, sound subtitle, image, so swapping two
     * strings still compiles but puts text in the wrong place.
     */
    CALM("静心", "清空思绪，让心灵随茶雾漂浮", "清音伴茶", "选择您喜欢的环境声", R.mipmap.calm_hero),
    FOCUS("专注", "收拢心绪，让每一分钟专注生长", "专注白噪音", "屏蔽干扰，沉入当下", R.mipmap.focus_hero),
    REST("休息", "放慢呼吸，让身体自在舒展", "休憩声景", "给自己一段松弛时光", R.mipmap.rest_hero);

    private final String title;
    private final String heroText;
    private final String soundTitle;
    private final String soundSubtitle;
    private final int heroResId;

    CalmMode(String title, String heroText, String soundTitle, String soundSubtitle, int heroResId) {
        this.title = title;
        this.heroText = heroText;
        this.soundTitle = soundTitle;
        this.soundSubtitle = soundSubtitle;
        this.heroResId = heroResId;
    }

    public String getTitle() {
        return title;
    }

    public String getHeroText() {
        return heroText;
    }

    public String getSoundTitle() {
        return soundTitle;
    }

    public String getSoundSubtitle() {
        return soundSubtitle;
    }

    public int getHeroResId() {
        return heroResId;
    }
}
