/*
 * Requests a group's activity configuration from the path in Api.groupActiveConfiguration, with a
 * JSON body type and no parameters. Result models the reply: an id, a group id, a daily limit, a
 * list of actions each carrying a score, and a list of levels each with a minimum score and an
 * alias.
 */
package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.util.List;

public class GroupActiveConfigurationApi implements IRequestApi, IRequestType {

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.groupActiveConfiguration;
    }

    public static class Result{

        private int id;
        private int gid;
        private int dailyLimit;
        /**
         * The list getters return the fields as they are, so either list is null if it was never
         * set; check before iterating.
         */
        private List<ActionsDTO> actions;
        private List<LevelsDTO> levels;

        public List<LevelsDTO> getLevels() {
            return levels;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }

        public int getGid() {
            return gid;
        }

        public List<ActionsDTO> getActions() {
            return actions;
        }

        public void setDailyLimit(int dailyLimit) {
            this.dailyLimit = dailyLimit;
        }

        public int getId() {
            return id;
        }

        public int getDailyLimit() {
            return dailyLimit;
        }

        public void setLevels(List<LevelsDTO> levels) {
            this.levels = levels;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setActions(List<ActionsDTO> actions) {
            this.actions = actions;
        }

        public static class LevelsDTO {


            /**
             * level is a String here, while both score fields in this file are longs.
             */
            private String level;
            private long minScore;
            private String alias;


            public void setLevel(String level) {
                this.level = level;
            }

            public String getAlias() {
                return alias;
            }

            /**
             * The parameter is an int widened into the long field, so values set through this
             * setter lie within the int range, at most 2147483647.
             */
            public void setMinScore(int minScore) {
                this.minScore = minScore;
            }

            public long getMinScore() {
                return minScore;
            }

            public String getLevel() {
                return level;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }
        }
        public static class ActionsDTO {

            /**
             * score pairs with actionType; both are plain values, stored and returned without
             * checks.
             */
            private long score;
            private String actionType;

            public String getActionType() {
                return actionType;
            }

            public long getScore() {
                return score;
            }

            public void setScore(long score) {
                this.score = score;
            }

            public void setActionType(String actionType) {
                this.actionType = actionType;
            }
        }
    }
}
