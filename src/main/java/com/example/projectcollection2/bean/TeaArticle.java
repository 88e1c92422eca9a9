/*
 * A fixed catalogue of green-tea articles, each bundling a title, a one-line summary, a category,
 * an Android drawable id and a long body text. All data is set once by the enum constructors and
 * read only through getters, so no state changes after class loading. The nested category enum
 * groups articles and carries the display label for each group. Callers pick articles by iterating
 * or filtering the constants, for example by comparing getCategory() against a category value.
 */
package com.example.projectcollection2.bean;

import com.example.projectcollection2.R;

/**
 * There are twelve constants; their declaration order fixes values() order and ordinal(), so
 * reordering them changes any list that simply iterates values() or stores ordinals.
 */
public enum TeaArticle {
    /**
     * Each constant passes arguments in the constructor's order: title, summary, category, banner
     * image id, then body. Swapping the two leading strings would compile but put the summary
     * where the title belongs.
     */
    LOW_TEMPERATURE(
            "绿茶为什么要低温冲泡？",
            "绿茶嫩芽富含氨基酸，高温会破坏鲜甜。75-85°C 是黄金区间，口感更柔和清雅，苦涩大幅减少。",
            WikiCategory.WATER_TIME,
            R.mipmap.article_low_temperature_brewing,
            "绿茶属于不发酵茶，没有经过发酵，保留大量嫩芽里的氨基酸、茶多酚、维生素，这些物质对高温很敏感。\n\n" +
            "1、高温沸水会烫坏芽叶\n" +
            "绿茶原料多是嫩芽、嫩叶。100°C 沸水直接冲，会把茶叶烫熟，叶片快速闷熟，茶汤发黄浑浊，鲜爽感直接消失。\n\n" +
            "2、高温让苦涩物质大量释放\n" +
            "氨基酸带来鲜、甜、清爽，低温更容易析出；茶多酚、咖啡碱带来苦涩，温度越高析出越快越多。80-85°C 温水冲泡能优先释放鲜爽氨基酸，减少苦涩物质析出。\n\n" +
            "3、高温会破坏营养与香气\n" +
            "绿茶富含维生素 C，遇高温容易氧化分解；温度过高，香气也会被烫散，清香豆香会变淡。\n\n" +
            "实操要点\n" +
            "1. 最佳水温：80-85°C，水烧开后开盖放 30-60 秒降温。\n" +
            "2. 不要闷泡：玻璃杯不要盖盖子，盖碗第一泡 30-45 秒出汤。\n" +
            "3. 不要洗茶：嫩芽风味物质遇水快速溶出，洗茶会流失鲜味。\n\n" +
            "简单总结口诀\n" +
            "绿茶无发酵，嫩芽质地娇；沸水烫出苦，低温保鲜娇。\n\n" +
            "补充小情况\n" +
            "少数粗老的大叶绿茶可以用到 90°C；但绝大多数名优绿茶，例如龙井、碧螺春、毛峰、安吉白茶，建议使用 80-85°C。"
    ),
    /**
     * The body strings use a shared layout: a short heading line ends in a single newline, and a
     * blank line ("\n\n") separates sections, so new articles should keep that pattern to match
     * the others.
     */
    WASH_TEA(
            "洗茶不是洗脏东西，是唤醒干茶",
            "洗茶也叫润茶、醒茶，核心是浸润干茶，让茶叶舒展并激发香气，同时带走浮尘与碎末。",
            WikiCategory.BREWING,
            R.mipmap.article_wash_tea,
            "洗茶也叫润茶、醒茶，不是简单地洗掉灰尘。它的核心目的，是让干茶快速吸水舒展，激发后续冲泡的香气与滋味。\n\n" +
            "为什么有些茶需要润茶\n" +
            "紧压茶、陈年茶和焙火较重的茶叶，干茶结构紧实。用短暂热水润湿后，下一泡更容易均匀出味，香气也更完整。\n\n" +
            "绿茶通常不建议洗茶\n" +
            "名优绿茶多为嫩芽嫩叶，氨基酸和香气物质遇水就会迅速释放。洗茶会带走最鲜甜的一部分风味，也容易让叶底受热过度。\n\n" +
            "正确的润茶方法\n" +
            "1. 水量刚好浸润茶叶即可。\n" +
            "2. 停留 3-5 秒立刻倒掉，不要长时间闷泡。\n" +
            "3. 润茶后的第一泡，要按照对应茶类的水温与时间冲泡。\n\n" +
            "简单判断\n" +
            "细嫩绿茶、白毫明显的芽茶一般不洗；紧压茶、陈茶和焙火乌龙可根据干茶状态短暂润茶。"
    ),
    /**
     * Long bodies are built with + between string literals. Java joins constant literals at
     * compile time, so splitting text across lines costs nothing at runtime.
     */
    TEA_WATER_ORDER(
            "先加水还是先投茶？绿茶投茶顺序这样选",
            "上投、中投、下投不是固定口诀，关键看茶叶细嫩程度、条形和想要的出汤速度。",
            WikiCategory.BREWING,
            R.mipmap.article_tea_water_order,
            "绿茶的投茶顺序常见上投、中投、下投三种。它们不是高低之分，而是根据茶叶的细嫩程度、条形和器具来选择。\n\n" +
            "1、上投法：先水后茶\n" +
            "先向杯中注入七分满的热水，再投入茶叶。水流对嫩芽的冲击小，适合碧螺春、蒙顶甘露等细嫩、容易下沉的茶。\n\n" +
            "2、中投法：先水后茶再补水\n" +
            "先注入少量热水，投入茶叶轻轻摇匀，待茶叶舒展后再注满。适合龙井、黄山毛峰等条形较直、嫩度适中的绿茶。\n\n" +
            "3、下投法：先茶后水\n" +
            "先放茶叶，再沿杯壁缓慢注水。适合六安瓜片、太平猴魁等叶片较大、条形舒展的茶。\n\n" +
            "新手选择\n" +
            "不确定时可以从中投法开始：茶叶更容易均匀浸润，也方便观察叶底变化。无论哪种方法，都不要用沸水猛烈冲击嫩芽。"
    ),
    /**
     * The ordinal is 3 here, counting from LOW_TEMPERATURE at 0, because it is the fourth constant
     * declared.
     */
    COLD_BREW_GREEN_TEA(
            "绿茶可以冷泡吗？夏天这样泡更清甜",
            "冷水会让苦涩物质释放得更慢，茶汤更清爽，但需要更长时间浸泡并保持低温。",
            WikiCategory.BREWING,
            R.mipmap.article_cold_brew_green_tea,
            "冷泡绿茶不是把热泡步骤简单改成冷水，而是利用低温减慢茶多酚和咖啡碱的释放，让茶汤更柔和清甜。\n\n" +
            "适合冷泡的茶\n" +
            "安吉白茶、碧螺春、恩施玉露等鲜爽型绿茶比较适合冷泡；焙火明显或滋味浓厚的茶，冷泡后可能香气不足。\n\n" +
            "基础比例\n" +
            "建议 3g 茶叶搭配 500ml 冷藏饮用水，放入密封冷藏容器中浸泡 4-6 小时。茶叶舒展、茶汤呈浅黄绿色即可饮用。\n\n" +
            "冷泡注意事项\n" +
            "1. 使用干净的密封容器，冷藏保存并在 24 小时内饮用。\n" +
            "2. 不要为了追求浓度一次放太多茶，先延长浸泡时间。\n" +
            "3. 肠胃敏感或对咖啡碱敏感时，建议减少茶量并避免空腹饮用。\n\n" +
            "风味特点\n" +
            "冷泡绿茶入口清凉、鲜甜度突出，适合夏日通勤或运动后补水，但不能替代日常饮水。"
    ),
    /**
     * The grouping follows the category argument, not the topic words in the text. This article
     * and five others pass WATER_TIME; the other six pass BREWING.
     */
    TEA_WATER_RATIO(
            "茶水比例怎么定？先记住 1:50",
            "绿茶可以从 3g 茶叶配 150ml 水开始，再按口味和茶叶状态微调。",
            WikiCategory.WATER_TIME,
            R.mipmap.article_tea_water_ratio,
            "茶水比例决定茶汤的浓淡。对大多数名优绿茶来说，3g 茶叶搭配 150ml 水，也就是约 1:50，是很容易上手的起点。\n\n" +
            "为什么要从 1:50 开始\n" +
            "这个比例既能呈现鲜爽香气，又不容易因为投茶过多而苦涩。玻璃杯、盖碗和马克杯容量不同，需要按水量换算茶叶重量。\n\n" +
            "按器具换算\n" +
            "1. 150ml 玻璃杯：约 3g 茶叶。\n" +
            "2. 110ml 盖碗：约 2-2.5g 茶叶。\n" +
            "3. 500ml 冷泡瓶：约 8-10g 茶叶，冷藏浸泡 4-6 小时。\n\n" +
            "如何微调\n" +
            "觉得淡，可以每次增加 0.5g；觉得苦涩，先检查水温和浸泡时间，再减少茶量。不要同时大幅提高茶量和水温，否则很难判断问题来源。\n\n" +
            "实用原则\n" +
            "嫩芽、香气轻的茶宜少量慢泡；叶片大、滋味厚的茶可以略微增加茶量，但仍应优先控制水温和出汤时间。"
    ),
    GREEN_TEA_REBREWING(
            "一杯绿茶能冲几泡？看香气和滋味变化",
            "名优绿茶通常可冲 2-3 泡，及时出汤比追求固定泡数更重要。",
            WikiCategory.WATER_TIME,
            R.mipmap.article_green_tea_rebrewing,
            "绿茶能冲几泡没有绝对答案，茶叶等级、完整程度、投茶量和冲泡方式都会影响次数。与其数泡数，不如观察每一泡的香气和滋味。\n\n" +
            "常见范围\n" +
            "名优嫩芽绿茶通常适合 2-3 泡；叶片完整、滋味较厚的绿茶可以到 3-4 泡。第二泡往往香气最明显，第三泡开始回甘更突出。\n\n" +
            "每泡怎么调整\n" +
            "第一泡以唤醒香气为主，时间短一些；第二泡可适当延长 10-15 秒；第三泡如果茶汤仍清甜，再继续延长。不要每一泡都用同样的闷泡时间。\n\n" +
            "什么时候该换茶\n" +
            "茶汤颜色明显变淡、香气消失、入口只剩水感或出现杂味时，就说明主要风味已经释放完毕。\n\n" +
            "保存提醒\n" +
            "已经冲泡过的茶叶不要在室温下放置太久。暂时不喝时倒净茶汤，茶叶冷却后密封冷藏，并尽快饮用。"
    ),
    WARM_CUP(
            "泡茶前要温杯吗？先看茶叶和天气",
            "温杯可以稳定器具温度、减少香气损失，但绿茶不必追求复杂仪式，简单冲洗即可。",
            WikiCategory.BREWING,
            R.mipmap.article_warm_cup,
            "温杯的作用，是让茶具提前适应热水温度，减少注水后水温骤降，也能让茶香更容易聚拢。它不是每次泡茶都必须完成的仪式。\n\n" +
            "什么时候适合温杯\n" +
            "冬天气温较低、使用厚壁盖碗或陶瓷壶时，器具吸热明显，提前用热水快速冲洗可以让茶汤更稳定。\n\n" +
            "绿茶怎么温杯\n" +
            "用接近冲泡温度的热水绕杯一周，再倒净即可。不要用沸水长时间烫杯，过高的器具温度反而可能让嫩芽出现熟闷味。\n\n" +
            "玻璃杯要不要温\n" +
            "薄壁玻璃杯本身散热较快，简单用温水预热即可。夏天室温较高时，不温杯也不会影响太多。\n\n" +
            "实用结论\n" +
            "温杯服务于稳定水温和香气，不需要过度追求步骤。准备好干净器具、合适水温和及时出汤，比反复温杯更重要。"
    ),
    TEA_TOOLS(
            "玻璃杯、盖碗怎么选？新手器具入门",
            "玻璃杯适合观察叶底和日常冲泡，盖碗更方便控制时间与浓淡，两种器具都能泡好绿茶。",
            WikiCategory.BREWING,
            R.mipmap.article_tea_tools,
            "选择绿茶器具时，不必先追求昂贵。只要容量合适、容易清洁、方便控制出汤，就能稳定泡出好茶。\n\n" +
            "玻璃杯的特点\n" +
            "玻璃杯能直接观察茶叶舒展、茶汤颜色和叶底状态，适合龙井、碧螺春、安吉白茶等细嫩绿茶。建议选择 150-300ml 容量，杯口不要太窄。\n\n" +
            "盖碗的特点\n" +
            "盖碗出汤速度快，茶水比例和浸泡时间更容易控制，适合想比较不同茶叶、练习冲泡节奏的人。新手可以从 100-120ml 的薄胎盖碗开始。\n\n" +
            "选择原则\n" +
            "器具内壁尽量素雅无异味，倒水顺手，拿取时不烫手。茶叶量少时不要使用过大的容器，否则茶汤容易显得单薄。\n\n" +
            "清洁提醒\n" +
            "每次泡完及时倒净茶渣并冲洗，避免洗洁剂香味残留。不同香型茶叶共用器具时，优先选择不吸味的玻璃或瓷器。"
    ),
    /**
     * This constant passes BREWING, so filtering on that value returns it together with the five
     * brewing-method articles.
     */
    TEA_STORAGE(
            "绿茶怎么保存？避光、密封、低温",
            "绿茶怕光、怕潮、怕异味，分装密封后放在阴凉干燥处，开封后尽快喝完。",
            WikiCategory.BREWING,
            R.mipmap.article_tea_storage,
            "绿茶没有经过发酵，香气和鲜爽度容易受到氧气、光线、湿气与异味影响。保存重点可以记成四个字：避光、密封、低温。\n\n" +
            "日常保存\n" +
            "少量饮用可以把茶叶分成几次小包装，放在避光、干燥、无异味的密封罐中。每次只打开当前一份，减少反复接触空气。\n\n" +
            "冷藏保存\n" +
            "需要长期保存时，可将密封好的茶叶放入冰箱冷藏室，避免与有强烈气味的食物混放。取出后先恢复到室温再开封，避免结露返潮。\n\n" +
            "常见误区\n" +
            "茶叶不是越晒越香，也不要把茶叶放在厨房、窗台或潮湿的柜子里。透明罐若长期见光，茶汤容易失去鲜亮感。\n\n" +
            "判断状态\n" +
            "如果干茶出现明显陈味、霉味或受潮结块，不建议继续饮用。保存得当的绿茶应保持自然清香和干爽条索。"
    ),
    WATER_QUALITY(
            "泡绿茶用什么水？水质比想象中更重要",
            "软硬适中的低异味水更容易呈现鲜爽感，家用过滤水通常比带明显消毒味的自来水稳定。",
            WikiCategory.WATER_TIME,
            R.mipmap.article_water_quality,
            "同一款绿茶换不同的水，茶汤可能出现完全不同的香气和口感。水中的矿物质、硬度和气味都会影响茶叶内含物的释放。\n\n" +
            "适合绿茶的水\n" +
            "建议使用干净、无明显异味、软硬适中的饮用水。家用净水器过滤水、合格的包装饮用水通常都比较容易控制。\n\n" +
            "硬水会怎样\n" +
            "矿物质过多的硬水容易让茶汤显得浑浊、香气被压住，入口不够鲜活。若当地水质偏硬，可以尝试过滤后再冲泡。\n\n" +
            "不要反复煮沸\n" +
            "反复煮沸会让水中溶解气体减少，茶汤的清爽感可能下降。每次按需要烧水，烧开后降到对应温度即可。\n\n" +
            "简单对比方法\n" +
            "固定茶量、水温和时间，只更换水源进行盲尝，最容易判断哪种水更适合你的绿茶。"
    ),
    GREEN_TEA_TIME(
            "绿茶什么时候喝？按自己的作息来安排",
            "早餐后、午后或工作间隙都适合饮用，空腹、临睡前和过量饮用时需要更谨慎。",
            WikiCategory.WATER_TIME,
            R.mipmap.article_green_tea_time,
            "绿茶的饮用时间没有统一答案，重点是结合自己的作息、胃口和对咖啡碱的敏感程度。\n\n" +
            "适合的时段\n" +
            "早餐后或午餐后饮用，可以用清爽茶汤开启工作状态；午后注意力下降时，一杯淡绿茶也比较合适。\n\n" +
            "需要避开的时段\n" +
            "不建议空腹大量饮用，也不宜在临睡前喝浓茶。对咖啡碱敏感的人，可以把最后一杯安排在睡前 6 小时以上。\n\n" +
            "饭前饭后怎么选\n" +
            "饭前容易刺激胃部的人，应改到餐后饮用；饭后不要立刻大量喝浓茶，间隔一段时间更舒服。\n\n" +
            "饮用原则\n" +
            "每天少量多次、茶汤清淡、根据身体反馈调整，比追求固定杯数更重要。茶是饮品，不能替代全天的白水摄入。"
    ),
    /**
     * The final constant ends with a semicolon, which Java requires before the fields and
     * constructor that follow.
     */
    TEA_SOUP_COLOR(
            "茶汤越绿越好吗？别只看颜色判断品质",
            "茶汤颜色受品种、工艺、水温和光线影响，清亮、香气和滋味平衡比单纯追求翠绿更重要。",
            WikiCategory.WATER_TIME,
            R.mipmap.article_tea_soup_color,
            "很多人挑绿茶时只看茶汤够不够绿，其实颜色只是观察品质的一个线索，不能单独决定好坏。\n\n" +
            "颜色从哪里来\n" +
            "茶树品种、采摘嫩度、杀青工艺、储存状态和冲泡水温都会影响茶汤颜色。不同产区和工艺的绿茶，正常茶汤可能从浅黄绿到明亮黄绿不等。\n\n" +
            "清亮比翠绿更重要\n" +
            "优质绿茶的茶汤通常清澈透亮，香气自然，入口鲜爽并有回甘。颜色特别深但香气闷、滋味苦涩，并不代表品质更高。\n\n" +
            "冲泡会改变颜色\n" +
            "水温过高、投茶过多或浸泡时间太长，茶汤会快速变深。先按推荐参数冲泡，再观察颜色和滋味，判断才更准确。\n\n" +
            "品茶顺序\n" +
            "先闻香，再看汤色，最后入口感受鲜爽、苦涩和回甘。把多个维度放在一起，才是更可靠的判断方式。"
    );

    /**
     * Every field is final and is set only in the constructor, so each article's data stays the
     * same for the whole run.
     */
    private final String title;
    private final String summary;
    private final WikiCategory category;
    /**
     * This holds a generated R.mipmap resource id, not an image. It is only valid for loading a
     * drawable through the app's resources, and it is not stable enough to persist.
     */
    private final int bannerResId;
    private final String content;

    /**
     * Enum constructors are implicitly private, so the twelve declarations above are the only
     * instances that can exist. The arguments are stored as given, with no null checks.
     */
    TeaArticle(String title, String summary, WikiCategory category, int bannerResId, String content) {
        this.title = title;
        this.summary = summary;
        this.category = category;
        this.bannerResId = bannerResId;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public WikiCategory getCategory() {
        return category;
    }

    public int getBannerResId() {
        return bannerResId;
    }

    /**
     * This returns the full multi-paragraph body exactly as declared, embedded "\n" breaks
     * included. Any splitting into sections or paragraphs is left to the caller.
     */
    public String getContent() {
        return content;
    }

    /**
     * A separate enum keeps the category set closed, so an article cannot reference a category
     * outside these two. Its human-readable text lives in a field, so name() stays a code
     * identifier.
     */
    public enum WikiCategory {
        BREWING("冲泡科普"),
        WATER_TIME("水温时间");

        /**
         * The label is the Chinese display text for the group, for example "冲泡科普" for BREWING.
         * Changing a label alters what users see, but it does not affect name() or equality
         * checks.
         */
        private final String label;

        WikiCategory(String label) {
            this.label = label;
        }

        /**
         * Callers needing user-facing text should use this rather than name() or toString(), which
         * both return the constant identifier such as WATER_TIME.
         */
        public String getLabel() {
            return label;
        }
    }
}
