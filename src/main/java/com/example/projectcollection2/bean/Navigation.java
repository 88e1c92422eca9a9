/*
 * Defines five navigation entries in declared order, each pairing an R.mipmap icon resource id
 * with its label.
 */
package com.example.projectcollection2.bean;

import com.example.projectcollection2.R;

public enum Navigation {
    NAVIGATION1(R.mipmap.nav_1, "首页"),
    NAVIGATION2(R.mipmap.nav_2, "茶百科"),
    NAVIGATION3(R.mipmap.nav_3, "计时"),
    NAVIGATION4(R.mipmap.nav_4, "静心"),
    NAVIGATION5(R.mipmap.nav_5, "我的");

    int image;
    String name;

    Navigation(int image, String name) {
        this.image = image;
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
