package com.pw.inner.appwall;

import org.json.JSONObject;

/** Holds Reward, the reward terms of one app-wall ad. */
public class TaskInfo {

    private TaskInfo() {
    }

    /**
     * type 1: the app must be used for getSeconds() seconds before the reward. The server sends
     * it as the ad's "reward" object: {type, seconds, coin, money, completed}.
     */
    public static class Reward {
        private int type;
        private long seconds;
        private double coin;
        private double money;
        private boolean completed;

        public static Reward fromJson(JSONObject o) {
            Reward r = new Reward();
            r.type = o.optInt("type");
            r.seconds = o.optLong("seconds", 60);
            r.coin = o.optDouble("coin", 0);
            r.money = o.optDouble("money", 0);
            r.completed = o.optBoolean("completed");
            return r;
        }

        public int getType() {
            return type;
        }

        public long getSeconds() {
            return seconds;
        }

        /** The reward in coins when coinRequired, else in money. */
        public double getCoin(boolean coinRequired) {
            return coinRequired ? coin : money;
        }

        public boolean isCompleted() {
            return completed;
        }
    }
}
