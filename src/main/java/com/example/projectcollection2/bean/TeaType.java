/*
 * Holds a fixed catalogue of teas as enum constants, each carrying Chinese display text, brewing
 * parameters, an image resource id and three lists of short phrases. Every constant passes its
 * eleven values by position to the single constructor, which only stores them in final fields. The
 * getters hand those stored values back unchanged. getBrewInfo is the one derived value, joining
 * temperature and steeping time into a short label.
 */
package com.example.projectcollection2.bean;

import com.example.projectcollection2.R;

public enum TeaType {
    /**
     * Arguments follow the constructor order: title, origin, summary, water temperature in °C,
     * steeping time in seconds, dosage text, vessel, image resource, then flavour notes, suitable
     * occasions and common brewing mistakes.
     */
    LONGJING(
            "龙井茶",
            "浙江杭州",
            "龙井茶产自西湖龙井村，以色绿、香郁、味甘、形美著称，春茶品质最佳。",
            80,
            90,
            "3g / 150ml",
            "玻璃杯",
            R.mipmap.tea_longjing,
            new String[]{"清香", "豆香", "甘甜", "鲜爽"},
            new String[]{"日常品饮", "提神醒脑", "午后轻啜"},
            new String[]{"水温超过 85°C，容易出现苦涩", "冲泡超过 2 分钟，鲜味会减弱", "反复多次冲泡，香气会逐渐散失"}
    ),
    /**
     * Array lengths are not fixed: this entry has three flavour notes while LONGJING has four, so
     * readers of these arrays should go by their length.
     */
    BILUOCHUN(
            "碧螺春",
            "江苏苏州",
            "碧螺春条索纤细卷曲，花果香清雅，滋味鲜爽甘醇。",
            75,
            60,
            "3g / 150ml",
            "玻璃杯",
            R.mipmap.tea_biluochun,
            new String[]{"花香", "嫩鲜", "果香"},
            new String[]{"偏爱清鲜口感", "上午提神", "初饮绿茶"},
            new String[]{"不要用沸水直冲", "投茶量不宜过多", "第一泡不要久闷"}
    ),
    HUANGSHAN_MAOFENG(
            "黄山毛峰",
            "安徽黄山",
            "黄山毛峰白毫显露，香气似兰，汤感醇厚且回甘明显。",
            85,
            120,
            "3g / 150ml",
            "盖碗",
            R.mipmap.tea_huangshan_maofeng,
            new String[]{"兰香", "醇厚", "回甘"},
            new String[]{"偏爱醇厚滋味", "午后饮用", "办公室品饮"},
            new String[]{"水温不要低于 80°C", "浸泡时间不可过长", "盖碗不要长时间闷盖"}
    ),
    XINYANG_MAOJIAN(
            "信阳毛尖",
            "河南信阳",
            "信阳毛尖细圆紧直，栗香鲜爽，茶汤清亮而有劲。",
            80,
            90,
            "3g / 150ml",
            "玻璃杯",
            R.mipmap.tea_xinyang_maojian,
            new String[]{"栗香", "鲜爽", "清甜"},
            new String[]{"喜欢栗香", "日常饮茶", "需要提神"},
            new String[]{"茶水比例不可过浓", "避免反复沸水冲泡", "不要久泡"}
    ),
    /**
     * Dosage here differs from the usual 3g / 150ml; since dosage is plain text, any ratio must be
     * written out in full in the string.
     */
    TAIPING_HOUKUI(
            "太平猴魁",
            "安徽黄山",
            "太平猴魁叶片挺直肥壮，兰花香高扬，滋味鲜醇悠长。",
            85,
            120,
            "4g / 200ml",
            "高玻璃杯",
            R.mipmap.tea_taiping_houkui,
            new String[]{"兰香", "鲜醇", "回甘"},
            new String[]{"偏爱大叶茶", "招待宾客", "午后慢饮"},
            new String[]{"杯子过小会折损叶形", "不要用沸水久闷", "投茶量不宜过少"}
    ),
    ANJI_BAICHA(
            "安吉白茶",
            "浙江安吉",
            "安吉白茶属于绿茶，氨基酸含量高，口感鲜甜清润。",
            80,
            90,
            "3g / 150ml",
            "玻璃杯",
            R.mipmap.tea_anji_baicha,
            new String[]{"鲜甜", "嫩香", "清润"},
            new String[]{"喜欢鲜甜", "初饮绿茶", "夏日饮用"},
            new String[]{"名称带白茶但不是白茶类", "不要使用沸水", "不要久闷"}
    ),
    LUAN_GUAPIAN(
            "六安瓜片",
            "安徽六安",
            "六安瓜片无芽无梗，叶片似瓜子，香气清高，滋味浓而不涩。",
            85,
            120,
            "4g / 150ml",
            "盖碗",
            R.mipmap.tea_luan_guapian,
            new String[]{"栗香", "浓醇", "回甘"},
            new String[]{"偏爱浓郁茶味", "日常品饮", "餐后解腻"},
            new String[]{"水温过低不易出味", "不要一次投茶过多", "浸泡不要超过 2 分钟"}
    ),
    MENGDING_GANLU(
            "蒙顶甘露",
            "四川雅安",
            "蒙顶甘露芽叶细嫩多毫，香气清纯，滋味鲜爽甘甜。",
            80,
            90,
            "3g / 150ml",
            "玻璃杯",
            R.mipmap.tea_mengding_ganlu,
            new String[]{"嫩香", "鲜爽", "甘甜"},
            new String[]{"喜欢细嫩芽茶", "晨间饮用", "追求清鲜口感"},
            new String[]{"不要高温冲泡", "玻璃杯不要盖盖", "第一泡不要久放"}
    ),
    DUYUN_MAOJIAN(
            "都匀毛尖",
            "贵州都匀",
            "都匀毛尖白毫显露，香气清嫩，入口鲜爽且回味甘甜。",
            80,
            90,
            "3g / 150ml",
            "玻璃杯",
            R.mipmap.tea_duyun_maojian,
            new String[]{"清香", "鲜爽", "回甜"},
            new String[]{"喜欢清香型绿茶", "午后轻饮", "初学冲泡"},
            new String[]{"沸水会损失清香", "不要使用过多茶叶", "冲泡后及时饮用"}
    ),
    ENSHI_YULU(
            "恩施玉露",
            "湖北恩施",
            "恩施玉露蒸青工艺保留鲜绿色泽，滋味鲜爽，香气清新。",
            75,
            60,
            "3g / 150ml",
            "玻璃杯",
            R.mipmap.tea_enshi_yulu,
            new String[]{"鲜爽", "清甜", "海苔香"},
            new String[]{"喜欢鲜爽风味", "夏季饮用", "偏爱蒸青绿茶"},
            new String[]{"不要用高温久泡", "避免投茶量过大", "茶汤放凉后及时饮用"}
    ),
    ZHUYEQING(
            "竹叶青",
            "四川峨眉山",
            "竹叶青外形扁平挺直，色泽嫩绿，香气清新，入口鲜爽利落。",
            80,
            90,
            "3g / 150ml",
            "玻璃杯",
            R.mipmap.tea_zhuyeqing,
            new String[]{"嫩香", "鲜爽", "清甜"},
            new String[]{"喜欢清新口感", "晨间饮用", "偏爱扁形绿茶"},
            new String[]{"不要用沸水直冲", "茶叶不宜放太满", "冲泡后及时饮用"}
    ),
    KAIHUA_LONGDING(
            "开化龙顶",
            "浙江开化",
            "开化龙顶条索紧直，香气清高，茶汤鲜醇并带有山野清香。",
            80,
            90,
            "3g / 150ml",
            "玻璃杯",
            R.mipmap.tea_kaihua_longding,
            new String[]{"山野香", "鲜醇", "回甘"},
            new String[]{"喜欢高山茶香", "日常品饮", "午后饮用"},
            new String[]{"水温不宜过高", "不要长时间闷泡", "投茶量以铺满杯底为宜"}
    ),
    RIZHAO_GREEN(
            "日照绿茶",
            "山东日照",
            "日照绿茶香气浓郁，栗香明显，滋味鲜醇，耐冲泡度较好。",
            85,
            120,
            "4g / 150ml",
            "盖碗",
            R.mipmap.tea_rizhao_green,
            new String[]{"栗香", "浓醇", "回甘"},
            new String[]{"喜欢浓郁茶味", "餐后饮用", "北方绿茶爱好者"},
            new String[]{"不要一次投茶太多", "浸泡过久会发苦", "避免反复沸水冲泡"}
    ),
    SHUCHENG_XIAOLAN(
            "舒城小兰花",
            "安徽舒城",
            "舒城小兰花条索舒展，兰花香清幽，滋味鲜爽回甘。",
            80,
            90,
            "3g / 150ml",
            "玻璃杯",
            R.mipmap.tea_shucheng_xiaolan,
            new String[]{"兰花香", "清鲜", "回甜"},
            new String[]{"喜欢花香型绿茶", "春日饮用", "初学冲泡"},
            new String[]{"不要用高温冲泡", "不宜长时间焖泡", "茶汤温热时风味最佳"}
    );

    private final String title;
    private final String origin;
    private final String summary;
    /**
     * Water temperature in degrees Celsius; getBrewInfo appends °C to this number.
     */
    private final int temperature;
    /**
     * Steeping time in seconds, for example 90 for LONGJING and 120 for HUANGSHAN_MAOFENG; it is
     * never converted to minutes.
     */
    private final int brewSeconds;
    /**
     * Free text such as 3g / 150ml, returned as given rather than parsed into numbers.
     */
    private final String dosage;
    private final String utensil;
    /**
     * Resource id from the generated R.mipmap class for this tea's picture.
     */
    private final int imageResId;
    private final String[] flavors;
    private final String[] suitableFor;
    /**
     * Short sentences naming brewing mistakes to avoid for this tea.
     */
    private final String[] misconceptions;

    /**
     * Temperature and brewSeconds are adjacent int parameters, so swapping their values in a
     * constant still compiles and only shows up as wrong text; keep each constant's values in the
     * order listed here.
     */
    TeaType(
            String title,
            String origin,
            String summary,
            int temperature,
            int brewSeconds,
            String dosage,
            String utensil,
            int imageResId,
            String[] flavors,
            String[] suitableFor,
            String[] misconceptions
    ) {
        this.title = title;
        this.origin = origin;
        this.summary = summary;
        this.temperature = temperature;
        this.brewSeconds = brewSeconds;
        this.dosage = dosage;
        this.utensil = utensil;
        this.imageResId = imageResId;
        // The three arrays are stored by reference, not copied, so the getters return the same
        // array objects the constants were built with.
        this.flavors = flavors;
        this.suitableFor = suitableFor;
        this.misconceptions = misconceptions;
    }

    public String getTitle() {
        return title;
    }

    public String getOrigin() {
        return origin;
    }

    public String getSummary() {
        return summary;
    }

    public int getTemperature() {
        return temperature;
    }

    public int getBrewSeconds() {
        return brewSeconds;
    }

    public String getDosage() {
        return dosage;
    }

    public String getUtensil() {
        return utensil;
    }

    public int getImageResId() {
        return imageResId;
    }

    public String[] getFlavors() {
        return flavors;
    }

    public String[] getSuitableFor() {
        return suitableFor;
    }

    public String[] getMisconceptions() {
        return misconceptions;
    }

    /**
     * Builds the label by string concatenation: LONGJING's 80 and 90 give 80°C · 90秒, and a
     * 120-second tea shows 120秒 rather than minutes.
     */
    public String getBrewInfo() {
        return temperature + "°C · " + brewSeconds + "秒";
    }
}
