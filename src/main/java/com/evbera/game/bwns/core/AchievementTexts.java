/*
 * Holds six fixed display strings, one per achievement, each naming a goal and its coin reward,
 * filled in by the static initializer.
 */
package com.evbera.game.bwns.core;

public final class AchievementTexts {
    public static final String[] achievementTexts;

    static {
        achievementTexts = new String[]{
                "完成3局游戏(奖励200金币)",
                "进行一次骑士招募(奖励500金币)",
                "突破自己的最好成绩(奖励500金币)",
                "通过第五关(奖励300金币)",
                "获得300点经验(奖励300金币)",
                "通过游戏获得500金币(奖励200金币)"
        };
    }
}
