package com.umeng.analytics.game;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Umeng's game analytics agent (UMGameAgent), which the registry does not serve. Only the members the
 * app calls. Each call is reported as an event through Umeng's common analytics (MobclickAgent, served), named after
 * the call, with its arguments as parameters; before init(Context) there is no context and nothing is reported.
 */
public class UMGameAgent {
    private static Context context;
    private static int playerLevel;

    private UMGameAgent() {
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    private static void report(String name, Object... keyValues) {
        if (context == null) return;
        Map<String, Object> params = new HashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            params.put(String.valueOf(keyValues[i]), keyValues[i + 1]);
        }
        params.put("level", playerLevel);
        MobclickAgent.onEventObject(context, name, params);
    }

    public static void setPlayerLevel(int level) {
        playerLevel = level;
    }

    public static void startLevel(String level) {
        report("start_level", "level_id", level);
    }

    public static void finishLevel(String level) {
        report("finish_level", "level_id", level);
    }

    public static void failLevel(String level) {
        report("fail_level", "level_id", level);
    }

    public static void pay(double money, double coin, int source) {
        report("pay", "money", money, "coin", coin, "source", source);
    }

    public static void pay(double money, String item, int number, double price, int source) {
        report("pay", "money", money, "item", item, "number", number, "price", price, "source", source);
    }

    public static void buy(String item, int number, double price) {
        report("buy", "item", item, "number", number, "price", price);
    }

    public static void use(String item, int number, double price) {
        report("use", "item", item, "number", number, "price", price);
    }

    public static void bonus(double coin, int trigger) {
        report("bonus", "coin", coin, "trigger", trigger);
    }

    public static void bonus(String item, int number, double price, int trigger) {
        report("bonus", "item", item, "number", number, "price", price, "trigger", trigger);
    }
}
