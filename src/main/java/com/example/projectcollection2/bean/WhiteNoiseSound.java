/*
 * Defines the sounds of a white-noise feature as enum constants, each tied to a CalmMode and
 * carrying a title, a subtitle, an image resource id and an audio resource id. fromMode filters
 * the constants by that mode, so the mode given to each constructor decides which list a sound
 * appears in.
 */
package com.example.projectcollection2.bean;

import com.example.projectcollection2.R;

import java.util.ArrayList;
import java.util.List;

public enum WhiteNoiseSound {
    /**
     * Four sounds are declared for each mode; the order within each group is the order fromMode
     * returns.
     */
    CALM_RAIN(CalmMode.CALM, "雨声", "轻柔春雨", R.mipmap.calm_rain, R.raw.calm_rain),
    CALM_TEAHOUSE(CalmMode.CALM, "茶室", "轻音绕梁", R.mipmap.calm_teahouse, R.raw.calm_teahouse),
    CALM_BAMBOO(CalmMode.CALM, "竹风", "竹林清风", R.mipmap.calm_bamboo, R.raw.calm_bamboo),
    CALM_STREAM(CalmMode.CALM, "溪水", "山涧流韵", R.mipmap.calm_stream, R.raw.calm_stream),

    FOCUS_KEYBOARD(CalmMode.FOCUS, "键盘声", "规律敲击", R.mipmap.focus_keyboard, R.raw.focus_keyboard),
    FOCUS_CAFE(CalmMode.FOCUS, "咖啡馆", "低语人声", R.mipmap.focus_cafe, R.raw.focus_cafe),
    FOCUS_LIBRARY(CalmMode.FOCUS, "图书馆", "安静翻页", R.mipmap.focus_library, R.raw.focus_library),
    FOCUS_FIREPLACE(CalmMode.FOCUS, "壁炉", "温暖噼啪", R.mipmap.focus_fireplace, R.raw.focus_fireplace),

    REST_WAVES(CalmMode.REST, "海浪", "潮汐轻拍", R.mipmap.rest_waves, R.raw.rest_waves),
    REST_CRICKETS(CalmMode.REST, "夜虫", "夏夜低鸣", R.mipmap.rest_crickets, R.raw.rest_crickets),
    REST_FOREST_WIND(CalmMode.REST, "林风", "树叶轻响", R.mipmap.rest_forest_wind, R.raw.rest_forest_wind),
    REST_CAMPFIRE(CalmMode.REST, "篝火", "暖火微响", R.mipmap.rest_campfire, R.raw.rest_campfire);

    private final CalmMode mode;
    private final String title;
    private final String subtitle;
    private final int imageResId;
    /**
     * Id from the generated R.raw class naming this sound's audio file.
     */
    private final int audioResId;

    WhiteNoiseSound(CalmMode mode, String title, String subtitle, int imageResId, int audioResId) {
        this.mode = mode;
        this.title = title;
        this.subtitle = subtitle;
        this.imageResId = imageResId;
        this.audioResId = audioResId;
    }

    public CalmMode getMode() {
        return mode;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getImageResId() {
        return imageResId;
    }

    public int getAudioResId() {
        return audioResId;
    }

    /**
     * Scans values() in declaration order and keeps sounds whose mode is the very same constant,
     * comparing with == because enum constants are single instances; a new list is built on every
     * call. For FOCUS it yields keyboard, cafe, library, fireplace; a null mode, or a mode with no
     * sounds, gives an empty list.
     */
    public static List<WhiteNoiseSound> fromMode(CalmMode mode) {
        List<WhiteNoiseSound> list = new ArrayList<>();
        for (WhiteNoiseSound sound : values()) {
            if (sound.mode == mode) {
                list.add(sound);
            }
        }
        return list;
    }
}
